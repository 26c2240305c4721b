/*
 * A serializable data class of mostly string fields, where only code and notice are nullable and
 * default to null when the constructor omits them.
 */
package com.example.yunshan.model

import java.io.Serializable

data class QunInfoModelData(
    val addtime: String,
    val code: String? = null,
    val headimg: String,
    val id: String,
    val ltshow: String,
    val name: String,
    val notice: String? = null,
    val num: String,
    val qzuid: String,
    val stopsend: Int,
    val type: String,
    val uptime: String
) : Serializable
