/*
 * Binds message search results to rows by setting only the circular member avatar. The byd flag
 * picks the image source, and every branch falls back to the icon_qun_default placeholder.
 */
package com.example.yunshan.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.MessageModel
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSStringUtil

/**
 * 消息 搜索Adapter
 */
class SelectMessageAdapter : BaseQuickAdapter<MessageModel, BaseViewHolder> {

    constructor(layoutResId: Int, data: MutableList<MessageModel>?) : super(layoutResId, data) {}

    override fun convert(holder: BaseViewHolder, item: MessageModel) {
        // When byd is 1 the avatar comes from headimg, which must be non-null here or the !!
        // throws.
        if (item.byd == 1) {
            GlideUtil.loadCircleImage(context, item.headimg!!, holder.getView(R.id.member_header), R.mipmap.icon_qun_default)
        } else {
            if (YSStringUtil.isNotEmpty(item.bye, false)) {
                GlideUtil.loadCircleImage(context, item.bye!!, holder.getView(R.id.member_header), R.mipmap.icon_qun_default)
            } else {
                // A missing or empty bye still calls the loader with an empty path, so a recycled
                // row shows the placeholder instead of an old avatar.
                GlideUtil.loadCircleImage(context, "", holder.getView(R.id.member_header), R.mipmap.icon_qun_default)
            }

        }


    }
}
