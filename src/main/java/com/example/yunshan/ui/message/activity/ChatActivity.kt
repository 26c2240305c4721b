/*
 * Runs one chat room screen: it loads the room's stored messages into a ChatAdapter list, clears
 * the room's unread count and sends text, emoji, image and two other message kinds. Each send sets
 * sendType, builds a QunFaSayModel with makeQunFaSay and passes it to
 * MessagePresenter.saveChatInfo. The success callback stamps the returned id and pushes the JSON
 * over SocketClient; for byd 1 rooms it also stores and shows the message locally, then calls
 * TaskPresenter.saveTaskQun. messageModel is the state every handler reads, and EventBus events
 * can rename the title, toggle zd or replace that model. The handlers set in initEvent dereference
 * fields that initData creates, so initData must run first.
 */
package com.example.yunshan.ui.message.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityChatBinding
import com.example.yunshan.db.dao.DaoCallback
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.ChatListModel
import com.example.yunshan.model.GroupNoticeModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.model.QunFaSayContent
import com.example.yunshan.model.QunFaSayModel
import com.example.yunshan.model.QunInfoModel
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.TaskPresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.network.presenter.adapter.ITaskAdapter
import com.example.yunshan.ui.message.adapter.ChatAdapter
import com.example.yunshan.ui.message.model.NameAndImgModel
import com.example.yunshan.ui.user.activity.AuthenticationActivity
import com.example.yunshan.utils.ConvertDataUtil
import com.example.yunshan.utils.FileSizeUtil
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSChooseImageUtil
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.websocket.SocketClient
import com.example.yunshan.weight.ChatBottomPopupWindow
import com.example.yunshan.weight.RemindDialog
import com.example.yunshan.weight.TakePhotoPopWin
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.ArrayList
import java.util.Date

class ChatActivity : BaseActivity<ActivityChatBinding>() {

    /**
     * Popup offering album or camera; a new one is built on every img1 click and dismissed from
     * its own callback.
     */
    var takePhotoPopWin: TakePhotoPopWin? = null
    /**
     * Group details from getQunInfo; stays null until that call returns, and only byd 2 rooms
     * request it, so the notice click does nothing before then.
     */
    private var qunInfoDataModel: QunInfoModel? = null
    /**
     * Both presenters are recreated on each initData call, after the old ones are detached.
     */
    private var mMessagePresenter: MessagePresenter? = null
    private lateinit var mIMessageAdapter: IMessageAdapter
    private lateinit var mITaskAdapter: ITaskAdapter
    private var mTaskPresenter: TaskPresenter? = null
    var mAdapter: ChatAdapter? = null
    /**
     * Room taken from the intent extra; byd 1 picks the name/headimg/uid fields and any other
     * value picks byf/bye.
     */
    var messageModel: MessageModel? = null
    var qunFaSayModel: QunFaSayModel? = null
    /**
     * Owner id from qzuid, handed to ChatAdapter.
     */
    var qzid: Long = 0
    var chatBottomPopupWindow: ChatBottomPopupWindow? = null
    /**
     * Copied into content.type by makeQunFaSay, so each sender sets it just before building: 1
     * with text, 2 with an emoji gid, 4 with an image URL, and 5 or 6 from img2 and img3.
     */
    var sendType: Int = 1
    /**
     * Assigned only when the notice list is non-empty, which is also the only case that makes
     * clNotice visible and clickable.
     */
    private lateinit var groupNoticeModel: GroupNoticeModel
    /**
     * Assigned only when the current user's istrue is not "1".
     */
    private lateinit var remindDialog: RemindDialog

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityChatBinding {
        return ActivityChatBinding.inflate(layoutInflater)
    }

    /**
     * Stores the new intent so initData reads its MessageModel extra and rebuilds the adapter,
     * presenters and title for that room.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Zero means no room is open; initData sets it to the room id.
        UserCache.currentRid = 0
        mMessagePresenter!!.detachView()
        mTaskPresenter?.detachView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initData() {
        // initData can run again through onNewIntent, and EventBus rejects registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        showDialog()
        // The cast throws if the extra is missing or of another type.
        messageModel = intent.getSerializableExtra("MessageModel") as MessageModel
        if (messageModel!!.byd == 1) {
            mBinding!!.rxTitleBar.titleTv.text = messageModel!!.name
        } else {
            mBinding!!.rxTitleBar.titleTv.text = messageModel!!.byf
        }
        UserCache.currentRid = messageModel!!.id
        qzid = messageModel!!.qzuid.toLong()
        // A fresh adapter starts empty; refreshData fills it from the local store.
        mAdapter = ChatAdapter(R.layout.item_chat, ArrayList(), qzid)
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding!!.recyclerView.adapter = mAdapter
        refreshData()
        cleanUpUnReadCount()
        // Detaching first keeps a rerun of initData from leaving the earlier presenters attached.
        mMessagePresenter?.detachView()
        mTaskPresenter?.detachView()
        mMessagePresenter = MessagePresenter(mContext)
        mIMessageAdapter = object : IMessageAdapter() {

            override fun saveChatInfoSuccess(id: String, qunFaSayModel: QunFaSayModel) {
                super.saveChatInfoSuccess(id, qunFaSayModel)
                // The id returned by saveChatInfo is written into the model that was saved before
                // the socket send, so the pushed message carries it.
                qunFaSayModel.content.id = id
                SocketClient.sendMessage(YSConvertUtil.toJson(qunFaSayModel))
                // Only byd 1 rooms store and list the sent message here.
                if (qunFaSayModel.content.byd == 1) {
                    initMessage(qunFaSayModel)
                }
                // The task report runs after every successful save, whatever the room kind.
                mTaskPresenter!!.saveTaskQun()
            }

            override fun upImgSuccess(imgUrl: String) {
                super.upImgSuccess(imgUrl)
                // Same mute rule as the other senders, written inverted: blocked only when
                // stopsend is non-zero and the user is not the owner qzuid.
                if (messageModel!!.stopsend != 0 && messageModel!!.qzuid != UserCache.currentUser!!.id.toLong()) {
                    YSToastUtil.showMessage(mContext, "您已被禁言")
                    return
                }
                sendType = 4
                qunFaSayModel = makeQunFaSay()
                // Seconds since the epoch: a Date().time of 1700000000123 ms gives 1700000000.
                qunFaSayModel!!.content.addtime = (Date().time / 1000)
                qunFaSayModel!!.content.img = imgUrl
                mMessagePresenter!!.saveChatInfo(qunFaSayModel!!)
            }

            override fun getQunInfoSuccess(data: QunInfoModel) {
                super.getQunInfoSuccess(data)
                qunInfoDataModel = data
                // Copies the group's stopsend into messageModel so the mute checks use the server
                // value.
                messageModel!!.stopsend = qunInfoDataModel!!.stopsend
            }

            override fun getGroupNoticesSuccess(data: List<GroupNoticeModel>) {
                super.getGroupNoticesSuccess(data)
                // An empty list leaves the notice bar hidden and groupNoticeModel unassigned.
                if (data.isNotEmpty()) {
                    mBinding!!.clNotice.visibility = View.VISIBLE
                    groupNoticeModel = data[0]
                    GlideUtil.loadAnyImage(
                        mContext,
                        groupNoticeModel.fmimg,
                        mBinding!!.imgNotice,
                        R.mipmap.icon_gg_default
                    )
                    mBinding!!.textNoticeTitle.text = groupNoticeModel.title
                    mBinding!!.textInfo.text = groupNoticeModel.notice
                }
            }

        }
        mTaskPresenter = TaskPresenter(mContext)
        mITaskAdapter = object : ITaskAdapter() {
            override fun saveTaskQunSuccess() {
                super.saveTaskQunSuccess()
                YSToastUtil.showMessage(mContext, "任务完成")
            }
        }
        mTaskPresenter!!.attachView(mITaskAdapter)
        mMessagePresenter!!.attachView(mIMessageAdapter)
        // Emoji picker; a chosen emoji id travels in content.gid with sendType 2, and the popup
        // closes whether or not the user is muted.
        chatBottomPopupWindow = ChatBottomPopupWindow(mContext, object : ChatBottomPopupWindow.ChatBottomPopupWindowListener {
            override fun onItemClickListener(emojiId: String) {
                // Sending is allowed when the room is not muted or the user owns it: stopsend 1,
                // qzuid 42 and current user 42 still sends.
                if (messageModel!!.stopsend == 0 || messageModel!!.qzuid == UserCache.currentUser!!.id.toLong()) {
                    sendType = 2
                    qunFaSayModel = makeQunFaSay()
                    qunFaSayModel!!.content.addtime = (Date().time / 1000)
                    qunFaSayModel!!.content.gid = emojiId
                    mMessagePresenter!!.saveChatInfo(qunFaSayModel!!)
                    chatBottomPopupWindow!!.dismiss()
                } else {
                    YSToastUtil.showMessage(mContext, "您已被禁言")
                    chatBottomPopupWindow!!.dismiss()
                }
            }
        })
        // Only byd 2 rooms fetch group info and the first page of notices.
        if (messageModel!!.byd == 2) {
            mMessagePresenter!!.getQunInfo(messageModel!!.id)
            mMessagePresenter!!.getGroupNotices(1, messageModel!!.id)
        }
    }

    override fun initEvent() {
        mBinding!!.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A non-empty input swaps the emoji and add buttons for the send button; clearing
                // it swaps them back.
                if (s!!.isNotEmpty()) {
                    mBinding!!.imgChatEmoji.visibility = View.GONE
                    mBinding!!.imgChatAdd.visibility = View.GONE
                    mBinding!!.btnSendMessage.visibility = View.VISIBLE
                } else {
                    mBinding!!.imgChatEmoji.visibility = View.VISIBLE
                    mBinding!!.imgChatAdd.visibility = View.VISIBLE
                    mBinding!!.btnSendMessage.visibility = View.GONE
                }
            }

        })
        // The input is cleared and the buttons reset even when the mute check blocks the send.
        mBinding!!.btnSendMessage.setOnClickListener {
            if (messageModel!!.stopsend == 0 || messageModel!!.qzuid == UserCache.currentUser!!.id.toLong()) {
                sendType = 1
                qunFaSayModel = makeQunFaSay()
                qunFaSayModel!!.content.addtime = (Date().time / 1000)
                qunFaSayModel!!.content.text = mBinding!!.inputEdit.text.toString()
                mMessagePresenter!!.saveChatInfo(qunFaSayModel!!)
            } else {
                YSToastUtil.showMessage(mContext, "您已被禁言")
            }
            mBinding!!.imgChatEmoji.visibility = View.VISIBLE
            mBinding!!.imgChatAdd.visibility = View.VISIBLE
            mBinding!!.btnSendMessage.visibility = View.GONE
            mBinding!!.inputEdit.setText("")
        }
        mBinding!!.imgChatEmoji.setOnClickListener {
            chatBottomPopupWindow!!.show(window.decorView)
        }
        mBinding!!.imgChatAdd.setOnClickListener {
            // Toggles the extra panel holding img1, img2 and img3.
            if (mBinding!!.takePic.visibility == View.VISIBLE) {
                mBinding!!.takePic.visibility = View.GONE
            } else {
                mBinding!!.takePic.visibility = View.VISIBLE
            }
        }
        mBinding!!.img1.setOnClickListener {
            // The picked or captured image comes back through onActivityResult.
            takePhotoPopWin = TakePhotoPopWin(this) { v ->
                takePhotoPopWin?.dismiss()
                when(v.id) {
                    R.id.btn_pick_photo -> {
                        YSChooseImageUtil.openPictureCrop(mActivity, 1)   //打开相册
                    }
                    R.id.btn_take_photo -> {
                        YSChooseImageUtil.openCarmaCrop(mActivity)  //打开相机
                    }
                }
            }
            takePhotoPopWin!!.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
        }
        mBinding!!.img2.setOnClickListener {
            if (messageModel!!.stopsend == 0 || messageModel!!.qzuid == UserCache.currentUser!!.id.toLong()) {
                // No text, image or gid is set, so only sendType 5 marks this message.
                sendType = 5
                qunFaSayModel = makeQunFaSay()
                qunFaSayModel!!.content.addtime = (Date().time / 1000)
                mMessagePresenter!!.saveChatInfo(qunFaSayModel!!)
            } else {
                YSToastUtil.showMessage(mContext, "您已被禁言")
            }

        }
        mBinding!!.img3.setOnClickListener {
            takePhotoPopWin?.dismiss()
            if (messageModel!!.stopsend == 0 || messageModel!!.qzuid == UserCache.currentUser!!.id.toLong()) {
                // Like img2 but with sendType 6; it also closes any open photo popup first.
                sendType = 6
                qunFaSayModel = makeQunFaSay()
                qunFaSayModel!!.content.addtime = (Date().time / 1000)
                mMessagePresenter!!.saveChatInfo(qunFaSayModel!!)
            } else {
                YSToastUtil.showMessage(mContext, "您已被禁言")
            }
        }
        mBinding!!.rxTitleBar.setRightBarClickListener {
            val bundle = Bundle()
            // byd 1 opens ChatMessageActivity; otherwise only type 2 opens
            // GroupChatMessageActivity, and any other room does nothing.
            if (messageModel!!.byd == 1) {
                bundle.putSerializable("MESSAGEMODEL", messageModel)
                YSActivityUtil.skipActivity(mContext, ChatMessageActivity::class.java, bundle)
            } else if (messageModel!!.type == 2) {
                bundle.putSerializable("MESSAGEMODEL", messageModel)
                YSActivityUtil.skipActivity(mContext, GroupChatMessageActivity::class.java, bundle)
            }
        }
        mBinding!!.imgDismiss.setOnClickListener {
            mBinding!!.clNotice.visibility = View.GONE
        }
        mBinding!!.clNotice.setOnClickListener {
            val bundle = Bundle()
            // Without group info there is no perm to pass, so the click is ignored.
            if (qunInfoDataModel == null) return@setOnClickListener
            bundle.putLong("id",groupNoticeModel.id.toLong())
            bundle.putInt("perm",qunInfoDataModel!!.perm)
            YSActivityUtil.skipActivity(mContext, GroupNoticeDetailActivity::class.java, bundle)
            // The bar hides after opening the detail screen, as the dismiss button does.
            mBinding!!.clNotice.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 188 with RESULT_OK is handled; others are ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            val pathList = YSChooseImageUtil.getImagePathList(data!!)
            if (pathList!!.isNotEmpty()) {
                // Only the first returned path is used.
                val path = pathList[0]
                val photoSize = FileSizeUtil.getFileOrFilesSize(path, 2)
                // The size from unit 2 must be below 5*1024: 4000 uploads, 6000 shows the
                // too-large toast.
                if (5*1024 > photoSize) {
                    val outFile = File(path)
                    // upImgSuccess sets sendType to 4 again when the upload returns, since another
                    // send may have changed it meanwhile.
                    sendType = 4
                    mMessagePresenter!!.upImg(outFile)
                } else {
                    YSToastUtil.showMessage(mContext, "图片太大，更换头像图片最大5M")
                }
            }
        }
    }

    /**
     * Reads sendType at call time, so callers set it first; text, img and gid are filled in
     * afterwards by the caller.
     */
    private fun makeQunFaSay(): QunFaSayModel {
        val curTime = (Date().time / 1000)
        var name = ""
        var headimg = ""
        var uid = ""
        // byd 1 addresses the peer by name, headimg and uid; otherwise the room's byf and bye are
        // used.
        if (messageModel!!.byd == 1) {
            name = messageModel!!.name
            headimg = messageModel!!.headimg
            uid = messageModel!!.uid.toString()
        } else {
            // When byd is not 1, uid stays empty, so the outer to_uid is "".
            name = messageModel!!.byf!!
            headimg = messageModel!!.bye!!
        }

        // Sender fields come from UserCache, room fields from messageModel; byb repeats the sender
        // id and byc holds the owner id.
        val content = QunFaSayContent(
            id = "",
            addtime = curTime,
            rid = messageModel!!.id,
            uid = UserCache.currentUser!!.id.toLong(),
            name = UserCache.currentUser!!.name,
            text = "",
            token = UserCache.token!!,
            img = "",
            headimg = UserCache.currentUser!!.headimg,
            appvip = messageModel!!.appvip,
            type = sendType,
            link = "",
            price = "",
            bya = "",
            gid = "",
            byb = UserCache.currentUser!!.id,
            byc = messageModel!!.qzuid.toInt(),
            byd = messageModel!!.byd,
            bye = headimg,
            byf = name
        )
        if (messageModel!!.type == 2) {
            // For type 2, when headimg lacks both "http:" and "https:", bye is replaced with a
            // default group picture.
            if (!messageModel!!.headimg.contains("http:") && !messageModel!!.headimg.contains("https:")) {
                content.bye = "http://cdn.example/picture/group/qundefault.png"
            }
        }
        // Envelope sent as JSON over the socket once saveChatInfo returns an id.
        return QunFaSayModel(
            type = "qfsay",
            to_client_id = "all",
            room_id = messageModel!!.id,
            uid = UserCache.currentUser!!.id,
            to_uid = uid,
            content = content
        )
    }

    /**
     * Called only after a successful save in byd 1 rooms.
     */
    private fun initMessage(qunFaSayModel: QunFaSayModel) {
        val message = ConvertDataUtil.initQunInfo(qunFaSayModel)
        message.userId = UserCache.currentUser!!.id.toLong()
        // Stored with the current user's id so the local history belongs to this account.
        DiskDao.instance.setQunInfo(message)
        // Appends to the visible list only when the message's rid matches the open room.
        if (message.rid == messageModel!!.id) {
            mAdapter!!.addData(message)
            if (mAdapter!!.data.size > 0) {
                mBinding!!.recyclerView.scrollToPosition(mAdapter!!.data.size - 1)
            }
        }
        // For byd 1 the model given to setMessageModel carries the peer's name and picture in
        // place of the sender's.
        if(messageModel!!.byd == 1){
            qunFaSayModel.content.name = messageModel!!.name
            qunFaSayModel.content.headimg = messageModel!!.headimg
        }
        ConvertDataUtil.setMessageModel(qunFaSayModel)
    }


    /**
     * Replaces the whole list with the stored messages of this room and scrolls to the last one.
     */
    private fun refreshData() {
        DiskDao.instance.getQunInfoSync(messageModel!!.id,
            object : DaoCallback<List<ChatListModel>> {
                override fun onSuccess(data: List<ChatListModel>) {
                    // The list update is posted to the UI thread because the adapter and
                    // RecyclerView are touched.
                    runOnUiThread {
                        mAdapter!!.setList(data)
                        if (mAdapter!!.data.size > 0) {
                            mBinding!!.recyclerView.scrollToPosition(mAdapter!!.data.size - 1)
                        }
                    }
                }

                override fun onFailure(message: String?) {
                    YSToastUtil.showMessage(mContext, message)
                }
            })
    }

    /**
     * Loads the stored entry for this room, zeroes its unread count and saves it.
     */
    private fun cleanUpUnReadCount() {
        DiskDao.instance.getMessageSyncByRid(messageModel!!.id,
            object : DaoCallback<List<MessageModel>> {
                override fun onSuccess(data: List<MessageModel>) {
                    runOnUiThread {
                        if (data.isNotEmpty()) {
                            // Only the first stored entry is updated.
                            val messageBean = data[0]
                            messageBean.unReadNum = 0
                            // byd is overwritten with the entry's type before saving.
                            messageBean.byd = messageBean.type
                            messageBean.userId = UserCache.currentUser!!.id.toLong()
                            DiskDao.instance.setMessage(messageBean)
                            // Tells the conversation list to refresh with the updated entry.
                            EventBus.getDefault()
                                .post(MessageEvent("REFRESH_MESSAGE_LIST", messageBean))
                        }
                    }
                }

                override fun onFailure(message: String?) {

                }
            }
        )
    }

    /**
     * Sticky main-thread subscriber; events are told apart by their message string and the payload
     * in detail3.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent?) {
        if (messageEvent == null) return
        if (YSStringUtil.isEmpty(messageEvent?.message)) return
        // New incoming messages are appended only when their rid is this room's id.
        if (messageEvent!!.message == "REFRESH_CHAT_LIST") {
            val chatList = messageEvent.detail3 as ChatListModel
            if (chatList.rid == messageModel!!.id) {
                mAdapter!!.addData(chatList)
                if (mAdapter!!.data.size > 0) {
                    mBinding!!.recyclerView.scrollToPosition(mAdapter!!.data.size - 1)
                }
            }
        } else if (messageEvent.message == "GET_GROUP_CHAT_MESSAGE") {
            // A non-empty new name updates the title and the field that matches byd: name for 1,
            // byf otherwise.
            messageEvent.detail3?.let {
                val nameAndImgModel = messageEvent.detail3 as NameAndImgModel
                if (YSStringUtil.isNotEmpty(nameAndImgModel.name, false)) {
                    mBinding!!.rxTitleBar.titleTv.text = nameAndImgModel.name
                    if (messageModel!!.byd == 1) {
                        messageModel!!.name = nameAndImgModel.name
                    } else {
                        messageModel!!.byf = nameAndImgModel.name
                    }
                }
            }
        } else if (messageEvent.message == "STICKY_TOP_MESSAGE") {
            val messageModel = messageEvent.detail3 as MessageModel
            // Toggles pinning only for this room.
            if (messageModel.id == this.messageModel!!.id) {
                // Any non-zero zd becomes 0 and 0 becomes 1: 3 turns into 0, 0 into 1.
                this.messageModel!!.zd = if (this.messageModel!!.zd != 0) {
                    0
                } else {
                    1
                }
            }
        } else if (messageEvent.message == "STOP_OR_CUT_SEND") {
            // Replaces the whole model of this room, so later mute checks use the new stopsend.
            if ((messageEvent.detail3 as MessageModel).id == messageModel!!.id)
                messageModel = messageEvent.detail3 as MessageModel
        }
    }

    private fun showDialog() {
        // Unverified users see the dialog; both buttons close this screen, and the confirm button
        // first opens AuthenticationActivity.
        if (UserCache.currentUser!!.istrue != "1") {
            remindDialog = RemindDialog(
                mContext,
                "你还没有实名认证，请前往认证")
            remindDialog.setOnCancelClickListener {
                finish()
            }
            remindDialog.setOnTrueClickListener {
                YSActivityUtil.skipActivity(
                    mContext,
                    AuthenticationActivity::class.java
                )
                finish()
            }
            remindDialog.show()
        }
    }
}
