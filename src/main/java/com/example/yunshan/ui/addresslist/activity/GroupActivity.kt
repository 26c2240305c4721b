/*
 * Shows the signed-in user's group chats in a searchable list and opens a chat screen when a group
 * is tapped. initData builds the list adapter and attaches the presenter callback, then starts the
 * first fetch, and each successful fetch replaces the adapter rows. A tap first looks up a stored
 * conversation for the group and makes a fresh MessageModel only when none is found. EventBus
 * messages can trigger a fresh fetch or change a group's stopsend value in place. The activity
 * registers with EventBus in initData and unregisters in onDestroy.
 */
package com.example.yunshan.ui.addresslist.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityGroupBinding
import com.example.yunshan.db.dao.DaoCallback
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.GroupListModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.network.presenter.AddressListPresenter
import com.example.yunshan.network.presenter.adapter.IAddressListAdapter
import com.example.yunshan.ui.addresslist.adapter.GroupAdapter
import com.example.yunshan.ui.message.activity.ChatActivity
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSStringUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupActivity : BaseActivity<ActivityGroupBinding>() {

    /**
     * The presenter fetches the group list and reports the result through mIAddressListAdapter,
     * which is attached in initData and detached in onDestroy.
     */
    private lateinit var mAddressListPresenter: AddressListPresenter
    private lateinit var mIAddressListAdapter: IAddressListAdapter

    private lateinit var mAdapter: GroupAdapter

    /**
     * Both lateinit fields are set in initData, so this assumes initData has run; the isRegistered
     * check means unregister is called only while this activity is subscribed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAddressListPresenter.detachView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityGroupBinding {
        return ActivityGroupBinding.inflate(layoutInflater)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        mBinding!!.recyclerView.setLayoutManager(LinearLayoutManager(mContext))
        mAdapter = GroupAdapter(R.layout.item_group_chat, ArrayList())
        mBinding!!.recyclerView.setAdapter(mAdapter)
        mAddressListPresenter = AddressListPresenter(mContext)
        // An anonymous subclass that overrides only getQunListSuccess, so every other presenter
        // callback keeps the base IAddressListAdapter behaviour.
        mIAddressListAdapter = object :  IAddressListAdapter() {
            override fun getQunListSuccess(data: List<GroupListModel>) {
                super.getQunListSuccess(data)
                // setList puts the fetched groups on screen, and mLastList holds the same rows
                // next to it.
                mAdapter.setList(data)
                mAdapter.mLastList.clear()
                mAdapter.mLastList.addAll(data)
            }
        }
        mAddressListPresenter.attachView(mIAddressListAdapter)
        // This first fetch fills the list; its rows arrive in getQunListSuccess above.
        mAddressListPresenter.getQunList()
    }

    /**
     * This reads mAdapter, so it has to run after initData or the lateinit access throws.
     */
    override fun initEvent() {
        // Pull-to-refresh and load-more close their indicators straight away and fetch nothing.
        mBinding!!.swipeLayout.setOnRefreshListener {
            mBinding!!.swipeLayout.finishRefresh()
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.finishLoadMore()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val groupListModel = mAdapter.data[position]
            // Stored messages are looked up with the tapped group's id converted to Long.
            DiskDao.getInstance().getMessageSyncByRid(
                groupListModel.id.toLong(),
                object : DaoCallback<List<MessageModel>> {
                    override fun onSuccess(data: List<MessageModel>) {
                        val messageModel: MessageModel
                        // An existing conversation is reused, and the first entry returned is
                        // taken.
                        if (data.isNotEmpty()) {
                            messageModel = data[0]
                        } else {
                            // With nothing stored, a conversation is built from the group's fields
                            // and the cached user's id; getCurrentUser()!! throws if no user is
                            // cached.
                            messageModel = MessageModel(
                                groupListModel.id.toLong(),
                                groupListModel.addtime.toLong(),
                                0,
                                groupListModel.headimg,
                                groupListModel.ltshow.toInt(),
                                0,
                                groupListModel.name,
                                "",
                                groupListModel.num.toInt(),
                                groupListModel.qzuid.toLong(),
                                groupListModel.stopsend.toInt(),
                                "",
                                2,
                                groupListModel.uptime.toLong(),
                                UserCache.getCurrentUser()!!.id.toLong(),
                                UserCache.getCurrentUser()!!.id.toLong(),
                                0,
                                null,
                                null,
                                0,
                                2,
                                groupListModel.headimg,
                                groupListModel.name
                            )
                        }

                        // ChatActivity receives the conversation under the key "MessageModel".
                        val bundle = Bundle()
                        bundle.putSerializable("MessageModel", messageModel)
                        YSActivityUtil.skipActivity(mContext, ChatActivity::class.java, bundle)
                    }

                    // On failure no screen is opened.
                    override fun onFailure(message: String?) {

                    }
                })
        }

        mBinding!!.searchEdittext.getmEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The trimmed text goes to the adapter's filter, so "  abc " filters on "abc".
            override fun afterTextChanged(s: Editable?) {
                val search = s.toString().trim()
                mAdapter.filter.filter(search)
            }
        })

        // Clearing the search text fires afterTextChanged again, this time with an empty query.
        mBinding!!.cancelText.setOnClickListener {
            mBinding!!.searchEdittext.setText("")
        }
    }

    /**
     * Because the subscriber is sticky, register() also delivers the last sticky MessageEvent at
     * once, and ThreadMode.MAIN runs this on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        // Null events and events with an empty message are ignored.
        if (event == null || YSStringUtil.isEmpty(event.message)) return
        // This message triggers a new fetch, whose result replaces the list through
        // getQunListSuccess.
        if (event.message == "GET_GROUP_CHAT_MESSAGE") {
            mAddressListPresenter.getQunList()
        } else if (event.message == "STOP_OR_CUT_SEND") {
            // detail3 is cast to MessageModel, and every row with the same id gets its stopsend as
            // a string, so 1 becomes "1"; only the model objects change here.
            val eventModel = event.detail3 as MessageModel
            for (model in mAdapter.data) {
                if (model.id.toLong() == eventModel.id) {
                    model.stopsend = eventModel.stopsend.toString()
                }
            }
        }
    }
}
