/*
 * Binds each candidate member as a circular avatar, with the app logo as the fallback.
 */
package com.example.yunshan.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.utils.GlideUtil

class InitiateGroupChatAdapter : BaseQuickAdapter<HyInfoModel, BaseViewHolder> {

    constructor(layoutResId: Int, data: MutableList<HyInfoModel>) : super(layoutResId, data) {
    }

    override fun convert(holder: BaseViewHolder, item: HyInfoModel) {
        // headimg is required to be non-null; the !! throws otherwise, so every item bound here
        // needs an avatar URL.
        GlideUtil.loadCircleImage(
            context,
            item.headimg!!,
            holder.getView(R.id.member_header),
            R.mipmap.icon_app_logo
        )
    }
}
