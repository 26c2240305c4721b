/*
 * Shows the user's two balance figures, passed in through the launching intent, above a paged list
 * of records with two tabs: one tab is fetched with getFractionFCJ and the other with
 * getFractionFCJCut. takeFlag selects the tab and page holds the page to request; refreshHttp
 * reads both, so each handler sets them before calling it. Results arrive through the IUserAdapter
 * callbacks, which replace the list on page 1 and append on later pages. Each callback also sets
 * the adapter's addAndSub flag according to which call answered. A failed load clears the list on
 * page 1 or steps page back.
 */
package com.example.yunshan.ui.mine.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.contants.Contents
import com.example.yunshan.databinding.ActivityFractionBinding
import com.example.yunshan.model.FractionModel
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.ui.mine.adapter.FractionAdapter

class FractionActivity : BaseActivity<ActivityFractionBinding>() {

    private var mUserPresenter: UserPresenter? = null
    private var mIUserAdapter: IUserAdapter? = null

    /**
     * Filled from the intent extras "residue" and "accumulate" in initData; a missing extra throws
     * there because of !!.
     */
    private lateinit var residue: String
    private lateinit var accumulate: String

    private var takeFlag: Int = 1// 1則領取福分 2則消耗福分
    /**
     * Page index starting at 1. It is reset to 1 on pull-to-refresh or a tab switch and raised by
     * load-more.
     */
    private var page = 1
    private val pageNum = Contents.PAGENUM
    private lateinit var mAdapter: FractionAdapter

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityFractionBinding {
        return ActivityFractionBinding.inflate(layoutInflater)
    }

    override fun initData() {
        residue = intent.getStringExtra("residue")!!
        accumulate = intent.getStringExtra("accumulate")!!
        mBinding!!.textResidueValue.text = residue
        mBinding!!.textAccumulateValue.text = accumulate

        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = FractionAdapter(R.layout.item_fraction, ArrayList())
        mBinding!!.recyclerView.adapter = mAdapter

        mUserPresenter = UserPresenter(mContext)
        mIUserAdapter = object : IUserAdapter() {
            override fun getFractionFCJSuccess(data: List<FractionModel>) {
                super.getFractionFCJSuccess(data)
                // Page 1 replaces the rows and later pages append. For example, after two
                // load-mores page is 3 and the new records go below the existing ones.
                if (page > 1) {
                    mAdapter.addData(data)
                } else {
                    mAdapter.setList(data)
                }
                // Set to true for this call's records; the Cut callback sets it to false.
                mAdapter.addAndSub = true
            }

            override fun getFractionFCJCutSuccess(data: List<FractionModel>) {
                super.getFractionFCJCutSuccess(data)
                if (page > 1) {
                    mAdapter.addData(data)
                } else {
                    mAdapter.setList(data)
                }
                mAdapter.addAndSub = false
            }

            override fun getFractionFCJError() {
                super.getFractionFCJError()
                // A failed first page empties the list. A failed later page lowers page so the
                // next load-more asks for it again: if page 3 fails, page drops to 2, and the next
                // load-more requests 3.
                if (page == 1) {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                } else {
                    page--
                }
            }

            override fun getFractionFCJCutError() {
                super.getFractionFCJCutError()
                if (page == 1) {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                } else {
                    page--
                }
            }

        }
        mUserPresenter!!.attachView(mIUserAdapter)

        refreshHttp()

    }

    override fun initEvent() {
        mBinding!!.swipeLayout.setOnRefreshListener {
            // The refresh indicator is closed at once rather than when the response arrives.
            mBinding!!.swipeLayout.finishRefresh()
            page = 1
            refreshHttp()
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.finishLoadMore()
            page++
            refreshHttp()
        }

        mBinding!!.textTakeFraction.setOnClickListener {
            // Acts only when the other tab is active, so tapping the current tab sends nothing. It
            // resets page to 1, swaps the text colors and backgrounds of both tabs, and loads page
            // 1.
            if (takeFlag == 2) {
                takeFlag = 1
                page = 1
                mBinding!!.textTakeFraction.setTextColor(getColor(R.color.white))
                mBinding!!.textTakeFraction.setBackgroundResource(R.drawable.bg_take_fraction_check)
                mBinding!!.textConsumeFraction.setTextColor(getColor(R.color.color_FF4444))
                mBinding!!.textConsumeFraction.setBackgroundResource(R.drawable.bg_consume_fraction_uncheck)
                mUserPresenter!!.getFractionFCJ(page, pageNum)
            }
        }
        mBinding!!.textConsumeFraction.setOnClickListener {
            // Mirror of the take tab: sets takeFlag to 2, restyles both tabs and loads page 1
            // through getFractionFCJCut.
            if (takeFlag == 1) {
                takeFlag = 2
                page = 1
                mBinding!!.textTakeFraction.setTextColor(getColor(R.color.color_FF4444))
                mBinding!!.textTakeFraction.setBackgroundResource(R.drawable.bg_take_fraction_uncheck)
                mBinding!!.textConsumeFraction.setTextColor(getColor(R.color.white))
                mBinding!!.textConsumeFraction.setBackgroundResource(R.drawable.bg_consume_fraction_check)
                mUserPresenter!!.getFractionFCJCut(page, pageNum)
            }
        }
    }

    /**
     * Chooses the request by takeFlag; any value other than 1 or 2 sends no request.
     */
    fun refreshHttp() {
        if (takeFlag == 1) {
            mUserPresenter!!.getFractionFCJ(page, pageNum)
        } else if (takeFlag == 2) {
            mUserPresenter!!.getFractionFCJCut(page, pageNum)
        }
    }
}
