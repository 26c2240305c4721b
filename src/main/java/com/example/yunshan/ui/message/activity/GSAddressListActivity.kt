/*
 * Lets the user pick contacts from the address list as recipients for a group send, starting from
 * recipients already chosen. initData decodes the incoming MessageModel list into messageMap keyed
 * by id, sets up the contact list and the horizontal selected-member strip, then asks
 * AddressListPresenter for the contacts. The success callback marks contacts whose rid is already
 * in messageMap, caches the list through DiskDao and updates the finish button. Item clicks toggle
 * membership in mSelectMemberList and messageMap. The finish button rebuilds mMessageModels from
 * messageMap, posts it on EventBus and closes the screen.
 */
package com.example.yunshan.ui.message.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityGsAddresslistBinding
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.network.presenter.AddressListPresenter
import com.example.yunshan.network.presenter.adapter.IAddressListAdapter
import com.example.yunshan.ui.addresslist.adapter.AddressListAdapter
import com.example.yunshan.ui.message.adapter.InitiateGroupChatAdapter
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSConvertUtil
import org.greenrobot.eventbus.EventBus

/**
 * 通讯录界面
 */
class GSAddressListActivity :BaseActivity<ActivityGsAddresslistBinding>() {

    // 成员列表
    private val mSelectMemberList = ArrayList<HyInfoModel>()
    private var addressListAdapter: AddressListAdapter? = null
    private var memberAdapter: InitiateGroupChatAdapter? = null
    private var mAddressListPresenter: AddressListPresenter? = null
    private var mIAddressListAdapter: IAddressListAdapter? = null
    private var mMessageModels = mutableListOf<MessageModel>()
    /**
     * Holds the chosen recipients keyed by contact id; it starts with the models passed in and is
     * edited by clicks and the finish button.
     */
    private lateinit var messageMap:HashMap<Long,MessageModel>


    /**
     * The presenter is only created in initData, so initData must have run before this screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        /**
         * 结束操作
         */
        mAddressListPresenter!!.detachView()
    }


    override fun getViewBinding(savedInstanceState: Bundle?): ActivityGsAddresslistBinding {
        return ActivityGsAddresslistBinding.inflate(layoutInflater)
    }

    override fun initData() {
        val messageStr = intent.getStringExtra("selectModel")
        if (messageStr != null) {
            // If the extra is absent, mMessageModels stays empty and no contact starts out
            // checked.
            mMessageModels = YSConvertUtil.fromJsonArray(messageStr, MessageModel::class.java) as MutableList<MessageModel>
        }
        messageMap = HashMap()
        for (messageModel in mMessageModels) {
            //按id记录已选中的消息
            messageMap[messageModel.id] = messageModel
        }
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding!!.selectMemberRecycler.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        //初始化适配器
        addressListAdapter = AddressListAdapter(R.layout.item_address_list, mutableListOf(),true)
        memberAdapter = InitiateGroupChatAdapter(R.layout.item_initiate_group_chat,mSelectMemberList)

        mBinding!!.recyclerView.adapter = addressListAdapter
        mBinding!!.selectMemberRecycler.adapter = memberAdapter

        mAddressListPresenter = AddressListPresenter(mContext)
        mIAddressListAdapter = object : IAddressListAdapter() {
            override fun getAddressListSuccess(data: List<HyInfoModel>) {
                super.getAddressListSuccess(data)
                DiskDao.getInstance().clearHyInfoSync()
                data.forEach {
                    // Marks a contact as selected when its rid matches the id of a passed-in
                    // message, so the earlier choice shows as checked.
                    if (messageMap[it.rid] != null){
                        it.checked = true
                        mSelectMemberList.add(it)
                    }
                }
                addressListAdapter!!.setList(data)
                memberAdapter!!.notifyDataSetChanged()
                // Keeps mLastList in step with the full contact list; the search filter below
                // works through this adapter.
                addressListAdapter!!.mLastList.addAll(data)
                for (model in data) {
                    // The current user's id is set on every contact before caching, so the stored
                    // rows belong to that user.
                    model.userId = UserCache.getCurrentUser()!!.id.toLong()
                }
                //清空再添加，防止数据交叉。
                DiskDao.getInstance().setHyInfoList(data)
                refreshFinish()
            }
        }
        mAddressListPresenter!!.attachView(mIAddressListAdapter)
        mAddressListPresenter!!.getAddressList()
    }

    override fun initEvent() {
        mBinding!!.cancelText.setOnClickListener {
            mBinding!!.searchEdittext.setText("")
        }
        mBinding!!.initiateFinish.setOnClickListener {
            //点击完成进行群聊
            mMessageModels.clear()
            for (info in mSelectMemberList){
                // Builds a recipient model for each selected contact, using its rid as the id so
                // that it replaces any passed-in model with the same key.
                var messageModel = MessageModel(info.rid,0,info.appvip,info.headimg!!,0,
                    0,info.name!!, "",0,0,
                    0,"", info.type,0,info.hyid,
                    0)
                // For type 2 the name and avatar are also copied into byf and bye, next to the
                // type copied into byd.
                messageModel.byd = messageModel.type
                if (messageModel.type == 2) {
                    messageModel.byf = messageModel.name
                    messageModel.bye = messageModel.headimg
                }
                messageMap[info.rid] = messageModel
            }
            // The result includes passed-in models that were never unchecked as well as new
            // selections, in HashMap order rather than the order of clicks.
            for (key in messageMap.keys) {
                mMessageModels.add(messageMap[key]!!)
            }
            EventBus.getDefault().post(MessageEvent("GROUP_SENDING_DATA",mMessageModels))
            finish()
        }

        mBinding!!.searchEdittext.getmEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val search = s.toString().trim()
                // Each edit re-filters the adapter with the trimmed text, so clearing the box
                // through the cancel button shows the full list again.
                addressListAdapter!!.filter.filter(search)
            }
        })
        //选择列表
        addressListAdapter!!.setOnItemClickListener{ adapter, _, position ->
            val item:HyInfoModel = adapter.data[position] as HyInfoModel
            item.checked = !item.checked
            if (item.checked){//如果选中，就添加
                mSelectMemberList.add(item)
            }else{//如果取消选中，就删除
                mSelectMemberList.remove(item)
                // Unchecking also drops the passed-in model for this rid, so it is left out when
                // the user finishes.
                messageMap.remove(item.rid)
            }
            addressListAdapter!!.notifyDataSetChanged()
            memberAdapter!!.notifyDataSetChanged()

            refreshFinish()
        }
    }
    /**
     * Shows the count on the finish button and turns it green only while something is selected: 3
     * chosen gives "完成(3)" on green, 0 gives plain "完成" on grey.
     */
    private fun refreshFinish(){
        //修改完成的文字
        if (mSelectMemberList.size > 0 ){
            mBinding!!.initiateFinish.text = "完成(${mSelectMemberList.size})"
            mBinding!!.initiateFinish.setBackgroundResource(R.drawable.btn_green_5dp)
            mBinding!!.initiateFinish.setTextColor(resources.getColor(R.color.white,null))
        }else{
            mBinding!!.initiateFinish.text = "完成"
            mBinding!!.initiateFinish.setBackgroundResource(R.drawable.bg_light_grey_5dp)
            mBinding!!.initiateFinish.setTextColor(resources.getColor(R.color.color_grey_text,null))
        }
    }
}
