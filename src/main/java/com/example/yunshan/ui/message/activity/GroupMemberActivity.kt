/*
 * Shows a group chat's members in a five-column grid and lets the user filter them by text.
 * Members are loaded from MessagePresenter using the room id of the MessageModel passed in the
 * intent. Each load rebuilds the list from the returned members and appends an add tile for
 * everyone. The group owner also gets a delete tile when there are more than two members, and the
 * member uids are recorded on each load. Taps are dispatched on operatorFlag: a member opens
 * AddFriendResultActivity, while the add and delete tiles open InitiateGroupChatActivity with
 * different extras, and a sticky REFRESH_GROUP_CHAT_MESSAGE event on EventBus triggers a reload.
 */
package com.example.yunshan.ui.message.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityGroupMemberBinding
import com.example.yunshan.db.dao.DaoCallback
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.model.SearchUserModel
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.ui.message.adapter.GroupChatMessageAdapter
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.utils.YSStringUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 群成员列表
 */
class GroupMemberActivity : BaseActivity<ActivityGroupMemberBinding>() {

    /**
     * Created with an empty list in initData; it receives allMemberData after each successful
     * member load.
     */
    private lateinit var mAdapter: GroupChatMessageAdapter

    private lateinit var mIMessageAdapter: IMessageAdapter
    private lateinit var mMessagePresenter: MessagePresenter
    /**
     * Holds the returned members followed by the add tile and, for the owner, the delete tile; it
     * is cleared and rebuilt on every load.
     */
    private var allMemberData: MutableList<HyInfoModel> = ArrayList()
    private lateinit var messageModel: MessageModel

    /**
     * String forms of the loaded members' uids, without placeholders, handed to the add-member
     * screen.
     */
    private val uidList = ArrayList<String>()

    // 占位项：添加成员
    private val modelAdd = HyInfoModel(
        0, 0L, 0, "", "", 0L, 0, 0L, "", "", 0L, 0, 0L, 0, 0, 0, 0L, 0, 0, 0L
    )
    // 占位项：删除成员
    private val modelDel = HyInfoModel(
        0, 0L, 0, "", "", 0L, 0, 0L, "", "", 0L, 0, 0L, 0, 0, 0, 0L, 0, 0, 0L
    )

    /**
     * The isRegistered check skips unregistering when initData never reached EventBus
     * registration.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMessagePresenter.detachView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityGroupMemberBinding {
        return ActivityGroupMemberBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The caller must put a MessageModel under "MESSAGEMODEL"; the cast throws if it is
        // missing or of another type.
        messageModel = intent.getSerializableExtra("MESSAGEMODEL") as MessageModel
        mBinding!!.recyclerView.layoutManager = GridLayoutManager(mContext, 5)
        mAdapter =
            GroupChatMessageAdapter(R.layout.item_group_member, ArrayList())
        mBinding!!.recyclerView.adapter = mAdapter

        // Flags 1 and 2 tell the click handler that these entries are the add and delete tiles
        // rather than members.
        modelAdd.operatorFlag = 1
        modelDel.operatorFlag = 2
        mMessagePresenter = MessagePresenter(mContext)
        mIMessageAdapter = object : IMessageAdapter() {
            override fun getQunUserSuccess(data: List<HyInfoModel>) {
                super.getQunUserSuccess(data)
                allMemberData.clear()
                allMemberData.addAll(data)
                uidList.clear()
                data.forEach {
                    uidList.add(it.uid.toString())
                }
                // 群主可添加和删除成员（成员多于2人时），其他人只能添加
                if (messageModel.qzuid == UserCache.getCurrentUser()!!.id.toLong()) {
                    // At this point size counts only the returned members, so 2 members give [m1,
                    // m2, add] while 3 give [m1, m2, m3, add, del].
                    if (allMemberData.size <= 2) {
                        allMemberData.add(modelAdd)
                    } else {
                        allMemberData.add(modelAdd)
                        allMemberData.add(modelDel)
                    }
                } else {
                    allMemberData.add(modelAdd)
                }

                mAdapter.setList(allMemberData)
                // The adapter's mLastList receives the same entries, placeholders included, so it
                // matches what setList just displayed.
                mAdapter.mLastList.clear()
                mAdapter.mLastList.addAll(allMemberData)
            }
        }
        mMessagePresenter.attachView(mIMessageAdapter)
        // Registered once the presenter and message model are set: a sticky refresh is delivered here.
        EventBus.getDefault().register(this)
        // Initial load; the result arrives in getQunUserSuccess above.
        mMessagePresenter.getQunUser(messageModel.id)
    }

    override fun initEvent() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (mAdapter.data[position].operatorFlag) {
                0 -> {
                    val groupMemberModel = mAdapter.data[position]
                    // Looks up the tapped uid in the local store; a matching record is attached as
                    // HYINFO next to the SEARCHUSER summary, which replaces a null head image or
                    // name with an empty string.
                    DiskDao.getInstance()
                        .getHyInfoByIdSync(groupMemberModel.uid.toString(), object : DaoCallback<List<HyInfoModel>> {
                            override fun onSuccess(data: List<HyInfoModel>) {
                                val bundle = Bundle()
                                bundle.putSerializable(
                                    "SEARCHUSER",
                                    SearchUserModel(
                                        groupMemberModel.headimg ?: "",
                                        groupMemberModel.uid.toString(),
                                        groupMemberModel.name ?: "",
                                        groupMemberModel.status.toString()
                                    )
                                )
                                if (data.isNotEmpty()) {
                                    bundle.putSerializable("HYINFO", data[0])
                                }
                                YSActivityUtil.skipActivity(
                                    mContext, AddFriendResultActivity::class.java, bundle
                                )
                            }

                            // On failure nothing is opened, so the tap has no effect.
                            override fun onFailure(message: String?) {

                            }
                        })
                }
                1 -> {
                    val bundle = Bundle()
                    bundle.putString("title", "选择联系人")
                    // The uids come from the last member list loaded.
                    bundle.putStringArrayList("userIds", uidList)
                    // Room id and name identify this group to InitiateGroupChatActivity; the
                    // delete branch passes the same pair.
                    bundle.putLong("roomId", messageModel.id)
                    bundle.putString("roomName", messageModel.name)
                    YSActivityUtil.skipActivity(
                        mContext, InitiateGroupChatActivity::class.java, bundle
                    )
                }
                else -> {
                    val jsonData = ArrayList<HyInfoModel>()
                    // Only entries whose id is non-zero are serialized to JSON and passed as
                    // allMembers to the delete screen.
                    allMemberData.forEach {
                        if (it.id != 0) {
                            jsonData.add(it)
                        }
                    }
                    val memberData = YSConvertUtil.toJson(jsonData)
                    val bundle = Bundle()
                    bundle.putString("title", "删除成员")
                    bundle.putString("allMembers", memberData)
                    bundle.putLong("roomId", messageModel.id)
                    bundle.putString("roomName", messageModel.name)
                    YSActivityUtil.skipActivity(
                        mContext, InitiateGroupChatActivity::class.java, bundle
                    )
                }
            }
        }
        // Each edit trims the text and runs the adapter's filter with it, so leading and trailing
        // spaces never affect matching.
        mBinding!!.searchEdittext.getmEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val search = s.toString().trim()
                mAdapter.filter.filter(search)
            }
        })
        // The cancel button empties the search field through the custom view's setText.
        mBinding!!.cancelText.setOnClickListener {
            mBinding!!.searchEdittext.setText("")
        }
    }

    /**
     * Delivered on the main thread, so getQunUser is always called from the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        // Only the exact message REFRESH_GROUP_CHAT_MESSAGE causes a reload; null events and empty
        // messages are rejected before the comparison.
        if (event != null && !YSStringUtil.isEmpty(event.message) && event.message == "REFRESH_GROUP_CHAT_MESSAGE") {
            mMessagePresenter.getQunUser(messageModel.id)
        }
    }


}
