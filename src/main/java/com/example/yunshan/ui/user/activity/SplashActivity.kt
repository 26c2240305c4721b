/*
 * Routes the app from its splash screen: on first entry it shows a terms dialog, otherwise it runs
 * a five-second countdown that the user can skip. With a cached user, it reads local messages from
 * DiskDao, picks a starting id from the last stored chat list entry and asks UserPresenter for
 * newer chat data. The adapter callback merges friend and group lists, either stores them or hands
 * them to ConvertDataUtil with the room data, then opens MainActivity. Without a cached user it
 * opens LoginActivity. localChatListModels is shared between the DiskDao callback and the adapter
 * callback, and the presenter created in initData must exist before getChatData runs.
 */
package com.example.yunshan.ui.user.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivitySplashBinding
import com.example.yunshan.db.dao.DaoCallback
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.model.ChatListModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.model.UpDateXXModel
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.ui.main.activity.MainActivity
import com.example.yunshan.utils.ConvertDataUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSFastClickUtil
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.weight.FirstTrmsDialog
import com.example.yunshan.weight.RemindDialog
import extension.getAppName
import kotlin.system.exitProcess

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    private var mUserPresenter: UserPresenter? = null
    private var mIUserAdapter: IUserAdapter? = null
    private lateinit var firstTrmsDialog: FirstTrmsDialog
    private lateinit var remindDialog: RemindDialog
    /**
     * Filled by the group query in getChatData and later handed to ConvertDataUtil; it stays empty
     * when no local messages were found or the query failed.
     */
    private var localChatListModels: List<ChatListModel> = ArrayList()

    override fun getViewBinding(savedInstanceState: Bundle?): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    /*倒计时*/
    var timer: CountDownTimer = object : CountDownTimer(5000, 1000) {
        // The remaining milliseconds become whole seconds by integer division, so 3999 ms shows 3
        // in the A0456 resource text.
        override fun onTick(millisUntilFinished: Long) {
            mBinding!!.textTimer.text = String.format(
                getString(R.string.A0456) + " 跳过",
                millisUntilFinished / 1000
            )
        }

        //倒计时完成执行跳转
        override fun onFinish() {
            if (UserCache.currentUser != null) {
                //用户已经登录，实现自动登录（即跳转到主界面）
                DiskDao.instance.getMessageSyncByName("",object :DaoCallback<List<MessageModel>>{
                    override fun onSuccess(data: List<MessageModel>) {
                        // getChatData and the presenter request it starts are run on the UI
                        // thread.
                        mActivity!!.runOnUiThread {
                            getChatData(data)
                        }
                    }

                    override fun onFailure(message: String?) {
                        // A failure only shows a toast, so the screen stays on the splash with no
                        // navigation.
                        YSToastUtil.showMessage(mContext,message)
                    }
                })

            } else {
                //未登录，跳转到登录界面
                YSActivityUtil.skipActivityAndFinish(mContext, LoginActivity::class.java)
            }
        }
    }

    //获取到聊天信息
    private fun getChatData(chatList: List<MessageModel>?) {
        // With no local messages the local group query is skipped and the fetch starts from id 0.
        if (chatList.isNullOrEmpty()) {
            mUserPresenter!!.getChatData(0)

        } else {
            //获取最新群id
            DiskDao.instance.getAllQunInfoSync(object :DaoCallback<List<ChatListModel>>{
                override fun onSuccess(data: List<ChatListModel>) {
                    localChatListModels = data
                    if (data.isNotEmpty()){
                        // The id of the last returned row is the starting point, so rows with ids
                        // 5, 9 and 12 lead to getChatData(12).
                        var id = data[data.size - 1].id
                        //新的聊天信息拉取
                        mUserPresenter!!.getChatData(id)
                    }else{
                        //新的聊天信息拉取
                        mUserPresenter!!.getChatData(0)
                    }

                }

                // A failed query falls back to a full fetch from 0, as does an empty result.
                override fun onFailure(message: String?) {
                    //新的聊天信息拉取
                    mUserPresenter!!.getChatData(0)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending onFinish from navigating after the activity is gone.
        timer.cancel()
        mUserPresenter!!.detachView()
    }

    override fun initData() {


        //判断是否第一次进入
        if (UserCache.firstEntryApp) {
            getFirstTermsDialog()
        } else {
            //启动倒计时
            timer.start()
        }

        mUserPresenter = UserPresenter(mContext)
        mIUserAdapter = object : IUserAdapter() {
            override fun getChatDataSuccess(upDateXXModel: UpDateXXModel) {
                super.getChatDataSuccess(upDateXXModel)
                //获取到聊天信息
                val list: MutableList<ChatListModel> = ArrayList()
                // Friend entries are added before group entries, and either part may be absent.
                if (upDateXXModel.hyinfo != null) {
                    list.addAll(upDateXXModel.hyinfo!!)
                }
                if (upDateXXModel.quninfo != null) {
                    list.addAll(upDateXXModel.quninfo!!)
                }
                if (upDateXXModel.room != null) {
                    // When room data is present, the merged list and the local list go to
                    // ConvertDataUtil and the list is not saved here.
                    ConvertDataUtil.setMessageModel(list,localChatListModels,upDateXXModel.room!!)
                }else{
                    list.forEach {
                        // Each entry is tagged with the current user's id before saving, which
                        // needs currentUser to be non-null here.
                        it.userId = UserCache.currentUser!!.id.toLong()
                    }
                    DiskDao.instance.setQunInfoList(list)
                }
                // MainActivity opens whichever branch ran above.
                YSActivityUtil.skipActivityAndFinish(mContext, MainActivity::class.java)
            }
        }
        mUserPresenter!!.attachView(mIUserAdapter!!)
    }

    override fun initEvent() {
        mBinding!!.textTimer.setOnClickListener(View.OnClickListener {
            // The click is acted on only when YSFastClickUtil.isFastClick is true.
            if (YSFastClickUtil.isFastClick) {
                // Cancelling first keeps onFinish from running the same navigation a second time.
                timer.cancel()
                if (UserCache.currentUser != null) {
                    //用户已经登录，实现自动登录（即跳转到主界面）
                    DiskDao.instance.getMessageSyncByName("",object :DaoCallback<List<MessageModel>>{
                        override fun onSuccess(data: List<MessageModel>) {
                            mActivity!!.runOnUiThread {
                                getChatData(data)
                            }
                        }

                        override fun onFailure(message: String?) {
                            YSToastUtil.showMessage(mContext,message)
                        }
                    })
                } else {
                    //未登录，跳转到登录界面
                    YSActivityUtil.skipActivityAndFinish(mContext, LoginActivity::class.java)
                }

            }
        })
    }

    private fun getFirstTermsDialog() {
        firstTrmsDialog = FirstTrmsDialog(mContext)

        firstTrmsDialog.setAgreeClickListener {
            firstTrmsDialog.dismiss()
            //在此同意登录
            YSActivityUtil.skipActivityAndFinish(mContext, LoginActivity::class.java)
            // Clearing the flag sends later launches to the countdown instead of this dialog.
            UserCache.firstEntryApp = false
        }

        // Declining opens a confirmation whose two buttons either end the app or bring the terms
        // dialog back.
        firstTrmsDialog.setCancelOnClickListener {
            firstTrmsDialog.dismiss()
            //不同意 是否离开 弹窗
            remindDialog = RemindDialog(
                mContext,
                resources.getString(R.string.A0006) + getAppName(this@SplashActivity)
            )
            //是否确认离开 点击取消
            remindDialog.setOnCancelClickListener {
                remindDialog.dismiss()
                // exitProcess(0) ends the whole process at once instead of finishing the activity.
                exitProcess(0)
            }
            //是否确认离开 点击确定
            remindDialog.setOnTrueClickListener {
                remindDialog.dismiss()
                //再次弹出条款框
                firstTrmsDialog.show()
            }
            remindDialog.show()
        }

        firstTrmsDialog.show()
    }
}
