/*
 * Shows the conversation list held in a local store read through DiskDao, keeps it in step with
 * app-wide MessageEvents, and handles QR scans that add friends or join groups. refreshData
 * reloads the rows matching the search text and posts the total unread count as a
 * REFRESH_MESSAGE_UNREAD event. onMessageEvent edits the adapter's list in place for updates,
 * pins, deletes and renames posted elsewhere. Two presenters are attached in initData with
 * callback adapters: one fills the local contact table when it is empty, the other drives the scan
 * flows through searchUser, addQunUser, getQunInfo and a websocket message. Updated or unpinned
 * rows are placed by uptime, just before the first unpinned row with a smaller uptime.
 */
package com.example.yunshan.ui.message.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.example.yunshan.R
import com.example.yunshan.base.BaseFragment
import com.example.yunshan.databinding.FragmentMessageBinding
import com.example.yunshan.db.dao.DaoCallback
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.AddUserQunModel
import com.example.yunshan.model.AnnouncementModel
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.model.QunInfoModel
import com.example.yunshan.model.SearchUserModel
import com.example.yunshan.network.presenter.AddressListPresenter
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IAddressListAdapter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.ui.message.activity.AddFriendResultActivity
import com.example.yunshan.ui.message.activity.ChatActivity
import com.example.yunshan.ui.message.activity.OfficialAnnouncementActivity
import com.example.yunshan.ui.message.adapter.MessageAdapter
import com.example.yunshan.ui.message.model.NameAndImgModel
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.websocket.SocketClient
import com.example.yunshan.weight.LongClickPopupWindow
import com.example.yunshan.weight.MessagePopupWindow
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息列表
 */

class MessageFragment : BaseFragment<FragmentMessageBinding>() {
    /**
     * Set by initBarCodeLauncher. MessagePopupWindow receives it with a non-null assertion, so
     * that call must come first.
     */
    private var barcodeLauncher: ActivityResultLauncher<ScanOptions>? = null
    /**
     * Only passed to the adapter as its starting list. Later rows come from setList in refreshData
     * and from direct edits to messageAdapter.data.
     */
    private var mMessageModelList: MutableList<MessageModel>? = null
    private lateinit var messageAdapter: MessageAdapter

    //长按聊天弹窗
    private var longClickPopupWindow: LongClickPopupWindow? = null

    /**
     * Popup for the title bar's right icon, built with the scan launcher.
     */
    private var messagePopupWindow: MessagePopupWindow? = null
    private var mIAddressListAdapter: IAddressListAdapter? = null
    private var mIMessageAdapter: IMessageAdapter? = null

    private var mAddressListPresenter: AddressListPresenter? = null
    private var mMessagePresenter: MessagePresenter? = null


    /**
     * Holds the scanned group id between the addQunUser request and addQunUserSuccess. That
     * callback carries no id, so this field tells getQunInfo which group to ask for.
     */
    private var roomId = 0L//加群 房间号
    /**
     * Sum of unReadNum over the rows the adapter holds. It is recomputed whenever rows change and
     * sent with REFRESH_MESSAGE_UNREAD.
     */
    private var unReadCount = 0;//未读消息总数

    override fun getViewBinding(
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Presenters are detached and the subscriber is removed. The isRegistered check skips
     * unregister when initData never ran its register call.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAddressListPresenter?.detachView()
        mMessagePresenter?.detachView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initData() {
        // Because the subscriber is sticky, registering delivers the most recent sticky
        // MessageEvent that was already posted.
        EventBus.getDefault().register(this)

        mBinding!!.rxTitleBar.setLeftICon(null)

        mBinding!!.recyclerView.layoutManager =
            LinearLayoutManager(context)

        messageAdapter =
            MessageAdapter(R.layout.item_message_adapter, mMessageModelList)

        mBinding!!.recyclerView.adapter = messageAdapter

        // UserCache.announcement holds the JSON that the SET_OFFICIAL_ANNOUNCEMENT branch of
        // onMessageEvent writes. Without it, fixed placeholder texts are shown.
        val announcementStr = UserCache.announcement
        if (YSStringUtil.isNotEmpty(announcementStr, false)) {
            val announcementModel =
                YSConvertUtil.fromJson(announcementStr, AnnouncementModel::class.java)
            mBinding!!.includeOfficialNotice.messageTitle.text = announcementModel!!.title
            mBinding!!.includeOfficialNotice.messageValue.text = announcementModel.info
        } else {
            mBinding!!.includeOfficialNotice.messageTitle.text = "官方通告"
            mBinding!!.includeOfficialNotice.messageValue.text = "暂无公告"
        }

        // Needs messageAdapter assigned above, because its callback calls setList on it.
        refreshData()
        // registerForActivityResult must run before the fragment is started (an AndroidX rule).
        // The launcher must also exist before MessagePopupWindow below takes it.
        initBarCodeLauncher()


        messagePopupWindow =
            MessagePopupWindow(mContext, barcodeLauncher!!)

        mAddressListPresenter =
            AddressListPresenter(mContext)
        mIAddressListAdapter =
            object : IAddressListAdapter() {
                override fun getAddressListSuccess(data: List<HyInfoModel>) {
                    super.getAddressListSuccess(data)
                    // Each contact is stamped with the current user's id before it is saved, so
                    // the stored rows are tied to the logged-in account.
                    data.forEach {
                        it.userId = UserCache.currentUser!!.id.toLong()
                    }
                    DiskDao.getInstance().setHyInfoList(data)
                }
            }
        mAddressListPresenter!!.attachView(mIAddressListAdapter)

        mMessagePresenter =
            MessagePresenter(mContext)
        mIMessageAdapter = object : IMessageAdapter() {

            // Result of a type "1" scan. The local contact table is checked for this id. The user
            // data, plus the stored contact when one is found, goes to AddFriendResultActivity
            // under SEARCHUSER and HYINFO.
            override fun searchUserSuccess(data: SearchUserModel) {
                super.searchUserSuccess(data)
                DiskDao.getInstance().getHyInfoByIdSync(data.id, object : DaoCallback<List<HyInfoModel>> {
                    override fun onSuccess(listModels: List<HyInfoModel>) {
                        val bundle = Bundle()
                        bundle.putSerializable("SEARCHUSER", data)
                        if (listModels.isNotEmpty()) {
                            bundle.putSerializable("HYINFO", listModels[0])
                        }
                        YSActivityUtil.skipActivity(
                            mContext,
                            AddFriendResultActivity::class.java,
                            bundle
                        )
                    }

                    override fun onFailure(message: String?) {

                    }
                })
            }

            // Second step of the type "2" scan flow. It relies on the roomId field that the scan
            // handler saved before calling addQunUser.
            override fun addQunUserSuccess() {
                super.addQunUserSuccess()
                YSToastUtil.showMessage(mContext, "成功加入群聊")
                mMessagePresenter!!.getQunInfo(roomId)
            }

            // Third step. The local roomId shadows the field and is taken from the response. The
            // join is announced over the websocket, with the current user's id filling three
            // argument slots.
            override fun getQunInfoSuccess(data: QunInfoModel) {
                super.getQunInfoSuccess(data)
                val roomId = data.data.id
                val roomName = data.data.name
                //更新成员
                val addUserQunModel =
                    AddUserQunModel(
                        "qfadduserqun",
                        roomId,
                        roomName,
                        UserCache.currentUser!!.id,
                        UserCache.currentUser!!.name,
                        UserCache.currentUser!!.id,
                        UserCache.currentUser!!.id
                    )
                SocketClient.sendMessage(YSConvertUtil.toJson(addUserQunModel))
            }
        }
        mMessagePresenter!!.attachView(mIMessageAdapter)

        // On start the local contact table is read. The address list is fetched from the network
        // only when no rows come back, and its success callback above stores it.
        DiskDao.getInstance().getHyInfoSync("", object : DaoCallback<List<HyInfoModel>> {
            override fun onSuccess(data: List<HyInfoModel>) {
                if (data.isEmpty()) {
                    mAddressListPresenter!!.getAddressList()
                }
            }

            override fun onFailure(message: String?) {

            }
        })
    }

    override fun initEvent() {
        // The indicator is closed at once, because refreshData finishes later in a DAO callback.
        mBinding!!.swipeLayout.setOnRefreshListener {
            mBinding!!.swipeLayout.finishRefresh()
            refreshData()
        }

        // There is no paging: load-more only closes its indicator.
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.finishLoadMore()
        }

        // Opens the chat for the tapped row, passing that row's model under the key
        // "MessageModel".
        messageAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putSerializable("MessageModel",
                messageAdapter.data[position])
            YSActivityUtil.skipActivity(
                mContext,
                ChatActivity::class.java, bundle
            )
        }


        // Each long press builds a new popup bound to the pressed row. Returning true consumes the
        // press, so the item click does not also fire.
        messageAdapter.setOnItemLongClickListener { _, view, position ->
            val selectModel = messageAdapter.data[position]
            longClickPopupWindow =
                LongClickPopupWindow(mContext, selectModel)
            //已读
            longClickPopupWindow!!.setChatReadClickListener {
                // Marking a row as read updates it on screen and persists it. The total unread
                // count is recomputed and reposted here.
                selectModel.unReadNum = 0
                messageAdapter.notifyItemChanged(position)
                unReadCount = messageAdapter.data.sumOf { it.unReadNum }
                EventBus.getDefault().post(MessageEvent("REFRESH_MESSAGE_UNREAD", unReadCount))
                // As in stickyMessage and replaceMessageModel, rows get the current user's id
                // before they are written to the store.
                selectModel.userId = UserCache.currentUser!!.id.toLong()
                DiskDao.getInstance().setMessage(selectModel)
                longClickPopupWindow!!.dismiss()
            }
            //置顶
            longClickPopupWindow!!.setChatTopClickListener {
                stickyMessage(selectModel)
                longClickPopupWindow!!.dismiss()
            }
            //删除
            longClickPopupWindow!!.setDelChatClickListener {
                deleteMessage(selectModel)
                longClickPopupWindow!!.dismiss()
            }
            longClickPopupWindow!!.show(view)
            true
        }
        // Every edit reloads the list filtered by the new text. This includes clearing the field
        // through cancelText.
        mBinding!!.searchEdittext.getmEditText().addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    refreshData()
                }
            })

        mBinding!!.rxTitleBar.setRightBarClickListener {
            messagePopupWindow!!.show(mBinding!!.rxTitleBar.getmRightIconIv())
        }

        mBinding!!.cancelText.setOnClickListener {
            mBinding!!.searchEdittext.setText("")
        }

        mBinding!!.includeOfficialNotice.includeOfficialNotice.setOnClickListener {
            YSActivityUtil.skipActivity(mContext,
                OfficialAnnouncementActivity::class.java)
        }
    }


    /**
     * Reads the search box text and asks DiskDao for conversations matching it by name. The result
     * is applied through runOnUiThread so the adapter is touched on the main thread. The unread
     * total comes from the returned rows only, so while a search is active it counts matches only.
     * For example, rows with 3, 0 and 2 unread post 5.
     */
    private fun refreshData() {
        val nameKeywords = mBinding!!.searchEdittext.text.toString()
        DiskDao.getInstance().getMessageSyncByName(nameKeywords, object : DaoCallback<List<MessageModel>> {
            override fun onSuccess(data: List<MessageModel>) {
                mActivity!!.runOnUiThread {
                    unReadCount = 0
                    messageAdapter.setList(data)
                    for (messageModel in data) {
                        unReadCount += messageModel.unReadNum
                    }
                    EventBus.getDefault().post(MessageEvent("REFRESH_MESSAGE_UNREAD", unReadCount))
                }
            }

            override fun onFailure(message: String?) {
                YSToastUtil.showMessage(mContext, message)
            }

        })
    }

    /**
     * 删除消息列表
     */
    private fun deleteMessage(messageModel: MessageModel) {
        // The row is removed by id from the adapter list first (the posted model may be a copy
        // whose fields changed since), then deleted from the database.
        messageAdapter.data.removeAll { it.id == messageModel.id }
        // Full rebind, since the removed position is not tracked.
        messageAdapter.notifyDataSetChanged()
        DiskDao.getInstance().deleteMessageSync(messageModel)
    }

    /**
     * Registers the scan contract. A returned intent is read for a text payload, then handled as
     * one of two JSON commands: type "1" looks up a user by id, and type "2" joins the group with
     * that id. A result with no intent is ignored.
     */
    private fun initBarCodeLauncher() {
        barcodeLauncher = registerForActivityResult(
            ScanContract()
        ) { result: ScanIntentResult ->
            if (result.originalIntent == null) {
            } else {
                // The text is taken from the INTENT_EXTRA_KEY_QR_SCAN extra when present,
                // otherwise from the scanner's contents, otherwise an empty string.
                val scanResult: String?
                scanResult = if (result.originalIntent.getStringExtra(
                        "INTENT_EXTRA_KEY_QR_SCAN"
                    ) != null
                ) {
                    result.originalIntent.getStringExtra(
                        "INTENT_EXTRA_KEY_QR_SCAN"
                    )
                } else {
                    result.contents ?: ""
                }
                val len = scanResult!!.length
                // An empty result (also a timed-out scan, which has no contents) is shown as a
                // cancelled scan.
                if (len == 0) {
                    YSToastUtil.showMessage(mContext, "取消")
                } else {
                    Log.i("scanresult", scanResult)
                    // The payload is expected to be a JSON object with string fields type and id.
                    // Invalid JSON, a missing id or a non-numeric id throws, and the catch below
                    // only prints the stack trace. Types other than "1" and "2" do nothing.
                    try {
                        val jsonObject =
                            JSONObject.parseObject(scanResult)
                        val type = jsonObject.getString("type")
                        val id = jsonObject.getString("id")

                        when (type) {
                            "1" -> {
                                // 调用获取用户信息的接口
                                if (id.isNotEmpty()) {
                                    mMessagePresenter!!.searchUser(id.toLong())
                                }
                            }
                            "2" -> {
                                // 调用获取群的接口 加入指定群
                                if (id.isNotEmpty()) {
                                    // Saved for addQunUserSuccess, which then fetches this group's
                                    // info.
                                    roomId = id.toLong()
                                    val userIds = ArrayList<String>()
                                    userIds.add(UserCache.currentUser!!.id)
                                    // The list holds only the current user's id, so the request
                                    // adds the user who scanned to the group.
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

    /**
     * ThreadMode.MAIN lets every branch touch views and the adapter directly. The message string
     * picks the branch, and the payload is read from detail3, or from detail4 for DEL_HY_MESSAGE.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        if (event == null || YSStringUtil.isEmpty(event.message)) return
        // REFRESH_MESSAGE_LIST merges one changed conversation into the list and recomputes the
        // unread total over all rows.
        if (event.message == "REFRESH_MESSAGE_LIST") {
            val messageModel = event.detail3 as MessageModel
            var forFlag = false
            unReadCount = 0
            // The loop runs over a copy, because the adapter's own list is removed from and
            // inserted into inside it. Changing a list while iterating it with for-each would
            // throw ConcurrentModificationException.
            val mData = ArrayList<MessageModel>()
            mData.addAll(messageAdapter.data)

            for (model in mData) {
                if (model.id == messageModel.id) {
                    forFlag = true
                    // The existing row object is updated in place, so the unReadNum added at the
                    // end of this iteration is already the new value.
                    replaceMessageModel(model, messageModel)

                    for (i in 0 until messageAdapter.data.size) {
                        if (messageAdapter.data[i].id == model.id) {
                            messageAdapter.data.removeAt(i)
                            break
                        }
                    }

                    //按更新时间插入到非置顶消息之前
                    var addIndex = 0
                    for (i in 0 until messageAdapter.data.size) {
                        if (model.uptime > messageAdapter.data[i].uptime) {
                            if (messageAdapter.data[i].zd != 1) {
                                addIndex = i
                                break
                            }
                        }
                        if (i == messageAdapter.data.size - 1) {
                            addIndex = i + 1
                        }
                    }
                    messageAdapter.data.add(addIndex, model)
                }
                unReadCount += model.unReadNum
            }


            // A conversation not yet in the list is appended at the end rather than placed by
            // uptime.
            if (!forFlag) {
                messageAdapter.data.add(messageModel)
                unReadCount += messageModel.unReadNum
            }
            messageAdapter.notifyDataSetChanged()
            EventBus.getDefault().post(MessageEvent("REFRESH_MESSAGE_UNREAD", unReadCount))

        } else if (event.message == "STICKY_TOP_MESSAGE") {
            // STICKY_TOP_MESSAGE toggles the pin exactly as the long-press menu does.
            val messageModel = event.detail3 as MessageModel
            stickyMessage(messageModel)
        } else if (event.message == "DELETE_MESSAGE") {
            val messageModel = event.detail3 as MessageModel
            deleteMessage(messageModel)
        } else if (event.message == "GET_GROUP_CHAT_MESSAGE") {
            //更改行会名称和头像
            if (event.detail3 == null) return
            // The stored row found for UserCache.roomId gets the new name and headimg, written
            // back inside the DAO callback. Separately, the adapter row whose id equals that room
            // id gets the values in byf and bye and is redrawn.
            val model = event.detail3 as NameAndImgModel

            //取到保存当前聊天行会id
            val rid = UserCache.roomId

            //保存本地
            DiskDao.getInstance().getMessageSyncByRid(rid, object : DaoCallback<List<MessageModel>> {
                override fun onSuccess(data: List<MessageModel>) {
                    if (data.isNotEmpty()) {
                        val messageModel = data[0]
                        messageModel.name = model.name
                        messageModel.headimg = model.headImg
                        DiskDao.getInstance().setMessage(messageModel)
                    }
                }

                override fun onFailure(message: String?) {

                }
            })


            for (i in 0 until messageAdapter.data.size) {
                if (messageAdapter.data[i].id == rid) {
                    messageAdapter.data[i].byf = model.name
                    messageAdapter.data[i].bye = model.headImg
                    messageAdapter.notifyItemChanged(i)
                }
            }
        } else if (event.message == "STOP_OR_CUT_SEND") {
            // STOP_OR_CUT_SEND copies the incoming fields into every row with the same id.
            val eventModel = event.detail3 as MessageModel
            for (model in messageAdapter.data) {
                if (model.id == eventModel.id) {
                    replaceMessageModel(model, eventModel)
                }
            }
        } else if (event.message == "DEL_HY_MESSAGE") {
            // DEL_HY_MESSAGE deletes the stored row by the id in detail4 even when no row in the
            // list matches. The list row is removed only if one has that id.
            val rid = event.detail4
            DiskDao.getInstance().deleteMessageByIDSync(rid)
            var delModel: MessageModel? = null
            for (model in messageAdapter.data) {
                if (rid != null && model.id == rid) {
                    delModel = model
                }
            }
            if (delModel != null) {
                messageAdapter.data.remove(delModel)
                messageAdapter.notifyDataSetChanged()
            }
        } else if (event.message == "SET_OFFICIAL_ANNOUNCEMENT") {
            // The header shows the new notice, and the JSON is cached so initData can show it the
            // next time the fragment is created.
            val announcement = event.detail3 as AnnouncementModel
            mBinding!!.includeOfficialNotice.messageTitle.text = announcement.title
            mBinding!!.includeOfficialNotice.messageValue.text = announcement.info
            UserCache.announcement = YSConvertUtil.toJson(announcement)
        }
    }

    //替换消息列表内容
    private fun replaceMessageModel(model: MessageModel, messageModel: MessageModel) {
        // Copies the incoming conversation's fields onto the shown row. id and zd are not copied,
        // so the row keeps its identity and pin state, and userId is set to the current user.
        model.addtime = messageModel.addtime
        model.appvip = messageModel.appvip
        model.lx = messageModel.lx
        model.text = messageModel.text
        model.type = messageModel.byd
        model.name = messageModel.name
        model.headimg = messageModel.headimg
        model.bye = messageModel.bye
        model.byf = messageModel.byf
        model.uptime = messageModel.uptime
        model.uid = messageModel.uid
        model.userId = UserCache.currentUser!!.id.toLong()
        model.unReadNum = messageModel.unReadNum
        model.stopsend = messageModel.stopsend
        model.byd = messageModel.byd
    }


    /**
     * Toggles the pin flag zd. A pinned row (zd == 1) is removed and reinserted by uptime among
     * the rows using the same rule as REFRESH_MESSAGE_LIST. Any other row moves to index 0. The
     * flag is flipped afterwards and the row is saved.
     */
    private fun stickyMessage(selectModel: MessageModel) {
        if (selectModel.zd == 1) {
            for (index in 0 until messageAdapter.data.size) {
                if (messageAdapter.data[index].id == selectModel.id) {
                    messageAdapter.data.removeAt(index)
                    break
                }
            }
            //按更新时间插入到非置顶消息之前
            var addIndex = 0
            for (i in 0 until messageAdapter.data.size) {
                if (selectModel.uptime > messageAdapter.data[i].uptime) {
                    if (messageAdapter.data[i].zd != 1) {
                        addIndex = i
                        break
                    }
                }
                if (i == messageAdapter.data.size - 1) {
                    addIndex = i + 1
                }
            }

            messageAdapter.data.add(addIndex, selectModel)
        } else {
            for (index in 0 until messageAdapter.data.size) {
                if (messageAdapter.data[index].id == selectModel.id) {
                    messageAdapter.data.removeAt(index)
                    break
                }
            }
            // Pinning always puts the row first, ahead of rows pinned earlier.
            messageAdapter.data.add(0, selectModel)
        }

        // Flipped only after placement. While an unpinned row is reinserted, its own zd is not
        // checked, because it has already been removed from the list being scanned.
        selectModel.zd = if (selectModel.zd == 0) 1 else 0
        messageAdapter.notifyDataSetChanged()
        selectModel.userId = UserCache.currentUser!!.id.toLong()
        DiskDao.getInstance().setMessage(selectModel)
    }
}
