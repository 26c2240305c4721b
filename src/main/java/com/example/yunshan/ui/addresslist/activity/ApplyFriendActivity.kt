/*
 * Shows one pending friend request and lets the user accept or refuse it. initData reads the
 * request from the intent, fills the avatar, name and ID, creates the presenter and attaches an
 * adapter that handles the server results. initEvent wires the two buttons to presenter calls that
 * pass the request id, so both mModel and the presenter must already be set by then. Either
 * success posts two EventBus refresh events, shows a toast and closes the screen, and accepting
 * also notifies the other side over the socket.
 */
package com.example.yunshan.ui.addresslist.activity

import android.os.Bundle
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityApplyFriendBinding
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.AgreeApplyModel
import com.example.yunshan.model.ApplicationModel
import com.example.yunshan.network.presenter.AddressListPresenter
import com.example.yunshan.network.presenter.adapter.IAddressListAdapter
import com.example.yunshan.ui.message.model.AddHYModel
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.websocket.SocketClient
import org.greenrobot.eventbus.EventBus

class ApplyFriendActivity : BaseActivity<ActivityApplyFriendBinding>() {

    private var mModel: ApplicationModel? = null
    private var mAddressListPresenter: AddressListPresenter? = null
    private var mIAddressListAdapter: IAddressListAdapter? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityApplyFriendBinding {
        return ActivityApplyFriendBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The extra under "ApplyInfo" must be a serialized ApplicationModel, because the cast
        // throws on any other type.
        mModel = intent.getSerializableExtra("ApplyInfo") as ApplicationModel
        mModel?.let {
            GlideUtil.loadAnyImage(mContext, mModel!!.headimg, mBinding!!.friendHeader)
            mBinding!!.friendName.text = mModel?.name
            mBinding!!.friendId.text = "ID:${mModel?.uid}"
        }

        //presenter数据回调
        mAddressListPresenter = AddressListPresenter(mContext)
        mIAddressListAdapter = object : IAddressListAdapter() {
            override fun agreeApplySuccess(data: AgreeApplyModel) {
                super.agreeApplySuccess(data)
                EventBus.getDefault().post(MessageEvent("REFRESH_NEWFRIEND_LIST"))
                EventBus.getDefault().post(MessageEvent("REFRESH_ADDRESS_WDNUM"))
                YSToastUtil.showMessage(mContext, "成功添加好友")
                //通过socket发送添加好友消息
                val params = AddHYModel(data.rid, data.id, data.hyid, data.uid, "qftyhy")
                SocketClient.sendMessage(YSConvertUtil.toJson(params))
                finish()
            }

            override fun refuseApplySuccess() {
                super.refuseApplySuccess()
                EventBus.getDefault().post(MessageEvent("REFRESH_NEWFRIEND_LIST"))
                EventBus.getDefault().post(MessageEvent("REFRESH_ADDRESS_WDNUM"))
                YSToastUtil.showMessage(mContext, "拒绝添加好友")
                finish()
            }
        }
        // Links the adapter to the presenter, so agreeApply and refuseApply results arrive in the
        // callbacks above.
        mAddressListPresenter!!.attachView(mIAddressListAdapter)
    }

    override fun initEvent() {
        mBinding!!.textAgree.setOnClickListener {
            // Passes the request's id, not the applicant's uid.
            mAddressListPresenter!!.agreeApply(mModel!!.id)
        }

        mBinding!!.textRefuse.setOnClickListener {
            mAddressListPresenter!!.refuseApply(mModel!!.id)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter attached in initData, pairing the attachView call there.
        mAddressListPresenter!!.detachView()
    }

}
