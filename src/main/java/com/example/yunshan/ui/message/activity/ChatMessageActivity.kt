/*
 * Shows a friend's profile and chat settings for the conversation passed in under "MESSAGEMODEL":
 * avatar, name, friend uid and a pin switch. Clearing the history deletes the local conversation
 * record by the model's id and returns to MainActivity. Deleting a friend first asks the server
 * through MessagePresenter. Only the delFriendSuccess callback then removes local data, posts
 * EventBus events for other screens, returns to MainActivity and tells the socket server. Turning
 * the pin switch posts a STICKY_TOP_MESSAGE event that carries the model.
 */
package com.example.yunshan.ui.message.activity

import android.content.Intent
import android.os.Bundle
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityChatMessageBinding
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.MessageModel
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.ui.main.activity.MainActivity
import com.example.yunshan.ui.message.model.DeleteHYModel
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.websocket.SocketClient
import com.example.yunshan.weight.RemindDialog
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.greenrobot.eventbus.EventBus

/**
 * 好友资料信息页面
 *
 */
class ChatMessageActivity : BaseActivity<ActivityChatMessageBinding>() {

    private var doNotDisturb: Int = 0
    /**
     * Copied from messageModel.zd, and any nonzero value counts as pinned, so zd = 1 or zd = 2
     * both start the switch checked.
     */
    private var stickyMessage = 0
    private lateinit var mMessagePresenter: MessagePresenter
    private lateinit var messageModel: MessageModel
    private  var mIMessageAdapter : IMessageAdapter? = null

    override fun onDestroy() {
        super.onDestroy()
        mMessagePresenter.detachView()
    }
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityChatMessageBinding {
        return ActivityChatMessageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The non-null cast throws if the extra is missing; every handler below reads
        // messageModel.
        messageModel = intent.getSerializableExtra("MESSAGEMODEL") as MessageModel
        stickyMessage = messageModel.zd
        mBinding!!.topSwitch.isChecked = stickyMessage != 0
        mBinding!!.chatMessageSwitch.isChecked = doNotDisturb != 0
        GlideUtil.loadGrayscaleImage(mContext, messageModel.headimg, mBinding!!.userHeader,  5, RoundedCornersTransformation.CornerType.ALL)
        mBinding!!.userName.text = messageModel.name
        // Two identifiers are in use here: uid names the friend (shown here, passed to delFriend,
        // and the key for deleteHyInfoSync), while id names the conversation (deleteQunInfoSync
        // and the event payloads).
        mBinding!!.textUserid.text = "ID:" + messageModel.uid
        mMessagePresenter = MessagePresenter(mContext)
        mIMessageAdapter = object : IMessageAdapter(){
            override fun delFriendSuccess() {
                super.delFriendSuccess()
                // Local rows are removed before the events go out. DELETE_MESSAGE carries the
                // whole model, REFRESH_ADDRESS_LIST carries nothing, and DEL_HY_MESSAGE carries
                // only the conversation id.
                DiskDao.getInstance().deleteQunInfoSync(messageModel.id)
                DiskDao.getInstance().deleteHyInfoSync(messageModel.uid)
                YSToastUtil.showMessage(mContext, "删除好友")
                EventBus.getDefault().post(MessageEvent("DELETE_MESSAGE",messageModel))
                EventBus.getDefault().post(MessageEvent("REFRESH_ADDRESS_LIST"))
                EventBus.getDefault().post(MessageEvent("DEL_HY_MESSAGE",messageModel.id))
                YSActivityUtil.skipActivityFlags(mContext,MainActivity::class.java,Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // UserCache.getCurrentUser()!! throws when no user is cached. The payload holds
                // the conversation id and the friend uid as strings, the current user id and the
                // tag "qfdelhy".
                SocketClient.sendMessage(YSConvertUtil.toJson(DeleteHYModel(messageModel.id.toString(),messageModel.uid.toString(),UserCache.getCurrentUser()!!.id,"qfdelhy")))
            }
        }
        mMessagePresenter.attachView(mIMessageAdapter)
    }

    override fun initEvent() {
        mBinding!!.layoutComplaint.setOnClickListener {
            YSActivityUtil.skipActivity(mContext, FeedBackActivity::class.java)
        }
        //清除聊天记录
        mBinding!!.textClearRecorde.setOnClickListener {
            val delMessageDialog = RemindDialog(mContext,"确认删除聊天记录吗！")
            delMessageDialog.setOnTrueClickListener {
                // Only the conversation record is deleted; the friend record stays, unlike the
                // delete-friend path, which also removes it by uid.
                DiskDao.getInstance().deleteQunInfoSync(messageModel.id)
                YSToastUtil.showMessage(mContext, "删除聊天记录")
                delMessageDialog.dismiss()
                YSActivityUtil.skipActivityFlags(mContext,MainActivity::class.java,Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            delMessageDialog.setOnCancelClickListener {
                delMessageDialog.dismiss()
            }
            delMessageDialog.show()
        }
        //删除好友
        mBinding!!.textDelFriend.setOnClickListener {
            val delHYDialog = RemindDialog(mContext,"确认删除好友吗！")
            delHYDialog.setOnTrueClickListener {
                // Only the request is sent here, and the dialog closes at once; local data changes
                // only if the presenter later calls delFriendSuccess.
                mMessagePresenter.delFriend(messageModel.uid)
                delHYDialog.dismiss()
            }
            delHYDialog.setOnCancelClickListener {
                delHYDialog.dismiss()
            }
            delHYDialog.show()
        }
        //消息免打扰
        mBinding!!.chatMessageSwitch.setOnCheckedChangeListener { _, _ -> }
        //置顶消息
        mBinding!!.topSwitch.setOnCheckedChangeListener { _, _ ->
            EventBus.getDefault().post(MessageEvent("STICKY_TOP_MESSAGE",messageModel))
        }
    }
}
