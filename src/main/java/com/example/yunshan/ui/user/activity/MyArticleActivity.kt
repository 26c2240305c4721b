/*
 * Shows a paged list of articles for one of four categories, chosen by the integer "index" from
 * the launching intent, and lets the user switch category, refresh, load more, open an article or
 * open a web page for adding one. initData builds the adapter and a presenter callback, attaches
 * it and sends the first request. initEvent wires the swipe and tab listeners, which change page
 * and index and then call refreshHttp. The shared page counter decides whether a reply replaces or
 * extends the list.
 */
package com.example.yunshan.ui.user.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.contants.Contents
import com.example.yunshan.databinding.ActivityMyArticleBinding
import com.example.yunshan.model.ArticleModel
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.ui.communication.activity.MyWebViewActivity
import com.example.yunshan.ui.user.adapter.MyArticleAdapter
import com.example.yunshan.utils.YSActivityUtil

class MyArticleActivity : BaseActivity<ActivityMyArticleBinding>() {
    private lateinit var mUserPresenter: UserPresenter
    private lateinit var mIUserAdapter: IUserAdapter
    private lateinit var mAdapter: MyArticleAdapter
    private var articleModels: MutableList<ArticleModel> = ArrayList()
    /**
     * Category selector: 1 to 4 each map to one presenter call, and any other value sends no
     * request.
     */
    private var index = 1
    private val pageNum = Contents.PAGENUM
    /**
     * One-based page. Page 1 replaces the list, while higher pages append to it.
     */
    private var page = 1
    override fun onDestroy() {
        super.onDestroy()
        // Undoes attachView from initData. The presenter is lateinit, so this relies on initData
        // having run.
        mUserPresenter.detachView()
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityMyArticleBinding {
        return ActivityMyArticleBinding.inflate(layoutInflater)
    }

    override fun initData() {
        index = intent.getIntExtra("index", 1)
        // The adapter starts with articleModels, and setList or addData then change the adapter's
        // own data.
        mAdapter = MyArticleAdapter(R.layout.item_my_article, articleModels)
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(this@MyArticleActivity.mContext)
        mBinding!!.recyclerView.adapter = mAdapter
        mUserPresenter = UserPresenter(this@MyArticleActivity.mContext)
        mIUserAdapter = object : IUserAdapter() {
            override fun getYTListSuccess(data: List<ArticleModel>) {
                super.getYTListSuccess(data)
                // For example, the first load (page 1) calls setList, and a load-more that raised
                // page to 2 calls addData.
                if (page > 1) {
                    mAdapter.addData(data)
                } else {
                    mAdapter.setList(data)
                }
            }

            override fun getJKYSListSuccess(data: List<ArticleModel>) {
                super.getJKYSListSuccess(data)
                if (page > 1) {
                    mAdapter.addData(data)
                } else {
                    mAdapter.setList(data)
                }
            }

            override fun getFXBListSuccess(data: List<ArticleModel>) {
                super.getFXBListSuccess(data)
                if (page > 1) {
                    mAdapter.addData(data)
                } else {
                    mAdapter.setList(data)
                }
            }

            override fun getNewsListSuccess(data: List<ArticleModel>) {
                super.getNewsListSuccess(data)
                if (page > 1) {
                    mAdapter.addData(data)
                } else {
                    mAdapter.setList(data)
                }
            }

            // A failure on page 1 empties the list so no stale category stays shown. A later-page
            // failure steps page back, so if page 3 fails it becomes 2 and the next load-more asks
            // for 3 again.
            override fun getArticleListError() {
                super.getArticleListError()
                if (page == 1) {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                } else {
                    page--
                }
            }
        }
        mUserPresenter.attachView(mIUserAdapter)
        // Same dispatch as refreshHttp. Only the index 1 call takes an extra leading argument of
        // 1.
        if (index == 1) {
            mUserPresenter.getYTList(1, page, pageNum)
        } else if (index == 2) {
            mUserPresenter.getNewsList(page, pageNum)
        } else if (index == 3) {
            mUserPresenter.getJKYSList(page, pageNum)
        } else if (index == 4) {
            mUserPresenter.getFXBList(page, pageNum)
        }
    }

    override fun initEvent() {
        mBinding!!.swipeLayout.setOnRefreshListener {
            // The indicator is closed at once, not when the reply arrives.
            mBinding!!.swipeLayout.finishRefresh()
            page = 1
            refreshHttp()
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.finishLoadMore()
            // Incremented before the request, and getArticleListError reverts it on failure.
            page++
            refreshHttp()
        }
        mBinding!!.lyHkJm.setOnClickListener {
            // Each tab resets page to 1 so the reply replaces the previous category's items.
            page = 1
            index = 2
            refreshHttp()
        }
        mBinding!!.lyHealthPreservation.setOnClickListener {
            page = 1
            index = 3
            refreshHttp()
        }
        mBinding!!.lyImprovementNightListen.setOnClickListener {
            page = 1
            index = 1
            refreshHttp()
        }
        mBinding!!.lyMyArticle.setOnClickListener {
            page = 1
            index = 4
            refreshHttp()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The item's id must be non-null here, and it is narrowed to Int for the detail
            // screen.
            bundle.putInt("id", mAdapter.data[position].id!!.toInt())
            // Passes the current category so the detail screen knows which list the id belongs to.
            bundle.putInt("index", index)
            YSActivityUtil.skipActivity(mContext, ArticleDetailActivity::class.java, bundle)

        }
        mBinding!!.imgAddArticle.setOnClickListener {
            val bundle = Bundle()
            // Opens the in-app web view at the ADD_ARTICLE address with a fixed title.
            bundle.putString("infoUrl", Contents.ADD_ARTICLE)
            bundle.putString("title", "活动入口")
            YSActivityUtil.skipActivity(mContext, MyWebViewActivity::class.java, bundle)
        }
    }

    // Requests the current page of the list for the selected category
    private fun refreshHttp() {
        if (index == 1) {
            mUserPresenter.getYTList(1, page, pageNum)
        } else if (index == 2) {
            mUserPresenter.getNewsList(page, pageNum)
        } else if (index == 3) {
            mUserPresenter.getJKYSList(page, pageNum)
        } else if (index == 4) {
            mUserPresenter.getFXBList(page, pageNum)
        }
    }
}
