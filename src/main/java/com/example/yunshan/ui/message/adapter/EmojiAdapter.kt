/*
 * Shows each emoji by decoding the image at its asset path on every bind, on the calling thread; a
 * missing asset makes open throw.
 */
package com.example.yunshan.ui.message.adapter

import android.graphics.BitmapFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.ui.message.model.EmojiModel

class EmojiAdapter(layoutResId: Int, data: MutableList<EmojiModel>) : BaseQuickAdapter<EmojiModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: EmojiModel) {
        holder.setImageBitmap(R.id.chat_emoji, context.assets.open(item.path).use { BitmapFactory.decodeStream(it) })
    }
}
