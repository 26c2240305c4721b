/*
 * A group chat settings screen: it loads the group's info and member list through MessagePresenter
 * and wires each settings row to another screen or action. initData reads the MessageModel passed
 * in the intent and builds a five-column member grid. It creates the callback object whose methods
 * receive the presenter's results, then requests group info and members using messageModel.id as
 * the group id. The member callback sets perm, the current user's role, and perm decides which
 * controls are shown. initEvent dereferences mAdapter and mMessagePresenter with !!, so it relies
 * on initData having run first; EventBus messages later trigger reloads.
 */
package com.example.yunshan.ui.message.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityGroupChatMessageBinding
import com.example.yunshan.db.dao.DaoCallback
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.model.QunInfoModel
import com.example.yunshan.model.SearchUserModel
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.ui.main.activity.MainActivity
import com.example.yunshan.ui.message.adapter.GroupChatMessageAdapter
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.weight.RemindDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupChatMessageActivity : BaseActivity<ActivityGroupChatMessageBinding>() {

    /**
     * Assigned in initData from the "MESSAGEMODEL" extra; its id is the group id for every
     * presenter, DiskDao and navigation call here.
     */
    lateinit var messageModel: MessageModel//数据

    /**
     * Grid contents: at most eight real members, then an add tile and, for perm 2, a remove tile.
     */
    private val showData = mutableListOf<HyInfoModel>() //展示数据

    /**
     * Full member list from the latest member callback, serialized to JSON for the prohibition,
     * manage and remove-member screens.
     */
    private var allMemberData = mutableListOf<HyInfoModel>() //所有成员数据

    /**
     * Every member uid as a string, handed to the add-member picker.
     */
    private val uidList = arrayListOf<String>() //所有成员id

    private var mAdapter: GroupChatMessageAdapter? = null

    private var mMessagePresenter: MessagePresenter? = null

    private var mIMessageAdapter: IMessageAdapter? = null

    /**
     * Stays null until getQunInfoSuccess runs; the QR code, join password and prohibition handlers
     * return early while it is null.
     */
    private var qunInfoDataModel: QunInfoModel? = null

    /**
     * The current user's perm from the member list: 0 until found, above 0 shows the manage
     * controls, 2 adds join password and prohibition. It is not reset before each load, so a load
     * that does not contain the user keeps the old value.
     */
    private var perm = 0

    /**
     * Copied from messageModel.zd; any nonzero value shows the top switch as checked.
     */
    private var stickyMessage = 0

    override fun onDestroy() {
        super.onDestroy()
        // Uses !!, so this depends on initData having created the presenter.
        mMessagePresenter!!.detachView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityGroupChatMessageBinding {
        return ActivityGroupChatMessageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        messageModel = intent.getSerializableExtra("MESSAGEMODEL") as MessageModel

        // Five columns fit the largest grid, 8 members plus the add and remove tiles, in two rows
        // of five.
        mBinding!!.recyclerView.layoutManager = GridLayoutManager(mContext, 5)
        mAdapter = GroupChatMessageAdapter(R.layout.item_group_member, arrayListOf())
        mBinding!!.recyclerView.adapter = mAdapter
        mMessagePresenter = MessagePresenter(mContext)
        // The presenter reports results through these overrides once attachView has registered
        // this object.
        mIMessageAdapter = object : IMessageAdapter() {
            override fun getQunInfoSuccess(data: QunInfoModel) {
                super.getQunInfoSuccess(data)

                qunInfoDataModel = data
                mBinding!!.groupName.text = qunInfoDataModel!!.data.name
                // Keeps the passed-in model's uptime in line with the server value, converted to
                // Long.
                messageModel.uptime = qunInfoDataModel!!.data.uptime.toLong()
            }

            // Posts DELETE_MESSAGE so subscribers drop this conversation, deletes the group's
            // local records, then returns to MainActivity with CLEAR_TOP.
            override fun exitGroupSuccess() {
                super.exitGroupSuccess()
                EventBus.getDefault().post(MessageEvent("DELETE_MESSAGE", messageModel))
                DiskDao.instance.deleteQunInfoSync(messageModel.id)
                YSActivityUtil.skipActivityFlags(mContext, MainActivity::class.java,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            override fun getQunUserSuccess(data: List<HyInfoModel>) {
                super.getQunUserSuccess(data)
                allMemberData.clear()
                allMemberData.addAll(data)

                showData.clear()
                uidList.clear()

                // Ids are compared as Long; the matching member's perm becomes the screen's perm.
                for (item in data) {
                    uidList.add(item.uid.toString())
                    if (item.uid.toLong() == UserCache.currentUser!!.id.toLong()) {
                        this@GroupChatMessageActivity.perm = item.perm
                    }
                }

                // perm 0 shows only the delete-and-exit text; perm 1 adds the manage row and right
                // arrow; perm 2 also shows join password and prohibition and hides
                // delete-and-exit.
                if (perm > 0) {
                    mBinding!!.layoutGroupManage.visibility = View.VISIBLE
                    mBinding!!.imgRight.visibility = View.VISIBLE
                    if (perm == 2) { //显示 自动加群 禁言
                        mBinding!!.layoutJoinPassword.visibility = View.VISIBLE
                        mBinding!!.layoutProhibition.visibility = View.VISIBLE
                        mBinding!!.textDelFriend.visibility = View.GONE
                    } else {
                        mBinding!!.layoutJoinPassword.visibility = View.GONE
                        mBinding!!.layoutProhibition.visibility = View.GONE
                        mBinding!!.textDelFriend.text = "删除并退群"
                        mBinding!!.textDelFriend.visibility = View.VISIBLE
                    }
                } else {
                    mBinding!!.layoutJoinPassword.visibility = View.GONE
                    mBinding!!.layoutProhibition.visibility = View.GONE
                    mBinding!!.textDelFriend.text = "删除并退群"
                    mBinding!!.textDelFriend.visibility = View.VISIBLE
                    mBinding!!.layoutGroupManage.visibility = View.GONE
                    mBinding!!.imgRight.visibility = View.GONE
                }


                // An all-zero placeholder, not a member; operatorFlag 1 marks it as the add tile
                // for the click handler.
                val addModel = HyInfoModel(0, 0L, 0, "", "", 0L, 0, 0L, "", "", 0L, 0, 0L, 0, 0, 0, 0L, 0, 0, 0L)
                addModel.operatorFlag = 1

                val reduceModel = HyInfoModel(0, 0L, 0, "", "", 0L, 0, 0L, "", "", 0L, 0, 0L, 0, 0, 0, 0L, 0, 0, 0L)
                reduceModel.operatorFlag = 2
                // For example, 12 members with perm 2 give the first 8, then the add and remove
                // tiles: 10 tiles. With 5 members and perm 1 there are 6 tiles.
                showData.addAll(
                        if (data.size > 8) {
                            data.subList(0, 8)
                        } else {
                            data
                        }
                )
                showData.add(addModel)


                if (perm == 2) {
                    showData.add(reduceModel)
                }

                // Replaces the adapter's contents with showData on every load.
                mAdapter!!.setList(showData)
            }
        }

        mMessagePresenter!!.attachView(mIMessageAdapter!!)
        // The two requests are separate, so the group name and the grid are filled by different
        // callbacks.
        mMessagePresenter!!.getQunInfo(messageModel.id)
        mMessagePresenter!!.getQunUser(messageModel.id)


        stickyMessage = messageModel.zd
        mBinding!!.topSwitch.isChecked = stickyMessage != 0
    }

    override fun initEvent() {

        mBinding!!.searchMoreMember.setOnClickListener {//查看更多成员
            val bundle = Bundle()
            bundle.putSerializable("MESSAGEMODEL", messageModel)
            YSActivityUtil.skipActivity(mContext, GroupMemberActivity::class.java, bundle)
        }


        // Only users with perm above 0 can open the rename screen; others get no response.
        mBinding!!.layoutGroupName.setOnClickListener {//群名称
            if (perm > 0) {
                val bundle = Bundle()
                bundle.putSerializable("QUNINFODATAMODEL", qunInfoDataModel)
                YSActivityUtil.skipActivity(
                        mContext,
                        ConfirmGroupActivity::class.java, bundle
                )
            }
        }

        mBinding!!.layoutGroupErcode.setOnClickListener {//群二维码
            if (qunInfoDataModel == null) return@setOnClickListener
            val bundle = Bundle()
            bundle.putInt("type", 2)
            // Passes the group id, avatar and name along with the type value 2.
            bundle.putString("id", qunInfoDataModel!!.data.id)
            bundle.putString("headimg", qunInfoDataModel!!.data.headimg)
            bundle.putString("name", qunInfoDataModel!!.data.name)
            YSActivityUtil.skipActivity(mContext, MyERCodeActivity::class.java, bundle)
        }

        mBinding!!.layoutJoinPassword.setOnClickListener {//自动加群
            if (qunInfoDataModel == null) return@setOnClickListener
            val bundle = Bundle()
            bundle.putString("ROOMID", messageModel.id.toString())
            bundle.putString("code", qunInfoDataModel!!.data.code)
            bundle.putString("ROOMNAME", messageModel.name)
            YSActivityUtil.skipActivity(mContext, PasswordJoinGroupActivity::class.java, bundle)
        }

        mBinding!!.layoutProhibition.setOnClickListener {//禁言
            if (qunInfoDataModel == null) return@setOnClickListener
            // The prohibition screen gets the current stopsend value, the model, the member JSON
            // and the room id.
            val allMembers = YSConvertUtil.toJson(allMemberData)
            val bundle = Bundle()
            bundle.putInt("stopsend", qunInfoDataModel!!.stopsend)
            bundle.putSerializable("messageModel", messageModel)
            bundle.putString("allMembers", allMembers)
            bundle.putLong("roomid", messageModel.id)
            YSActivityUtil.skipActivity(mContext, ProhibitionActivity::class.java, bundle)
        }

        // Both checked-state arguments are ignored. It looks up the group's local messages and
        // posts STICKY_TOP_MESSAGE only if at least one exists; a lookup failure does nothing, and
        // stickyMessage is not changed.
        mBinding!!.topSwitch.setOnCheckedChangeListener { _, _ ->
            DiskDao.instance.getMessageSyncByRid(messageModel.id, object : DaoCallback<List<MessageModel>> {
                override fun onSuccess(data: List<MessageModel>) {
                    if (data.isNotEmpty()) {
                        EventBus.getDefault().post(MessageEvent("STICKY_TOP_MESSAGE", messageModel))
                    }
                }

                override fun onFailure(message: String?) {
                }
            })

        }

        mBinding!!.layoutComplaint.setOnClickListener {//投诉
            YSActivityUtil.skipActivity(mContext, FeedBackActivity::class.java)
        }

        mBinding!!.layoutGroupManage.setOnClickListener {//管理
            val allMembers = YSConvertUtil.toJson(allMemberData)
            val bundle = Bundle()
            bundle.putString("allMembers", allMembers)
            bundle.putSerializable("MESSAGEMODEL", messageModel)
            YSActivityUtil.skipActivity(mContext, MemberManageActivity::class.java, bundle)
        }


        // Asks for confirmation first; on confirm it deletes the group's local records and goes
        // back to MainActivity with CLEAR_TOP.
        mBinding!!.textClearRecorde.setOnClickListener {//清空聊天信息
            val remindDialog = RemindDialog(mContext, "确认删除聊天记录吗！")
            remindDialog.setOnTrueClickListener {
                DiskDao.instance.deleteQunInfoSync(messageModel.id)
                YSToastUtil.showMessage(mContext, "删除聊天记录")
                remindDialog.dismiss()
                YSActivityUtil.skipActivityFlags(
                        mContext,
                        MainActivity::class.java,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            }
            remindDialog.setOnCancelClickListener {
                remindDialog.dismiss()
            }
            remindDialog.show()
        }

        // Only sends the exit request; the cleanup and navigation happen in exitGroupSuccess.
        mBinding!!.textDelFriend.setOnClickListener {//删除并退群
            mMessagePresenter!!.exitGroup(messageModel.id)
        }

        mBinding!!.layoutGroupNotice.setOnClickListener {//群公告
            val bundle = Bundle()
            bundle.putLong("rid", messageModel.id)
            // Passes perm so the notice screen gets the user's role.
            bundle.putInt("perm", perm)
            YSActivityUtil.skipActivity(mContext, GroupNoticeActivity::class.java, bundle)
        }

        // Dispatches on the tile's operatorFlag: 0 is a real member, 1 the add tile, any other
        // value the remove tile.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val flag = mAdapter!!.data[position].operatorFlag

            when (flag) {
                0 -> {
                    val groupMemberModel = mAdapter!!.data[position]
                    // Looks up a local record for this uid; a null avatar or name is sent as an
                    // empty string. The first match, if any, is added as HYINFO.
                    DiskDao.instance.getHyInfoByIdSync(groupMemberModel.uid.toString(), object : DaoCallback<List<HyInfoModel>> {
                        override fun onSuccess(listModels: List<HyInfoModel>) {
                            val bundle = Bundle()
                            bundle.putSerializable(
                                    "SEARCHUSER",
                                    SearchUserModel(
                                            if (groupMemberModel.headimg == null) "" else groupMemberModel.headimg!!,
                                            groupMemberModel.uid.toString(),
                                            if (groupMemberModel.name == null) "" else groupMemberModel.name!!,
                                            groupMemberModel.status.toString()
                                    )
                            )
                            if (listModels.isNotEmpty()) {
                                bundle.putSerializable("HYINFO", listModels[0])
                            }
                            YSActivityUtil.skipActivity(
                                    mContext,
                                    AddFriendResultActivity::class.java, bundle
                            )
                        }

                        override fun onFailure(message: String?) {

                        }
                    })


                }
                1 -> {
                    val bundle = Bundle()
                    bundle.putString("title", "选择联系人")
                    // Passes the existing uids along with the room id and name to the contact
                    // picker.
                    bundle.putStringArrayList("userIds", uidList)
                    bundle.putLong("roomId", messageModel.id)
                    bundle.putString("roomName", messageModel.name)
                    YSActivityUtil.skipActivity(mContext, InitiateGroupChatActivity::class.java, bundle)
                }
                else -> {
                    // The removal flow gets the full member JSON rather than only the uids.
                    val allMembers = YSConvertUtil.toJson(allMemberData)
                    val bundle = Bundle()
                    bundle.putString("title", "删除成员")
                    bundle.putString("allMembers", allMembers)
                    bundle.putLong("roomId", messageModel.id)
                    bundle.putString("roomName", messageModel.name)
                    YSActivityUtil.skipActivity(mContext, InitiateGroupChatActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * A sticky subscriber on the main thread: REFRESH_GROUP_CHAT_MESSAGE reloads only members,
     * GET_GROUP_CHAT_MESSAGE reloads info and members, and any other or empty message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: MessageEvent?) {
        if (event == null) return
        if (YSStringUtil.isEmpty(event.message)) return
        if (event.message == "REFRESH_GROUP_CHAT_MESSAGE") {
            mMessagePresenter!!.getQunUser(messageModel.id)
        } else if (event.message == "GET_GROUP_CHAT_MESSAGE") {
            mMessagePresenter!!.getQunInfo(messageModel.id)
            mMessagePresenter!!.getQunUser(messageModel.id)
        }
    }

}
