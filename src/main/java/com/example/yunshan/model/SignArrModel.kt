package com.example.yunshan.model

data class SignArrModel(
        val date: String,
        val jf: Int,
        val status: Int
)
