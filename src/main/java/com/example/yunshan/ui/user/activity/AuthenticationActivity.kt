/*
 * Collects a real name, ID card number and phone number, checks them in turn, then asks the user
 * presenter to run real-name authentication with the name and ID number. The presenter is created
 * and bound to an adapter callback in initData and detached in onDestroy. On success the screen
 * closes, shows a toast, and saves the cached current user with istrue set to "1".
 */
package com.example.yunshan.ui.user.activity

import android.os.Bundle
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityAuthenticationBinding
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.utils.MMRegexUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil

class AuthenticationActivity : BaseActivity<ActivityAuthenticationBinding>() {

    private var mUserPresenter: UserPresenter? = null
    private var mIUserAdapter: IUserAdapter? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityAuthenticationBinding {
        return ActivityAuthenticationBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mUserPresenter = UserPresenter(mContext)
        // Only the success callback is overridden here.
        mIUserAdapter = object : IUserAdapter() {
            override fun realNameAuthenticationSuccess() {
                super.realNameAuthenticationSuccess()
                finish()
                YSToastUtil.showMessage(mContext, "实名认证成功")
                val userModel = UserCache.getCurrentUser()
                // The !! throws if no user is cached when the callback arrives.
                userModel!!.istrue = "1"
                UserCache.setCurrentUser(userModel)//保存用户信息 已验证信息
            }
        }
        mUserPresenter!!.attachView(mIUserAdapter!!)
    }

    override fun initEvent() {
        mBinding!!.textInput.setOnClickListener {
            // The checks go name, then ID card, then phone format, and the first failure shows its
            // own toast and stops, so each tap gives at most one message.
            if (YSStringUtil.isNotEmpty(
                            mBinding!!.editRealName.text.toString(),
                            false
                    )
            ) {
                if (YSStringUtil.isNotEmpty(
                                mBinding!!.editIdCard.text.toString(),
                                false
                        )
                ) {
                    // The phone number must pass the format check, but only the name and ID number
                    // are sent.
                    if (MMRegexUtil.checkPhoneNumber(mBinding!!.editTelNum.text.toString())) {
                        mUserPresenter!!.realNameAuthentication(
                                mBinding!!.editRealName.text.toString(),
                                mBinding!!.editIdCard.text.toString()
                        )
                    } else YSToastUtil.showMessage(mContext, "手机号码格式有误")

                } else YSToastUtil.showMessage(mContext, "身份证号码不能为空")

            } else YSToastUtil.showMessage(mContext, "真实姓名不能为空")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The !! assumes initData has already created the presenter.
        mUserPresenter!!.detachView()
    }


}
