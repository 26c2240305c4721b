/*
 * Lists official announcements below a header view, fetches them through MessagePresenter, and
 * opens a tapped one in HtmlActivity. initData builds the adapter, attaches an IMessageAdapter
 * callback and starts the request. The callback fills the list and broadcasts the first
 * announcement on EventBus. initEvent dereferences mAdapter, so it relies on initData having run
 * first. The presenter attached in initData is detached in onDestroy.
 */
package com.example.yunshan.ui.message.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityOfficialAnnouncementBinding
import com.example.yunshan.databinding.HeadOfficalAnnouncementBinding
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.AnnouncementModel
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.ui.message.adapter.OfficialAnnouncementAdapter
import com.example.yunshan.utils.YSActivityUtil
import org.greenrobot.eventbus.EventBus

/**
 * 官方公告
 */
class OfficialAnnouncementActivity : BaseActivity<ActivityOfficialAnnouncementBinding>() {

    /**
     * This starts as the empty list handed to the adapter. Results arrive through setList in the
     * callback, not by adding to this list.
     */
    private val mAnnouncementModels = ArrayList<AnnouncementModel>()
    private var mIMessageAdapter: IMessageAdapter? = null //回调
    private var mAdapter: OfficialAnnouncementAdapter? = null //adapter
    private var mMessagePresenter: MessagePresenter? = null
    private var mHeadBinding: HeadOfficalAnnouncementBinding? = null

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with attachView in initData. The !! assumes initData ran and created the
        // presenter.
        mMessagePresenter!!.detachView()
    }

    override fun initData() {
        mAdapter = OfficialAnnouncementAdapter(R.layout.item_official, mAnnouncementModels)
        mHeadBinding = HeadOfficalAnnouncementBinding.inflate(layoutInflater)
        // The header is added before the adapter is bound to the RecyclerView, so it appears above
        // the first announcement.
        mAdapter!!.addHeaderView(mHeadBinding!!.root)
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding!!.recyclerView.adapter = mAdapter
        mMessagePresenter = MessagePresenter(mContext)
        // The callback overrides only the success case, and calls super before handling the data.
        mIMessageAdapter = object : IMessageAdapter() {
            override fun getAnnouncementsSuccess(data: List<AnnouncementModel>) {
                super.getAnnouncementsSuccess(data)
                // Each successful response replaces the whole list shown.
                mAdapter!!.setList(data)
                // An empty result posts nothing. Otherwise data[0], the first item in the order
                // returned, is sent as SET_OFFICIAL_ANNOUNCEMENT so any subscriber can show the
                // latest notice.
                if (data.isNotEmpty()){//发送第一条公告
                    EventBus.getDefault().post(
                        MessageEvent("SET_OFFICIAL_ANNOUNCEMENT", data[0])
                    )
                }
            }
        }

        // The callback is attached before the request on the next line, so the response has a view
        // to deliver to.
        mMessagePresenter!!.attachView(mIMessageAdapter)
        mMessagePresenter!!.getAnnouncements()
    }

    override fun initEvent() {
        // position is used directly as an index into mAdapter.data. The announcement's title and
        // cont are passed under the keys "title" and "htmlCode" for HtmlActivity to render.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString("title", mAdapter!!.data[position].title)
            bundle.putString("htmlCode", mAdapter!!.data[position].cont)
            YSActivityUtil.skipActivity(mContext, HtmlActivity::class.java, bundle)
        }
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityOfficialAnnouncementBinding {
        return ActivityOfficialAnnouncementBinding.inflate(layoutInflater)
    }
}
