/*
 * Wraps a QunFaSayContent with routing fields; only uid may be null, and room_id is a Long here.
 */
package com.example.yunshan.model

data class QunFaSayModel(
    val type: String,
    val to_client_id: String,
    val room_id: Long,
    val uid: String?,
    val to_uid: String,
    val content: QunFaSayContent
)
