/*
 * Shows a group chat's members, lets the user search them and switch between all members and muted
 * members, and sends remove, admin, mute and ownership-transfer requests. initData reads the group
 * and a JSON member list from the intent. It sorts the members into the tab lists, puts the owner
 * in a header and the others in MemberManageAdapter. initEvent wires the tabs, search box and row
 * buttons to MessagePresenter. The IMessageAdapter callbacks then update the adapter's data and
 * mLastList, post a refresh event, and for mute, unmute and removal send a JSON model through
 * SocketClient. initEvent uses the mAdapter created in initData, so initData must run first.
 */
package com.example.yunshan.ui.message.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityMemberManageBinding
import com.example.yunshan.databinding.HeadMemberManageBinding
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.CutUserQunModel
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yunshan.ui.message.adapter.MemberManageAdapter
import com.example.yunshan.ui.message.model.StopSendModel
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.websocket.SocketClient
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus

class MemberManageActivity : BaseActivity<ActivityMemberManageBinding>() {

    /**
     * 0 while the all-members tab is selected and 1 for the muted tab; cutStopSendSuccess reads it
     * to decide whether an unmuted row leaves the list.
     */
    private var tabIndex = 0
    private lateinit var messageModel: MessageModel
    private var mMessagePresenter: MessagePresenter? = null
    private var mIMessageAdapter: IMessageAdapter? = null
    private var mAdapter: MemberManageAdapter? = null
    /**
     * After initData this holds every member except the owner and backs tab 0.
     */
    private var allMembers = mutableListOf<HyInfoModel>()
    /**
     * Members whose stopsend is 1; backs tab 1 and is kept in step by the mute, unmute and remove
     * callbacks.
     */
    private var stopSendMembers = mutableListOf<HyInfoModel>()
    /**
     * The member with perm 2; if several match, the last one in the list wins. initData
     * dereferences it with !!, so the list must contain one.
     */
    private var qzUser : HyInfoModel? = null
    /**
     * The member whose uid matches UserCache.currentUser; it must be found because the adapter
     * constructor takes it non-null.
     */
    private var currentUser : HyInfoModel? = null

    /**
     * One header view shared by both tabs; it is attached on tab 0 and detached on tab 1.
     */
    private var mHeadBinding : HeadMemberManageBinding? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityMemberManageBinding {
        return ActivityMemberManageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText("活跃成员"))
        mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText("禁言成员"))
        // The extra must hold a MessageModel, or the cast throws.
        messageModel = intent.getSerializableExtra("MESSAGEMODEL") as MessageModel
        intent.getStringExtra("allMembers")?.let {
            allMembers = YSConvertUtil.fromJsonArray(it,HyInfoModel::class.java) as MutableList<HyInfoModel>
        }
        // A single pass fills the muted list and finds the current user and the owner; one member
        // can match several checks.
        for (item in allMembers){
            if (item.stopsend == 1){
                stopSendMembers.add(item)
            }
            // UserCache.currentUser must be set before this screen opens.
            if (item.uid == UserCache.currentUser!!.id.toLong()){
                currentUser = item
            }
            if (item.perm == 2){
                qzUser = item
            }
        }
        mMessagePresenter = MessagePresenter(mContext)
        // Each callback gets back the position the row click passed to the presenter and uses it
        // to index mAdapter.data.
        mIMessageAdapter = object : IMessageAdapter(){
            override fun stopSendSuccess(position: Int) {
                super.stopSendSuccess(position)
                // The flag is set on the row's own model object, so the same object is then added
                // to the muted list.
                mAdapter!!.data[position].stopsend = 1
                stopSendMembers.add(mAdapter!!.data[position])
                mAdapter!!.notifyDataSetChanged()
                YSToastUtil.showMessage(mContext,"禁言成功")
                EventBus.getDefault().post(MessageEvent("REFRESH_GROUP_CHAT_MESSAGE"))
                // Tells other socket clients that this uid is muted in the group with this id.
                val model = StopSendModel(
                    messageModel.id.toString(),
                    mAdapter!!.data[position].uid.toString(),
                    "qfstopsend")
                SocketClient.sendMessage(YSConvertUtil.toJson(model))
            }

            override fun cutStopSendSuccess(position: Int) {
                super.cutStopSendSuccess(position)
                mAdapter!!.data[position].stopsend = 0
                stopSendMembers.remove(mAdapter!!.data[position])
                // The row is captured before it may be removed below, so the socket message can
                // still read its uid.
                val unmutedUser = mAdapter!!.data[position]
                // On the muted tab an unmuted member no longer belongs, so it leaves both data and
                // mLastList. On tab 0 the row stays and only its flag changes.
                if (tabIndex == 1){
                    mAdapter!!.mLastList.remove(unmutedUser)
                    mAdapter!!.data.remove(mAdapter!!.data[position])
                }
                mAdapter!!.notifyDataSetChanged()
                YSToastUtil.showMessage(mContext,"解禁成功")
                EventBus.getDefault().post(MessageEvent("REFRESH_GROUP_CHAT_MESSAGE"))
                val model = StopSendModel(
                    messageModel.id.toString(),
                    unmutedUser.uid.toString(),
                    "qfcutsend")
                SocketClient.sendMessage(YSConvertUtil.toJson(model))
            }

            override fun cutQunUserSuccess(position: Int) {
                super.cutQunUserSuccess(position)
                // The row is captured before removeAt, which shifts later rows up by one.
                val removeUser = mAdapter!!.data[position]
                mAdapter!!.data.removeAt(position)
                mAdapter!!.mLastList.remove(removeUser)
                // allMembers and stopSendMembers back the tabs, so the member must leave both or
                // reappear on the next tab switch.
                allMembers.remove(removeUser)
                stopSendMembers.remove(removeUser)
                mAdapter!!.notifyDataSetChanged()
                YSToastUtil.showMessage(mContext,"移除成功")
                EventBus.getDefault().post(MessageEvent("REFRESH_GROUP_CHAT_MESSAGE"))
                // messageModel.byf must be non-null, or the !! throws before the socket message is
                // sent.
                val model = CutUserQunModel(
                    "qfcutuserqun",
                    messageModel.id.toString(),
                    messageModel.byf!!,
                    removeUser.uid.toString(),
                    removeUser.uid.toString()
                )
                SocketClient.sendMessage(YSConvertUtil.toJson(model))
            }

            override fun delQunAdminSuccess(position: Int) {
                super.delQunAdminSuccess(position)
                // perm 0 marks a plain member, so the next tap on text_manager takes the
                // addQunAdmin branch.
                mAdapter!!.data[position].perm = 0
                mAdapter!!.notifyDataSetChanged()
                YSToastUtil.showMessage(mContext,"操作成功")
                EventBus.getDefault().post(MessageEvent("REFRESH_GROUP_CHAT_MESSAGE"))
            }

            override fun addQunAdminSuccess(position: Int) {
                super.addQunAdminSuccess(position)
                // perm 1 marks an admin, so the next tap on text_manager calls delQunAdmin.
                mAdapter!!.data[position].perm = 1
                mAdapter!!.notifyDataSetChanged()
                YSToastUtil.showMessage(mContext,"操作成功")
                EventBus.getDefault().post(MessageEvent("REFRESH_GROUP_CHAT_MESSAGE"))
            }

            override fun transferQZSuccess() {
                super.transferQZSuccess()
                YSToastUtil.showMessage(mContext,"转让成功")
                EventBus.getDefault().post(MessageEvent("REFRESH_GROUP_CHAT_MESSAGE"))
                // After a transfer the screen closes instead of updating rows.
                finish()
            }
        }
        mMessagePresenter!!.attachView(mIMessageAdapter)
        // The adapter starts empty and is filled only after the header is attached.
        mAdapter = MemberManageAdapter(R.layout.item_member_manage,mutableListOf(),currentUser!!)
        mHeadBinding = HeadMemberManageBinding.inflate(layoutInflater)
        mAdapter!!.addHeaderView(mHeadBinding!!.root)
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding!!.recyclerView.adapter = mAdapter
        // the group owner is shown in the header, not in the list
        allMembers.remove(qzUser)
        mAdapter!!.addData(allMembers)
        // mLastList receives the same members, so both lists start with the full unfiltered tab-0
        // list.
        mAdapter!!.mLastList.addAll(allMembers)

        GlideUtil.loadAnyImage(mContext, qzUser!!.headimg!!,mHeadBinding!!.imgMemberHeader)
        mHeadBinding!!.textMemberName.text = qzUser!!.name
        mHeadBinding!!.textPrem.text = "群主"
    }

    override fun initEvent() {
        mBinding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each branch clears mLastList, loads the tab's backing list into both the data
                // and mLastList, then reapplies the current search text. For example, after typing
                // "li" on tab 0 and switching to tab 1, only muted members matching "li" are
                // shown.
                when(tab!!.position){
                    0 -> {
                        mAdapter!!.mLastList.clear()
                        mAdapter!!.setList(allMembers)
                        mAdapter!!.mLastList.addAll(allMembers)
                        mAdapter!!.filter.filter(mBinding!!.searchEdittext.text)
                        // The header with the owner is shown only on the all-members tab.
                        mAdapter!!.addHeaderView(mHeadBinding!!.root)
                        tabIndex = 0
                    }
                    1 -> {
                        mAdapter!!.mLastList.clear()
                        mAdapter!!.setList(stopSendMembers)
                        mAdapter!!.mLastList.addAll(stopSendMembers)
                        mAdapter!!.filter.filter(mBinding!!.searchEdittext.text)
                        mAdapter!!.removeHeaderView(mHeadBinding!!.root)
                        tabIndex = 1
                    }
                }
                mAdapter!!.notifyDataSetChanged()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        mBinding!!.searchEdittext.getmEditText().addTextChangedListener(object :  TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed before filtering, so "  li " filters the same as "li".
                val search = s.toString().trim()
                mAdapter!!.filter.filter(search)
            }
        })

        // The position is passed to the presenter, which hands it back to the success callback to
        // find the same row.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val itemData = adapter.data[position] as HyInfoModel
            when (view.id) {
                R.id.text_remove -> {
                    val uids = arrayListOf<String>()
                    uids.add(itemData.uid.toString())
                    // The request takes a list of uids; here it always holds exactly one.
                    mMessagePresenter!!.cutQunUser(messageModel.id.toString(),uids,position)
                }
                R.id.text_manager -> {
                    // perm 1 makes this button remove admin rights; any other value grants them.
                    if (itemData.perm == 1){
                        mMessagePresenter!!.delQunAdmin(messageModel.id,itemData.uid,position)
                    }else{
                        mMessagePresenter!!.addQunAdmin(messageModel.id,itemData.uid,position)
                    }
                }
                R.id.text_stop_send -> {
                    // This button toggles mute: a muted member (stopsend 1) is unmuted, anyone
                    // else is muted.
                    if (itemData.stopsend == 1){
                        mMessagePresenter!!.cutStopSend(messageModel.id,itemData.uid,position)
                    }else{
                        mMessagePresenter!!.stopSend(messageModel.id,itemData.uid,position)
                    }
                }
                R.id.text_transference -> {
                    mMessagePresenter!!.transferQZ(messageModel.id,itemData.uid)
                }
            }
        }

        mBinding!!.cancelText.setOnClickListener {
            // Clears the search field.
            mBinding!!.searchEdittext.setText("")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback object so the presenter no longer holds this destroyed activity.
        mMessagePresenter!!.detachView()
    }
}
