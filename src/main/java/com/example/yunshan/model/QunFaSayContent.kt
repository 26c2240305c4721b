/*
 * Payload held by both QFSayMessageModel and QunFaSayModel; its var fields can be edited in place.
 */
package com.example.yunshan.model

/**
 * addtime, rid and uid are Long, while type and appvip are Int.
 */
data class QunFaSayContent(
    var id: String,
    var addtime: Long,
    val rid: Long,
    val uid: Long,
    var name: String,
    val token: String,
    var gid: String,
    var headimg: String,
    val appvip: Int,
    var type: Int,
    var text: String,
    var img: String,
    val link: String,
    val price: String,
    val bya: String,
    var byb: String,
    val byc: Int,
    var byd: Int,
    var bye: String,
    var byf: String

)
