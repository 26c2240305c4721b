package com.example.yunshan.model

data class TYDetailModel(
        val data: TYDetailData,
        val info: String,
        val status: Int,
        val msg: String? = null
)
