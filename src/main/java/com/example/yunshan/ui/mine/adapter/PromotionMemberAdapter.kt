/*
 * Binds PromotionModel rows into a list, loading each member's headimg into the row image through
 * GlideUtil and showing the name and an "ID:"-prefixed id.
 */
package com.example.yunshan.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.PromotionModel
import com.example.yunshan.utils.GlideUtil

class PromotionMemberAdapter(layoutResId: Int, data: MutableList<PromotionModel>?) :
    BaseQuickAdapter<PromotionModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: PromotionModel) {
        GlideUtil.loadAnyImage(
            context, item.headimg, holder.getView<ImageView>(R.id.img_promotion_header)
        )
        holder.setText(R.id.text_member_name, item.name)
        // Kotlin string concatenation turns a null id into the text "ID:null" instead of failing.
        holder.setText(R.id.text_member_id, "ID:" + item.id)
    }
}
