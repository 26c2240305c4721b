/*
 * Holds one article's detail fields; every property is a non-null String with no default, so each
 * must be supplied whenever an instance is constructed.
 */
package com.example.yunshan.model

data class ArticleDetailData(
    val addtime: String,
    val aid: String,
    val bid: String,
    val cont: String,
    val fxnum: String,
    val gid: String,
    val headimg: String,
    val id: String,
    val img: String,
    val isdel: String,
    val iszd: String,
    val model: String,
    val murl: String,
    val name: String,
    val plnum: String,
    val qsview: String,
    val sort: String,
    val sptype: String,
    val title: String,
    val type: String,
    val vid: String,
    val view: String,
    val vurl: String,
)
