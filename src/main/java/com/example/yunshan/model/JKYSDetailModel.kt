/*
 * Wraps one JKYSDetailData payload with an info string, an integer status and an optional msg.
 */
package com.example.yunshan.model

data class JKYSDetailModel(
    val data: JKYSDetailData,
    val info: String,
    val status: Int,
    val msg: String? = null
)
