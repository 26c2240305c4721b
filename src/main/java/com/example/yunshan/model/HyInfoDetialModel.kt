/*
 * Immutable member detail record where every field is a String except the integer hmd.
 */
package com.example.yunshan.model

data class HyInfoDetialModel(
        val headimg: String,
        val hmd: Int,
        val id: String,
        val istrue: String,
        val name: String,
        val other: String,
        val rid: String,
        val status: String
)
