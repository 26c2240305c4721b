/*
 * Wraps one FXBDetailData with info and an integer status. Only msg may be null, and it defaults
 * to null.
 */
package com.example.yunshan.model

data class FXBDetailModel(
    val data: FXBDetailData,
    val info: String,
    val status: Int,
    val msg : String? = null
)
