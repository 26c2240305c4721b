package com.example.yunshan.model

// 积分详情
data class FractionModel (val addtime: String,
                          val date: String,
                          val id: String,
                          val info: String,
                          val jf: String,
                          val ly: String,
                          val oid: String,
                          val status: String,
                          val type: String,
                          val uid: String)
