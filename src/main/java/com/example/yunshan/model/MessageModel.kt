/*
 * Serializable data class for one message entry; most properties are var so callers can change it
 * in place.
 */
package com.example.yunshan.model

import java.io.Serializable

data class MessageModel(
    var id: Long = 0,
    var addtime: Long,
    var appvip: Int,
    var headimg: String,
    val ltshow: Int,
    var lx: Int,
    var name: String,
    val notice: String? = null,
    var num: Int,
    val qzuid: Long,
    var stopsend: Int,
    var text: String? = null,
    var type: Int,
    var uptime: Long,
    var uid: Long,
    var userId: Long,
    var unReadNum: Int = 0,
    var bya: String? = null,
    val byb: String? = null,
    var byc: Int = 0,
    var byd: Int = 0,
    var bye: String? = null,
    var byf: String? = null,
    var zd:Int=0
) : Serializable {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and the
     * component functions ignore it, and every copy starts false.
     */
    var checked: Boolean = false

    /**
     * Replaces the generated toString and prints all 24 constructor properties, but not checked.
     */
    override fun toString(): String {
        return "MessageModel{id=$id, addtime=$addtime, appvip='$appvip, headimg=$headimg, ltshow='$ltshow, lx=$lx, name=$name, notice=$notice, num=$num, qzuid=$qzuid, stopsend=$stopsend, text=$text, type=$type, uptime=$uptime, uid=$uid, userId$userId, unReadNum$unReadNum, bya=$bya, byb=$byb, byc=$byc, byd=$byd, bye=$bye, byf=$byf, zd=$zd}"
    }
}
