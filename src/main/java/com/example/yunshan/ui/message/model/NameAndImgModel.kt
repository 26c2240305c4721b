package com.example.yunshan.ui.message.model

/**
 * Pairs a display name with a head image string; both are non-null.
 */
data class NameAndImgModel(
    val name: String,
    val headImg: String
)
