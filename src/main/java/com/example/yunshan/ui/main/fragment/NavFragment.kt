/*
 * Builds a bottom tab bar of NavigationButton views, each tied to a fragment class, and swaps the
 * matching fragments in a container owned by the host's FragmentManager. setup must run before any
 * tab is clicked, because the click path dereferences the FragmentManager it stores. setup removes
 * leftover fragments and then selects the task tab. Each click goes through doSelect, which tracks
 * the current button in mCurrentNavButton, hides the old fragment, then shows or lazily creates
 * the new one before notifying the listener. Clicking the current tab again only raises a reselect
 * callback.
 */
package com.example.yunshan.ui.main.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.example.yunshan.R
import com.example.yunshan.base.BaseFragment
import com.example.yunshan.databinding.FragmentNavBinding
import com.example.yunshan.ui.addresslist.fragment.AddressListFragment
import com.example.yunshan.ui.communication.fragment.CommunicationFragment
import com.example.yunshan.ui.message.fragment.MessageFragment
import com.example.yunshan.ui.mine.fragment.MineFragment
import com.example.yunshan.ui.task.fragment.TaskFragment
import com.example.yunshan.weight.NavigationButton

class NavFragment : BaseFragment<FragmentNavBinding>(), View.OnClickListener {

    /**
     * Null until the first selection; doSelect compares against it to tell a new tab from a repeat
     * click.
     */
    private var mCurrentNavButton: NavigationButton? = null //被选中的对象

    private var mFragmentManager: FragmentManager? = null

    /**
     * Stays 0 until setup supplies the host's container ID, which every add transaction uses.
     */
    private var mContainerId = 0

    private var mOnTabSelectedListener: OnTabSelectedListener? = null


    override fun getViewBinding(savedInstanceState: Bundle?, container: ViewGroup?): FragmentNavBinding {
        return FragmentNavBinding.inflate(layoutInflater,container,false)
    }

    override fun initData() {
        getMBinding()!!.navItemTask.init(
            R.drawable.tab_icon_task,
            R.string.home_tab_task,
            TaskFragment::class.java
        )
        getMBinding()!!.navItemCommunication.init(
            R.drawable.tab_icon_communication,
            R.string.home_tab_communication,
            CommunicationFragment::class.java
        )
        getMBinding()!!.navItemMine.init(
            R.drawable.tab_icon_mine,
            R.string.home_tab_mine,
            MineFragment::class.java
        )
        // The message and address-book tabs have no view in fragment_nav, so they are added here,
        // after the task tab.
        listOf(Triple(R.drawable.tab_icon_message, R.string.home_tab_message, MessageFragment::class.java),
            Triple(R.drawable.tab_icon_address_list, R.string.home_tab_address_list, AddressListFragment::class.java)
        ).forEachIndexed { i, (icon, title, clx) ->
            getMBinding()!!.root.addView(NavigationButton(mContext).apply { init(icon, title, clx); setOnClickListener(this@NavFragment) },
                1 + i, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    override fun initEvent() {
        getMBinding()!!.navItemCommunication.setOnClickListener(this)
        getMBinding()!!.navItemTask.setOnClickListener(this)
        getMBinding()!!.navItemMine.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(view: View) {
        if (view is NavigationButton) {
            doSelect(view)
        }
    }

    /**
     * 初始化必要参数
     *
     * @param context         上下文
     * @param fragmentManager FragmentManager 用于支持显示fragment
     * @param contentId       容器ID
     * @param listener        回调事件
     */
    fun setup(context: Context, fragmentManager: FragmentManager, contentId: Int, listener: OnTabSelectedListener) {
        // Overwrites the context held by the base class with the one the host passes in.
        mContext = context
        mFragmentManager = fragmentManager
        mContainerId = contentId
        mOnTabSelectedListener = listener
        // Runs before the first selection so fragments left in the manager, for example after
        // recreation, do not stack under the new task fragment.
        clearOldFragment()
        doSelect(getMBinding()!!.navItemTask)

    }

    private fun clearOldFragment() {
        // Removes every fragment in the manager except this one. commitNow applies the removal
        // synchronously, so it completes before doSelect queues its own transaction.
        var transaction: FragmentTransaction = mFragmentManager!!.beginTransaction()
        val fragments: List<Fragment> = mFragmentManager!!.getFragments()
        if (fragments.size == 0) {
            return
        }
        var doCommit = false
        for (fragment in fragments) {
            if (fragment !== this && fragment != null) {
                transaction.remove(fragment)
                doCommit = true
            }
        }
        if (doCommit) {
            transaction.commitNow()
        }
    }


    /**
     * Example: the task tab is current and mine is clicked. Task is deselected and its fragment
     * hidden, and a mine fragment is created on first use. The listener gets onTabSelected(mine),
     * and mine becomes current.
     */
    private fun doSelect(newNavButton: NavigationButton) {

        var oldNavButton: NavigationButton? = null
        if (mCurrentNavButton != null) {
            oldNavButton = mCurrentNavButton!!
            // Repeat click on the current tab: no fragment transaction and no onTabSelected, only
            // onTabReselected.
            if (oldNavButton == newNavButton) {
                newNavButton.isSelected = true
                onReselect(oldNavButton!!)
                return
            }
            oldNavButton.isSelected = false
        }
        newNavButton.isSelected = true
        doTabChanged(oldNavButton, newNavButton)
        onSelected(newNavButton)
        mCurrentNavButton = newNavButton
    }

    private fun doTabChanged(oldNavButton: NavigationButton?, newNavButton: NavigationButton?) {
        val ft: FragmentTransaction = mFragmentManager!!.beginTransaction()
        if (oldNavButton != null) {
            if (oldNavButton.fragment != null) {
                ft.hide(oldNavButton.fragment!!)
            }
        }
        if (newNavButton != null) {
            if (newNavButton.fragment == null) {
                // First selection of a tab creates its fragment through the fragment factory from
                // the button's class, so clx must have been set by init. The instance is cached on
                // the button, so later selections reuse it.
                val fragment: Fragment = mFragmentManager!!.fragmentFactory.instantiate(
                    newNavButton.clx!!.classLoader,
                    newNavButton.clx!!.name
                )
                ft.add(mContainerId, fragment!!, newNavButton!!.tag)
                newNavButton.fragment = fragment
            } else {
                // A cached fragment that is no longer attached, such as one removed by
                // clearOldFragment, is added again rather than shown.
                if (newNavButton.fragment!!.isAdded()) {
                    ft.show(newNavButton.fragment!!)
                } else {
                    ft.add(mContainerId, newNavButton.fragment!!, newNavButton.tag)
                }
            }
        }
        // commit is asynchronous, so the hide and show take effect after this method returns.
        ft.commit()
    }

    private fun onSelected(newNavButton: NavigationButton) {
        if (mOnTabSelectedListener != null) {
            mOnTabSelectedListener!!.onTabSelected(newNavButton)
        }
    }

    private fun onReselect(navigationButton: NavigationButton) {
        if (mOnTabSelectedListener != null) {
            mOnTabSelectedListener!!.onTabReselected(navigationButton)
        }
    }


    /**
     * Implemented by the host to react to tab changes. onTabSelected fires only when the tab
     * actually changes.
     */
    interface OnTabSelectedListener{
        /**
         * 点击按钮后的回调
         */
        fun onTabSelected(navigationButton: NavigationButton)

        /**
         * 重复点击
         */
        fun onTabReselected(navigationButton: NavigationButton)
    }
}
