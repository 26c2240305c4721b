/*
 * Serializable record of one member in one group, built from constructor fields covering invites,
 * permissions and timestamps, plus two mutable flags declared in the body. It is a plain class
 * rather than a data class, so it keeps identity equality. Its toString prints every constructor
 * field.
 */
package com.example.yunshan.model

import java.io.Serializable

/**
 * 会员信息对象
 */
class HyInfoModel(
        var id: Int = 0,// 数据ID
        val addtime: Long,// 加入的时间
        val appvip: Int,// 应用系统标识
        val headimg: String? = null, // 头像地址
        val name: String? = null,// 昵称
        val rid: Long,// 群标识
        val type: Int,// 邀请类型
        val uid: Long,// 邀请者ID
        val chr: String,// 用户标识
        var other: String? = null,
        val hyid: Long,// 会员标识
        val shopvip: Int,// 商品系统标识
        val uptime: Long,// 数据更新时间
        val num: Int,// 该会员群总成员数
        val istj: Int, // 是否发送过邀请
        val status: Int, // 会员是否在此群
        val sqtime: Long, // 最后发言时间
        var perm: Int, // 成员权限
        var stopsend: Int, // 是否被限制发图片/文字
        var userId: Long,    // 所属用户标识
) : Serializable {
    /**
     * Selection flag declared outside the constructor, so every new instance starts false and
     * toString leaves it out.
     */
    var checked = false
    /**
     * Starts at 0 and, like checked, is not printed by toString.
     */
    var operatorFlag = 0// 更新标志

    /**
     * Concatenates the fields in constructor order, and nullable ones such as headimg, name and
     * other print as null.
     */
    override fun toString(): String {
        return "HyInfoModel{" +
                "id=" + id +
                ", addtime=" + addtime +
                ", appvip='" + appvip +
                ", headimg=" + headimg +
                ", name=" + name +
                ", rid=" + rid +
                ", type=" + type +
                ", uid=" + uid +
                ", chr=" + chr +
                ", other=" + other +
                ", hyid=" + hyid +
                ", shopvip=" + shopvip +
                ", uptime=" + uptime +
                ", num=" + num +
                ", istj=" + istj +
                ", status=" + status +
                ", sqtime=" + sqtime +
                ", perm=" + perm +
                ", stopsend=" + stopsend +
                ", userId" + userId +
                "}"
    }
}
