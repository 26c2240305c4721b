/*
 * Works in one of two modes, chosen by the ROOMID extra. With a room id, it saves the typed
 * passcode for that group and then finishes. Without one, it joins a group by passcode through a
 * chain of presenter callbacks: qunCodeJoinGroup, then JoinGroupSuccess, which adds the current
 * user; then addQunUserSuccess, which fetches the group info; then getQunInfoSuccess, which
 * announces the join over the socket and opens ChatActivity. joinedRoomId carries the group id
 * between these callbacks, because addQunUserSuccess receives no argument.
 */
package com.example.yunshan.ui.message.activity

import android.os.Bundle
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityPasswordJoinBinding
import com.example.yunshan.model.AddUserQunModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.model.QunInfoModel
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.websocket.SocketClient

/**
 * 口令进群
 */
class PasswordJoinGroupActivity : BaseActivity<ActivityPasswordJoinBinding>(){

    private var roomId: String? = null
    private var joinedRoomId: String? = null
    private var code: String? = null
    private var roomName: String? = null
    private var mIMessageAdapter: IMessageAdapter? = null //回调
    private var mMessagePresenter: MessagePresenter? = null

    override fun onDestroy() {
        super.onDestroy()
        // This releases the callback attached in initData. The !! assumes initData already created
        // the presenter.
        mMessagePresenter!!.detachView()
    }

    override fun initData() {
        roomId = intent.getStringExtra("ROOMID")
        code = intent.getStringExtra("code")
        roomName = intent.getStringExtra("ROOMNAME")
        // A non-empty ROOMID means the screen sets a passcode for an existing group, so the title
        // and button text change.
        if (YSStringUtil.isNotEmpty(roomId, false)) {
            mBinding!!.rxTitleBar.titleTv.text = "创建口令"
            mBinding!!.btnJoinGroup.text = "确认口令"
        } else {
            mBinding!!.rxTitleBar.titleTv.text = "口令进群"
        }

        // An incoming code extra is prefilled so the user only has to press the button.
        if (code!=null&&code!!.isNotEmpty()){
            mBinding!!.editPassword.setText(code)
        }

        mMessagePresenter = MessagePresenter(mContext)
        mIMessageAdapter = object : IMessageAdapter() {
            override fun JoinGroupSuccess(data: String) {
                super.JoinGroupSuccess(data)
                YSToastUtil.showMessage(mContext, "加入群聊成功")
                val userIds: ArrayList<String> = ArrayList()
                userIds.add(UserCache.getCurrentUser()!!.id)
                // The id is kept because the next callback, addQunUserSuccess, takes no parameters
                // but still needs it for getQunInfo.
                joinedRoomId = data
                // The list holds only the current user's id, so only that user is added to the
                // joined group.
                mMessagePresenter!!.addQunUser(data, userIds)
            }

            override fun saveQunCodeSuccess() {
                super.saveQunCodeSuccess()
                YSToastUtil.showMessage(mContext, "创建入群口令成功")
                finish()
            }

            override fun addQunUserSuccess() {
                super.addQunUserSuccess()
                // The id from JoinGroupSuccess must be numeric text, since toLong has no fallback
                // here.
                mMessagePresenter!!.getQunInfo(joinedRoomId!!.toLong())
            }

            override fun getQunInfoSuccess(data: QunInfoModel) {
                super.getQunInfoSuccess(data)

                // The literal "qfadduserqun", the group id and name, and the current user's id and
                // name go in positionally. The user id is repeated in the last two slots.
                val addUserQunModel = AddUserQunModel(
                    "qfadduserqun",
                    data.data.id,
                    data.data.name,
                    UserCache.getCurrentUser()!!.id,
                    UserCache.getCurrentUser()!!.name,
                    UserCache.getCurrentUser()!!.id,
                    UserCache.getCurrentUser()!!.id
                )
                // The join is serialized to JSON and pushed over the socket before the chat screen
                // opens.
                SocketClient.sendMessage(YSConvertUtil.toJson(addUserQunModel))

                // The MessageModel is built positionally from the group info. The string fields
                // pass through toLong and toInt, so any non-numeric value throws before
                // navigation.
                val messageModel = MessageModel(
                    data.data.id.toLong(),
                    data.data.addtime.toLong(),
                    0,
                    data.data.headimg,
                    data.data.ltshow.toInt(),
                    0,
                    data.data.name,
                    data.data.notice,
                    data.data.num.toInt(),
                    data.data.qzuid.toLong(),
                    data.data.stopsend,
                    "",
                    2,
                    data.data.uptime.toLong(),
                    0,
                    UserCache.getCurrentUser()!!.id.toLong(),
                    0,
                    null,
                    null,
                    0,
                    2,
                    data.data.headimg,
                    data.data.name
                )
                val bundle = Bundle()
                // ChatActivity receives the model as a Serializable under the key "MessageModel".
                // This activity is not finished after a join.
                bundle.putSerializable("MessageModel", messageModel)
                YSActivityUtil.skipActivity(mContext, ChatActivity::class.java, bundle)
            }

        }

        mMessagePresenter!!.attachView(mIMessageAdapter)

    }

    override fun initEvent() {
        mBinding!!.btnJoinGroup.setOnClickListener {
            val password = mBinding!!.editPassword.text.toString()
            // An empty field is ignored silently, with no toast and no request.
            if (password.isNotEmpty()) {
                if (YSStringUtil.isNotEmpty(roomId, false)) {
                    if (YSStringUtil.isNotEmpty(password, false)) {
                        // In create mode roomId must parse as a Long. Success ends in
                        // saveQunCodeSuccess, which shows a toast and finishes.
                        mMessagePresenter!!.saveQunCode(roomId!!.toLong(), password)
                    } else {
                        YSToastUtil.showMessage(mContext, "请输入口令")
                    }
                } else {
                    // In join mode the passcode alone is sent. On success, JoinGroupSuccess starts
                    // the add-user chain.
                    mMessagePresenter!!.qunCodeJoinGroup(password)
                }
            }
        }
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityPasswordJoinBinding {
        return ActivityPasswordJoinBinding.inflate(layoutInflater)
    }
}
