package com.example.yunshan.ui.message.activity

import android.os.Bundle
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityHtmlBinding

/**
 * 公告详情：shows the HTML body given by the "htmlCode" extra, with the "title" extra as the
 * header text. Opened by OfficialAnnouncementActivity.
 */
class HtmlActivity : BaseActivity<ActivityHtmlBinding>() {
    private var title: String? = null
    private var htmlCode: String? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityHtmlBinding {
        return ActivityHtmlBinding.inflate(layoutInflater)
    }

    override fun initData() {
        title = intent.getStringExtra("title")
        htmlCode = intent.getStringExtra("htmlCode")

        mBinding!!.rxTitleBar.titleTv.text = title
        // The body is an HTML fragment, not a URL, so it is loaded as data.
        mBinding!!.webView.loadDataWithBaseURL(null, htmlCode ?: "", "text/html", "utf-8", null)
    }

    override fun initEvent() {
    }
}
