/*
 * Carries fifteen non-null string fields with no defaults, so each must be supplied. Equality and
 * copy cover every field.
 */
package com.example.yunshan.model

data class FXBDetailData(
    val addtime: String,
    val cont: String,
    val headimg: String,
    val id: String,
    val img: String,
    val isdel: String,
    val issave: String,
    val issh: String,
    val ly: String,
    val name: String,
    val title: String,
    val type: String,
    val uid: String,
    val url: String,
    val view: String
)
