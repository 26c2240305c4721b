package com.example.yunshan.model

/**
 * 描述：通知公告的实体类
 */
data class AnnouncementModel(
    val addtime: String,
    val aid: String,
    val cont: String,
    val id: String,
    val img: String,
    val info: String,
    val iszd: String,
    val ly: String,
    val title: String,
    val view: String
)
