package com.example.yunshan.ui.message.model

/**
 * 删除好友
 * room_id”：“房间id”
"to_uid“:"拉黑人id
"uid“:”当前人id
 */
class DeleteHYModel(val room_id: String, val to_uid: String,
                    val uid: String, val type: String)
