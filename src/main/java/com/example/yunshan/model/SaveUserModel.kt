/*
 * Holds one user record as a fixed set of named text values, with no behaviour beyond what Kotlin
 * generates for a data class.
 */
package com.example.yunshan.model

/**
 * Every property is a non-null String with no default, so callers must supply all of them; the
 * generated equals, hashCode, copy and componentN functions cover every property in declaration
 * order.
 */
data class SaveUserModel(
    val addtime: String,
    val bqnum: String,
    val fcjcode: String,
    val gxz: String,
    val headimg: String,
    val hynum: String,
    val hyrwdate: String,
    val id: String,
    val islqsjf: String,
    val istrue: String,
    val ljday: String,
    val ljgxz: String,
    val ljsjf: String,
    val logintime: String,
    val lxday: String,
    val ly: String,
    val name: String,
    val ompid: String,
    val pwd: String,
    val qddate: String,
    val signdate: String,
    val signdays: String,
    val signnum: String,
    val signtime: String,
    val sygxz: String,
    val sysjf: String,
    val task1: String,
    val task2: String,
    val task3: String,
    val task4: String,
    val task5: String,
    val task6: String,
    val tel: String,
    val tgnum: String,
    val uid: String,
    val updatetime: String,
    val upid: String,
    val yqcode: String,
    val yuhynum: String
)
