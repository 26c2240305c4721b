/*
 * Drives the account screen. initData fills the name, ID and avatar from UserCache, builds a
 * UserPresenter and attaches a callback object to it, and onResume asks that presenter for fresh
 * user info each time the screen comes back. The callback stores the reply in mUserInfoModel and
 * updates the balance, card number and verification labels. Click handlers in initEvent open other
 * screens, and the ones that need server data do nothing until mUserInfoModel is filled. Sticky
 * EventBus messages let other screens change the avatar or name shown here. Registration happens
 * in initData and is undone in onDestroy, which also detaches the presenter.
 */
package com.example.yunshan.ui.mine.fragment

import android.os.Bundle
import android.view.ViewGroup
import com.example.yunshan.R
import com.example.yunshan.base.BaseFragment
import com.example.yunshan.databinding.FragmentMineBinding
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.UserInfoModel
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.ui.mine.activity.FractionActivity
import com.example.yunshan.ui.mine.activity.InvitationCodeActivity
import com.example.yunshan.ui.mine.activity.PromotionMemberActivity
import com.example.yunshan.ui.mine.activity.SettingActivity
import com.example.yunshan.ui.mine.activity.UserInfoActivity
import com.example.yunshan.ui.task.activity.PromotionActivity
import com.example.yunshan.ui.user.activity.AuthenticationActivity
import com.example.yunshan.ui.user.activity.MyArticleActivity
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.weight.CustomerErCodeDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Created in initData, while onResume and onDestroy dereference it with !!, so initData must
     * run before either.
     */
    private var mUserPresenter: UserPresenter? = null
    private var mIUserAdapter: IUserAdapter? = null
    /**
     * Stays null until the first getUserInfoSuccess, so every handler that reads server fields
     * checks it first.
     */
    private var mUserInfoModel: UserInfoModel? = null

    override fun getViewBinding(
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): FragmentMineBinding {
        // attachToParent is false because the fragment machinery adds the returned view to the
        // container itself.
        return FragmentMineBinding.inflate(layoutInflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        mUserPresenter!!.detachView()
        // The check limits unregister to the case where initData's register call actually
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the edit or verification screens refreshes the
        // labels through the callback.
        mUserPresenter!!.getUserInfo()
    }

    override fun initData() {
        // The subscriber is sticky, so registering here at once delivers the last posted sticky
        // MessageEvent to onMessageEvent.
        EventBus.getDefault().register(this)
        mBinding!!.rxTitleBar.setLeftICon(null)
        // Filled from the cached user before any network reply. UserCache must hold a user here,
        // or the !! throws.
        mBinding!!.textUserName.text = "账号：" + UserCache.getCurrentUser()!!.name
        mBinding!!.textUserId.text = "ID:" + UserCache.getCurrentUser()!!.id
        val headImage: String = UserCache.getCurrentUser()!!.headimg
        GlideUtil.loadCircleImage(
            mContext,
            headImage,
            mBinding!!.imgUserHead, R.mipmap.icon_app_logo
        )
        mUserPresenter = UserPresenter(mContext)
        // Only getUserInfoSuccess is overridden, and super is still called so any handling in the
        // IUserAdapter base keeps running.
        mIUserAdapter = object : IUserAdapter() {
            override fun getUserInfoSuccess(data: UserInfoModel) {
                super.getUserInfoSuccess(data)
                mUserInfoModel = data
                mBinding!!.textFuChiJinValue.text = data.data.sysjf
                // bh and fcjcode are joined with no separator, so bh "A" and fcjcode "01" show as
                // "A01" after the label.
                mBinding!!.textCardNo.text = "持卡编号:" + data.bh + data.data.fcjcode
                // Only the exact string "1" counts as verified. Any other value, including null,
                // picks the unverified label.
                if (data.data.istrue == "1") {
                    mBinding!!.textRealnameAuthentication.text = "已认证"
                } else {
                    mBinding!!.textRealnameAuthentication.text = "未认证"
                }
            }
        }
        // Attached after the callback is built, so the reply to onResume's request reaches it.
        mUserPresenter!!.attachView(mIUserAdapter)
    }

    override fun initEvent() {
        mBinding!!.clCallCustomer.setOnClickListener {
            // A new dialog is built on each tap. None is kept between taps.
            val qrCodeDialog = CustomerErCodeDialog(mContext)
            qrCodeDialog.show()
        }
        //点击修改用户信息
        mBinding!!.clEditUser.setOnClickListener { v ->
            YSActivityUtil.skipActivity(
                mContext, UserInfoActivity::class.java
            )
        }

        //点击设置
        mBinding!!.clSetting.setOnClickListener { v ->
            YSActivityUtil.skipActivity(
                mContext, SettingActivity::class.java
            )
        }

        //点击用户认证
        mBinding!!.clAuthentication.setOnClickListener { v ->
            if (mUserInfoModel == null) return@setOnClickListener
            // Users who are already verified get a toast instead of being sent to the verification
            // screen again.
            if (mUserInfoModel!!.data.istrue == "1") {
                YSToastUtil.showMessage(mContext, "实名认证成功")
            } else {
                YSActivityUtil.skipActivity(
                    mContext, AuthenticationActivity::class.java
                )
            }
        }

        //点击所推会员
        mBinding!!.clPromotionMember.setOnClickListener { v ->
            YSActivityUtil.skipActivity(
                mContext, PromotionMemberActivity::class.java
            )
        }

        //点击我的推广
        mBinding!!.clPromotionApp.setOnClickListener { v ->
            YSActivityUtil.skipActivity(
                mContext, PromotionActivity::class.java
            )
        }

        //点击邀请码
        mBinding!!.clInvitationCode.setOnClickListener { v ->
            if (mUserInfoModel == null) return@setOnClickListener
            // Copies four fields from the last reply under keys named like the fields.
            // InvitationCodeActivity must read them with these same keys.
            val bundle = Bundle()
            bundle.putString("upheadimg", mUserInfoModel!!.data.upheadimg)
            bundle.putString("upid", mUserInfoModel!!.data.upid)
            bundle.putString("upname", mUserInfoModel!!.data.upname)
            bundle.putString("upyqcode", mUserInfoModel!!.data.upyqcode)
            YSActivityUtil.skipActivity(
                mContext, InvitationCodeActivity::class.java, bundle
            )
        }

        //点击复充金明细
        mBinding!!.textGoToDetailed.setOnClickListener {
            // With no reply loaded there are no figures to pass, so the tap is ignored.
            if (mUserInfoModel == null) return@setOnClickListener
            val bundle = Bundle()
            // The target screen gets sysjf under "residue" and ljsjf under "accumulate".
            bundle.putString("residue", mUserInfoModel!!.data.sysjf)
            bundle.putString("accumulate", mUserInfoModel!!.data.ljsjf)
            YSActivityUtil.skipActivity(
                mContext, FractionActivity::class.java, bundle
            )
        }

        //点击我的文章
        mBinding!!.clArticle.setOnClickListener { v ->
            val bundle = Bundle()
            // MyArticleActivity reads this value under the key "index".
            bundle.putInt("index", 4)
            YSActivityUtil.skipActivity(
                mContext, MyArticleActivity::class.java, bundle
            )
        }
    }

    /**
     * MAIN thread mode keeps view updates on the UI thread, and sticky delivery means a change
     * posted while this fragment was unregistered still arrives once initData registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        // Null events and empty messages are dropped. Message strings other than the two below
        // match neither branch and have no effect.
        if (event != null && !YSStringUtil.isEmpty(event.message)) {
            if (event.message == "RE_SET_HEAD_IMAGE") {
                // detail holds the new image reference. Only the on-screen avatar changes here,
                // and UserCache is not written.
                val headImage = event.detail
                GlideUtil.loadCircleImage(
                    mContext,
                    headImage,
                    mBinding!!.imgUserHead, R.mipmap.icon_app_logo
                )
            } else if (event.message == "RE_SET_USER_NAME") {
                val userName = event.detail
                // Uses the same label prefix as initData, so the text keeps the format shown at
                // start-up.
                mBinding!!.textUserName.text = "账号：" + userName
            }
        }
    }
}
