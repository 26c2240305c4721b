/*
 * Binds FractionModel rows into a list: each row shows info, addtime and jf, and jf gets a plus or
 * minus sign picked by one flag shared by the whole adapter.
 */
package com.example.yunshan.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.FractionModel

class FractionAdapter(layoutResId: Int, data: MutableList<FractionModel>?) :
    BaseQuickAdapter<FractionModel, BaseViewHolder>(layoutResId, data) {

    /**
     * Applies to every row, so set it before binding: rows already drawn keep the sign they had
     * until rebound.
     */
    var addAndSub:Boolean = false

    override fun convert(holder: BaseViewHolder, item: FractionModel) {
        holder.setText(R.id.text_info, item.info)
        holder.setText(R.id.text_addtime, item.addtime)
        if (addAndSub)
            holder.setText(R.id.text_fraction_value, "+" + item.jf)
        else
            holder.setText(R.id.text_fraction_value, "-" + item.jf)
    }
}
