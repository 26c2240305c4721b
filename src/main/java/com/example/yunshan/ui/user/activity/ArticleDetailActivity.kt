/*
 * Shows one article picked by the `id` and `index` extras, with a paged list of related articles
 * below it; tapping a list item switches the shown article. `initData` builds the list adapter,
 * the WebView settings, the share popup and a presenter whose callback object fills the header,
 * renders the HTML body and replaces or extends the list. `refreshData` then sends the requests.
 * Category 1 also streams audio through the one `MediaPlayer`, whose position a `Timer` copies to
 * the seek bar each second. `page` is shared by the refresh and load-more listeners, the list
 * callbacks and the error callback, and it must equal the last page requested.
 */
package com.example.yunshan.ui.user.activity

import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.contants.Contents
import com.example.yunshan.databinding.ActivityArticleDetailBinding
import com.example.yunshan.model.ArticleDetailModel
import com.example.yunshan.model.ArticleModel
import com.example.yunshan.model.FXBDetailModel
import com.example.yunshan.model.JKYSDetailModel
import com.example.yunshan.model.TYDetailModel
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.ui.message.activity.GroupSendingActivity
import com.example.yunshan.ui.user.adapter.MyArticleAdapter
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSDateUtils
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.weight.ShareArticlePopupWindow
import java.util.Timer
import java.util.TimerTask

class ArticleDetailActivity : BaseActivity<ActivityArticleDetailBinding>() {

    /**
     * Attached to `mIUserAdapter` in `initData` and detached in `onDestroy`; every request below
     * goes through it.
     */
    private var mUserPresenter: UserPresenter? = null

    private var mIUserAdapter: IUserAdapter? = null

    /**
     * Created in `initData` and used by listeners in `initEvent`, so it must be set before those
     * listeners are registered.
     */
    private lateinit var mPopupWindow: ShareArticlePopupWindow

    private var mAdapter: MyArticleAdapter? = null

    /**
     * One player for the activity's whole life: reset before each new audio source and released in
     * `onDestroy`.
     */
    private val mediaPlayer = MediaPlayer()

    /**
     * `startTime` schedules on this timer and `stopTime` cancels and clears it; the tick's `mTimer
     * != null` check then skips view updates.
     */
    private var mTimer: Timer? = Timer()

    /**
     * Records whether audio was playing when the activity paused, so `onRestart` resumes only
     * audio that was actually playing.
     */
    private var mPausedPlaying = false

    /**
     * A missing extra gives 0, which makes `refreshHttp` skip the detail request and load only the
     * list; list taps overwrite it.
     */
    private var id: Int = 0
    /**
     * Category 1–4, which selects the presenter calls, the callbacks and the share link; any other
     * value matches no branch, so nothing is requested.
     */
    private var index: Int = 0
    private val articleModels: MutableList<ArticleModel> = ArrayList()
    /**
     * Page number starting at 1: page 1 replaces the list contents, a higher page appends to them.
     */
    private var page: Int = 1
    private val pageNum: Int = Contents.PAGENUM
    private lateinit var img: String

    override fun onDestroy() {
        super.onDestroy()
        mUserPresenter!!.detachView()
        if (mediaPlayer != null){
            // A released player cannot be used again, so this must stay the last use of
            // `mediaPlayer`.
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        }
        // Stops the per-second progress updates.
        stopTime()
    }

    override fun onPause() {
        super.onPause()
        // Read before pausing; reading it after the pause would always give false.
        mPausedPlaying = mediaPlayer!!.isPlaying
        if (mediaPlayer != null && mediaPlayer!!.isPlaying){
            mediaPlayer!!.pause()
            mBinding!!.imgPlay.setBackgroundResource(R.mipmap.icon_stop_status)
        }
    }

    /**
     * `onRestart` only runs after the activity was stopped, so a pause without a stop leaves the
     * audio paused until the user taps play.
     */
    override fun onRestart() {
        super.onRestart()
        if (mediaPlayer != null && mPausedPlaying && !mediaPlayer!!.isPlaying){
            mediaPlayer!!.start()
            mBinding!!.imgPlay.setBackgroundResource(R.mipmap.icon_play_status)
        }
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityArticleDetailBinding {
        return ActivityArticleDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Missing extras default to 0: `id` 0 means no detail request, and `index` 0 matches no
        // category.
        id = intent.getIntExtra("id", 0)
        index = intent.getIntExtra("index", 0)

        mAdapter = MyArticleAdapter(R.layout.item_my_article, articleModels)
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding!!.recyclerView.adapter = mAdapter

        initWebViewSetting()

        mPopupWindow = ShareArticlePopupWindow(mContext)
        mUserPresenter = UserPresenter(mContext)
        // Each detail callback fills the header and passes `cont` to `loadDataWithBaseURL` with a
        // null base URL, so relative URLs in the HTML have no site to resolve against.
        mIUserAdapter = object :IUserAdapter(){
            override fun getYTArticleSuccess(data: TYDetailModel) {
                super.getYTArticleSuccess(data)
                mBinding!!.textTitle.text = data.data.title
                mBinding!!.clUser.visibility = View.GONE
                mBinding!!.textStatement.text = data.info
                mBinding!!.textReadCounts.text = data.data.view + "已读"
                mBinding!!.webView.loadDataWithBaseURL(null, data.data.cont, "text/html", "UTF-8", null)
                // img is set only here and in the other detail callbacks; the share listener sends
                // an empty image until a detail has loaded.
                img = data.data.img

                // `refreshHttp` asks for the detail again on every page, load-more included;
                // restarting audio only on page 1 keeps the track playing while further list pages
                // load.
                if (page == 1){
                    // a data source may already be set by an earlier article
                    mediaPlayer!!.reset()
                    // `prepareAsync` returns at once; the prepared listener set in `refreshData`
                    // starts playback.
                    mediaPlayer!!.setDataSource(data.data.yyurl)//设置数据源
                    mediaPlayer!!.prepareAsync()
                }
            }
            override fun getJKYSArticleSuccess(data: JKYSDetailModel) {
                super.getJKYSArticleSuccess(data)
                mBinding!!.textTitle.text = data.data.title
                GlideUtil.loadAnyImage(mContext, data.data.headimg, mBinding!!.imgUserHead)
                mBinding!!.textUserName.text = data.data.name
                // `add_time` holds seconds and is scaled to milliseconds, e.g. "60" becomes 60000;
                // a non-numeric string makes `toLong` throw.
                mBinding!!.textPublishTime.text = YSDateUtils.longToString(data.data.add_time.toLong() * 1000, "yyyy-MM-dd")
                mBinding!!.textStatement.text = data.info
                // A count of "0" hides the whole read-count row; the other categories always show
                // the count.
                if (data.data.view == "0"){
                    mBinding!!.layoutReadCount.visibility = View.GONE
                }else{
                    mBinding!!.textReadCounts.text = data.data.view+"已读"
                }
                mBinding!!.webView.loadDataWithBaseURL(null, data.data.cont, "text/html", "UTF-8", null)
                img = data.data.img
            }

            override fun getFXBArticleSuccess(data: FXBDetailModel) {
                super.getFXBArticleSuccess(data)
                mBinding!!.textTitle.text = data.data.title
                GlideUtil.loadAnyImage(mContext, data.data.headimg, mBinding!!.imgUserHead)
                mBinding!!.textUserName.text = data.data.name
                mBinding!!.textPublishTime.text = YSDateUtils.longToString(data.data.addtime.toLong() * 1000, "yyyy-MM-dd")
                mBinding!!.textStatement.text = data.info
                mBinding!!.textReadCounts.text = data.data.view+"已读"
                mBinding!!.webView.loadDataWithBaseURL(null, data.data.cont, "text/html", "UTF-8", null)
                img = data.data.img
            }

            override fun getArticleSuccess(data: ArticleDetailModel) {
                super.getArticleSuccess(data)
                mBinding!!.textTitle.text = data.data.title
                GlideUtil.loadAnyImage(mContext, data.data.headimg, mBinding!!.imgUserHead)
                mBinding!!.textUserName.text = data.data.name
                mBinding!!.textPublishTime.text = YSDateUtils.longToString(data.data.addtime.toLong() * 1000, "yyyy-MM-dd")
                mBinding!!.textStatement.text = data.info
                mBinding!!.textReadCounts.text = data.data.view + "已读"
                mBinding!!.webView.loadDataWithBaseURL(null, data.data.cont, "text/html", "UTF-8", null)
                img = data.data.img
            }

            override fun receiveYTTaskSuccess() {
                super.receiveYTTaskSuccess()
                YSToastUtil.showMessage(mContext, "完成夜听任务")
            }

            override fun receiveJKYSTaskSuccess() {
                super.receiveJKYSTaskSuccess()
                YSToastUtil.showMessage(mContext, "完成健康养生任务")
            }

            // All four list callbacks share this rule: page 1 replaces the list, later pages
            // append to it.
            override fun getNewsListSuccess(data: List<ArticleModel>) {
                super.getNewsListSuccess(data)
                if (page > 1){
                    mAdapter!!.addData(data)
                }else{
                    mAdapter!!.setList(data)
                }
            }

            override fun getYTListSuccess(data: List<ArticleModel>) {
                super.getYTListSuccess(data)
                if (page > 1){
                    mAdapter!!.addData(data)
                }else{
                    mAdapter!!.setList(data)
                }
            }

            override fun getJKYSListSuccess(data: List<ArticleModel>) {
                super.getJKYSListSuccess(data)
                if (page > 1){
                    mAdapter!!.addData(data)
                }else{
                    mAdapter!!.setList(data)
                }
            }

            override fun getFXBListSuccess(data: List<ArticleModel>) {
                super.getFXBListSuccess(data)
                if (page > 1){
                    mAdapter!!.addData(data)
                }else{
                    mAdapter!!.setList(data)
                }
            }

            // A failed page 1 empties the list; a failed later page rolls `page` back, e.g. page 3
            // fails, `page` returns to 2, and the next load-more asks for 3 again.
            override fun getArticleListError() {
                super.getArticleListError()
                if (page == 1){
                    mAdapter!!.data.clear()
                    mAdapter!!.notifyDataSetChanged()
                }else{
                    page -= 1
                }
            }
        }
        // Attached before `refreshData` so the first responses have a receiver.
        mUserPresenter!!.attachView(mIUserAdapter!!)

        refreshData()
    }

    override fun initEvent() {

        mBinding!!.swipeLayout.setOnRefreshListener {
            // The spinner is closed at once rather than when data arrives. Page 1 is requested
            // again, so for category 1 the detail callback also restarts the audio from the start.
            mBinding!!.swipeLayout.finishRefresh()
            page = 1
            refreshHttp()
        }
        mBinding!!.swipeLayout.setOnLoadMoreListener {
            mBinding!!.swipeLayout.finishLoadMore()
            // Incremented before the request; `getArticleListError` undoes it if the page fails.
            page += 1
            refreshHttp()
        }
        mBinding!!.audioSeekbar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                // `p2` is true only for user drags, so the timer's progress updates do not loop
                // back into `seekTo`; progress is in milliseconds because `max` is the duration.
                if (p2) mediaPlayer!!.seekTo(p1)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }
        })
        mBinding!!.imgPlay.setOnClickListener {
            if (mediaPlayer!!.isPlaying){
                mediaPlayer!!.pause()
                mBinding!!.imgPlay.setBackgroundResource(R.mipmap.icon_stop_status)
            }else{
                mediaPlayer!!.start()
                mBinding!!.imgPlay.setBackgroundResource(R.mipmap.icon_play_status)
            }
        }
        mBinding!!.rxTitleBar.getmRightTextTv().setOnClickListener {
            mPopupWindow.show(it)
        }
        // Switches the detail to the tapped article and reloads list page 1; for category 1 this
        // also claims the task again and sets the player listeners again.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            id = mAdapter!!.data[position].id!!.toInt()
            page = 1
            refreshData()
            //滚动到顶部
            mBinding!!.nestedScrollview.fullScroll(View.FOCUS_UP)
        }
        mPopupWindow.shareArticleListener {
            mPopupWindow.dismiss()

            var bundle = Bundle()
            bundle.putString("text", mBinding!!.textTitle.text.toString())
            bundle.putInt("id", id)
            // `img` is only set once a detail has loaded, so an empty string is sent before then.
            bundle.putString("img", if (::img.isInitialized) img else "")
            bundle.putInt("index", index)

            // The link path depends on the category; for any other `index` the bundle carries no
            // "link" key.
            when(index){
                1 ->{
                    bundle.putString("link", "/inform/zxypxq/yt?id=$id")
                }
                2 ->{
                    bundle.putString("link", "/inform/zxypxq/news?id=$id")

                }
                3 ->{
                    bundle.putString("link", "/inform/zxypxq/jkysarticle?id=$id")

                }
                4 ->{
                    bundle.putString("link", "/inform/zxypxq/fxbarticle?id=$id")
                }
            }
            YSActivityUtil.skipActivity(mContext!!, GroupSendingActivity::class.java, bundle)
        }
    }

    /**
     * Does what `refreshHttp` does, plus category extras: 1 claims the task and wires up the audio
     * player, 3 claims its task.
     */
    private fun refreshData() {
        when(index){
            1 ->{
                refreshHttp()
                mUserPresenter!!.receiveYTTask()
                mediaPlayer!!.setOnPreparedListener {
                    // `duration` is in milliseconds, e.g. 185000 is shown as 185 seconds of
                    // formatted time.
                    mBinding!!.textTotalTime.text = YSDateUtils.secToTime(mediaPlayer!!.duration / 1000)
                    // Matches the scale of `currentPosition`, so the bar's progress maps straight
                    // to a playback position.
                    mBinding!!.audioSeekbar.max = mediaPlayer!!.duration
                    mediaPlayer!!.start()//开始播
                    startTime()


                }
                // Completion only changes the icon; the timer keeps running and copies the final
                // position.
                mediaPlayer!!.setOnCompletionListener {
                    mBinding!!.imgPlay.setBackgroundResource(R.mipmap.icon_stop_status)
                }
                mBinding!!.clAudio.visibility = View.VISIBLE
            }
            2 ->{
                refreshHttp()
            }
            3 ->{
                refreshHttp()
                mUserPresenter!!.receiveJKYSTask()
            }
            4 ->{
                refreshHttp()
            }
        }
    }

    /**
     * Requests the detail only for a positive `id`, and always requests the current list page;
     * category 1 passes an extra leading argument of 1.
     */
    private fun refreshHttp(){
        when(index){
            1 ->{
                if (id > 0){
                    mUserPresenter!!.getYTArticle(id)
                }
                mUserPresenter!!.getYTList(1, page, pageNum)
            }
            2 ->{
                if (id > 0){
                    mUserPresenter!!.getArticle(id)
                }
                mUserPresenter!!.getNewsList(page, pageNum)
            }
            3 ->{
                if (id > 0){
                    mUserPresenter!!.getJKYSArticle(id)
                }
                mUserPresenter!!.getJKYSList(page, pageNum)
            }
            4 ->{
                if (id > 0){
                    mUserPresenter!!.getFXBArticle(id)
                }
                mUserPresenter!!.getFXBList(page, pageNum)
            }
        }
    }

    /**
     * A cancelled `Timer` discards its tasks and cannot be scheduled again, so the reference is
     * cleared.
     */
    private fun stopTime(){
        mTimer!!.cancel()
        mTimer = null
    }

    /**
     * Runs with no initial delay and then every 1000 ms on the timer's own thread, so view writes
     * are posted through `runOnUiThread`.
     */
    private fun startTime() {
        mTimer!!.schedule(object : TimerTask() {
            override fun run() {
                mActivity!!.runOnUiThread {
                    // A tick already queued on the UI thread can run after `stopTime`; this check
                    // makes it do nothing.
                    if (mediaPlayer != null && mTimer != null) {
                        mBinding!!.audioSeekbar.progress = mediaPlayer.currentPosition
                        mBinding!!.textPlayTime.text = YSDateUtils.secToTime(mediaPlayer.currentPosition / 1000)
                    }
                }
            }
        }, 0, 1000)
    }

    private fun initWebViewSetting() {
        val settings: WebSettings = mBinding!!.webView.settings
        // Text is drawn at 300% of the default size.
        settings.textZoom = 300
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.domStorageEnabled = true

        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.setSupportZoom(true)          //支持缩放
        settings.builtInZoomControls = true //启用内置缩放装置
        settings.useWideViewPort = true
        settings.displayZoomControls = false //禁用放大缩小按键
        settings.loadWithOverviewMode = true    //缩放至屏幕的大小
        settings.databaseEnabled = true
        settings.allowFileAccess = true
        settings.loadsImagesAutomatically = true
        settings.allowContentAccess = true
        // Uses a cached copy even when it has expired, and goes to the network only when nothing
        // is cached.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting only exists from API 21 onward, so older devices skip it.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        mBinding!!.webView.webViewClient = object : WebViewClient() {
            // After each load, a script sets every `img` to full width with auto height, so
            // pictures fit the view's width and keep their aspect ratio.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                //重新定义宽高 保证页面内容不会超出父控件大小
                mBinding!!.webView.loadUrl(
                        "javascript:(function(){" +
                                "var objs = document.getElementsByTagName('img'); " +
                                "for(var i=0;i<objs.length;i++)  " +
                                "{" +
                                "var img = objs[i];       " +
                                "img.style.width = '100%'; " +
                                "img.style.height = 'auto';  " +
                                "}" +
                                "})()")
            }
        }

    }
}
