/*
 * Binds group members with a role badge and transfer, manage, remove and mute buttons, and filters
 * them by uid. What a row offers depends on both the member's perm and currentUser's perm, so the
 * same member shows different buttons to different viewers. Taps on the four buttons are
 * registered with the base adapter and reach the screen through its child click listener. The
 * caller fills mLastList; the filter scans it off the UI thread, and publishResults swaps the
 * matches into the data.
 */
package com.example.yunshan.ui.message.adapter

import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSStringUtil

class MemberManageAdapter : BaseQuickAdapter<HyInfoModel, BaseViewHolder>, Filterable {

    /**
     * The viewer whose perm decides which buttons appear. Reassigning it affects only rows bound
     * afterward, so a full refresh is needed to apply it to every row.
     */
    var currentUser: HyInfoModel
    // 需要对数据进行搜索和筛选：mLastList 保存完整数据，mSearchList 保存筛选结果
    private val mSearchList: MutableList<HyInfoModel> = ArrayList()
    var mLastList: MutableList<HyInfoModel> = ArrayList()

    /**
     * The child click ids are registered here, before any row is bound, so taps on those four
     * views are delivered from the first binding.
     */
    constructor(layoutResId: Int, data: MutableList<HyInfoModel>?, hyInfoModel: HyInfoModel) : super(layoutResId, data) {
        currentUser = hyInfoModel
        addChildClickViewIds(R.id.text_transference)// 转移
        addChildClickViewIds(R.id.text_manager)// 管理
        addChildClickViewIds(R.id.text_remove)// 移除
        addChildClickViewIds(R.id.text_stop_send)// 禁言
    }

    override fun convert(holder: BaseViewHolder, item: HyInfoModel) {
        // There is no else branch, so a member without headimg keeps whatever image the recycled
        // view last showed.
        if (null != item.headimg) {
            GlideUtil.loadAnyImage(
                context,
                item.headimg!!,
                holder.getView(R.id.img_member_header)
            )
        }
        if (null != item.name) {
            holder.setText(R.id.text_member_name, item.name)
        }
        // 1.管理员 2.群主 其他为普通成员
        when (item.perm) {
            1 -> {
                holder.setText(R.id.text_prem, "管理员")
                holder.setVisible(R.id.text_prem, true)
                holder.setVisible(R.id.layout_btn, true)
                // An admin row offers removing the role, drawn in grey; the plain-member branch
                // below offers granting it, drawn in blue.
                holder.setText(R.id.text_manager, "取消管理员")
                holder.setTextColorRes(R.id.text_manager, R.color.color_999999)
                holder.setBackgroundResource(R.id.text_manager, R.drawable.bg_grey_stroke_23dp)
                // Only an owner viewer sees transfer and manage; an admin viewer has both hidden.
                // With currentUser.perm 0 or less, neither branch runs, so these buttons keep the
                // visibility the recycled view last had.
                if (currentUser.perm > 1) {//群主
                    holder.setVisible(R.id.text_transference, true)

                    holder.setVisible(R.id.text_manager, true)
                } else if (currentUser.perm > 0) {//管理员
                    holder.getView<TextView>(R.id.text_transference).visibility = View.GONE
                    holder.getView<TextView>(R.id.text_manager).visibility = View.GONE
                }
            }
            2 -> {
                holder.setText(R.id.text_prem, "群主")
                holder.setVisible(R.id.text_prem, true)
                // The owner's row hides the whole button layout, so no action on the owner is
                // offered from this list.
                holder.setVisible(R.id.layout_btn, false)
            }
            else -> {
                holder.setVisible(R.id.text_prem, false)
                holder.setVisible(R.id.layout_btn, true)
                holder.setText(R.id.text_manager, "设为管理员")
                holder.setTextColorRes(R.id.text_manager, R.color.color_007cf2)
                holder.setBackgroundResource(R.id.text_manager, R.drawable.bg_blue_stroke_23dp)
                if (currentUser.perm > 1) {//群主
                    holder.setVisible(R.id.text_transference, true)
                    holder.setVisible(R.id.text_manager, true)
                } else if (currentUser.perm > 0) {//管理员
                    holder.getView<TextView>(R.id.text_transference).visibility = View.GONE
                    holder.getView<TextView>(R.id.text_manager).visibility = View.GONE
                }
            }
        }

        // stopsend 1 means the member is already muted, so the button offers lifting it in grey;
        // any other value offers muting in red.
        if (item.stopsend == 1) {
            holder.setText(R.id.text_stop_send, "解禁")
            holder.setTextColorRes(R.id.text_stop_send, R.color.color_999999)
            holder.setBackgroundResource(R.id.text_stop_send, R.drawable.bg_grey_stroke_23dp)

        } else {
            holder.setText(R.id.text_stop_send, "禁言")
            holder.setTextColorRes(R.id.text_stop_send, R.color.color_ef1313)
            holder.setBackgroundResource(R.id.text_stop_send, R.drawable.bg_red_stroke_23dp)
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
                        // Uid substring search: with uids 1023 and 2045, the query "45" keeps only
                        // 2045.
                        if (!YSStringUtil.isEmpty(model.uid) && model.uid.toString()
                                .contains(charString)
                        ) {
                            mSearchList.add(model)
                        }
                    }
                    filterResults.values = ArrayList(mSearchList)
                    filterResults.count = mSearchList.size
                    // The shown list is replaced in publishResults on the UI thread.
                } else {
                    // An empty query hands back mLastList itself, so publishResults restores the
                    // full set.
                    filterResults.values = mLastList
                    filterResults.count = mLastList.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                val list = results?.values as? List<HyInfoModel>
                // A null result leaves data untouched and only triggers a refresh.
                if (list != null) {
                    data.clear()
                    data.addAll(list)
                }
                notifyDataSetChanged()
            }
        }
    }
}
