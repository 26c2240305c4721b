package com.example.yunshan.model

data class UPImgResponse(
        val file: ResponseFile
)
