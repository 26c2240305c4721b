package com.example.yunshan.model

data class UnReadNumModel(
        val kfnum: Int,
        val sqnum: String
)
