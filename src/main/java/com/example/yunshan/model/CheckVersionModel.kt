/*
 * Holds four non-null fields, the bbcode, status and type Ints plus an info String.
 */
package com.example.yunshan.model

data class CheckVersionModel (
    val bbcode: Int,
    val info: String,
    val status: Int,
    val type: Int,
)
