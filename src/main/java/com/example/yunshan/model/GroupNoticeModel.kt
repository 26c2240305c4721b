/*
 * Models one group notice as an immutable record; only viewuid is optional and may be null.
 */
package com.example.yunshan.model

data class GroupNoticeModel (
    val addtime: String,
    val fmimg: String,
    val id: String,
    val imgs: String,
    val isdu: Int,
    val name: String,
    val notice: String,
    val rid: String,
    val show: Boolean,
    val title: String,
    val uid: String,
    val view: String,
    val viewuid: String? = null
)
