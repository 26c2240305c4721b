/*
 * Binds each group as only its avatar image, with the default group icon as the placeholder.
 */
package com.example.yunshan.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.GroupListModel
import com.example.yunshan.utils.GlideUtil

class GroupSelectAdapter : BaseQuickAdapter<GroupListModel, BaseViewHolder> {

    constructor(layoutResId: Int, data: MutableList<GroupListModel>?) : super(layoutResId, data) {
    }

    override fun convert(holder: BaseViewHolder, item: GroupListModel) {
        // headimg must be non-null here, because the !! throws on a null avatar.
        GlideUtil.loadAnyImage(
            context,
            item.headimg!!,
            holder.getView(R.id.member_header),
        R.mipmap.icon_qun_default
        )
    }
}
