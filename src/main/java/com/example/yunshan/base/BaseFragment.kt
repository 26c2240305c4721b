package com.example.yunshan.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base for fragments, the counterpart of BaseActivity: the view comes from getViewBinding, and
 * initData then initEvent run once the view exists (in onViewCreated, while the fragment is still
 * CREATED, so they may register activity-result launchers).
 */
abstract class BaseFragment<T : ViewBinding?> : Fragment(), IBaseView {
    @JvmField
    var mBinding: T? = null
    lateinit var mContext: Context
        protected set
    var mActivity: Activity? = null
        protected set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = getViewBinding(savedInstanceState, container)
        return (mBinding as ViewBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initEvent()
    }

    fun getMBinding(): T? {
        return mBinding
    }

    protected abstract fun getViewBinding(savedInstanceState: Bundle?, container: ViewGroup?): T
}
