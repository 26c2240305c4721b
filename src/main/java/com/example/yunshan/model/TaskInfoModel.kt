package com.example.yunshan.model

data class TaskInfoModel(
        val data: Data,
        val hd: Hd,
        val list: List<listData>,
        val sph: String,
        val status: Int
)
