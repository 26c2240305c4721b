package com.example.yunshan.model

//文件上传
data class ResponseFile(val status: Int, val urlimg: String)
