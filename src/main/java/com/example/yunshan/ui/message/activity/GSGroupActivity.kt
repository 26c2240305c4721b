/*
 * Lets the user pick groups to forward to. It reads an optional JSON list of already-chosen
 * message models from the intent and loads the group list through the address-list presenter.
 * Groups whose ids are already chosen start checked, and a horizontal strip mirrors the current
 * selection. On the finish click, each selected group becomes a MessageModel and is merged by id
 * into messageMap, and all of the map's values are posted on EventBus as GROUP_SENDING_DATA before
 * the screen closes. messageMap is the shared state throughout: it starts with the intent's
 * entries, loses an entry when that group is unchecked, and gets the new entries at finish.
 */
package com.example.yunshan.ui.message.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityGsGroupBinding
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.GroupListModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.network.presenter.AddressListPresenter
import com.example.yunshan.network.presenter.adapter.IAddressListAdapter
import com.example.yunshan.ui.message.adapter.GSGroupAdapter
import com.example.yunshan.ui.message.adapter.GroupSelectAdapter
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSConvertUtil
import org.greenrobot.eventbus.EventBus

/**
 * 群组 群转发
 */
class GSGroupActivity : BaseActivity<ActivityGsGroupBinding>() {

    private lateinit var gsGroupAdapter: GSGroupAdapter//群组适配器
    private lateinit var mGroupSelectAdapter: GroupSelectAdapter//选中群组
    private var mAddressListPresenter: AddressListPresenter? = null//通讯录
    private lateinit var mIAddressListAdapter: IAddressListAdapter//同上
    /**
     * Keyed by id, so two models with the same id collapse into one entry; intent entries whose
     * group never appears in the loaded list stay here and are posted at finish.
     */
    private lateinit var messageMap: HashMap<Long, MessageModel>//已选中
    private val mSelectGroupList: MutableList<GroupListModel> = ArrayList()//选中群组
    private var mMessageModels: MutableList<MessageModel> = ArrayList()//选中群组

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is only created in initData, so this relies on initData having run.
        mAddressListPresenter!!.detachView()
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityGsGroupBinding {
        return ActivityGsGroupBinding.inflate(layoutInflater)
    }

    override fun initData() {
        val selectModel = intent.getStringExtra("selectModel")
        if (selectModel != null) {
            // Without the extra, mMessageModels stays the empty default list and nothing starts
            // checked.
            mMessageModels = YSConvertUtil.fromJsonArray(selectModel, MessageModel::class.java) as MutableList<MessageModel>
        }
        messageMap = HashMap()
        mMessageModels.forEach {
            messageMap[it.id] = it
        }
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(mContext)//群组
        mBinding!!.selectMemberRecycler.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        val mData: MutableList<GroupListModel> = ArrayList()
        gsGroupAdapter = GSGroupAdapter(R.layout.item_address_list, mData)
        mGroupSelectAdapter = GroupSelectAdapter(R.layout.item_initiate_group_chat, mSelectGroupList)

        mBinding!!.recyclerView.adapter = gsGroupAdapter//群组列表
        mBinding!!.selectMemberRecycler.adapter = mGroupSelectAdapter//选中群组列表

        //群组列表——————————————————————————————————————————————————————————————————————————————————开始
        mAddressListPresenter = AddressListPresenter(mContext)
        mIAddressListAdapter = object : IAddressListAdapter() {
            //群组列表
            override fun getQunListSuccess(data: List<GroupListModel>) {
                super.getQunListSuccess(data)
                data.forEach {
                    // A group is matched by its id converted to Long, so a group already in the
                    // incoming selection shows checked and is added to the strip.
                    if(messageMap[it.id.toLong()]!=null) {//已选中
                        it.checked = true
                        mSelectGroupList.add(it)//已选中
                    }
                }
                gsGroupAdapter.setList(data)
                gsGroupAdapter.mLastList.addAll(data)
                // The strip adapter was given mSelectGroupList itself, so a notify is enough to
                // show the additions.
                mGroupSelectAdapter.notifyDataSetChanged()
                refreshFinish()
            }
        }
        mAddressListPresenter!!.attachView(mIAddressListAdapter)
        mAddressListPresenter!!.getQunList()
        //群组列表——————————————————————————————————————————————————————————————————————————————————结束
    }

    override fun initEvent() {
        mBinding!!.cancelText.setOnClickListener {
            mBinding!!.searchEdittext.setText("")
        }

        //搜索框
        mBinding!!.searchEdittext.getmEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val search = s.toString().trim()
                // Runs on every edit with trimmed text; the cancel button's setText("") also lands
                // here, with an empty string.
                gsGroupAdapter.filter.filter(search)
            }

        })
        //群组列表点击
        gsGroupAdapter.setOnItemClickListener { adapter, _, position ->
            val item: GroupListModel = adapter.data[position] as GroupListModel
            item.checked = !item.checked
            if(item.checked)
                mSelectGroupList.add(item)//已选中
            else {
                mSelectGroupList.remove(item)
                // Unchecking also drops the id from messageMap so an intent-supplied entry is not
                // posted; checking leaves the map alone until finish.
                messageMap.remove(item.id.toLong())//取消选中
            }
            gsGroupAdapter.notifyDataSetChanged()
            mGroupSelectAdapter.notifyDataSetChanged()
            refreshFinish()
        }
        //完成
        mBinding!!.initiateFinish.setOnClickListener {
            // The same list object is refilled and then posted, not a new one.
            mMessageModels.clear()
            mSelectGroupList.forEach {//已选中
                val message = MessageModel(
                    it.id.toLong(),
                    it.addtime.toLong(), 0, it.headimg, it.ltshow.toInt(), 0, it.name, "",
                    it.num.toInt(),
                    it.qzuid.toLong(),
                    it.stopsend.toInt(), "", 2, it.uptime.toLong(),
                    UserCache.getCurrentUser()!!.id.toLong(),
                    UserCache.getCurrentUser()!!.id.toLong()
                )
                message.byd = message.type
                if (message.type == 2) {
                    message.byf = message.name
                    message.bye = message.headimg
                }
                // Overwrites any intent entry with the same id, so a group selected in both places
                // is posted once, as the newly built model.
                messageMap[it.id.toLong()] = message
            }
            // HashMap iteration order decides the posted order, not the order in which groups were
            // checked.
            messageMap.keys.forEach {//已选中
                mMessageModels.add(messageMap[it]!!)
            }
            EventBus.getDefault().post(MessageEvent("GROUP_SENDING_DATA",mMessageModels))
            finish()
        }
    }

    /**
     * Three selected groups give "完成(3)" on a green background with white text; zero gives plain
     * "完成" in grey.
     */
    private fun refreshFinish() {
        if (mSelectGroupList.size > 0) {
            mBinding!!.initiateFinish.text = "完成(" + mSelectGroupList.size + ")"
            mBinding!!.initiateFinish.setBackgroundResource(R.drawable.btn_green_5dp)
            mBinding!!.initiateFinish.setTextColor(resources.getColor(R.color.white, null))
        } else {
            mBinding!!.initiateFinish.text = "完成"
            mBinding!!.initiateFinish.setBackgroundResource(R.drawable.bg_light_grey_5dp)
            mBinding!!.initiateFinish.setTextColor(resources.getColor(R.color.color_grey_text, null))
        }
    }
}
