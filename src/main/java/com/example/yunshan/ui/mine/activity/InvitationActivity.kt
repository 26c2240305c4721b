/*
 * Shows the invitation layout inflated from ActivityInvitationBinding; initData and initEvent are
 * empty, so the screen loads no data and handles no events itself.
 */
package com.example.yunshan.ui.mine.activity

import android.os.Bundle
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityInvitationBinding

class InvitationActivity : BaseActivity<ActivityInvitationBinding>() {
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityInvitationBinding {
        return ActivityInvitationBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initEvent() {

    }
}
