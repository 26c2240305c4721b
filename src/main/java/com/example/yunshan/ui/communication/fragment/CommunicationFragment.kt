/*
 * Article list screen where four tabs share one RecyclerView and one adapter. Choosing a tab sets
 * index (1–4) to mark the active feed and asks UserPresenter for page 1; pull-to-refresh resets
 * page to 1, load-more adds one, and refreshHttp requests the active feed again. The presenter
 * reports back through an IUserAdapter whose four success callbacks each accept data only while
 * their own feed is active, replacing the list on page 1 and appending on later pages. initEvent
 * uses the adapter and presenter made in initData, so it must run after it.
 */
package com.example.yunshan.ui.communication.fragment

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.yunshan.R
import com.example.yunshan.base.BaseFragment
import com.example.yunshan.contants.Contents
import com.example.yunshan.databinding.FragmentCommunicationBinding
import com.example.yunshan.model.ArticleModel
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.ui.communication.adapter.CommunicationAdapter
import com.example.yunshan.ui.user.activity.ArticleDetailActivity
import com.example.yunshan.utils.YSActivityUtil
import com.google.android.material.tabs.TabLayout

/**
 * 沟通
 */
class CommunicationFragment :
    BaseFragment<FragmentCommunicationBinding>() {
    // 适配器
    var mAdapter: CommunicationAdapter? = null
    /**
     * Callback object given to the presenter in initData; it holds the logic that decides whether
     * results replace, extend or get dropped.
     */
    private var mIUserAdapter: IUserAdapter? = null
    private var mUserPresenter: UserPresenter? = null
    var informationModels = mutableListOf<ArticleModel>()
    /**
     * Active feed: 1 YT, 2 news, 3 JKYS, 4 FXB, always tab position plus one. It starts at 1 to
     * match the first request in initData and is also passed as the "index" extra to the detail
     * screen.
     */
    private var index: Int? = 1
    /**
     * One-based page number shared by all four feeds; switching tabs and refreshing reset it to 1.
     */
    private var page = 1
    private val pageNum = Contents.PAGENUM

    /**
     * 销毁界面时解绑视图
     */
    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter only here and not in onDestroyView; the !! needs initData to have
        // run.
        mUserPresenter!!.detachView()
    }

    override fun getViewBinding(
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): FragmentCommunicationBinding {
        return FragmentCommunicationBinding.inflate(layoutInflater, container, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        // 不要头部返回
        mBinding!!.rxTitleBar.setLeftICon(null)

        // 增加tab
        mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText("推荐"))
        // Tab order sets the position mapping used in onTabSelected: 0 YT, 1 news, 2 JKYS, 3 FXB.
        mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText("聚梦"))
        mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText("健康"))
        mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText("我的文章"))

        mAdapter = CommunicationAdapter(R.layout.item_my_article, informationModels)
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding!!.recyclerView.adapter = mAdapter


        mUserPresenter = UserPresenter(mContext)
        mIUserAdapter = object : IUserAdapter() {
            override fun getYTListSuccess(data: List<ArticleModel>) {
                super.getYTListSuccess(data)
                // Drops answers for a feed that is no longer shown. Example: on tab 0 the user
                // switches to tab 1 (index 2) before the YT answer arrives, so this callback sees
                // index 2 and ignores it.
                if (index != 1) return
                // Page 1 replaces the whole list; any later page is appended to the rows already
                // shown.
                if (page > 1) {
                    mAdapter!!.addData(data)
                } else {
                    mAdapter!!.setList(data)
                }
            }

            override fun getJKYSListSuccess(data: List<ArticleModel>) {
                super.getJKYSListSuccess(data)
                if (index != 3) return
                if (page > 1) {
                    mAdapter!!.addData(data)
                } else {
                    mAdapter!!.setList(data)
                }
            }

            override fun getFXBListSuccess(data: List<ArticleModel>) {
                super.getFXBListSuccess(data)
                if (index != 4) return
                if (page > 1) {
                    mAdapter!!.addData(data)
                } else {
                    mAdapter!!.setList(data)
                }
            }

            override fun getNewsListSuccess(data: List<ArticleModel>) {
                super.getNewsListSuccess(data)
                if (index != 2) return
                if (page > 1) {
                    mAdapter!!.addData(data)
                } else {
                    mAdapter!!.setList(data)
                }
            }

            // An error on page 1 empties the list. On later pages, loaded items stay and page
            // goes back to the last loaded page.
            override fun getArticleListError() {
                // This callback does not check index, so an error from any feed changes the
                // current page counter. Example: loading page 3 fails, page goes back to 2, and
                // the next load-more asks for page 3 again.
                super.getArticleListError()
                if (page == 1) {
                    mAdapter!!.data.clear()
                    mAdapter!!.notifyDataSetChanged()
                } else {
                    page -= 1
                }
            }
        }
        mUserPresenter!!.attachView(mIUserAdapter)


        // First load at startup; index is already 1, so getYTListSuccess accepts the result.
        mUserPresenter!!.getYTList(1, page, pageNum)
    }

    override fun initEvent() {
        mBinding!!.swipeLayout.setOnRefreshListener {
            // The spinner is closed at once instead of waiting for the answer; the list changes
            // later, when a callback runs.
            mBinding!!.swipeLayout.finishRefresh()
            page = 1
            refreshHttp()
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.finishLoadMore()
            page += 1
            refreshHttp()
        }

        mBinding!!.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Every tab switch starts over at page 1, so the success callback replaces the old
                // tab's rows rather than appending to them.
                page = 1
                when (tab!!.position) {
                    0 -> {
                        mUserPresenter!!.getYTList(1, page, pageNum)
                        index = 1
                    }

                    1 -> {
                        mUserPresenter!!.getNewsList(page, pageNum)
                        index = 2
                    }

                    2 -> {
                        mUserPresenter!!.getJKYSList(page, pageNum)
                        index = 3
                    }

                    3 -> {
                        mUserPresenter!!.getFXBList(page, pageNum)
                        index = 4
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // 文章详情
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // Reads the tapped row from the adapter's current data, so the id always belongs to
            // the visible feed.
            bundle.putInt("id", mAdapter!!.data[position].id!!.toInt())
            bundle.putInt("index", index!!)
            YSActivityUtil.skipActivity(
                mContext,
                ArticleDetailActivity::class.java,
                bundle
            )
        }
    }

    /**
     * Asks again for the active feed at the current page; if index is not 1 to 4, nothing is
     * requested.
     */
    private fun refreshHttp() {
        when (index) {
            1 -> {
                mUserPresenter!!.getYTList(1, page, pageNum)
            }

            2 -> {
                mUserPresenter!!.getNewsList(page, pageNum)
            }

            3 -> {
                mUserPresenter!!.getJKYSList(page, pageNum)
            }

            4 -> {
                mUserPresenter!!.getFXBList(page, pageNum)
            }
        }
    }
}
