/*
 * Fills one article row: the title every time, and the add date and thumbnail only when
 * YSStringUtil.isNotEmpty accepts them. Rows are reused, so both date and image branches set the
 * view's state whether or not a value is present.
 */
package com.example.yunshan.ui.communication.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.ArticleModel
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSStringUtil

/**
 * 沟通 Adapter
 */
class CommunicationAdapter(layoutResId: Int, data: MutableList<ArticleModel>?) :
    BaseQuickAdapter<ArticleModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ArticleModel) {
        holder.setText(R.id.article_title, item.title)
        // When the date is empty the view is hidden but keeps whatever text it had before, so this
        // branch is what stops an old date from showing.
        if(YSStringUtil.isNotEmpty(item.adddate, false)){
            holder.setText(R.id.article_add_time, item.adddate)
            holder.setVisible(R.id.article_add_time, true)
        }else{
            holder.setVisible(R.id.article_add_time, false)
        }

        if(YSStringUtil.isNotEmpty(item.img, false)){
            GlideUtil.loadAnyImage(
                context,
                item.img!!,
                holder.getView(R.id.article_thumbnail)
            )
        }else{
            // A reused row drops the picture of the article it showed before.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.article_thumbnail))
        }

    }
}
