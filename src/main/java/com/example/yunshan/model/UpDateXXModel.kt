/*
 * Immutable holder of optional chat, message and untyped lists plus one string, each defaulting to
 * null.
 */
package com.example.yunshan.model

data class UpDateXXModel(
    val hyinfo: List<ChatListModel>? = null,
    val quninfo: List<ChatListModel>? = null,
    val qunRids: String? = null,
    val room: List<MessageModel>? = null,
    val tyhy: List<Any>? = null,
    val delhy: List<Any>? = null,
    val stopsend: List<Any>? = null
)
