/*
 * Shows a web page in a WebView, taking the address and heading from the launching Intent's
 * "infoUrl" and "title" extras. initData applies the WebView settings first, then sets the title,
 * starts the load and installs a client that resizes images after each page finishes. The title
 * bar's back button walks back through the WebView history and closes the screen only when there
 * is no page to return to.
 */
package com.example.yunshan.ui.communication.activity

import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityMyWebViewBinding
import com.example.yunshan.utils.YSActivityUtil

class MyWebViewActivity : BaseActivity<ActivityMyWebViewBinding>() {
    private var url: String? = null
    private var title: String? = null
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityMyWebViewBinding {
        return ActivityMyWebViewBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initWebViewSetting()

        // "infoUrl" is required: url!! below throws NullPointerException when the extra is
        // missing, while a missing title only leaves the heading blank.
        url = intent.getStringExtra("infoUrl")
        title = intent.getStringExtra("title")

        mBinding!!.rxTitleBar.titleTv.text = title
        mBinding!!.myWebview.loadUrl(url!!)
        mBinding!!.myWebview.webViewClient = object : WebViewClient() {
            // Returning the default result (false) keeps every link loading inside this WebView
            // rather than in an outside browser.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Runs each time a page finishes, including pages reached by links, so every page gets
            // the script. For example, a 1200px-wide image in a 400px-wide view is capped at
            // 400px, and height auto keeps its proportions.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 页面加载完后让图片自适应宽度
                mBinding!!.myWebview.loadUrl(
                    "javascript:(function(){"
                            + "var objs = document.getElementsByTagName('img'); "
                            + "for(var i=0;i<objs.length;i++) "
                            + " {"
                            + "var img = objs[i]; "
                            + "      img.style.maxWidth = '100%'; img.style.height = 'auto'; "
                            + " }"
                            + "})()"
                )
            }
        }
    }

    /**
     * Needs mBinding to be set already; JavaScript must be on for the image script injected in
     * onPageFinished to run.
     */
    private fun initWebViewSetting() {
        val webSettings = mBinding!!.myWebview.settings
        webSettings.javaScriptEnabled = true //允许使用js

        //开启 DOM storage API 功能
        webSettings.domStorageEnabled = true

        //允许访问文件
        webSettings.allowFileAccess = true

        //支持自动加载图片
        webSettings.loadsImagesAutomatically = true

        webSettings.allowContentAccess = true

        // 设置是否允许通过js打开新的窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = false

        // 设置可以支持缩放
        webSettings.setSupportZoom(true)

        //设置出现缩放工具
        webSettings.builtInZoomControls = true
        // Wide viewport plus overview mode lays out pages that lack a viewport tag at desktop
        // width and then zooms out to fit; pinch zoom stays on while the on-screen zoom buttons
        // stay hidden.
        webSettings.useWideViewPort = true
        webSettings.displayZoomControls = false
        webSettings.loadWithOverviewMode = true

        //启用数据库
        webSettings.databaseEnabled = true

        // 有缓存时优先使用缓存
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // 只允许图片等被动混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // 设置编码
        webSettings.defaultTextEncodingName = "UTF-8"
    }

    override fun initEvent() {
        // 返回按钮事件
        mBinding!!.rxTitleBar.setLeftBarClickListener {
            // The back button returns to the previous page first, and closes the screen only when
            // the WebView has no history.
            if (!mBinding!!.myWebview.canGoBack()) {
                YSActivityUtil.finish(mContext)
            } else {
                mBinding!!.myWebview.goBack()
            }
        }
    }
}
