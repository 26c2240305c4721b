package com.example.yunshan.ui.message.model

/**
 * Pairs an emoji path with its id; equality compares both fields.
 */
data class EmojiModel(val path: String, val id: String)
