package com.example.yunshan.model

data class TYDetailData(
        val addtime: String,
        val cont: String,
        val fxnum: String,
        val id: String,
        val img: String,
        val isdel: String,
        val plnum: String,
        val title: String,
        val type: String,
        val view: String,
        val yyurl: String
)
