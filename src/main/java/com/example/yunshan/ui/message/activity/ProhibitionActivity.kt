/*
 * Shows a switch that turns a group's stopsend flag on or off and spreads the change to members.
 * initData reads the room id, the current flag, the message model and a JSON member list from the
 * intent. It also sets the switch and attaches an IMessageAdapter to a MessagePresenter. initEvent
 * sends qunStopSend whenever the switch changes. The success callback updates the model, posts an
 * EventBus event and sends one socket message per member whose perm is neither 1 nor 2.
 */
package com.example.yunshan.ui.message.activity

import android.os.Bundle
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityProhibitionBinding
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.ui.message.model.StopSendModel
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.websocket.SocketClient
import org.greenrobot.eventbus.EventBus

class ProhibitionActivity: BaseActivity<ActivityProhibitionBinding>() {

    private var allMembers: MutableList<HyInfoModel> = mutableListOf()
    /**
     * Holds 1 when the switch is checked and 0 otherwise, and is sent as the new flag value.
     */
    private var stopSend: Int = 0
    private var rid: Long = 0
    private lateinit var messageModel: MessageModel
    private var mMessagePresenter: MessagePresenter? = null
    private lateinit var mIMessageAdapter: IMessageAdapter
    override fun onDestroy() {
        super.onDestroy()
        // The presenter is created in initData, so this relies on initData having run.
        mMessagePresenter!!.detachView()
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityProhibitionBinding {
        return ActivityProhibitionBinding.inflate(layoutInflater)
    }

    override fun initData() {
        stopSend = intent.getIntExtra("stopsend", 0)
        rid = intent.getLongExtra("roomid", 0)
        messageModel = intent.getSerializableExtra("messageModel") as MessageModel
        // If the extra is absent, allMembers stays empty and the success callback sends no socket
        // messages.
        val allMembersStr = intent.getStringExtra("allMembers")
        if (allMembersStr != null) {
            val membersList = YSConvertUtil.fromJsonArray(allMembersStr, HyInfoModel::class.java)
            allMembers = membersList as MutableList<HyInfoModel>
        }
        // Any nonzero stopsend value checks the switch; for example, 2 shows as on.
        mBinding!!.prohibitionSwitch.isChecked = stopSend != 0
        mBinding!!.prohibitionFlag.text = resources.getText(R.string.A2032)
        mMessagePresenter = MessagePresenter(mContext)
        mIMessageAdapter = object : IMessageAdapter() {
            override fun qunStopSendSuccess() {
                super.qunStopSendSuccess()
                // The model changes only after the server reports success, using the stopSend
                // value current at that moment.
                this@ProhibitionActivity.messageModel.stopsend = this@ProhibitionActivity.stopSend
                EventBus.getDefault().post(MessageEvent("GET_GROUP_CHAT_MESSAGE"))
                // Notify every member who is neither owner nor admin about the mute change
                for (item in this@ProhibitionActivity.allMembers) {
                    if (item.perm != 2 && item.perm != 1) {
                        val type =
                            if (this@ProhibitionActivity.stopSend == 1) "qfstopsend" else "qfcutsend"
                        val stopSendModel: StopSendModel =
                            StopSendModel(this@ProhibitionActivity.messageModel.id.toString(), item.uid.toString(), type)
                        SocketClient.sendMessage(YSConvertUtil.toJson(stopSendModel))

                    }
                }
            }
        }
        mMessagePresenter!!.attachView(mIMessageAdapter)
    }

    override fun initEvent() {
        mBinding!!.prohibitionSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            stopSend = if (isChecked) 1 else 0
            mMessagePresenter!!.qunStopSend(rid, stopSend)
        }
    }

}
