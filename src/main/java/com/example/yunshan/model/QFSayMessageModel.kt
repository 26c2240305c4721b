/*
 * Immutable envelope wrapping a QunFaSayContent payload with sender, recipient, room and time
 * strings.
 */
package com.example.yunshan.model

/**
 * to_uid is typed Any, so it accepts any non-null value.
 */
data class QFSayMessageModel(
    val content: QunFaSayContent,
    val from_client_id: String,
    val from_client_name: String,
    val room_id: String,
    val time: String,
    val to_client_id: String,
    val type: String,
    val to_uid: Any
)
