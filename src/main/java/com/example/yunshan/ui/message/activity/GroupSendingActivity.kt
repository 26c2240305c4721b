/*
 * Shows locally stored conversations, lets the user pick recipients, and forwards one piece of
 * shared content (the text, link, img and id extras) to each of them as a group-send message.
 * Recipients are picked by tapping rows, or through the friend and group pickers, which hand their
 * result back through a sticky EventBus event. mSelectMemberList is the single selection list: the
 * horizontal strip adapter shows it, and both the row taps and the event handler edit it. Pressing
 * finish builds one QunFaSayModel per recipient and saves it through MessagePresenter. Each save
 * success pushes the message over the socket and records it locally, and sendingCounts closes the
 * screen once every send has come back.
 */
package com.example.yunshan.ui.message.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityGroupSendingBinding
import com.example.yunshan.db.dao.DaoCallback
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.MessageModel
import com.example.yunshan.model.QunFaSayContent
import com.example.yunshan.model.QunFaSayModel
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.ui.message.adapter.GroupSendingAdapter
import com.example.yunshan.ui.message.adapter.SelectMessageAdapter
import com.example.yunshan.utils.ConvertDataUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.websocket.SocketClient
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupSendingActivity : BaseActivity<ActivityGroupSendingBinding>() {
    override fun getViewBinding(savedInstanceState: Bundle?) =
        ActivityGroupSendingBinding.inflate(layoutInflater)

    private lateinit var mGroupSendingAdapter: GroupSendingAdapter
    private lateinit var selectAdapter: SelectMessageAdapter
    private val mSelectMemberList = mutableListOf<MessageModel>()

    private lateinit var text: String
    private lateinit var link: String
    private var id = 0
    private lateinit var img: String
    private lateinit var mMessagePresenter: MessagePresenter
    private lateinit var mIMessageAdapter: IMessageAdapter
    private var sendType = 0
    private var sendingCounts: Int = 0
    override fun initData() {
        // Each extra is dereferenced with !!, so starting this screen without text, link or img
        // throws here.
        text = intent.getStringExtra("text")!!
        link = intent.getStringExtra("link")!!
        id = intent.getIntExtra("id", 0)
        img = intent.getStringExtra("img")!!
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding!!.selectMemberRecycler.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        mGroupSendingAdapter =
            GroupSendingAdapter(R.layout.item_group_sending, ArrayList())
        selectAdapter = SelectMessageAdapter(R.layout.item_initiate_group_chat, mSelectMemberList)
        mBinding!!.recyclerView.adapter = mGroupSendingAdapter
        mBinding!!.selectMemberRecycler.adapter = selectAdapter
        // EventBus delivers a pending sticky event during register. At that point the row adapter
        // is still empty, so no rows get checked, but mSelectMemberList is still replaced.
        EventBus.getDefault().register(this)

        refreshData()

        mMessagePresenter = MessagePresenter(mContext)
        // Only the success path is handled here. The server-assigned id is written into the
        // content before the socket send, so the pushed message and the saved one share that id.
        mIMessageAdapter = object : IMessageAdapter() {
            override fun saveChatInfoSuccess(id: String, qunFaSayModel: QunFaSayModel) {
                super.saveChatInfoSuccess(id, qunFaSayModel)
                qunFaSayModel.content.id = id
                SocketClient.sendMessage(YSConvertUtil.toJson(qunFaSayModel))
                initMessage(qunFaSayModel)
                // Counts down the sends still in flight. For example, 3 selected recipients set
                // the counter to 3, and the third success brings it to 0, which shows the toast
                // and finishes the screen.
                sendingCounts--
                if (sendingCounts == 0) {
                    YSToastUtil.showMessage(mContext, "完成转发资讯")
                    finish()
                }
            }
        }
        mMessagePresenter.attachView(mIMessageAdapter)

    }

    override fun initEvent() {
        // Pull-to-refresh and load-more only end their animations; they do not reload data.
        mBinding!!.swipeLayout.setOnRefreshListener {
            mBinding!!.swipeLayout.finishRefresh()
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.finishLoadMore()
        }
        mBinding!!.initiateFinish.setOnClickListener {
            // Must be set before the loop, because makeQunFaSay copies sendType into every content
            // it builds.
            sendType = 5
            // With an empty selection the loop never runs and nothing is saved, so the screen
            // stays open.
            sendingCounts = mSelectMemberList.size
            for (model in mSelectMemberList) {

                // Whole seconds since the epoch. The value overwrites the addtime that
                // makeQunFaSay already set.
                val curTime = Date().time / 1000
                val qunFaSayModel = makeQunFaSay(model)

                qunFaSayModel.content.addtime = curTime
                mMessagePresenter.saveChatInfo(qunFaSayModel)

            }
        }
        //搜索
        mBinding!!.searchEdittext.getmEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val search = s.toString().trim()
                // Filtering runs on the trimmed text, so "  ab " and "ab" give the same rows.
                mGroupSendingAdapter.filter.filter(search)
            }
        })
        mBinding!!.cancelText.setOnClickListener {
            mBinding!!.searchEdittext.setText("")
        }
        // Toggles a row between selected and unselected, then refreshes both lists and the finish
        // button.
        mGroupSendingAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as MessageModel
            item.checked = !item.checked
            if (item.checked) {
                mSelectMemberList.add(item)
            } else {
                // Matches by id, not by object identity, because entries may have come from the
                // picker event as separate objects. If several entries match, the last one is
                // removed.
                var removeModel: MessageModel? = null
                for (messageModel in mSelectMemberList) {
                    if (messageModel.id == item.id) {
                        removeModel = messageModel
                    }
                }
                if (removeModel != null) {
                    mSelectMemberList.remove(removeModel)
                }
            }
            mGroupSendingAdapter.notifyDataSetChanged()
            selectAdapter.notifyDataSetChanged()
            refreshFinish()
        }
        mBinding!!.llSelectFriend.setOnClickListener {
            val bundle = Bundle()
            // The current selection goes to the picker as JSON, and its answer returns through
            // onMessageEvent.
            bundle.putString("selectModel", YSConvertUtil.toJson(mSelectMemberList))
            YSActivityUtil.skipActivity(mContext, GSAddressListActivity::class.java, bundle)
        }
        mBinding!!.llSelectGroup.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("selectModel", YSConvertUtil.toJson(mSelectMemberList))
            YSActivityUtil.skipActivity(mContext, GSGroupActivity::class.java, bundle)
        }
    }

    private fun refreshData() {
        // The search box text is the name filter passed to the database query.
        val nameKeywords = mBinding!!.searchEdittext.text.toString()
        DiskDao.getInstance().getMessageSyncByName(nameKeywords, object : DaoCallback<List<MessageModel>> {
            override fun onSuccess(data: List<MessageModel>) {
                // The result is posted to the UI thread before the adapters are touched. The same
                // rows are also appended to mLastList.
                mActivity!!.runOnUiThread {
                    mGroupSendingAdapter.setList(data)
                    mGroupSendingAdapter.mLastList.addAll(data)
                }

            }

            override fun onFailure(message: String?) {
                YSToastUtil.showMessage(mContext, message)
            }

        })
    }

    private fun refreshFinish() {
        // The label shows the selection size, for example 2 selected gives "完成(2)" with the green
        // background. An empty selection greys the button out.
        if (mSelectMemberList.size > 0) {
            mBinding!!.initiateFinish.text = "完成(${mSelectMemberList.size})"
            mBinding!!.initiateFinish.setBackgroundResource(R.drawable.btn_green_5dp)
            mBinding!!.initiateFinish.setTextColor(resources.getColor(R.color.white, null))

        } else {
            mBinding!!.initiateFinish.text = "完成"
            mBinding!!.initiateFinish.setBackgroundResource(R.drawable.bg_light_grey_5dp)
            mBinding!!.initiateFinish.setTextColor(resources.getColor(R.color.color_grey_text, null))
        }
    }

    private fun makeQunFaSay(messageModel: MessageModel): QunFaSayModel {
        val curTime = Date().time / 1000

        // When byd is 1, uid, name and headimg come from the model's own fields. Otherwise uid is
        // empty and name and headimg come from byf and bye, which must then be non-null.
        val uid = if (messageModel.byd == 1) {
            messageModel.uid.toString()
        } else {
            ""
        }
        val name = if (messageModel.byd == 1) {
            messageModel.name
        } else {
            messageModel.byf!!
        }
        val headimg = if (messageModel.byd == 1) {
            messageModel.headimg
        } else {
            messageModel.bye!!
        }
        // Both the cached user and the token are required; if either is null, !! throws.
        val currentUser = UserCache.getCurrentUser()!!
        val id = currentUser.id.toLong()
        val currentName = currentUser.name
        val authorization = UserCache.getToken()!!
        val currentHead = currentUser.headimg
        val appvip = messageModel.appvip
        // Arguments are positional. sender id, name, head and token come from the cache, while
        // sendType, text, img and link come from this activity's fields.
        val contentModel = QunFaSayContent(
            "",
            curTime,
            messageModel.id,
            id,
            currentName,
            authorization,
            "",
            currentHead,
            appvip,
            sendType,
            text,
            img,
            link,
            "",
            "",
            currentUser.id,
            messageModel.qzuid.toInt(),
            messageModel.byd,
            headimg,
            name

        )
        // For type 2, byb is cleared, and bye gets a default group image when headimg contains
        // neither "http:" nor "https:".
        if (messageModel.type == 2) {
            contentModel.byb = ""
            // The check only looks for the two scheme substrings anywhere in headimg, so a
            // relative or empty path gets the default.
            if (!messageModel.headimg.contains("http:") && !messageModel.headimg.contains("https:")) {
                contentModel.bye = "http://img.example/picture/qundefault.png"
            }
        }

        // The envelope carries the "qfsay" and "all" markers, the target model id, the sender id
        // and the uid chosen above.
        return QunFaSayModel(
            "qfsay",
            "all",
            messageModel.id,
            currentUser.id,
            uid,
            contentModel
        )
    }


    /**
     * Called once per successful save. It stores the group info tagged with the current user id,
     * then hands the message to ConvertDataUtil.
     */
    private fun initMessage(qunFaSayModel: QunFaSayModel) {
        val qunInfo = ConvertDataUtil.initQunInfo(qunFaSayModel)
        qunInfo.userId = UserCache.getCurrentUser()!!.id.toLong()
        DiskDao.getInstance().setQunInfo(qunInfo)
        // For byd 1, name and headimg are replaced by byf and bye before the message model is
        // written, and the socket copy has already been sent by then.
        if (qunFaSayModel.content.byd == 1) {
            qunFaSayModel.content.name = qunFaSayModel.content.byf
            qunFaSayModel.content.headimg = qunFaSayModel.content.bye

        }
        ConvertDataUtil.setMessageModel(qunFaSayModel)
    }

    /**
     * Sticky, so a selection posted while this screen was paused or not yet registered is still
     * delivered. Only the "GROUP_SENDING_DATA" message is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: MessageEvent?) {
        if (event != null) {
            if (!YSStringUtil.isEmpty(event.message)) {
                if (event.message == "GROUP_SENDING_DATA") {
                    // The cast is unchecked, so detail3 must really hold MessageModel items.
                    val selectMessageModel = event.detail3 as List<MessageModel>
                    mSelectMemberList.clear()
                    mSelectMemberList.addAll(selectMessageModel)
                    // Every row is first cleared and then rechecked by id against the new
                    // selection. This keeps row checkmarks in step with picks made in the other
                    // screens.
                    for (model in mGroupSendingAdapter.data) {
                        model.checked = false
                        for (selectModel in mSelectMemberList) {
                            if (model.id == selectModel.id) {
                                model.checked = true
                            }
                        }
                    }
                    mGroupSendingAdapter.notifyDataSetChanged()
                    selectAdapter.notifyDataSetChanged()
                    refreshFinish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the presenter and unregistering stop later callbacks and events from reaching
        // a destroyed activity.
        mMessagePresenter.detachView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
