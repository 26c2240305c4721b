/*
 * Builds the settings screen: two rows open agreement pages in a web view, one asks the server
 * about a newer version, and two confirm-dialog rows log out or delete the account. The click
 * handlers set in initEvent call the UserPresenter that initData creates and attaches to an
 * anonymous IUserAdapter, so initData must have run before any click. Server replies come back
 * through that adapter, which either starts an app update or wipes local data and opens the login
 * screen.
 */
package com.example.yunshan.ui.mine.activity

import android.os.Bundle
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivitySettingBinding
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.model.CheckVersionModel
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.ui.AppUpdateUtil
import com.example.yunshan.ui.communication.activity.MyWebViewActivity
import com.example.yunshan.ui.user.activity.LoginActivity
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.weight.RemindDialog

/*
 * @Description 设置
 * @ClassPath com.example.yunshan.ui.mine.activity.SettingActivity
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * Created in initData and detached in onDestroy; every click handler dereferences it with !!.
     */
    private var mUserPresenter: UserPresenter? = null
    private var mIUserAdapter: IUserAdapter? = null

    override fun onDestroy() {
        super.onDestroy()
        mUserPresenter!!.detachView()
    }


    override fun initEvent() {

        mBinding!!.layoutService.setOnClickListener{
            // Both agreement rows pass exactly two extras to MyWebViewActivity: the page address
            // under infoUrl and the screen title under title.
            val bundle = Bundle()
            val infoUrl = "http://app.example/assets/jmwx/userService.html"
            bundle.putString("infoUrl", infoUrl)
            bundle.putString("title", "用户服务协议")
            YSActivityUtil.skipActivity(mContext, MyWebViewActivity::class.java, bundle)
        }

        mBinding!!.layoutPrivacy.setOnClickListener{
            val bundle = Bundle()
            val infoUrl = "http://app.example/assets/jmwx/Privacy.html"
            bundle.putString("infoUrl", infoUrl)
            bundle.putString("title", "隐私协议")
            YSActivityUtil.skipActivity(mContext, MyWebViewActivity::class.java, bundle)
        }

        mBinding!!.layoutCheckout.setOnClickListener{
            // Sends the installed version name; the reply is handled in checkVersionSuccess below.
            mUserPresenter!!.checkVersion(AppUpdateUtil.getVersionName(mContext), true)
        }

        mBinding!!.textLogout.setOnClickListener {
            val logOutDialog = RemindDialog(mContext, "确认退出登录吗！")
            logOutDialog.setOnTrueClickListener {

                //清除用户缓存，缓存图片
                if (UserCache.getCurrentUser() != null) {
                    // Cache and Glide images are cleared only when a current user with a non-empty
                    // id exists, but the jump to login happens either way.
                    val user = UserCache.getCurrentUser()!!
                    if (YSStringUtil.isNotEmpty(user.id, false)) {
                        UserCache.userCacheClear()
                        GlideUtil.clearImageAllCache(mContext)
                    }
                }

                //跳转登录页面
                YSActivityUtil.skipActivityAndFinishAll(mContext, LoginActivity::class.java)
                logOutDialog.dismiss()
            }

            logOutDialog.setOnCancelClickListener { logOutDialog.dismiss() }

            logOutDialog.show()
        }

        mBinding!!.layoutLogOff.setOnClickListener{
            val logOffDialog = RemindDialog(
                mContext,
                "是否确认注销，注销后数据将会清空不可恢复！"
            )
            logOffDialog.setOnTrueClickListener{
                // Only starts the deletion request; nothing local is cleared here, that waits for
                // delUserSuccess.
                mUserPresenter!!.delUser()
                logOffDialog.dismiss()
            }

            logOffDialog.setOnCancelClickListener { logOffDialog.dismiss() }
            logOffDialog.show()
        }

    }

    override fun initData() {
        mUserPresenter = UserPresenter(mContext)

        mIUserAdapter = object : IUserAdapter() {

            // Unlike logout, account deletion also empties the DiskDao store before clearing the
            // user cache and Glide images, under the same non-empty-id check.
            override fun delUserSuccess() {
                super.delUserSuccess()

                //清除数据库，缓存图片
                if (UserCache.getCurrentUser() != null) {
                    val user = UserCache.getCurrentUser()!!
                    if (YSStringUtil.isNotEmpty(user.id, false)) {
                        DiskDao.getInstance().clearDiskDao()
                        UserCache.userCacheClear();
                        GlideUtil.clearImageAllCache(mContext)
                    }
                }
                //跳转登录页面
                YSActivityUtil.skipActivityAndFinishAll(mContext, LoginActivity::class.java)
            }

            override fun checkVersionSuccess(data: CheckVersionModel) {
                super.checkVersionSuccess(data)
                // Any type other than 1 starts an update. Name and download path both come from
                // bbcode: a bbcode of 25 gives the name jmwx_25 and the path
                // base/android/apk/jmwx_25.apk, where base is the yunshan.static system property
                // or a fixed default when it is unset.
                if (data.type != 1) {
                    AppUpdateUtil.appUpdate(
                        mContext,
                        "jmwx_" + data.bbcode,
                        System.getProperty("yunshan.static", "https://app.example") + "/android/apk/jmwx_" + data.bbcode + ".apk",
                        "发现新版本",
                        data.info
                    )
                }
            }
        }

        // Attaching the adapter is what routes presenter results to the callbacks above.
        mUserPresenter!!.attachView(mIUserAdapter!!)
        mBinding!!.textAppVersion.text = AppUpdateUtil.getVersionName(mContext) + "版本"
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

}
