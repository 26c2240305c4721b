/*
 * Shows friends as rows with an avatar, a name and, in multi-select mode, a checkbox, and filters
 * them by hyid. BaseQuickAdapter's data holds the rows on screen, while mLastList holds the full
 * set that the owner must keep filled. The filter searches only mLastList on a worker thread, and
 * publishResults copies the matches into data on the main thread. Whether the checkbox appears is
 * fixed at construction, and its image follows each item's checked flag.
 */
package com.example.yunshan.ui.addresslist.adapter

import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSStringUtil

/**
 * 好友列表
 */
class AddressListAdapter(layoutResId: Int, data: MutableList<HyInfoModel>, showCheckBox: Boolean) : BaseQuickAdapter<HyInfoModel, BaseViewHolder>(layoutResId, data), Filterable {

    /**
     * Set once in init from the constructor argument. It controls both whether layout_start is
     * visible and whether the checkbox image is set.
     */
    private var mShowCheckBox = false
    private val mSearchList: MutableList<HyInfoModel> = ArrayList<HyInfoModel>()
    /**
     * Only this list is searched, so friends missing from it never appear in results; if it is
     * empty, every search returns nothing.
     */
    var mLastList: MutableList<HyInfoModel> = ArrayList()

    init {
        mShowCheckBox = showCheckBox
    }

    override fun convert(holder: BaseViewHolder, item: HyInfoModel) {

        //好友头像
        if (item.headimg != null) {
            val headUrl = item.headimg!!
            GlideUtil.loadCircleImage(context, headUrl, holder.getView(R.id.address_header), R.mipmap.icon_app_logo)
        } else {
            // Without an avatar URL the app logo is set directly, so a recycled row does not keep
            // the previous friend's picture.
            holder.setImageResource(R.id.address_header, R.mipmap.icon_app_logo)
        }
        //好友名字
        if (item.name != null) {
            holder.setText(R.id.address_name, item.name)
        } else {
            // A null name is cleared rather than skipped, so a recycled row does not show an old
            // name.
            holder.setText(R.id.address_name, "")
        }
        //多选状态下显示单选框
        if (mShowCheckBox) {
            holder.getView<LinearLayout>(R.id.layout_start).visibility = View.VISIBLE
        } else {
            holder.getView<LinearLayout>(R.id.layout_start).visibility = View.GONE
        }
        //多选框选中未选中状态
        if (mShowCheckBox) {
            // The checkbox image is only updated in multi-select mode; otherwise layout_start is
            // gone and the image is never seen.
            if (item.checked && mShowCheckBox) {
                holder.setBackgroundResource(R.id.checkbox, R.mipmap.icon_checked)

            } else {
                holder.setBackgroundResource(R.id.checkbox, R.mipmap.icon_uncheck)
            }
        }
    }

    //实现Filterable，搜索过滤功能的实现
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                mSearchList.clear()
                val filterResults = FilterResults()
                val charString = constraint.toString()
                // The match is a case-sensitive substring of hyid's text, so "12" matches hyid
                // 3120. An empty query returns mLastList itself.
                if (charString.isNotEmpty()) {
                    for (hyInfo in mLastList) {
                        if (!YSStringUtil.isEmpty(hyInfo.hyid) && hyInfo.hyid.toString()
                                .contains(charString)
                        ) {
                            mSearchList.add(hyInfo)
                        }
                    }
                    // A copy is published, so clearing mSearchList on the next search cannot
                    // change results that are still being shown.
                    filterResults.values = ArrayList(mSearchList)
                    filterResults.count = mSearchList.size
                    // Visible data is replaced with the matches when results are published.
                } else {
                    filterResults.values = mLastList
                    filterResults.count = mLastList.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Visible data is swapped here, on the main thread, with the filter results.
                @Suppress("UNCHECKED_CAST")
                val values = results?.values as? List<HyInfoModel>
                // If the results hold no list, data is left as it was, but the view is still
                // refreshed.
                if (values != null) {
                    data.clear()
                    data.addAll(values)
                }
                notifyDataSetChanged()
            }
        }
    }
}
