/*
 * Holds a status Int plus msg, rid and room_name, all non-null Strings.
 */
package com.example.yunshan.model

data class CreateQunModel(
    val msg: String,
    val rid: String,
    val room_name: String,
    val status: Int,

)
