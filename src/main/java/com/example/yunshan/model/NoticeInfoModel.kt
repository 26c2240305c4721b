/*
 * Serializable, read-only notice record where every field is a string; only viewuid may be null,
 * and it defaults to null.
 */
package com.example.yunshan.model

import java.io.Serializable

data class NoticeInfoModel(
    val addtime: String,
    val headimg: String,
    val id: String,
    val imgs: String,
    val name: String,
    val notice: String,
    val rid: String,
    val title: String,
    val uid: String,
    val view:String,
    val viewuid: String?=null,
) : Serializable
