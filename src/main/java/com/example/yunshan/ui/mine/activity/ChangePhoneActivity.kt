/*
 * Lets the signed-in user replace the phone number on their cached account: the screen shows the
 * current number masked, requests a verification code for a new number, then submits the number
 * with the code. UserPresenter makes the requests and reports back through the IUserAdapter built
 * and attached in initData, so initData must run before any click handler uses mUserPresenter. A
 * successful code request starts a 60-second countdown on the code button. A successful save
 * writes the new number into UserCache and broadcasts it over EventBus.
 */
package com.example.yunshan.ui.mine.activity

import android.os.Bundle
import android.os.CountDownTimer
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityChangePhoneBinding
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.SaveUserModel
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.utils.MMRegexUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import org.greenrobot.eventbus.EventBus

class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding>() {

    private var mUserPresenter: UserPresenter? = null
    private var mIUserAdapter: IUserAdapter? = null

    /**
     * Counts down 60 seconds in 1-second steps. It is created with the activity but started only
     * from sendVerifyCodeSuccess, and cancelled in onDestroy.
     */
    var timer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {  //用于倒计时的显示。millisUntilFinished表示距离结束的时间
            // Integer division truncates the remaining time to whole seconds, so 59,400 ms left
            // shows 59; the button is disabled again on every tick.
            mBinding!!.takeCode.text = String.format(getString(R.string.A0456), millisUntilFinished / 1000)
            mBinding!!.takeCode.isEnabled = false

        }

        override fun onFinish() { //倒计时结束恢复点击
            mBinding!!.takeCode.isEnabled = true
            mBinding!!.takeCode.text = getString(R.string.A0439)
        }
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityChangePhoneBinding {
        return ActivityChangePhoneBinding.inflate(layoutInflater)
    }

    override fun initData() {
        val userModel = UserCache.getCurrentUser()
        // The cached user is dereferenced with !!, so this throws if no user is cached; only the
        // masked form of tel is shown.
        val hidePhone = YSStringUtil.hideMobilePhone4(userModel!!.tel)
        mBinding!!.textUserPhone.text = "当前手机号：${hidePhone}"

        mUserPresenter = UserPresenter(mContext)
        mIUserAdapter = object : IUserAdapter() {
            override fun sendVerifyCodeSuccess() {
                super.sendVerifyCodeSuccess()
                // The timer starts only after the presenter reports success, so a failed code
                // request leaves the button clickable.
                timer.start()
            }

            override fun saveUserPhoneSuccess(data: SaveUserModel) {
                super.saveUserPhoneSuccess(data)
                // Re-reads the cache instead of reusing the model from initData, updates its tel
                // and stores it back, then posts "RE_SET_USER_PHONE" so subscribers to that event
                // receive the new number.
                val userModel = UserCache.getCurrentUser()
                userModel!!.tel = data.tel
                UserCache.setCurrentUser(userModel)

                EventBus.getDefault().post(MessageEvent("RE_SET_USER_PHONE", data.tel))
            }
        }
        mUserPresenter!!.attachView(mIUserAdapter)
    }

    override fun initEvent() {
        // Checks run in order, first empty and then format; the first failure shows a toast and
        // returns before any request is sent.
        mBinding!!.takeCode.setOnClickListener {
            if (mBinding!!.clearTextPhone.text.toString() == "") {
                YSToastUtil.showMessage(mContext, getString(R.string.A0451))
                return@setOnClickListener
            }

            if (!MMRegexUtil.checkPhoneNumber(mBinding!!.clearTextPhone.text.toString())) {
                YSToastUtil.showMessage(mContext, getString(R.string.A0460))
                return@setOnClickListener
            }

            mUserPresenter!!.sendVerifyCode(mBinding!!.clearTextPhone.text.toString())
        }

        // Saving repeats both phone checks, then requires a non-empty code that passes
        // checkVerifyCode before it sends the number and code together.
        mBinding!!.rxTitleBar.setRightTextClickListener {
            if (mBinding!!.clearTextPhone.text.toString() == "") {
                YSToastUtil.showMessage(mContext, getString(R.string.A0451))
                return@setRightTextClickListener
            }

            if (!MMRegexUtil.checkPhoneNumber(mBinding!!.clearTextPhone.text.toString())) {
                YSToastUtil.showMessage(mContext, getString(R.string.A0460))
                return@setRightTextClickListener
            }

            if (YSStringUtil.isEmpty(mBinding!!.inputCode.text.toString())) {
                YSToastUtil.showMessage(mContext, getString(R.string.A0436))
                return@setRightTextClickListener
            }
            if (!MMRegexUtil.checkVerifyCode(mBinding!!.inputCode.text.toString())) {
                YSToastUtil.showMessage(mContext, getString(R.string.A0437_1))
                return@setRightTextClickListener
            }

            mUserPresenter!!.saveUserPhone(mBinding!!.clearTextPhone.text.toString(), mBinding!!.inputCode.text.toString())
        }
    }

    override fun onDestroy() {
        // Cancelling first stops any pending tick from writing to the binding after the screen is
        // gone.
        timer.cancel()
        super.onDestroy()
        mUserPresenter!!.detachView()
    }
}
