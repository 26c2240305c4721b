/*
 * Carries the five string values of a handshake message as one immutable record.
 */
package com.example.yunshan.model

data class HandShakeData (
        val type: String,
        val client_name: String,
        val room_id: String,
        val uid: String,
        val qunrids: String)
