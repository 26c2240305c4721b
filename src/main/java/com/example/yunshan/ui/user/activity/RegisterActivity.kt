/*
 * Runs a registration screen. initData creates a UserPresenter and attaches an IUserAdapter whose
 * registerSuccess shows a toast and closes the screen, and initEvent wires the clicks. The
 * get-code button checks the phone field, asks the presenter to send a code and starts a 60-second
 * timer that keeps the button disabled. The register button checks its fields in a fixed order,
 * stopping at the first failure with a toast, then hands four fields to the presenter. initData
 * must run before any click or onDestroy, because they use mUserPresenter with !!.
 */
package com.example.yunshan.ui.user.activity

import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityRegisterBinding
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.ui.communication.activity.MyWebViewActivity
import com.example.yunshan.utils.MMRegexUtil
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil

class RegisterActivity: BaseActivity<ActivityRegisterBinding>() {

    private var mIUserAdapter: IUserAdapter? = null
    private var mUserPresenter: UserPresenter? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityRegisterBinding
    = ActivityRegisterBinding.inflate(layoutInflater)

    override fun onDestroy() {
        // The timer is cancelled first so neither onTick nor onFinish runs after the screen is
        // torn down, since both write to mBinding.
        timer.cancel()
        super.onDestroy()
        // Throws if initData never set the presenter.
        mUserPresenter!!.detachView()
    }

    override fun initData() {

        mUserPresenter = UserPresenter(mContext!!)
        mIUserAdapter = object : IUserAdapter() {

            // Empty, so the countdown started on click runs whatever the send request returns.
            override fun sendVerifyCodeSuccess() {


            }

            override fun registerSuccess() {
                super.registerSuccess()
                YSToastUtil.showMessage(mContext!!, "注册成功请前往登录")
                finish()

            }
        }
        mUserPresenter!!.attachView(mIUserAdapter)

        mBinding!!.textWelcome.text = "欢迎来到"+resources.getString(R.string.app_name)

    }

    override fun initEvent() {


        mBinding!!.takeCode.setOnClickListener {

            // Only an exact empty string is caught here; anything else, spaces included, goes on
            // to the phone-number regex.
            if(mBinding!!.inputPhoneNum.text.toString() == "") {

                YSToastUtil.showMessage(mContext!!, getString(R.string.A0451))
                return@setOnClickListener
            }

            if(!MMRegexUtil.checkPhoneNumber(mBinding!!.inputPhoneNum.text.toString())) {

                YSToastUtil.showMessage(mContext!!, getString(R.string.A0460))
                return@setOnClickListener
            }

            mUserPresenter!!.sendVerifyCode(mBinding!!.inputPhoneNum.text.toString())

            // Started once the request is issued, not on its success; the first tick disables the
            // button.
            timer.start()


        }

        mBinding!!.termService.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("infoUrl", "http://docs.example/assets/app/userService.html")
            bundle.putString("title", "服务协议")
            YSActivityUtil.skipActivity(mContext!!, MyWebViewActivity::class.java, bundle)
        }

        mBinding!!.privacyPolicy.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("infoUrl", "http://docs.example/assets/app/Privacy.html")
            bundle.putString("title", "隐私权政策")
            YSActivityUtil.skipActivity(mContext!!, MyWebViewActivity::class.java, bundle)
        }


        mBinding!!.registerLayout.setOnClickListener {

            // Order is name, phone empty, phone format, code empty, code format, policy checkbox;
            // only the first failing check shows its message.
            if(mBinding!!.inputName.text.toString() == "") {

                YSToastUtil.showMessage(mContext!!, getString(R.string.A0450))
                return@setOnClickListener
            }

            if(mBinding!!.inputPhoneNum.text.toString() == "") {

                YSToastUtil.showMessage(mContext!!, getString(R.string.A0451))
                return@setOnClickListener
            }

            if(!MMRegexUtil.checkPhoneNumber(mBinding!!.inputPhoneNum.text.toString())) {

                YSToastUtil.showMessage(mContext!!, getString(R.string.A0460))
                return@setOnClickListener
            }

            if(YSStringUtil.isEmpty(mBinding!!.inputCode.text.toString())) {

                YSToastUtil.showMessage(mContext!!, getString(R.string.A0436))
                return@setOnClickListener
            }

            if(!MMRegexUtil.checkVerifyCode(mBinding!!.inputCode.text.toString())) {

                YSToastUtil.showMessage(mContext!!, getString(R.string.A0437_1))
                return@setOnClickListener
            }

            if(!mBinding!!.cbCheckPolicy.isChecked) {

                YSToastUtil.showMessage(mContext!!, getString(R.string.A2031))
                return@setOnClickListener
            }

            // The invite field (inputYqcode) is passed as is, even when empty, because no check
            // above covers it.
            mUserPresenter!!.register(
                mBinding!!.inputName.text.toString(),
                mBinding!!.inputPhoneNum.text.toString(),
                mBinding!!.inputCode.text.toString(),
                mBinding!!.inputYqcode.text.toString()
            )
        }
    }

    // 60-second countdown that keeps the "get code" button disabled until a new code may be requested
    var timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division turns the remaining milliseconds into whole seconds, e.g. 59400 /
            // 1000 = 59, which fills the A0456 format string.
            mBinding!!.takeCode.text = String.format(getString(R.string.A0456), millisUntilFinished / 1000)
            mBinding!!.takeCode.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_take_code))
            mBinding!!.takeCode.isEnabled = false
        }

        // Re-enables the button and restores the A0439 label, so a new code can be requested after
        // 60 seconds.
        override fun onFinish() {
            mBinding!!.takeCode.isEnabled = true
            mBinding!!.takeCode.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_take_code))
            mBinding!!.takeCode.text = getString(R.string.A0439)
        }
    }

}
