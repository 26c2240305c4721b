/*
 * Base for screens built on a ViewBinding. onCreate registers the activity with YSActivityUtil,
 * takes the subclass's binding and sets its root as content, runs initData and initEvent, then
 * tints the status bar. Two flags track whether the activity is alive and whether it is visible.
 * Touch dispatch hides the keyboard on outside taps and drops rapid repeat taps. Helpers replace
 * fragments, fade floating buttons, and keep at most one loading dialog, which onDestroy
 * dismisses.
 */
package com.example.yunshan.base

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.example.yunshan.R
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSFastClickUtil
import com.example.yunshan.utils.YSKeyboardUtil
import com.example.yunshan.weight.RxLoadDialog

abstract class BaseActivity<T: ViewBinding?> : AppCompatActivity(), IBaseView {
    var mBinding: T? = null
    lateinit var mContext: Context
        protected set
    lateinit var mActivity: Activity
        protected set
    protected lateinit var mBaseFragmentManager: FragmentManager
    var mIsForeground = false
    var mIsViewForeground = false
    /**
     * Interval passed to YSFastClickUtil.isFastClick; subclasses may change it.
     */
    var MIN_DELAY_TIME = 500
    /**
     * Y of the last finger lift, compared against the next press.
     */
    private var mLastY = 0f
    private var mLoadDialog: RxLoadDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        mActivity = this
        mIsForeground = true
        mIsViewForeground = true
        YSActivityUtil.addActivity(this)
        mBinding = getViewBinding(savedInstanceState)
        // T is nullable, so when getViewBinding returns null no content view is set here and the
        // subclass must set one.
        if (mBinding != null && mBinding is ViewBinding) {
            setContentView((mBinding as ViewBinding).getRoot())
        }
        mBaseFragmentManager = supportFragmentManager
        // Runs after setContentView, so the binding's views already exist.
        initData()
        initEvent()
        setSystemColor(R.color.color_transparent)
    }

    override fun onResume() {
        super.onResume()
        mIsViewForeground = true
    }

    override fun onPause() {
        super.onPause()
        mIsViewForeground = false
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its window.
        dismissLoading()
        super.onDestroy()
        mIsForeground = false
    }

    override fun onBackPressed() {
        // The count is read before super.onBackPressed because that call pops the entry. Only when
        // nothing was stacked is the activity also finished through YSActivityUtil.
        val hasBackStack = mBaseFragmentManager.backStackEntryCount > 0
        super.onBackPressed()
        if (!hasBackStack) YSActivityUtil.finish(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 设置防止动画启动时用户重复点击和快速点击
        if (ev.action == MotionEvent.ACTION_UP) {
            mLastY = ev.y
        }
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (YSKeyboardUtil.isShouldHideInput(v, ev)) {
                YSKeyboardUtil.hideInputMethod(v!!)
            }
            if (YSFastClickUtil.isFastClick(MIN_DELAY_TIME)) {
                // A lift at y=300 followed by a fast press at y=320 differs by 20 and is
                // swallowed. A press at y=400 differs by 100 and goes through.
                if (Math.abs(mLastY - ev.y) < 50f) { // 防止动画时滑动
                    return true // 跳过点击事件
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    protected fun replaceFragment(
        layoutId: Int,
        fragment: Fragment,
        addToBackStack: Boolean
    ) {
        replaceFragment(
            layoutId,
            fragment,
            NO_ANIMATION,
            NO_ANIMATION,
            addToBackStack
        )
    }

    protected fun replaceFragment(
        layoutId: Int,
        fragment: Fragment,
        enterAnimation: Int,
        exitAnimation: Int,
        isAddToBack: Boolean
    ) {
        var enterAnimation = enterAnimation
        var exitAnimation = exitAnimation
        // Negative resource ids fall back to 0, meaning no animation.
        if (enterAnimation < 0) enterAnimation = NO_ANIMATION
        if (exitAnimation < 0) exitAnimation = NO_ANIMATION
        val tag = fragment.javaClass.simpleName
        val transaction = mBaseFragmentManager.beginTransaction()
        // 把当前 replace 方法 id 对应的页面进行隐藏，然后把新建的页面进行显示操作
        transaction.setCustomAnimations(
            enterAnimation,
            exitAnimation,
            enterAnimation,
            exitAnimation
        )
        transaction.replace(
            layoutId,
            fragment,
            tag
        )
        // 是否进行压栈操作
        if (isAddToBack) {
            transaction.addToBackStack(tag)
        }
        // 提交
        transaction.commit()
    }

    fun showFABAnimation(view: View) {
        // Animates from the current values over 400 ms. The view is only faded and scaled, never
        // set GONE.
        val pvhX = PropertyValuesHolder.ofFloat("alpha", 1f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleX", 1f)
        val pvhZ = PropertyValuesHolder.ofFloat("scaleY", 1f)
        ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY, pvhZ).setDuration(400).start()
    }

    fun hideFABAnimation(view: View) {
        val pvhX = PropertyValuesHolder.ofFloat("alpha", 0f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleX", 0f)
        val pvhZ = PropertyValuesHolder.ofFloat("scaleY", 0f)
        ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY, pvhZ).setDuration(400).start()
    }

    fun setSystemColor(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            // Lets content draw behind both system bars.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(mContext, color)

            //Android M, 界面状态栏字体变色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This replaces the flags set above, dropping LAYOUT_HIDE_NAVIGATION and asking
                // for dark status-bar icons.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

    /**
     * 显示进度动画
     */
    protected open fun showLoading() {
        if (!isFinishing) {
            // Any earlier dialog is closed first, so only one is referenced at a time.
            dismissLoading()
            mLoadDialog = RxLoadDialog(mContext)
            mLoadDialog!!.show()
        }
    }

    /**
     * 结束进度动画
     */
    protected open fun dismissLoading() {
        try {
            // Any exception is only printed.
            if (mLoadDialog != null && mLoadDialog!!.isShowing) {
                mLoadDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * May be null, or a dialog that is already dismissed.
     */
    val loadingView: RxLoadDialog?
        get() = mLoadDialog

    protected abstract fun getViewBinding(savedInstanceState: Bundle?): T

    companion object {
        var TAG = BaseActivity::class.java.simpleName
        /**
         * 0 as an animation resource means no animation.
         */
        protected const val NO_ANIMATION = 0
    }
}
