/*
 * Lets the user pick contacts for a group chat in one of three modes: inviting people into an
 * existing room, removing members from it, or choosing people for a new group. initData reads the
 * mode inputs from the intent and fills the contact list, either from an allMembers JSON extra or
 * by asking AddressListPresenter. Row taps go through adapterSelect, which keeps mSelectMemberList
 * and the horizontal strip of chosen members in step. The finish button then calls
 * MessagePresenter or opens ConfirmGroupActivity, and the success callbacks send a websocket
 * message for each affected id before closing the screen.
 */
package com.example.yunshan.ui.message.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityInitiateGroupChatBinding
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.AddUserQunModel
import com.example.yunshan.model.CutUserQunModel
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.network.presenter.AddressListPresenter
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IAddressListAdapter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.ui.addresslist.adapter.AddressListAdapter
import com.example.yunshan.ui.message.adapter.InitiateGroupChatAdapter
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.websocket.SocketClient
import org.greenrobot.eventbus.EventBus

/**
 * 发起群聊
 *
 * 选择成员
 */
class InitiateGroupChatActivity : BaseActivity<ActivityInitiateGroupChatBinding>() {
    
    private lateinit var mAddressListPresenter: AddressListPresenter
    private lateinit var addressListAdapter: AddressListAdapter
    private lateinit var mIAddressListAdapter: IAddressListAdapter
    private lateinit var memberAdapter: InitiateGroupChatAdapter
    /**
     * Holds the checked contacts; the same list is passed to memberAdapter and is read by the
     * finish button to build qunuids.
     */
    private var mSelectMemberList: MutableList<HyInfoModel> = ArrayList()
    
    private var title: String? = ""
    /**
     * Ids of people already in the room, from the "userIds" extra; when it is non-empty the finish
     * button takes the invite path.
     */
    private var memberIds: ArrayList<String>? = java.util.ArrayList()
    private var roomId: Long = 0L
    private var roomName: String = ""
    /**
     * Filled only from the "allMembers" extra; when it is non-empty the screen works in removal
     * mode and skips the network contact fetch.
     */
    private var allMembers: List<HyInfoModel> = mutableListOf()
    /**
     * Ids sent with the last add or remove request; the success callbacks reuse them for the
     * websocket messages, so they must stay unchanged until a reply arrives.
     */
    private val qunuids: ArrayList<String> = java.util.ArrayList()
    private lateinit var mIMessageAdapter: IMessageAdapter
    private lateinit var mMessagePresenter: MessagePresenter
    
    override fun getViewBinding(savedInstanceState: Bundle?) =
        ActivityInitiateGroupChatBinding.inflate(layoutInflater)
    
    override fun onDestroy() {
        super.onDestroy()
        mAddressListPresenter.detachView()
        mMessagePresenter.detachView()
    }
    
    override fun initData() {
        memberIds = intent.getStringArrayListExtra("userIds")
        title = intent.getStringExtra("title")
        // If the extra is missing, roomId keeps its earlier value of 0.
        roomId = intent.getLongExtra("roomId", roomId)
        if (intent.getStringExtra("roomName") != null) {
            roomName = intent.getStringExtra("roomName") ?: ""
        }
        
        //标题
        if (YSStringUtil.isNotEmpty(title, false)) {
            mBinding!!.rxTitleBar.titleTv.text = title
        }
    
        intent.getStringExtra("allMembers")?.let {
            // Parses the JSON array into member models; the cast makes it usable as a typed list.
            allMembers = YSConvertUtil.fromJsonArray(it, HyInfoModel::class.java) as List<HyInfoModel>
            
            //已有成员列表时隐藏搜索框
            mBinding!!.searchLayout.visibility = View.GONE
        }
    
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding!!.groupMemberRecycler.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        addressListAdapter =
            AddressListAdapter(R.layout.item_address_list, ArrayList<HyInfoModel>(), true)
        memberAdapter =
            InitiateGroupChatAdapter(R.layout.item_initiate_group_chat, mSelectMemberList)
        mBinding!!.recyclerView.adapter = addressListAdapter
        mBinding!!.groupMemberRecycler.adapter = memberAdapter
        
        mAddressListPresenter = AddressListPresenter(mContext)
        mIAddressListAdapter = object : IAddressListAdapter() {
            override fun getAddressListSuccess(data: List<HyInfoModel>) {
                super.getAddressListSuccess(data)
                // Existing room members are pre-checked only when memberIds holds at least one id;
                // otherwise every flag stays as delivered.
                if (memberIds != null) {
                    if (memberIds!!.size > 0) {
                        for (item in data) {
                            item.userId = UserCache.getCurrentUser()!!.id.toLong()
                            // Compares by hyid text, so an id of 12 in memberIds marks the contact
                            // whose hyid is 12.
                            item.checked = memberIds!!.contains(item.hyid.toString())
                        }
                    }
                }
                addressListAdapter.setList(data)
                // The fetched contacts are both shown and appended to mLastList on the adapter.
                addressListAdapter.mLastList.addAll(data)
                
                // Writes the fetched contact list to local storage through DiskDao.
                DiskDao.getInstance().setHyInfoList(data)
            }
        }
        mAddressListPresenter.attachView(mIAddressListAdapter)
        // With no member list passed in, the contacts come from the server; otherwise the passed
        // members are shown directly.
        if (allMembers.isNullOrEmpty()) {
            mAddressListPresenter.getAddressList()
        } else {
            addressListAdapter.setList(allMembers)
            addressListAdapter.mLastList.addAll(allMembers)
        }
        
        mMessagePresenter = MessagePresenter(mContext)
        mIMessageAdapter = object : IMessageAdapter() {
            override fun addQunUserSuccess() {
                super.addQunUserSuccess()
                var uids = ""
                for (id in qunuids) {
                    uids += "$id,"
                }
                // Drops the trailing comma, so qunuids ["3", "7"] gives "3,7," and then "3,7".
                uids = uids.substring(0, uids.length - 1)
                // Sends one "qfadduserqun" message per invited id, each also carrying the full
                // comma list and the current user's id and name.
                for (id in qunuids) {
                    val model = AddUserQunModel(
                        "qfadduserqun",
                        roomId.toString(),
                        roomName,
                        UserCache.getCurrentUser()!!.id,
                        UserCache.getCurrentUser()!!.name,
                        id,
                        uids
                    )
                    SocketClient.sendMessage(YSConvertUtil.toJson(model))
                }
                YSToastUtil.showMessage(mContext, "添加成功")
                
                //邀请好友进群，刷新首页消息列表
                finish()
                // Asks listeners to reload the group chat message list.
                EventBus.getDefault()
                    .post(MessageEvent("REFRESH_GROUP_CHAT_MESSAGE"))
            }
            
            override fun cutQunUserSuccess(position: Int) {
                super.cutQunUserSuccess(position)
                YSToastUtil.showMessage(mContext, "删除成功")
                /**
                 * 群成员 离开群，websocket 的消息
                 */
                var uids = ""
                for (id in qunuids) {
                    uids += "$id,"
                }
                uids = uids.substring(0, uids.length - 1)
                // Sends one "qfcutuserqun" message per removed id, each also carrying the full
                // comma list.
                for (id in qunuids) {
                    val model =
                        CutUserQunModel("qfcutuserqun", roomId.toString(), roomName, id, uids)
                    SocketClient.sendMessage(YSConvertUtil.toJson(model))
                }
                finish()
                EventBus.getDefault()
                    .post(MessageEvent("REFRESH_GROUP_CHAT_MESSAGE"))
            }
        }
        mMessagePresenter.attachView(mIMessageAdapter)
    }
    
    override fun initEvent() {
        // Pull-to-refresh and load-more finish at once; no data is reloaded.
        mBinding!!.swipeLayout.setOnRefreshListener {
            mBinding!!.swipeLayout.finishRefresh()
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.finishLoadMore()
        }
        
        // 搜索
        mBinding!!.searchEdittext.getmEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            
            }
        
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        
            override fun afterTextChanged(s: Editable?) {
                val search = s.toString().trim()
                // Each edit runs the adapter's filter on the trimmed text.
                addressListAdapter.filter.filter(search)
            }
        })
        
        addressListAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as HyInfoModel
            // In removal mode any row can be toggled; outside it, rows whose hyid is already in
            // memberIds are ignored, so existing members can't be deselected.
            if(!allMembers.isNullOrEmpty()){
                adapterSelect(bean)
            }else{
                if (memberIds != null) {
                    if (memberIds!!.size == 0) {
                        adapterSelect(bean)
                    } else if (memberIds!!.size > 0) {
                        if (!memberIds!!.contains(bean.hyid.toString())) {
                            adapterSelect(bean)
                        }
                    }
                } else if (memberIds == null) {
                    adapterSelect(bean)
                }
            }
        }
        
        mBinding!!.initiateFinish.setOnClickListener {
            // Nothing happens when no one is selected.
            if (mSelectMemberList.size > 0) {
                qunuids.clear()
                // The invite check comes first, so a non-empty memberIds picks the add path even
                // if allMembers was also given.
                if (memberIds != null && memberIds!!.size > 0) { //邀请成员进群
                    for (item in mSelectMemberList) {
                        qunuids.add(item.hyid.toString())
                    }
                    mMessagePresenter.addQunUser(roomId.toString(), qunuids)
                } else if(!allMembers.isNullOrEmpty()){
                    // 删除 群成员
                    for (item in mSelectMemberList) {
                        // Removal sends each member's uid, while invite and create send hyid.
                        qunuids.add(item.uid.toString())
                    }
                    // Passes -1 as the position; cutQunUserSuccess receives it but does not use it
                    // here.
                    mMessagePresenter.cutQunUser(roomId.toString(), qunuids, -1)
                } else { //创建群聊
                    for (item in mSelectMemberList) {
                        qunuids.add(item.hyid.toString())
                    }
                    // A new group needs at least two chosen friends: one selection shows a toast,
                    // two or more open ConfirmGroupActivity with the ids under "QUNUIDS".
                    if (qunuids.size >= 2) {
                        val bundle = Bundle()
                        bundle.putStringArrayList("QUNUIDS", qunuids)
                        YSActivityUtil.skipActivity(
                            mContext,
                            ConfirmGroupActivity::class.java,
                            bundle
                        )
                    } else {
                        YSToastUtil.showMessage(mContext, "至少选择两位好友")
                    }
                }
            }
        }
        mBinding!!.cancelText.setOnClickListener {
            // Clears the search box text.
            mBinding!!.searchEdittext.setText("")
        }
    }
    
    /**
     * Toggles one contact's checked flag, then updates the selected list and the finish button to
     * match.
     */
    private fun adapterSelect(bean: HyInfoModel) {
        bean.checked = !bean.checked
        // Redraws the whole list so the row's checkbox shows the new flag.
        addressListAdapter.notifyDataSetChanged()
        if (bean.checked) {
            // Adding on check and removing on uncheck keeps each contact in the list at most once,
            // as long as all changes go through this method.
            mSelectMemberList.add(bean)
        } else {
            mSelectMemberList.remove(bean)
        }
        memberAdapter.setList(mSelectMemberList)
        // For example, three picks give "完成(3)" on a green button; clearing them all brings back
        // the grey "完成".
        if (mSelectMemberList.size > 0) {
            mBinding!!.initiateFinish.text = "完成(" + mSelectMemberList.size + ")"
            mBinding!!.initiateFinish.setBackgroundResource(R.drawable.btn_green_5dp)
            mBinding!!.initiateFinish.setTextColor(resources.getColor(R.color.white, null))
        } else {
            mBinding!!.initiateFinish.text = "完成"
            mBinding!!.initiateFinish.setBackgroundResource(R.drawable.bg_light_grey_5dp)
            mBinding!!.initiateFinish.setTextColor(resources.getColor(R.color.color_grey_text, null))
        }
    }
}
