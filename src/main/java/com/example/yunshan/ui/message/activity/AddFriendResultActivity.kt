/*
 * Shows the user found by a friend search (avatar, name and ID) and gives one button whose action
 * depends on whether friend info came in with the intent. Without an "HYINFO" extra the button
 * sends a friend request through MessagePresenter, and the adapter attached to it shows a toast
 * when the request succeeds. With that extra, the button looks up the stored conversation by rid
 * and opens ChatActivity with that MessageModel, or with a new one built from the friend info. The
 * click handler relies on the presenter and models that initData assigns.
 */
package com.example.yunshan.ui.message.activity

import android.os.Bundle
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityAddFriendResultBinding
import com.example.yunshan.db.dao.DaoCallback
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.model.SearchUserModel
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSToastUtil

/**
 * 查找好友（查询结果）页面
 * */
class AddFriendResultActivity : BaseActivity<ActivityAddFriendResultBinding>() {
    /**
     * lateinit and assigned only in initData, so the detachView call in onDestroy throws
     * UninitializedPropertyAccessException if initData never ran.
     */
    private lateinit var mMessagePresenter: MessagePresenter
    private var mIMessageAdapter : IMessageAdapter?= null
    var searchUser: SearchUserModel? = null
    /**
     * Whether this is null is the only thing that chooses between "add friend" mode and "send
     * message" mode, both for the button label and for the click action.
     */
    var hyInfoModel: HyInfoModel? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityAddFriendResultBinding {
        return ActivityAddFriendResultBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        mMessagePresenter.detachView()
    }

    override fun initData() {
        // The null check guards the non-null cast, because casting a null extra with `as
        // HyInfoModel` would throw.
        if (intent.getSerializableExtra("HYINFO") != null) {
            hyInfoModel = intent.getSerializableExtra("HYINFO") as HyInfoModel
        }
        // The non-null cast throws if "SEARCHUSER" is missing, so a normal return means searchUser
        // is set and the later null check always passes.
        searchUser = intent.getSerializableExtra("SEARCHUSER") as SearchUserModel

        // initEvent repeats this same hyInfoModel test, so the label and the click action always
        // agree.
        if (hyInfoModel == null){
            mBinding!!.textBtn.text = "添加好友"
        }else {
            mBinding!!.textBtn.text = "发消息"
        }

        //好友头像
        if (searchUser != null) {
            val headimg: String = searchUser!!.headimg
            GlideUtil.loadCircleImage(
                this.mContext,
                headimg,
                mBinding!!.friendHeader,
                R.mipmap.icon_app_logo
            )
            //好友昵称
            mBinding!!.friendName.text = searchUser!!.name
            //好友id
            mBinding!!.friendId.text = "ID:" + searchUser!!.id
        }

        mMessagePresenter = MessagePresenter(mContext)
        // Only addFriendSuccess is overridden, so every other presenter callback keeps whatever
        // IMessageAdapter does by default.
        mIMessageAdapter = object : IMessageAdapter(){

            override fun addFriendSuccess() {
                super.addFriendSuccess()
                YSToastUtil.showMessage(mContext,"添加请求已发送")
            }
        }
        mMessagePresenter.attachView(mIMessageAdapter)
    }

    override fun initEvent() {
        mBinding!!.textBtn.setOnClickListener {
            if (hyInfoModel == null){
                // searchUser!! holds because the cast in initData already required the extra, and
                // the id is widened to Long for the request.
                mMessagePresenter.addFriend(searchUser!!.id.toLong())
            }else{//发消息
                // rid!! throws if the friend info has no rid; navigation happens only inside
                // onSuccess, after the lookup answers.
                DiskDao.getInstance().getMessageSyncByRid(hyInfoModel!!.rid!!,object : DaoCallback<List<MessageModel>> {
                    override fun onSuccess(data: List<MessageModel>) {
                        val hasStoredChat = data.isNotEmpty()
                        var model: MessageModel
                        // The first stored entry is reused, so an existing conversation opens with
                        // its saved fields and not with the zeros used in the fallback.
                        if (hasStoredChat) {
                            model = data[0]
                        } else {
                            // With no stored conversation, one is built from the friend info as a
                            // private chat (byd = 1). headimg and name must be non-null or this
                            // throws.
                            model = MessageModel(
                                hyInfoModel!!.rid,
                                0,
                                hyInfoModel!!.appvip,
                                hyInfoModel!!.headimg!!,
                                0,
                                0,
                                hyInfoModel!!.name!!,
                                "",
                                0,
                                0,
                                0,
                                "",
                                hyInfoModel!!.type,
                                0,
                                hyInfoModel!!.hyid,
                                0,
                                byd = 1
                            )
                        }
                        val bundle = Bundle()
                        // Changing this key also means changing whatever ChatActivity reads;
                        // ChatMessageActivity uses the upper-case key "MESSAGEMODEL".
                        bundle.putSerializable("MessageModel", model)
                        YSActivityUtil.skipActivity(
                            mContext,
                            ChatActivity::class.java,
                            bundle
                        )
                    }

                    override fun onFailure(msg: String?) {

                    }

                })
            }
        }
    }
}
