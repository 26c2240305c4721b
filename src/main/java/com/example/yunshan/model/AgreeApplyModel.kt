package com.example.yunshan.model

/**
 * 同意申请
 */
data class AgreeApplyModel(
    val addtime: String,//1562116373,
    val appvip: String,//vip
    val chr: String,
    val headimg: String,//408b7e5325384ec987cbb4420fb503dd_33.jpg?x-oss-progress=login&x-oss-process-audit-sync=true&x-oss-process=image/resize,m_fill,h_100,w_100
    val hyid: String,//8583
    val id: String,//46
    val istj: String,//0
    val name: String,//重要通知
    val num: String,//跳转聊天室 需要聊天室的id
    val other: String,//哈哈哈哈凤凰国际窗
    val perm: String,//null
    val rid: String,//0
    val shopvip: String,//null
    val sqtime: String,//今天
    val status: String,//v4
    val stopsend: String,//申请状态 2待审核 3已经同意 4被拒绝
    val type: String,//1 申请添加好友 2 申请进群 3 群禁言 4解除禁言 5 群转让 6主动退群 7 因违规退群 8 申请群名片 9 代表申请群主
    val uid: String,//1048
    val uptime: String,//2021-06-17 19:07:31
)
