/*
 * Shows feedback options with a name and a checkbox icon that follows item.checked; the adapter
 * never changes the flag, so a row changes only after its item is updated and rebound.
 */
package com.example.yunshan.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.FeedBackItem

class FeedBackAdapter(layoutResId: Int, data: MutableList<FeedBackItem>): BaseQuickAdapter<FeedBackItem,BaseViewHolder>(layoutResId,data) {
    override fun convert(holder: BaseViewHolder, item: FeedBackItem) {
        if(item.checked){
            holder.setBackgroundResource(R.id.item_checkbox,R.mipmap.icon_checked)
        }else{
            holder.setBackgroundResource(R.id.item_checkbox,R.mipmap.icon_uncheck)
        }
        holder.setText(R.id.item_name,item.name)
    }
}
