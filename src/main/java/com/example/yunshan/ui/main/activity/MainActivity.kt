/*
 * Hosts the bottom-tab navigation and runs the app-wide background work: binding the socket
 * service, checking for a new version, fetching the daily announcement and running a once-a-day
 * countdown. The countdown's seconds left are saved through UserCache on every tick, so a later
 * launch on the same day resumes where it stopped. A QUN_FA_LOGIN event starts a chain: the group
 * list is fetched, then the address list, and both sets of ids are joined into one handshake sent
 * over SocketClient. Presenters are attached in initData and detached in onDestroy.
 */
package com.example.yunshan.ui.main.activity

import android.os.Bundle
import android.os.CountDownTimer
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.contants.Contents
import com.example.yunshan.databinding.ActivityMainBinding
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.AccumulateTime
import com.example.yunshan.model.AnnouncementModel
import com.example.yunshan.model.CheckVersionModel
import com.example.yunshan.model.GroupListModel
import com.example.yunshan.model.HandShakeData
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.UnReadNumModel
import com.example.yunshan.network.presenter.AddressListPresenter
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.IAddressListAdapter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.ui.AppUpdateUtil
import com.example.yunshan.ui.main.fragment.NavFragment
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.utils.YSDateUtils
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.websocket.SocketClient
import com.example.yunshan.weight.NavigationButton
import java.util.Date
import kotlin.system.exitProcess
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>(), NavFragment.OnTabSelectedListener {

    /**
     * Starts at 0, so the first back press is always more than EXIT_APP_DELAY ms later and only
     * shows the toast.
     */
    private var lastTime: Long = 0
    /**
     * Window in milliseconds for the second back press that ends the process.
     */
    private val EXIT_APP_DELAY = 1000
    private var mNavFag: NavFragment? = null

    private var mAddressListPresenter: AddressListPresenter? = null
    private var mIAddressListAdapter: IAddressListAdapter? = null

    private var mUserPresenter: UserPresenter? = null
    private var mIUserAdapter: IUserAdapter? = null

    private var mMessagePresenter: MessagePresenter? = null
    private var mIMessageAdapter: IMessageAdapter? = null

    /**
     * Group ids go in first, then contact rids. Nothing removes duplicates, so an id in both lists
     * is sent twice.
     */
    private val roomIds: MutableList<String> = arrayListOf()

    /**
     * Seconds left in today's countdown, updated on every tick and set to 0 when it finishes.
     */
    var accumulateTime = 0
    private var accumulateTimer: CountDownTimer? = null

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        mBaseFragmentManager = supportFragmentManager
        // The cast throws if no NavFragment is found under fag_nav.
        mNavFag = mBaseFragmentManager.findFragmentById(R.id.fag_nav) as NavFragment
        mNavFag!!.setup(this, mBaseFragmentManager, R.id.fl_main_container, this)

        // Bound early because the handshake is sent through SocketClient once both lists have
        // arrived.
        SocketClient.bindService(mContext)

        mAddressListPresenter = AddressListPresenter(mContext)
        mIAddressListAdapter = object : IAddressListAdapter() {
            override fun getUnReadNumSuccess(data: UnReadNumModel) {
                super.getUnReadNumSuccess(data)
            }

            // First step of the handshake chain. The address list is only requested here, so group
            // ids are already in roomIds when contact ids are added.
            override fun getQunListSuccess(data: List<GroupListModel>) {
                super.getQunListSuccess(data)
                val rids: MutableList<String> = arrayListOf()
                data.forEach {
                    rids.add(it.id)
                }
                roomIds.addAll(rids)
                mAddressListPresenter!!.getAddressList()
            }

            override fun getAddressListSuccess(data: List<HyInfoModel>) {
                super.getAddressListSuccess(data)
                val rids: MutableList<String> = arrayListOf()
                data.forEach {
                    rids.add(it.rid.toString())
                }
                roomIds.addAll(rids)

                // Example: roomIds ["g1","7"] builds "g1,7," and the trim below leaves "g1,7";
                // with no ids the string stays empty.
                var qunrids = ""
                roomIds.forEach {
                    qunrids += "$it,"
                }
                // drop the trailing comma
                if (qunrids.isNotEmpty()) {
                    qunrids = qunrids.substring(0, qunrids.length - 1)
                }
                // Both UserCache lookups use !!, so this throws if no current user is cached when
                // the address list comes back.
                val mData = HandShakeData(
                    "qflogin",
                    UserCache.getCurrentUser()!!.name,
                    "all",
                    UserCache.getCurrentUser()!!.id,
                    qunrids
                )
                SocketClient.sendMessage(YSConvertUtil.toJson(mData)!!)
            }
        }
        // Attached before the first request so its result reaches the callbacks above.
        mAddressListPresenter!!.attachView(mIAddressListAdapter)
        mAddressListPresenter!!.getwdNum()

        mUserPresenter = UserPresenter(mContext)
        mIUserAdapter = object : IUserAdapter() {
            override fun checkVersionSuccess(data: CheckVersionModel) {
                super.checkVersionSuccess(data)
                // Any type other than 1 prompts an update. The APK URL uses the yunshan.static
                // system property as its base, or the fixed fallback, plus jmwx_<bbcode>.apk.
                if (data.type != 1) {
                    AppUpdateUtil.appUpdate(
                        mContext,
                        "jmwx_" + data.bbcode,
                        System.getProperty("yunshan.static", "https://updates.example") + "/android/apk/jmwx_" + data.bbcode + ".apk",
                        "发现新版本",
                        data.info
                    )
                }
            }
        }
        mUserPresenter!!.attachView(mIUserAdapter)

        mMessagePresenter = MessagePresenter(mContext)
        mIMessageAdapter = object : IMessageAdapter() {
            override fun getAnnouncementsSuccess(data: List<AnnouncementModel>) {
                super.getAnnouncementsSuccess(data)
                if (data.isNotEmpty()) {
                    // Sticky: the message tab that shows it is made only when first opened.
                    EventBus.getDefault()
                        .postSticky(MessageEvent("SET_OFFICIAL_ANNOUNCEMENT", data[0]))
                }
            }
        }
        mMessagePresenter!!.attachView(mIMessageAdapter)

        // The saved value is JSON of the date and the seconds left. Missing or from another day: a
        // full Contents.ONLINE_TIME countdown starts and announcements are fetched. Same day with
        // seconds left: the countdown resumes without fetching announcements. Same day with 0: no
        // timer starts and accumulateTimer stays null.
        val accumulateTimeStr = UserCache.getTodayAccumulateTime()
        if (YSStringUtil.isEmpty(accumulateTimeStr)) {
            timerStart(Contents.ONLINE_TIME)
            mMessagePresenter!!.getAnnouncements()
        } else {
            val accumulateModel = YSConvertUtil.fromJson(
                accumulateTimeStr,
                AccumulateTime::class.java
            )
            val nowDate = YSDateUtils.dateToString(Date(), "yyyy-MM-dd")
            // fromJson is forced non-null, so a stored string that cannot be parsed throws here.
            if (accumulateModel!!.date == nowDate) {
                if (accumulateModel.residueTime != 0) {
                    // Seconds to milliseconds: a stored 120 resumes a 120000 ms countdown.
                    timerStart(accumulateModel.residueTime * 1000L)
                }
            } else {
                mMessagePresenter!!.getAnnouncements()
                timerStart(Contents.ONLINE_TIME)
            }
        }

        mUserPresenter!!.checkVersion(AppUpdateUtil.getVersionName(mContext), false)
    }

    override fun initEvent() {}

    override fun onTabSelected(navigationButton: NavigationButton) {
    }

    override fun onTabReselected(navigationButton: NavigationButton) {
    }

    override fun onBackPressed() {
        // Example: a press at t and another at t+800 ms exits. A second press at t+1500 ms shows
        // the toast again and resets lastTime.
        if (System.currentTimeMillis() - lastTime <= EXIT_APP_DELAY) {
            exitProcess(0)
        } else {
            YSToastUtil.showMessage(this, mContext.getString(R.string.press_twice_exit))
            lastTime = System.currentTimeMillis()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        // Unread-refresh events are ignored here.
        if (event == null || YSStringUtil.isEmpty(event.message) || event.message == "REFRESH_TXL_UNREAD" || event.message == "REFRESH_MESSAGE_UNREAD") {
            return
        } else if (event.message == "STOP_COUNTDOWNTIMER") {
            if (accumulateTimer != null) {
                accumulateTimer!!.cancel()
                val accumulateModel = AccumulateTime(
                    YSDateUtils.dateToString(Date(), "yyyy-MM-dd"),
                    0
                )
                UserCache.setTodayAccumulateTime(YSConvertUtil.toJson(accumulateModel)!!)
            }
        } else if (event.message == "QUN_FA_LOGIN") {
            // Cleared so ids from an earlier handshake are not sent again with the new lists.
            roomIds.clear()
            mAddressListPresenter!!.getQunList()
        }
    }

    /**
     * Ticks every 1000 ms. Each tick posts the seconds left as a Long and saves them, so a kill
     * mid-count loses at most about a second. Example: 3600000 ms posts about 3600 first. A second
     * call replaces accumulateTimer without cancelling the timer it held.
     */
    private fun timerStart(millisInFuture: Long) {
        accumulateTimer =
            object : CountDownTimer(millisInFuture, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    EventBus.getDefault().post(MessageEvent("REFRESH_TASK_TIME", millisUntilFinished / 1000))
                    accumulateTime = (millisUntilFinished / 1000).toInt()
                    val accumulateModel = AccumulateTime(
                        YSDateUtils.dateToString(Date(), "yyyy-MM-dd"),
                        accumulateTime
                    )
                    UserCache.setTodayAccumulateTime(YSConvertUtil.toJson(accumulateModel)!!)
                }

                // Posts 0L and saves 0, the same state STOP_COUNTDOWNTIMER leaves, so the
                // countdown will not restart today.
                override fun onFinish() {
                    EventBus.getDefault().post(MessageEvent("REFRESH_TASK_TIME", 0L))
                    accumulateTime = 0
                    val accumulateModel = AccumulateTime(
                        YSDateUtils.dateToString(Date(), "yyyy-MM-dd"),
                        accumulateTime
                    )
                    UserCache.setTodayAccumulateTime(YSConvertUtil.toJson(accumulateModel)!!)
                }
            }
        accumulateTimer!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled so ticks stop posting events and writing to UserCache after the activity is
        // gone.
        if (accumulateTimer != null)
            accumulateTimer!!.cancel()
        SocketClient.unBindService(mContext)
        // The !! assumes initData ran, since the presenters are only created there.
        mAddressListPresenter!!.detachView()
        mUserPresenter!!.detachView()
        mMessagePresenter!!.detachView()
        // Guarded so the unregister is skipped when this activity is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
