/*
 * Shows one group's notices as a paged list and lets users open a notice or, with permission,
 * publish one. initData reads rid and perm from the intent, builds the list adapter and wires
 * MessagePresenter to an IMessageAdapter callback. The page counter is shared: the swipe listeners
 * and the event handler change it before each request, and the callbacks read it to choose between
 * replacing and appending. initEvent must run after initData, because it uses the lateinit
 * mAdapter.
 */
package com.example.yunshan.ui.message.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityGroupNoticeBinding
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.GroupNoticeModel
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.ui.message.adapter.GroupNoticeAdapter
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSStringUtil
import com.lzy.okgo.OkGo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Desc：群公告
 */
class GroupNoticeActivity : BaseActivity<ActivityGroupNoticeBinding>() {

    /**
     * Group id from the "rid" extra, used for each page request and passed as "roomId" to the
     * publish screen.
     */
    private var rid: Long = 0
    /**
     * Above zero, the title bar's right text is shown and opens the publish screen; it is also
     * passed on to the detail screen.
     */
    private var perm: Int = 0
    private var mData = mutableListOf<GroupNoticeModel>()
    /**
     * One-based number of the last page requested.
     */
    private var page: Int = 1
    private lateinit var mAdapter: GroupNoticeAdapter
    private var mMessagePresenter: MessagePresenter? = null
    private var mIMessageAdapter: IMessageAdapter? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityGroupNoticeBinding {
        return ActivityGroupNoticeBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        mMessagePresenter!!.detachView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        rid = intent.getLongExtra("rid", 0)
        perm = intent.getIntExtra("perm", 0)
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = GroupNoticeAdapter(R.layout.item_group_notice, mData)
        mBinding!!.recyclerView.adapter = mAdapter
        if (perm > 0) {
            mBinding!!.rxTitleBar.getmRightTextTv().visibility = View.VISIBLE
            mBinding!!.rxTitleBar.getmRightTextTv().text = "\u53d1\u5e03"
        }
        mMessagePresenter = MessagePresenter(mContext)
        mIMessageAdapter = object : IMessageAdapter() {

            override fun getGroupNoticesSuccess(data: List<GroupNoticeModel>) {
                super.getGroupNoticesSuccess(data)
                // Page 1 replaces the list, and any later page is appended; for example, a reply
                // while page is 3 is added below the two pages already shown.
                if (page > 1) {
                    mAdapter.addData(data)
                } else {
                    mAdapter.setList(data)
                }
            }

            override fun getGroupNoticesError() {
                super.getGroupNoticesError()
                // A failed first page leaves an empty list. A failed later page undoes the
                // increment, so if page 3 fails, page drops back to 2 and the next load-more asks
                // for 3 again.
                if (page == 1) {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                } else {
                    page--
                }
            }
        }
        mMessagePresenter!!.attachView(mIMessageAdapter)
        refreshHttp()
    }

    override fun initEvent() {
        mBinding!!.swipeLayout.setOnRefreshListener {
            // The spinner stops at once rather than waiting for the reply.
            mBinding!!.swipeLayout.finishRefresh()
            page = 1
            refreshHttp()
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.finishLoadMore()
            // The page is raised before the request, and the error callback lowers it again.
            page++
            refreshHttp()
        }
        mBinding!!.rxTitleBar.getmRightTextTv().setOnClickListener {
            val bundle = Bundle()
            bundle.putLong("roomId", rid)
            YSActivityUtil.skipActivity(mContext, PublishNoticeActivity::class.java, bundle)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // The id is converted to Long because it is sent with putLong.
            bundle.putLong("id", mAdapter.data[position].id.toLong())
            bundle.putInt("perm", perm)
            YSActivityUtil.skipActivity(mContext, GroupNoticeDetailActivity::class.java, bundle)
        }
    }

    fun refreshHttp() {
        // A first-page load cancels the later pages still on their way, so none replaces the list.
        if (page == 1) OkGo.getInstance().cancelTag(mContext)
        mMessagePresenter!!.getGroupNotices(page, rid)
    }

    /**
     * 刷新数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        if (event != null && !YSStringUtil.isEmpty(event.message)) {
            // Only this exact message reloads the list from page 1; any other message is ignored.
            if (event.message == "REFRESH_GROUP_NOTICE") {
                page = 1
                refreshHttp()
            }
        }
    }
}
