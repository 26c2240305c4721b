/*
 * Shows group rows with an avatar, a name, a member count and a tag on groups the current user
 * owns, and filters them by a substring of the group name. The adapter keeps two lists. data holds
 * the rows on screen, and mLastList holds the full set the owner supplies. The filter searches
 * mLastList and publishResults copies the matches into data on the main thread.
 */
package com.example.yunshan.ui.addresslist.adapter

import android.widget.Filter
import android.widget.Filterable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.GroupListModel
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSStringUtil

/**
 * 好友列表——群组列表
 */
class GroupAdapter(layoutResId: Int, data: MutableList<GroupListModel>) : BaseQuickAdapter<GroupListModel, BaseViewHolder>(layoutResId, data), Filterable {

    private val mSearchList: MutableList<GroupListModel> = ArrayList<GroupListModel>()
    /**
     * The full list of groups for search; an empty query shows all of it again.
     */
    var mLastList: MutableList<GroupListModel> = ArrayList()

    override fun convert(holder: BaseViewHolder, item: GroupListModel) {
        //群组头像
        GlideUtil.loadCircleImage(context, item.headimg, holder.getView(R.id.group_header), R.mipmap.icon_default_group)
        //群组名字
        holder.setText(R.id.group_name, item.name)
        //群成员人数
        holder.setText(R.id.group_member_num, "(" + item.num + "人)")
        //群主标签
        if (item.qzuid == UserCache.getCurrentUser()!!.id) {
            holder.setVisible(R.id.qun_zhu_tag, true)
        } else {
            holder.setVisible(R.id.qun_zhu_tag, false)
        }
    }

    //实现Filterable，搜索过滤功能的实现
    override fun getFilter(): Filter {

        return object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                mSearchList.clear()
                val filterResults = FilterResults()
                val charString = constraint.toString()
                if (charString.isNotEmpty()) {
                    for (groupListModel in mLastList) {
                        // Groups with an empty name never match. The check is a case-sensitive
                        // substring, so "ab" matches "Tabs" but not "AB".
                        if (!YSStringUtil.isEmpty(groupListModel.name) && groupListModel.name.contains(charString)) {
                            mSearchList.add(groupListModel)
                        }
                    }
                    // A copy is published, so clearing mSearchList on the next search cannot
                    // change the rows built from this result.
                    filterResults.values = ArrayList(mSearchList)
                    filterResults.count = mSearchList.size
                    // Visible data is replaced in publishResults on the main thread.
                } else {
                    filterResults.values = mLastList
                    filterResults.count = mLastList.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                val list = results?.values as? List<GroupListModel>
                // If the results hold no list, data is left as it was, but the view is still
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
