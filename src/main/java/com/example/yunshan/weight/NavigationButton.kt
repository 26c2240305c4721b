package com.example.yunshan.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.example.yunshan.databinding.LayoutNavItemBinding

/**
 * One tab of the bottom navigation (layout_nav_item): icon and title, selected together with the
 * button. It carries the class of the tab's fragment, the fragment once NavFragment has made it,
 * and the class name as its tag, under which that fragment is added.
 */
class NavigationButton : FrameLayout {
    private val mBinding: LayoutNavItemBinding =
        LayoutNavItemBinding.inflate(LayoutInflater.from(context), this, true)

    var fragment: Fragment? = null

    var clx: Class<*>? = null
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // No unread count is shown on the tabs.
        mBinding.navTvDot.visibility = View.GONE
    }

    fun init(@DrawableRes resId: Int, @StringRes strId: Int, clx: Class<*>) {
        mBinding.navIvIcon.setImageResource(resId)
        mBinding.navTvTitle.setText(strId)
        this.clx = clx
        setTag(clx.name)
    }

    override fun getTag(): String? {
        return super.getTag() as String?
    }
}
