/*
 * Holds twenty-three non-null string fields as one immutable record. Being a data class, it gets
 * generated equals, hashCode, toString and copy over all of them.
 */
package com.example.yunshan.model

data class Data(
    val adnum: String,
    val afternoon: String,
    val chat: String,
    val daoshi: String,
    val date: String,
    val evening: String,
    val hbnum: String,
    val hkapp: String,
    val hkxz: String,
    val id: String,
    val isgg: String,
    val isjkys: String,
    val ispyq: String,
    val issm: String,
    val issub: String,
    val isyt: String,
    val morning: String,
    val news: String,
    val online: String,
    val phb: String,
    val qun: String,
    val uid: String,
    val xz: String
)
