/*
 * Binds announcement items to list rows: the image loads through GlideUtil, title and info are set
 * as text, and the add time is shown as a date.
 */
package com.example.yunshan.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.AnnouncementModel
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSDateUtils

class OfficialAnnouncementAdapter : BaseQuickAdapter<AnnouncementModel, BaseViewHolder> {

    constructor(layoutResId: Int, data: MutableList<AnnouncementModel>?): super(layoutResId, data)

    override fun convert(holder: BaseViewHolder, item: AnnouncementModel) {
        GlideUtil.loadAnyImage(context, item.img, holder.getView(R.id.img_official))
        holder.setText(R.id.text_official_title, item.title)
        holder.setText(R.id.text_official_info, item.info)
        // addtime is treated as seconds and multiplied by 1000 for milliseconds, so 86400 becomes
        // 86400000 before formatting as yyyy-MM-dd.
        holder.setText(R.id.text_announcement_time, YSDateUtils.longToString(item.addtime.toLong() * 1000, "yyyy-MM-dd"))
    }
}
