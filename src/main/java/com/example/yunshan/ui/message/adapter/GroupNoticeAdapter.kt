/*
 * Binds group notices as rows with title, body, author and post time, a cover image, and a read or
 * unread label.
 */
package com.example.yunshan.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.GroupNoticeModel
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSDateUtils

class GroupNoticeAdapter : BaseQuickAdapter<GroupNoticeModel, BaseViewHolder> {

    constructor(layoutResId: Int, data: MutableList<GroupNoticeModel>?) : super(
        layoutResId,
        data
    ) {
    }

    override fun convert(holder: BaseViewHolder, item: GroupNoticeModel) {
        holder.setText(R.id.text_notice_title, item.title)
        holder.setText(R.id.text_notice_content, item.notice)

        // addtime is parsed to Long and multiplied by 1000 before formatting, so it is read as
        // seconds. Two spaces separate the name from the time.
        holder.setText(R.id.text_name_and_time, item.name + "  " + YSDateUtils.longToString(item.addtime
            .toLong() * 1000, "yyyy-MM-dd HH:mm:ss"))
        GlideUtil.loadAnyImage(context,item.fmimg,holder.getView(R.id.img_notice_pic))
        // Only isdu equal to 0 counts as unread; any other value shows the read label in grey.
        if (item.isdu == 0) {
            holder.setText(R.id.text_notice_status, "未读")
            holder.setTextColorRes(R.id.text_notice_status, R.color.color_take_code)
        } else {
            holder.setText(R.id.text_notice_status, "已读")
            holder.setTextColorRes(R.id.text_notice_status, R.color.color_grey_text)

        }
    }
}
