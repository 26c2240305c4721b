/*
 * Holds one application entry; Serializable, so instances can pass through Java serialization.
 */
package com.example.yunshan.model

import java.io.Serializable

data class ApplicationModel(
    val headimg: String,
    val id: Long,
    val name: String,
    val sqtime: Long,
    val status: Int,
    val uid: Long
): Serializable
