/*
 * Binds conversations as selectable rows with a title, an avatar and a check mark, and filters
 * them by name. The caller keeps the full list in mLastList; the filter scans it on a worker
 * thread, and publishResults copies the matches into the adapter data before refreshing. The
 * checked flag is only drawn here, so toggling it takes a rebind to show.
 */
package com.example.yunshan.ui.message.adapter

import android.widget.Filter
import android.widget.Filterable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.MessageModel
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSStringUtil

class GroupSendingAdapter : BaseQuickAdapter<MessageModel, BaseViewHolder>, Filterable {

    // 需要对数据进行搜索和筛选：mLastList 保存完整数据，mSearchList 保存筛选结果
    private val mSearchList: MutableList<MessageModel> = ArrayList()
    /**
     * Source for every search; the caller must fill it, since filtering never reads the adapter
     * data.
     */
    var mLastList: MutableList<MessageModel> = ArrayList()

    constructor(layoutResId: Int, data: MutableList<MessageModel>?) : super(layoutResId, data) {
    }

    override fun convert(holder: BaseViewHolder, item: MessageModel) {
        // When byd is 1, the title and avatar come from name and headimg, and headimg must then be
        // non-null. Otherwise they come from byf and bye.
        if (item.byd == 1) {
            holder.setText(R.id.message_title, item.name)
            GlideUtil.loadCircleImage(
                context,
                item.headimg!!,
                holder.getView(R.id.message_header),
                R.mipmap.icon_qun_default
            )
        } else {
            holder.setText(R.id.message_title, item.byf)
            if (YSStringUtil.isNotEmpty(item.bye, false)) {
                GlideUtil.loadCircleImage(
                    context,
                    item.bye!!,
                    holder.getView(R.id.message_header),
                    R.mipmap.icon_qun_default
                )
            } else {
                // An empty URL is still loaded, so the placeholder replaces any picture left from
                // a recycled row.
                GlideUtil.loadCircleImage(
                    context,
                    "",
                    holder.getView(R.id.message_header),
                    R.mipmap.icon_qun_default
                )
            }
        }
        // Both branches set the background, so a recycled row never shows a stale check state.
        if (item.checked) {
            holder.setBackgroundResource(R.id.checkbox,R.mipmap.icon_checked)
        }else{
            holder.setBackgroundResource(R.id.checkbox,R.mipmap.icon_uncheck)

        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                mSearchList.clear()
                val filterResults = FilterResults()
                val charString = constraint.toString()
                if (charString.isNotEmpty()) {
                    for (model in mLastList) {
                        // The name match is a case-sensitive substring test: with names "Team A"
                        // and "team b", the query "Team" keeps only the first.
                        if (!YSStringUtil.isEmpty(model.name)
                            && model.name!!.contains(charString)
                        ) {
                            mSearchList.add(model)
                        }
                    }
                    filterResults.values = ArrayList(mSearchList)
                    filterResults.count = mSearchList.size
                    // The shown list is replaced in publishResults, on the UI thread.
                } else {
                    // With an empty query, mLastList itself is handed over, not a copy as in the
                    // search branch.
                    filterResults.values = mLastList
                    filterResults.count = mLastList.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                val shown = results?.values as? List<MessageModel>
                data.clear()
                if (shown != null) {
                    data.addAll(shown)
                }
                notifyDataSetChanged()
            }
        }
    }
}
