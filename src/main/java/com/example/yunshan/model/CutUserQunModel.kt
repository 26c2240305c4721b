/*
 * A plain class rather than a data class, so it gets no generated equals, hashCode, copy or
 * toString.
 */
package com.example.yunshan.model

class CutUserQunModel(
    val type:String,
    val room_id:String,
    val room_name:String,
    val to_uid:String,
    val qunuids:String
)
