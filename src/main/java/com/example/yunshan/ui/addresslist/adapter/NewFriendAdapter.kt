/*
 * Shows friend applications with a rounded grayscale avatar, a name and an apply button, and
 * filters them by a substring of the applicant's uid. NewFriendActivity fills both data and
 * mLastList after each page loads. The filter searches mLastList, and publishResults replaces data
 * with the matches on the main thread. Clicks on the apply button reach the activity's child-click
 * listener because the button is registered in init.
 */
package com.example.yunshan.ui.addresslist.adapter

import android.widget.Filter
import android.widget.Filterable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.ApplicationModel
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSStringUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 好友列表——添加好友列表
 */
class NewFriendAdapter(layoutResId: Int, data: MutableList<ApplicationModel>) : BaseQuickAdapter<ApplicationModel, BaseViewHolder>(layoutResId, data), Filterable {
    private val mSearchList: MutableList<ApplicationModel> = ArrayList<ApplicationModel>()
    /**
     * The full set of loaded applications, kept in step with each page by NewFriendActivity; the
     * search only looks here.
     */
    var mLastList: MutableList<ApplicationModel> = ArrayList()

    init {
        // Only registered child views send events to setOnItemChildClickListener, so without this
        // the apply button would not open the apply screen.
        addChildClickViewIds(R.id.apply_btn)
    }

    /**
     * The avatar is drawn in grayscale with all four corners rounded.
     */
    override fun convert(holder: BaseViewHolder, item: ApplicationModel) {
        //好友头像
        GlideUtil.loadGrayscaleImage(
            context, item.headimg, holder.getView(R.id.apply_header),
            5, RoundedCornersTransformation.CornerType.ALL)
        //好友名字
        holder.setText(R.id.friend_name, item.name)
    }

    //实现Filterable，搜索过滤功能的实现
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                mSearchList.clear()
                val filterResults = FilterResults()
                val charString = constraint.toString()
                if (charString.isNotEmpty()) {
                    for (applicationModel in mLastList) {
                        // Applications with an empty uid never match; "7" matches uid 1789.
                        if (!YSStringUtil.isEmpty(applicationModel.uid) && applicationModel.uid.toString()
                                .contains(charString)
                        ) {
                            mSearchList.add(applicationModel)
                        }
                    }
                    // A copy is published, so clearing mSearchList on the next search cannot
                    // change rows still on screen.
                    filterResults.values = ArrayList(mSearchList)
                    filterResults.count = mSearchList.size
                    // Visible data is replaced with the matches when results are published.
                } else {
                    // An empty query publishes the whole mLastList, which restores every loaded
                    // row once the search box is cleared.
                    filterResults.values = mLastList
                    filterResults.count = mLastList.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Visible data is swapped on the main thread before notifying.
                @Suppress("UNCHECKED_CAST")
                val values = results.values as List<ApplicationModel>
                data.clear()
                data.addAll(values)
                notifyDataSetChanged()
            }
        }
    }

}
