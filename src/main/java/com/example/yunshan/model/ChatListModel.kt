/*
 * Holds one record of mostly non-null fields and implements Serializable, so instances can go
 * through Java object serialization.
 */
package com.example.yunshan.model

import java.io.Serializable

/**
 * Only id and userId are var and can change after construction; id and the by-prefixed fields have
 * defaults, while every other field must be passed.
 */
data class ChatListModel(
    var id: Long = 0,
    val addtime: Long,
    val appvip: Int,
    val gid: Int,
    val headimg: String,
    val img: String,
    val isqz: Int,
    val isview: Int,
    val link: String,
    val name: String,
    val price: String,
    val rid: Long,
    val text: String,
    val type: Int,
    val uid: Long,
    val bya: String? = null,
    val byb: String? = null,
    val byc: Int = 0,
    val byd: Int = 0,
    val bye: String? = null,
    val byf: String? = null,
    var userId: Long
) : Serializable {
    /**
     * Replaces the generated data-class toString with a braced form listing all twenty-two
     * properties, such as ChatListModel{id=0, ...}.
     */
    override fun toString(): String {
        return "ChatListModel{id=$id, addtime=$addtime, appvip=$appvip, gid=$gid, headimg=$headimg, img=$img, isqz=$isqz, isview=$isview, link=$link, name=$name, price=$price, rid=$rid, text=$text, type=$type, uid=$uid, bya=$bya, byb=$byb, byc=$byc, byd=$byd, bye=$bye, byf=$byf, userId=$userId}"
    }
}
