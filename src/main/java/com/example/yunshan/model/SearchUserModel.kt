package com.example.yunshan.model

import java.io.Serializable

data class SearchUserModel(
        val headimg: String,
        val id: String,
        val name: String,
        val status: String
): Serializable
