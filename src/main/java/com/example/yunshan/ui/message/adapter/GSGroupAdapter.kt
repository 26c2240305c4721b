/*
 * Lists groups with an avatar, name and check icon, and filters them by name. mLastList holds the
 * full list that the filter searches. performFiltering collects matches into a snapshot, and
 * publishResults replaces the adapter's data with it. mLastList has to be filled before filtering,
 * or every non-empty query finds nothing.
 */
package com.example.yunshan.ui.message.adapter

import android.widget.Filter
import android.widget.Filterable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.GroupListModel
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSStringUtil

class GSGroupAdapter(layoutResId: Int, data: MutableList<GroupListModel>) : BaseQuickAdapter<GroupListModel, BaseViewHolder>(layoutResId, data), Filterable {
    /**
     * A scratch list reused on each pass. It is copied into the results so that a later pass
     * cannot change a list that has already been published.
     */
    private val mSearchList = mutableListOf<GroupListModel>()
    var mLastList = mutableListOf<GroupListModel>()
    override fun convert(holder: BaseViewHolder, item: GroupListModel) {
        GlideUtil.loadCircleImage(context,item.headimg,holder.getView(R.id.address_header),R.mipmap.icon_default_group)
        holder.setText(R.id.address_name,item.name)
        if(item.checked)
            holder.setBackgroundResource(R.id.checkbox,R.mipmap.icon_checked)
        else
            holder.setBackgroundResource(R.id.checkbox,R.mipmap.icon_uncheck)
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(p0: CharSequence?): FilterResults {
                mSearchList.clear()
                val filterResults = FilterResults()
                // A null query becomes the text "null" through Kotlin's toString, so it is
                // searched as that literal word.
                val charString = p0.toString()
                if (charString.isNotEmpty()) {
                    for (model in mLastList) {
                        // The match is a case-sensitive substring. For example, "Team" matches "My
                        // Team" but not "my team".
                        if (!YSStringUtil.isEmpty(model.name) && model.name.contains(charString)) {
                            mSearchList.add(model)
                        }
                    }

                    filterResults.values = ArrayList(mSearchList)
                    filterResults.count = mSearchList.size

                    // Adapter data is replaced in publishResults on the main thread.
                } else {
                    filterResults.values = mLastList
                    filterResults.count = mLastList.size
                }
                return filterResults
            }
            override fun publishResults(
                p0: CharSequence?,
                p1: FilterResults?
            ) {
                @Suppress("UNCHECKED_CAST")
                val list = p1?.values as? List<GroupListModel>
                // Results that are null or not a list leave data as it is, but the view is still
                // refreshed.
                if (list != null) {
                    data.clear()
                    data.addAll(list)
                }
                notifyDataSetChanged()
            }
        }
    }
}
