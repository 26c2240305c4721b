/*
 * Binds each ArticleModel to one list row: the title is always set, the add time is shown only
 * when it has text, and the thumbnail is either loaded through GlideUtil or cleared. Because rows
 * are recycled, each optional view is set in both branches so nothing from an earlier item stays
 * behind.
 */
package com.example.yunshan.ui.user.adapter

import android.content.Context
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.ArticleModel
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSStringUtil

class MyArticleAdapter(
    @LayoutRes layoutResId: Int,
    data: MutableList<ArticleModel>?
) : BaseQuickAdapter<ArticleModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ArticleModel) {
        holder.setText(
            R.id.article_title,
            item.title
        )
        // An empty add time hides the view instead of leaving the old text of a reused row on
        // screen.
        if (YSStringUtil.isNotEmpty(item.adddate, false)) {
            holder.setText(R.id.article_add_time, item.adddate)
            holder.setVisible(R.id.article_add_time, true)
        } else {
            holder.setVisible(R.id.article_add_time, false)
        }

        // The image path goes to GlideUtil only after this check, which is why the !! on item.img
        // holds here.
        if (YSStringUtil.isNotEmpty(item.img,false)) {
            GlideUtil.loadAnyImage(context, item.img!!, holder.getView<ImageView>(R.id.article_thumbnail))
        } else {
            // A reused row drops the picture of the article it showed before.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.article_thumbnail))
        }

    }

}
