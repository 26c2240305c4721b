/*
 * Wraps a QunInfoModelData with integer fields; both types are Serializable, so the whole object
 * serializes.
 */
package com.example.yunshan.model

import java.io.Serializable

data class QunInfoModel(
    val data: QunInfoModelData,
    val gf: Int,
    val perm: Int,
    val status: Int,
    var stopsend: Int,
) : Serializable
