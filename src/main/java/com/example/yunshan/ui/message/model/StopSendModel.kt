package com.example.yunshan.ui.message.model

/**
 * 禁言
 * room_id”：“房间id”
"to_uid“:"js_id
 */
data class StopSendModel(val room_id: String, val to_uid: String, val type: String)
