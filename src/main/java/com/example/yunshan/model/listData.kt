/*
 * Immutable item with seven required fields, where status is a String while id and type are Int.
 */
package com.example.yunshan.model

data class listData(val content: String,
                    val id: Int,
                    val img: String,
                    val status: String,
                    val title: String,
                    val type: Int,
                    val url: String)
