package com.example.yunshan.model

/**
 * 几个人创建房间
 */
data class AddUserQunModel(
    val type: String,//100
    val room_id: String,
    val room_name: String,//典当行,
    val yqr_uid: String,
    val yqr_name: String,
    val to_uid: String,
    val qunuids: String,//1017,1016,1018
)
