/*
 * Binds each SignArrModel to one reused sign-in cell. The date is always written, and the status
 * code picks the background, whether the half-transparent overlay shows, and the value text.
 * Status 0 greys out all three labels and shows the not-signed label. Statuses 1 and 2 share the
 * signed background and show the points, and they differ only in the overlay.
 */
package com.example.yunshan.ui.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.SignArrModel

class SignInAdapter(layoutResId: Int, data: MutableList<SignArrModel>) :
    BaseQuickAdapter<SignArrModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SignArrModel) {
        holder.setText(R.id.text_date, item.date)
        // Any status other than 0, 1 or 2 leaves the background, overlay, colours and value text
        // as the reused holder last had them.
        when (item.status) {
            0 -> {
                holder.setBackgroundResource(R.id.img_bg, R.mipmap.icon_unsign_bg)
                holder.setVisible(R.id.ly_half_transparent, false)
                holder.setTextColorRes(R.id.text_date, R.color.color_a3a3a3)
                holder.setTextColorRes(R.id.text_fraction_title, R.color.color_a3a3a3)
                holder.setTextColorRes(R.id.text_fraction_value, R.color.color_a3a3a3)
                holder.setText(R.id.text_fraction_value, "未签")
            }
            1 -> {
                holder.setBackgroundResource(R.id.img_bg, R.mipmap.icon_sign_bg)
                holder.setVisible(R.id.ly_half_transparent, true)
                // Plain concatenation, so a jf of 5 reads "+5".
                holder.setText(R.id.text_fraction_value, "+" + item.jf)
            }
            2 -> {
                holder.setBackgroundResource(R.id.img_bg, R.mipmap.icon_sign_bg)
                holder.setVisible(R.id.ly_half_transparent, false)
                holder.setText(R.id.text_fraction_value, "+" + item.jf)
            }
        }
    }
}
