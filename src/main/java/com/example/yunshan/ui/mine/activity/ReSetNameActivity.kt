/*
 * Lets the user rename themselves, with the field prefilled from the cached current user and the
 * title bar's right text submitting it. On success, the server-returned name replaces the cached
 * user's name and is saved back. It is then posted on EventBus under the "RE_SET_USER_NAME" tag so
 * other screens can update, and a toast confirms.
 */
package com.example.yunshan.ui.mine.activity

import android.os.Bundle
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityReSetNameBinding
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.SaveUserModel
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import org.greenrobot.eventbus.EventBus

class ReSetNameActivity : BaseActivity<ActivityReSetNameBinding>() {
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityReSetNameBinding {
        return ActivityReSetNameBinding.inflate(layoutInflater)
    }

    private var mUserPresenter: UserPresenter? = null
    private var mIUserAdapter: IUserAdapter? = null
    override fun initData() {
        // UserCache.currentUser must be set before this screen opens, or !! throws here.
        val user_name = UserCache.currentUser!!.name
        mBinding!!.clearTextName.getmEditText().setText(user_name)

        mUserPresenter = UserPresenter(mContext)
        mIUserAdapter = object : IUserAdapter() {
            override fun saveUserNameSuccess(data: SaveUserModel) {
                super.saveUserNameSuccess(data)
                // Keep the cached user in sync and notify other screens
                val user = UserCache.currentUser!!
                // The name comes from the server response, not from the typed text, so the cache
                // holds what the server stored.
                user.name = data.name
                UserCache.setCurrentUser(user)
                // Subscribers match on this exact tag string, so changing it breaks every listener
                // for the rename.
                EventBus.getDefault().post(MessageEvent("RE_SET_USER_NAME", data.name))
                YSToastUtil.showMessage(mContext, "修改成功")

            }
        }
        mUserPresenter!!.attachView(mIUserAdapter)
    }

    override fun initEvent() {
        mBinding!!.rxTitleBar.setRightTextClickListener {
            val new_name = mBinding!!.clearTextName.text.toString()
            // For input that fails the check, no request is made and only the toast is shown.
            if (YSStringUtil.isNotEmpty(new_name, false)) {
                mUserPresenter!!.saveUserName(new_name)
            } else {
                YSToastUtil.showMessage(mContext, "用户名不能为空")
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with attachView in initData.
        mUserPresenter!!.detachView()
    }
}
