package com.example.yunshan.model

// 群列表
data class GroupListModel(val addtime: String,
                          val headimg: String,
                          val id: String,
                          val ltshow: String,
                          val name: String,
                          val num: String,
                          val qzuid: String,
                          var stopsend: String,
                          val type: String,
                          val uptime: String,
                          var checked: Boolean = false)
