package com.example.yunshan.ui.addresslist.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.example.yunshan.R
import com.example.yunshan.base.BaseFragment
import com.example.yunshan.databinding.FragmentAddressListBinding
import com.example.yunshan.db.dao.DaoCallback
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.AddUserQunModel
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.QunInfoModel
import com.example.yunshan.model.SearchUserModel
import com.example.yunshan.model.UnReadNumModel
import com.example.yunshan.network.presenter.AddressListPresenter
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IAddressListAdapter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.ui.addresslist.activity.GroupActivity
import com.example.yunshan.ui.addresslist.activity.MyFriendActivity
import com.example.yunshan.ui.addresslist.activity.NewFriendActivity
import com.example.yunshan.ui.addresslist.adapter.AddressListAdapter
import com.example.yunshan.ui.message.activity.AddFriendResultActivity
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.websocket.SocketClient
import com.example.yunshan.weight.MessagePopupWindow
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddressListFragment : BaseFragment<FragmentAddressListBinding>() {

    private var messagePopupWindow: MessagePopupWindow? = null
    private var addressListAdapter: AddressListAdapter? = null
    private var mAddressListPresenter: AddressListPresenter? = null
    private var mIAddressListAdapter: IAddressListAdapter? = null

    private var mMessagePresenter: MessagePresenter? = null
    private var mIMessageAdapter: IMessageAdapter? = null

    private var roomId: Long = 0
    private var barcodeLauncher: ActivityResultLauncher<ScanOptions>? = null
    override fun getViewBinding(savedInstanceState: Bundle?, container: ViewGroup?): FragmentAddressListBinding {
        return FragmentAddressListBinding.inflate(layoutInflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        mAddressListPresenter?.let {
            it.detachView()
        }
        mMessagePresenter?.let {
            it.detachView()
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        mBinding?.rxTitleBar!!.setLeftICon(null)
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        addressListAdapter = AddressListAdapter(R.layout.item_address_list, arrayListOf(), false).also {
            mBinding!!.recyclerView.adapter = it
        }
        initBarCodeLauncher()

        messagePopupWindow = MessagePopupWindow(mContext, barcodeLauncher!!)
        mAddressListPresenter = AddressListPresenter(context)
        mIAddressListAdapter = object : IAddressListAdapter() {
            override fun getAddressListSuccess(data: List<HyInfoModel>) {
                super.getAddressListSuccess(data)
                DiskDao.getInstance().clearHyInfoSync()
                addressListAdapter!!.setList(data)
                for (listBean in data) {
                    listBean.userId = UserCache.getCurrentUser()!!.id.toLong()
                }
                DiskDao.getInstance().setHyInfoList(data)
            }

            override fun getUnReadNumSuccess(data: UnReadNumModel) {
                super.getUnReadNumSuccess(data)
                EventBus.getDefault().post(MessageEvent("REFRESH_TXL_UNREAD", data.sqnum.toInt()))
                setUnReadCount(data.sqnum.toInt())
            }
        }
        mIAddressListAdapter?.let {
            mAddressListPresenter!!.attachView(it)
        }
        mMessagePresenter = MessagePresenter(mContext)

        mIMessageAdapter = object : IMessageAdapter() {
            override fun searchUserSuccess(data: SearchUserModel) {
                super.searchUserSuccess(data)
                DiskDao.getInstance().getHyInfoByIdSync(data.id, object : DaoCallback<List<HyInfoModel>> {

                    override fun onFailure(message: String?) {
                    }

                    override fun onSuccess(listModels: List<HyInfoModel>) {
                        val bundle = Bundle()
                        bundle.putSerializable("SEARCHUSER", data)
                        if (!listModels.isEmpty())
                            bundle.putSerializable("HYINFO", listModels[0])
                        YSActivityUtil.skipActivity(mContext, AddFriendResultActivity::class.java, bundle)
                    }
                })
            }

            override fun addQunUserSuccess() {
                super.addQunUserSuccess()
                mMessagePresenter!!.getQunInfo(roomId)
                YSToastUtil.showMessage(mContext, "成功加入群聊")
            }
            override fun getQunInfoSuccess(data: QunInfoModel) {
                super.getQunInfoSuccess(data)
                val roomId = data.data.id
                val roomName = data.data.name
                val adduserId = UserCache.getCurrentUser()!!.id
                val adduserName = UserCache.getCurrentUser()!!.name
                val applyuserId = UserCache.getCurrentUser()!!.id
                val touserId = UserCache.getCurrentUser()!!.id

                val addUserQunModel = AddUserQunModel("qfadduserqun", roomId, roomName, adduserId, adduserName, applyuserId, touserId)
                SocketClient.sendMessage(YSConvertUtil.toJson(addUserQunModel))
            }
        }
        mIMessageAdapter?.let {
            mMessagePresenter!!.attachView(it)
        }
        refreshData()
        setUnReadCount(UserCache.getFriendApplyCount())
    }

    override fun initEvent() {
        mBinding!!.swipeLayout.setOnRefreshListener {
            mBinding!!.swipeLayout.finishRefresh()
            mAddressListPresenter!!.getAddressList()
            mAddressListPresenter!!.getwdNum()
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.finishLoadMore()
        }
        addressListAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putSerializable("HYINFO", addressListAdapter!!.data[position])
            YSActivityUtil.skipActivity(mContext, MyFriendActivity::class.java, bundle)
        }
        mBinding?.searchEdittext!!.getmEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshData()
            }
        })
        mBinding?.cancelText!!.setOnClickListener {
            mBinding?.searchEdittext!!.setText("")
        }
        mBinding?.refreshData!!.setOnClickListener {
            mAddressListPresenter!!.getAddressList()
        }

        mBinding?.layoutNewFriend!!.setOnClickListener {
            YSActivityUtil.skipActivity(mContext, NewFriendActivity::class.java)
        }
        mBinding?.layoutGroup!!.setOnClickListener {
            YSActivityUtil.skipActivity(mContext, GroupActivity::class.java)
        }
        mBinding?.rxTitleBar!!.setRightBarClickListener {
            messagePopupWindow!!.show(mBinding!!.rxTitleBar.getmRightIconIv())
        }
    }

    private fun refreshData() {
        val nameKeywords = mBinding?.searchEdittext!!.text.toString()
        DiskDao.getInstance().getHyInfoSync(nameKeywords, object : DaoCallback<List<HyInfoModel>> {
            override fun onSuccess(data: List<HyInfoModel>) {
                mActivity!!.runOnUiThread {
                    addressListAdapter!!.setList(data)
                }
            }

            override fun onFailure(message: String?) {
            }
        })
    }

    private fun setUnReadCount(num: Int) {
        if (num > 0) {
            mBinding?.textUnread!!.visibility = View.VISIBLE
            if (num > 99) {
                mBinding?.textUnread!!.text = "99+"
            } else {
                mBinding?.textUnread!!.text = num.toString()
            }
        } else {
            mBinding?.textUnread!!.visibility = View.GONE
        }
    }

    private fun initBarCodeLauncher() {
        barcodeLauncher = registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            if (result.originalIntent == null) {
                // scan was cancelled, nothing to do
            } else {
                var scanresult: String? = null
                scanresult = if (result.originalIntent.getStringExtra("INTENT_EXTRA_KEY_QR_SCAN") != null) {
                    result.originalIntent.getStringExtra("INTENT_EXTRA_KEY_QR_SCAN")
                } else {
                    result.contents ?: ""
                }
                if (scanresult!!.isEmpty()) {
                    YSToastUtil.showMessage(mContext, "取消")
                } else {
                    Log.i("scanresult", scanresult)
                    try {
                        val jsonObject = JSONObject.parseObject(scanresult)
                        val type = jsonObject.getString("type")
                        val id = jsonObject.getString("id")
                        when (type) {
                            "1" -> {
                                // 添加好友
                                if (id.isNotEmpty()) {
                                    mMessagePresenter!!.searchUser(id.toLong())
                                }
                            }
                            "2" -> {
                                // 添加群聊
                                if (id.isNotEmpty()) {
                                    roomId = id.toLong()
                                    val userIds = ArrayList<String>()
                                    userIds.add(UserCache.getCurrentUser()!!.id)
                                    mMessagePresenter!!.addQunUser(id, userIds)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        if (event == null) return
        if (YSStringUtil.isEmpty(event.message)) return
        if (event.message == "REFRESH_ADDRESS_LIST") {
            mAddressListPresenter!!.getAddressList()
        } else if (event.message == "REFRESH_ADDRESS_WDNUM") {
            mAddressListPresenter!!.getAddressList()
            mAddressListPresenter!!.getwdNum()
        }
    }
}
