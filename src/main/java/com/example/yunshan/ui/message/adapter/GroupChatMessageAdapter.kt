/*
 * Binds group members as rows of avatar and name, and filters them by user id through the Android
 * Filter contract. The caller fills mLastList with the full member set; the filter scans it off
 * the UI thread, and publishResults swaps the matches into the adapter's data and refreshes.
 * mSearchList is scratch space that each filter pass clears and reuses.
 */
package com.example.yunshan.ui.message.adapter

import android.widget.Filter
import android.widget.Filterable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSStringUtil

class GroupChatMessageAdapter : BaseQuickAdapter<HyInfoModel, BaseViewHolder>, Filterable {

    // 需要对数据进行搜索和筛选：mLastList 保存完整数据，mSearchList 保存筛选结果
    private val mSearchList: MutableList<HyInfoModel> = ArrayList()
    /**
     * Every search reads from this list, not from the adapter's data, so the caller must fill it
     * before filtering or every search finds nothing.
     */
    var mLastList: MutableList<HyInfoModel> = ArrayList()

    constructor(layoutResId: Int, data: MutableList<HyInfoModel>?) : super(layoutResId, data) {
    }

    override fun convert(holder: BaseViewHolder, item: HyInfoModel) {
        // operatorFlag 0 is a real member with avatar and name; 1 and 2 are action tiles that only
        // swap the image to the add or remove icon.
        when (item.operatorFlag) {
            0 -> {
                if (null != item.headimg) {
                    GlideUtil.loadCircleImage(
                        context,
                        item.headimg!!,
                        holder.getView(R.id.img_member),
                        R.mipmap.icon_app_logo
                    )
                } else {
                    // Without an avatar URL the logo is set directly, so a recycled row does not
                    // keep the previous member's picture.
                    holder.setImageResource(R.id.img_member, R.mipmap.icon_app_logo)
                }
                if (null != item.name) {
                    holder.setText(R.id.text_member, item.name)

                }
            }
            1 -> {
                holder.setImageResource(R.id.img_member,R.mipmap.icon_add_member)

            }
            2 -> {
                holder.setImageResource(R.id.img_member,R.mipmap.icon_del_member)

            }
        }
        // This runs for every flag, so action tiles also show whatever name their model carries.
        holder.setText(R.id.text_member, item.name)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                mSearchList.clear()
                val filterResults = FilterResults()
                // A null constraint becomes the text "null" here, which is not empty, so it is
                // searched as that substring.
                val charString = constraint.toString()
                if (charString.isNotEmpty()) {
                    for (model in mLastList) {
                        // The match is a plain substring test on the uid text: with uids 1023 and
                        // 2045, the query "02" keeps only 1023.
                        if (!YSStringUtil.isEmpty(model.uid) && model.uid.toString()
                                .contains(charString)
                        ) {
                            mSearchList.add(model)
                        }
                    }
                    // The matches are copied, so the list handed to the UI thread does not change
                    // when the next pass clears mSearchList.
                    filterResults.values = ArrayList(mSearchList)
                    filterResults.count = mSearchList.size
                    // The shown list is replaced in publishResults, on the main thread.
                } else {
                    filterResults.values = ArrayList(mLastList)
                    filterResults.count = mLastList.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                val list = results?.values as? List<HyInfoModel>
                data.clear()
                if (list != null) data.addAll(list)
                notifyDataSetChanged()
            }
        }
    }
}
