/*
 * Shows one friend's avatar, name and ID, all taken from a HyInfoModel passed in the intent extra
 * "HYINFO", and opens a chat with that friend on request. initData reads the extra and fills the
 * views, and the send-message button then uses the same model. The button first looks for a stored
 * conversation by the friend's rid and builds a new MessageModel from the friend's fields only
 * when none exists, then hands it to ChatActivity.
 */
package com.example.yunshan.ui.addresslist.activity

import android.os.Bundle
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityMyFriendBinding
import com.example.yunshan.db.dao.DaoCallback
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.ui.message.activity.ChatActivity
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSActivityUtil

/**
 * 我的朋友)
 */
class MyFriendActivity : BaseActivity<ActivityMyFriendBinding>() {

    /**
     * This holds the friend read in initData, and the click handler in initEvent reads it again
     * with !!.
     */
    var hyInfoModel: HyInfoModel? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityMyFriendBinding {
        return ActivityMyFriendBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The friend is read from the serializable extra "HYINFO".
        hyInfoModel = intent.getSerializableExtra("HYINFO") as HyInfoModel

        if (hyInfoModel != null) {
            GlideUtil.loadAnyImage(
                mContext,
                hyInfoModel!!.headimg!!,
                mBinding!!.friendHeader
            )
            mBinding!!.friendName.setText(hyInfoModel!!.name)
            // The ID label adds a prefix, so a hyid of 1001 is shown as "ID:1001".
            mBinding!!.friendId.setText("ID:${hyInfoModel!!.hyid}")
        }
    }

    override fun initEvent() {
        mBinding!!.textSendMessage.setOnClickListener {
            // Stored messages are looked up by the friend's rid.
            DiskDao.getInstance().getMessageSyncByRid(hyInfoModel!!.rid, object : DaoCallback<List<MessageModel>> {
                override fun onSuccess(data: List<MessageModel>) {
                    val messageModel: MessageModel
                    // An existing conversation is reused, and the first entry returned is taken.
                    if (data.isNotEmpty()) {
                        messageModel = data[0]
                    } else {
                        // A new conversation is built from the friend's rid, appvip, avatar, name,
                        // type and hyid; its last argument is 1, where GroupActivity passes 2.
                        messageModel = MessageModel(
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
                            0,
                            null,
                            null,
                            0,
                            1)
                    }
                    // ChatActivity receives the conversation under the key "MessageModel", the
                    // same key GroupActivity uses.
                    val bundle = Bundle()
                    bundle.putSerializable("MessageModel", messageModel)
                    YSActivityUtil.skipActivity(mContext, ChatActivity::class.java, bundle)
                }

                // On failure nothing happens and no chat is opened.
                override fun onFailure(message: String?) {

                }
            })
        }
    }
}
