/*
 * Shows a paged list of promotion members with pull-to-refresh and load-more, and the number of
 * rows loaded so far. One page counter is shared by all parts. Refresh resets it to 1, load-more
 * increments it, and refreshHttp requests that page. The presenter callbacks read the same counter
 * to decide between replacing and appending on success, and between clearing and rolling back on
 * error. The presenter is created and attached in initData and detached in onDestroy.
 */
package com.example.yunshan.ui.mine.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.contants.Contents
import com.example.yunshan.databinding.ActivityPromotionMemberBinding
import com.example.yunshan.model.PromotionModel
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.ui.mine.adapter.PromotionMemberAdapter

class PromotionMemberActivity : BaseActivity<ActivityPromotionMemberBinding>() {
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityPromotionMemberBinding {
        return ActivityPromotionMemberBinding.inflate(layoutInflater)
    }

    private lateinit var mAdapter: PromotionMemberAdapter
    /**
     * The adapter is built on this list, and the count is read from the adapter's data.
     */
    private val mPromotionList: MutableList<PromotionModel> = ArrayList()

    private var mUserPresenter: UserPresenter? = null
    private var mIUserAdapter: IUserAdapter? = null

    override fun initData() {
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = PromotionMemberAdapter(R.layout.item_promotion_member, mPromotionList)

        mBinding!!.recyclerView.adapter = mAdapter

        mUserPresenter = UserPresenter(mContext)
        mIUserAdapter = object : IUserAdapter() {
            override fun getPromotionMemberSuccess(data: List<PromotionModel>) {
                super.getPromotionMemberSuccess(data)
                // Later pages are appended, the first page replaces the list
                if (page > 1) {
                    mAdapter.addData(data)
                } else {
                    mAdapter.setList(data)
                }
                // This is the total of rows loaded, not a server total: pages of 20 and 5 rows
                // show "25".
                mBinding!!.textPromotionCount.text = mAdapter.data.size.toString()
            }

            override fun getPromotionMemberError() {
                super.getPromotionMemberError()
                // A first-page failure empties the list so stale rows are not kept. A later-page
                // failure undoes the increment: load-more raises page to 3, failure sets it back
                // to 2, and the next pull-up asks for 3 again.
                if (page == 1) {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                } else {
                    page -= 1
                }
            }

        }
        mUserPresenter!!.attachView(mIUserAdapter)
        refreshHttp()
    }

    /**
     * The page initializer runs at construction, before initData calls refreshHttp, so the first
     * request is for page 1.
     */
    private var page = 1
    private val pageNum = Contents.PAGENUM

    override fun initEvent() {
        mBinding!!.swipeLayout.setOnRefreshListener {
            // The indicator is closed at once instead of when the reply arrives.
            mBinding!!.swipeLayout.finishRefresh()
            page = 1
            refreshHttp()
        }

        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.finishLoadMore()
            page += 1
            refreshHttp()
        }
    }

    /**
     * The callbacks compare page when the reply comes back, so page must still hold the value that
     * was requested here.
     */
    fun refreshHttp() {
        mUserPresenter!!.getPromotionMember(page, pageNum)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with attachView in initData. mUserPresenter is non-null only if initData ran.
        mUserPresenter!!.detachView()
    }

}
