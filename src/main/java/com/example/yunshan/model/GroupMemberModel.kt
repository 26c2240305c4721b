/*
 * Models one group member as an immutable record whose eighteen fields are all strings.
 */
package com.example.yunshan.model

/**
 * Every field defaults to an empty string, so the no-argument constructor builds a member with
 * nothing set.
 */
data class GroupMemberModel (
    val addtime: String = "",
    val appvip: String = "",
    val chr: String = "",
    val headimg: String = "",
    val hyid: String = "",
    val id: String = "",
    val istj: String = "",
    val name: String = "",
    val num: String = "",
    val perm: String = "",
    val rid: String = "",
    val shopvip: String = "",
    val sqtime: String = "",
    val status: String = "",
    val stopsend: String = "",
    val type: String = "",
    val uid: String = "",
    val uptime: String = ""
)
