/*
 * Binds the conversation list: title and avatar, last update time, a preview of the last message,
 * an unread badge and a pinned background.
 */
package com.example.yunshan.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.MessageModel
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSDateUtils
import com.example.yunshan.utils.YSStringUtil

class MessageAdapter : BaseQuickAdapter<MessageModel, BaseViewHolder> {

    constructor(layoutResId: Int, data: MutableList<MessageModel>?) : super(layoutResId, data) {
    }

    override fun convert(holder: BaseViewHolder, item: MessageModel) {
        // byd 1 takes the title and avatar from name and headimg, and headimg must then be
        // non-null. Other values use byf and bye, with the placeholder when bye is empty.
        if (item.byd == 1) {
            holder.setText(R.id.message_title,item.name)
            GlideUtil.loadCircleImage(
                context,
                item.headimg!!,
                holder.getView(R.id.message_header),
                R.mipmap.icon_qun_default
            )
        } else {
            holder.setText(R.id.message_title,item.byf)
            if (YSStringUtil.isNotEmpty(item.bye,false)){
                GlideUtil.loadCircleImage(
                    context,
                    item.bye!!,
                    holder.getView(R.id.message_header),
                    R.mipmap.icon_qun_default
                )
            }else{
                GlideUtil.loadCircleImage(
                    context,
                    "",
                    holder.getView(R.id.message_header),
                    R.mipmap.icon_qun_default
                )
            }
        }

        // uptime is multiplied by 1000 before formatting, so it is read as seconds.
        holder.setText(R.id.message_last_time, YSDateUtils.longToString((item.uptime) * 1000,"yyyy-MM-dd HH:mm:ss"))
        var content = item.text
        // lx values 2, 4, 5 and 6 replace the preview with a fixed bracketed label; any other lx
        // shows text as sent.
        if (item.lx == 2) {
            content = "[表情]"
        } else if (item.lx == 4) {
            content = "[图片]"

        } else if (item.lx == 5) {
            content = "[品牌资讯]"

        } else if (item.lx == 6) {
            content = "[我的名片]"
        }
        holder.setText(R.id.message_value, content)


        // The badge caps at two digits: 5 shows "5", 150 shows "99+", and 0 or below hides it.
        if (item.unReadNum > 0) {
            holder.setVisible(R.id.text_unread,true)
            if (item.unReadNum > 99) {
                holder.setText(R.id.text_unread,"99+")
            } else {
                holder.setText(R.id.text_unread,item.unReadNum.toString())
            }
        } else {
            holder.setVisible(R.id.text_unread,false)
        }
        // zd 1 gives a grey background; both branches set the background, so recycled rows lose a
        // previous highlight.
        if (item.zd == 1) {
            holder.itemView.setBackgroundResource(R.color.color_grey_light_text)
        } else {
            holder.itemView.setBackgroundResource(R.color.color_transparent)
        }
    }
}
