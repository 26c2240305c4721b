/*
 * Runs the login screen: the phone number, verification code and policy checkbox are checked
 * before UserPresenter is asked to log in, and requesting a code starts a 60-second countdown on
 * the code button. On login success the user is cached and local messages are read from DiskDao.
 * If any messages exist, the stored chat list is loaded and the id of its last entry is passed to
 * the presenter's getChatData; otherwise 0 is passed. When chat data arrives, the hyinfo and
 * quninfo lists are merged and processed, then MainActivity opens and this screen finishes.
 */
package com.example.yunshan.ui.user.activity

import android.os.Bundle
import android.os.CountDownTimer

import androidx.core.content.ContextCompat

import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityLoginBinding
import com.example.yunshan.db.dao.DaoCallback
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.model.ChatListModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.model.UpDateXXModel
import com.example.yunshan.model.UserModel
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.ui.communication.activity.MyWebViewActivity
import com.example.yunshan.ui.main.activity.MainActivity
import com.example.yunshan.utils.ConvertDataUtil
import com.example.yunshan.utils.MMRegexUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil

class LoginActivity:BaseActivity<ActivityLoginBinding>() {
    private lateinit var mUserPresenter:UserPresenter
    private lateinit var mIUserAdapter:IUserAdapter
    /**
     * Holds the chat list read from disk in getChatData and later passed to ConvertDataUtil; it
     * stays empty when there were no local messages or the disk read failed.
     */
    private var localChatListModels:List<ChatListModel> = mutableListOf()
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer keeps onTick and onFinish from touching the binding after the
        // screen is gone.
        mUserPresenter.detachView()
        timer.cancel()
    }

    override fun initData() {
        mUserPresenter = UserPresenter(mContext)
        mIUserAdapter = object :IUserAdapter(){
            override fun sendVerifyCodeSuccess() {

            }
            override fun userLoginSuccess(userModel: UserModel) {
                UserCache.setCurrentUser(userModel)
                // Local messages decide whether the stored chat list is consulted in getChatData;
                // that call is posted to the UI thread here.
                DiskDao.getInstance().getMessageSyncByName("",object : DaoCallback<List<MessageModel>> {
                    override fun onSuccess(data: List<MessageModel>) {
                        mActivity!!.runOnUiThread{
                            getChatData(data)
                        }
                    }

                    override fun onFailure(message: String?) {
                        YSToastUtil.showMessage(mContext, message)
                    }
                })
            }

            // The hyinfo and quninfo entries are combined into one list in that order; a null list
            // is simply skipped, so both being null gives an empty list.
            override fun getChatDataSuccess(upDateXXModel: UpDateXXModel) {
                super.getChatDataSuccess(upDateXXModel)
                val chatListModels: MutableList<ChatListModel> = ArrayList<ChatListModel>()
                if (upDateXXModel.hyinfo != null) {
                    chatListModels.addAll(upDateXXModel.hyinfo!!)
                }
                if (upDateXXModel.quninfo != null) {
                    chatListModels.addAll(upDateXXModel.quninfo!!)
                }
                if (upDateXXModel.room != null) {
                    // With room data, the merged list, the disk list and the rooms all go to
                    // ConvertDataUtil; without it, each entry is tagged with the current user's id
                    // and saved directly.
                    ConvertDataUtil.setMessageModel(chatListModels, localChatListModels, upDateXXModel.room!!)
                } else {
                    chatListModels.forEachIndexed { _, chatListModel ->
                        chatListModel.userId = UserCache.getCurrentUser()!!.id.toLong()
                    }
                    DiskDao.getInstance().setQunInfoList(chatListModels)
                }
                // Navigation happens in both branches, so any room or no-room response ends on
                // MainActivity.
                YSActivityUtil.skipActivityAndFinish(mContext, MainActivity::class.java)
            }
        }
        mUserPresenter.attachView(mIUserAdapter)
        mBinding!!.textWelcome.text = "欢迎来到"+resources.getString(R.string.app_name)
    }

    //验证码倒计时
    var timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        // Ticks once per second over 60 seconds; for example, 45000 ms remaining shows 45 in the
        // formatted text, and the button stays disabled throughout.
        override fun onTick(millisUntilFinished: Long) {
            mBinding!!.takeCode.text = String.format(getString(R.string.A0456), millisUntilFinished/1000)
            mBinding!!.takeCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_take_code))
            mBinding!!.takeCode.isEnabled = false
        }

        // Re-enables the button and restores its label so a new code can be requested.
        override fun onFinish() {
            mBinding!!.takeCode.isEnabled = true
            mBinding!!.takeCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_take_code))
            mBinding!!.takeCode.text = getString(R.string.A0439)
        }
    }

    override fun initEvent() {
        mBinding!!.loginLayout.setOnClickListener {
            // Checks run in order and stop at the first failure with its own toast, so only fully
            // valid input with the policy box ticked reaches userLogin.
            if (mBinding!!.inputPhoneNum.text.toString() == "") {
                YSToastUtil.showMessage(mContext, getString(R.string.A0451))
                return@setOnClickListener
            }
            if (!MMRegexUtil.checkPhoneNumber(mBinding!!.inputPhoneNum.text.toString())) {
                YSToastUtil.showMessage(mContext, getString(R.string.A0460))
                return@setOnClickListener
            }
            if (YSStringUtil.isEmpty(mBinding!!.inputCode.text.toString())) {
                YSToastUtil.showMessage(mContext, getString(R.string.A0436))
                return@setOnClickListener
            }
            if (!MMRegexUtil.checkVerifyCode(mBinding!!.inputCode.text.toString())) {
                YSToastUtil.showMessage(mContext, getString(R.string.A0437_1))
                return@setOnClickListener
            }
            if (!mBinding!!.cbCheckPolicy.isChecked()) {
                YSToastUtil.showMessage(mContext, getString(R.string.A2031))
                return@setOnClickListener
            }
            //登录操作
            mUserPresenter.userLogin(mBinding!!.inputPhoneNum.text.toString(), mBinding!!.inputCode.text.toString())
        }

        mBinding!!.takeCode.setOnClickListener {
            if (mBinding!!.inputPhoneNum.text.toString() == "") {
                YSToastUtil.showMessage(mContext, getString(R.string.A0451))
                return@setOnClickListener
            }
            if (!MMRegexUtil.checkPhoneNumber(mBinding!!.inputPhoneNum.text.toString())) {
                YSToastUtil.showMessage(mContext, getString(R.string.A0460))
                return@setOnClickListener
            }
            //发送验证码
            mUserPresenter.sendVerifyCode(mBinding!!.inputPhoneNum.text.toString())
            // The countdown starts right after the request is sent, without waiting for a reply,
            // because sendVerifyCodeSuccess does nothing.
            timer.start()
        }

        mBinding!!.textRegister.setOnClickListener {
            YSActivityUtil.skipActivity(mContext, RegisterActivity::class.java)
        }

        // Both policy links open MyWebViewActivity with an infoUrl and a title in the bundle.
        mBinding!!.termService.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("infoUrl", "http://legal.example/assets/docs/userService.html")
            bundle.putString("title", "服务协议")
            YSActivityUtil.skipActivity(mContext, MyWebViewActivity::class.java, bundle)
        }

        mBinding!!.privacyPolicy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("infoUrl", "http://legal.example/assets/docs/Privacy.html")
            bundle.putString("title", "隐私权政策")
            YSActivityUtil.skipActivity(mContext, MyWebViewActivity::class.java, bundle)
        }
    }

    /**
     * Picks the starting id for the chat data request from the stored chat list. An empty or null
     * message list skips the disk read and uses 0.
     */
    private fun getChatData(messageModelList: List<MessageModel>?){
        //查询本地聊天列表
        if (!messageModelList.isNullOrEmpty()){
            DiskDao.getInstance().getAllQunInfoSync(object : DaoCallback<List<ChatListModel>> {
                override fun onSuccess(data: List<ChatListModel>) {
                    // This is set before the presenter call, so it is already in place when
                    // getChatDataSuccess reads it.
                    localChatListModels = data
                    if (data.isNotEmpty()){
                        // Uses the last stored entry; with three entries that is data[2].id.
                        mUserPresenter.getChatData(data[data.size-1].id)
                    } else {
                        mUserPresenter.getChatData(0L)
                    }
                }
                // A failed read falls back to 0, the same as having no local messages.
                override fun onFailure(message: String?) { mUserPresenter.getChatData(0L) }
            })
        }else{
            mUserPresenter.getChatData(0L)
        }
    }
}
