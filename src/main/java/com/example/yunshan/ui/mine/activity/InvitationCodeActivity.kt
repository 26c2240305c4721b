/*
 * Shows the user's current superior (avatar, name, ID and invitation code) from intent extras, and
 * lets the user bind or change a superior by submitting the code in the edit field. initData reads
 * the four extras, then either hides the superior block or fills it, and prefills the field. It
 * then creates a UserPresenter and attaches a listener. A successful saveUpId triggers
 * getUserInfo, and the success of that refills the block from server data. The click handler uses
 * the presenter with !!, so initData must have run before the button is pressed.
 */
package com.example.yunshan.ui.mine.activity

import android.os.Bundle
import android.view.View
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityInvitationCodeBinding
import com.example.yunshan.model.UserInfoModel
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSStringUtil

class InvitationCodeActivity : BaseActivity<ActivityInvitationCodeBinding>() {

    private lateinit var upHeadImg: String
    private lateinit var upId: String
    private lateinit var upName: String
    private lateinit var upyqcode: String

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityInvitationCodeBinding {
        return ActivityInvitationCodeBinding.inflate(layoutInflater)
    }

    private var mUserPresenter: UserPresenter? = null
    private var mIUserAdapter: IUserAdapter? = null

    override fun initData() {
        // Each of the four extras must be supplied by the caller: getStringExtra returns null for
        // a missing key, and !! then throws while the screen is starting.
        upHeadImg = intent.getStringExtra("upheadimg")!!
        upId = intent.getStringExtra("upid")!!
        upName = intent.getStringExtra("upname")!!
        upyqcode = intent.getStringExtra("upyqcode")!!

        // No superior bound yet: hide the current superior block
        if (YSStringUtil.isEmpty(upyqcode)) {
            // Only the invitation code picks the branch; the image, ID and name extras are read
            // but unused here.
            mBinding!!.llInvitationCode.visibility = View.GONE
            mBinding!!.btnAddUp.text = "添加上级"
        } else {
            GlideUtil.loadAnyImage(
                mContext,
                upHeadImg,
                mBinding!!.imgMentorHeader,
                R.mipmap.icon_app_logo
            )
            mBinding!!.textMentorName.text = upName
            // For example, an upid extra of "1024" is shown as "ID:1024".
            mBinding!!.textMentorId.text = "ID:$upId"
            mBinding!!.textInvitationCode.text = "邀请码:$upyqcode"
            mBinding!!.btnAddUp.text = "修改上级"
            // The field is prefilled with the superior's invitation code. Whatever it holds is what
            // saveUpId sends.
            mBinding!!.editInvitationCode.setText(upyqcode)
        }
        mUserPresenter = UserPresenter(mContext)
        // Each override calls super first, then adds this screen's handling.
        mIUserAdapter = object : IUserAdapter() {
            override fun saveUpIdSuccess() {
                super.saveUpIdSuccess()
                // The reply can arrive after the activity has been destroyed. Returning early then
                // skips the follow-up getUserInfo request.
                if (isDestroyed) return
                // Reload the user info to show the newly bound superior
                mUserPresenter!!.getUserInfo()
            }

            // This repeats the bound-superior branch of initData, using fresh server data instead
            // of intent extras. After a first binding the hidden block is shown.
            override fun getUserInfoSuccess(data: UserInfoModel) {
                super.getUserInfoSuccess(data)
                if (isDestroyed) return
                // This is needed because initData's empty-code branch set the block to GONE.
                mBinding!!.llInvitationCode.visibility = View.VISIBLE
                GlideUtil.loadAnyImage(
                    mContext,
                    data.data.upheadimg,
                    mBinding!!.imgMentorHeader,
                    R.mipmap.icon_app_logo
                )
                mBinding!!.textMentorName.text = data.data.upname
                mBinding!!.textMentorId.text = "ID:" + data.data.upid
                mBinding!!.textInvitationCode.text = "邀请码:" + data.data.upyqcode
                mBinding!!.btnAddUp.text = "修改上级"
                mBinding!!.editInvitationCode.setText(data.data.upyqcode)
            }

        }
        // Attaching comes after mIUserAdapter is assigned, so the presenter reports to these
        // overrides.
        mUserPresenter!!.attachView(mIUserAdapter)
    }

    override fun initEvent() {
        mBinding!!.btnAddUp.setOnClickListener {
            // The field is read at click time, so any edit made after the prefill is what gets
            // sent.
            mUserPresenter!!.saveUpId(mBinding!!.editInvitationCode.text.toString())
        }
    }
}
