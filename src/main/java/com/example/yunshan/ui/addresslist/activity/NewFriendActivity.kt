/*
 * Shows the friend applications waiting for the user in a paged, searchable list.
 * AddressListPresenter fetches each page and reports back through the anonymous
 * IAddressListAdapter callbacks, which fill NewFriendAdapter. The shared `page` counter ties the
 * flows together: pull-to-refresh and the sticky EventBus message reset it to 1, load-more raises
 * it, and a failed later page lowers it again. Every successful load also copies its rows into the
 * adapter's mLastList, the full set the search box filters against. initEvent and onDestroy
 * dereference the adapter and presenter that initData creates, so initData must run first.
 */
package com.example.yunshan.ui.addresslist.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityNewFriendBinding
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.ApplicationModel
import com.example.yunshan.network.presenter.AddressListPresenter
import com.example.yunshan.network.presenter.adapter.IAddressListAdapter
import com.example.yunshan.ui.addresslist.adapter.NewFriendAdapter
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSStringUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 添加好友（新朋友）列表
 */
class NewFriendActivity : BaseActivity<ActivityNewFriendBinding>() {

    private var mNewFriendAdapter: NewFriendAdapter? = null
    private var mAddressListPresenter: AddressListPresenter? = null
    private var mIAddressListAdapter: IAddressListAdapter? = null
    /**
     * Page sent to the presenter; the value 1 makes the success callback replace the list instead
     * of appending to it.
     */
    private var page: Int = 1

    override fun onDestroy() {
        super.onDestroy()
        mAddressListPresenter!!.detachView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityNewFriendBinding {
        return ActivityNewFriendBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mNewFriendAdapter =
            NewFriendAdapter(R.layout.item_apply_friend, arrayListOf())//创建adapter对象，传入空列表
        mBinding!!.recyclerView.adapter = mNewFriendAdapter

        //请求网络获取数据
        mAddressListPresenter = AddressListPresenter(mContext)
        mIAddressListAdapter = object : IAddressListAdapter() {
            // Visible rows and mLastList are changed together so search keeps covering everything
            // loaded. Example: 20 rows from page 1 plus 10 from page 2 leaves 30 in both.
            override fun getFriendApplicationSuccess(data: List<ApplicationModel>) {
                if (page > 1) {
                    mNewFriendAdapter!!.addData(data)
                    mNewFriendAdapter!!.mLastList.addAll(data)
                } else {
                    mNewFriendAdapter!!.mLastList.clear()
                    mNewFriendAdapter!!.setList(data)
                    mNewFriendAdapter!!.mLastList.addAll(data)
                }
            }

            override fun getFriendApplicationError() {
                super.getFriendApplicationError()
                // A failed first page empties the list. A failed later page steps the counter
                // back, so the next load-more asks for the same page again: failing page 3 sets
                // page to 2, and the next load-more requests 3.
                if (page == 1) {
                    mNewFriendAdapter!!.data.clear()
                    mNewFriendAdapter!!.notifyDataSetChanged()
                    mNewFriendAdapter!!.mLastList.clear()
                } else {
                    page--
                }
            }
        }
        mAddressListPresenter!!.attachView(mIAddressListAdapter)
        // The subscription is sticky, so a refresh message posted before this activity opened is
        // delivered on registration and causes an extra page-1 load.
        EventBus.getDefault().register(this)
        mAddressListPresenter!!.getFriendApplication(page)
    }

    override fun initEvent() {
        //通过条目中控件的监听实现跳转
        mNewFriendAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.apply_btn -> {
                    val bundle = Bundle()
                    // adapter.data holds the rows currently shown, which may be filtered, so
                    // position indexes the filtered list. The item goes to ApplyFriendActivity
                    // under the key "ApplyInfo".
                    bundle.putSerializable("ApplyInfo", adapter.data[position] as ApplicationModel)
                    YSActivityUtil.skipActivity(mContext, ApplyFriendActivity::class.java, bundle)
                }
            }

        }
        //设置刷新和加载更多的监听
        mBinding!!.swipeLayout.setOnRefreshListener {
            page = 1
            mAddressListPresenter!!.getFriendApplication(page)
            mBinding!!.swipeLayout.finishRefresh()
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            // Raised before the request; the error callback lowers it again if this page fails.
            page++
            mAddressListPresenter!!.getFriendApplication(page)
            mBinding!!.swipeLayout.finishLoadMore()
        }
        //设置搜索框内文字变动的监听
        mBinding!!.searchEdittext.getmEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so a search of only spaces counts as empty and brings back the full
                // mLastList.
                val search = s.toString().trim()
                mNewFriendAdapter!!.filter.filter(search)
            }
        })
        //点击显示隐藏的取消字样，清空编辑框
        mBinding!!.cancelText.setOnClickListener { mBinding!!.searchEdittext.setText("") }
    }

    private val REFRESH_NEWFRIEND_LIST = "REFRESH_NEWFRIEND_LIST"

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: MessageEvent?) {
        // Null events and events with an empty message are ignored; only an exact match to
        // REFRESH_NEWFRIEND_LIST reloads from page 1.
        if (event != null && !YSStringUtil.isEmpty(event.message)) {
            if (event.message == REFRESH_NEWFRIEND_LIST) {
                page = 1
                mAddressListPresenter!!.getFriendApplication(page)
            }
        }
    }
}
