/*
 * Builds a task screen with a seven-column sign-in grid, three point-claim panels and a fixed
 * four-row task list, all filled from presenter callbacks. initData creates both adapters and the
 * task rows, then attaches anonymous callback objects to a TaskPresenter and a UserPresenter.
 * onResume requests the sign record and the task-center info. A successful sign-record fetch then
 * requests user info, which updates the streak text and row 3. The task-center info sets the
 * panels and rows 0–2, and a sticky EventBus subscriber updates row 0's remaining time. Rows are
 * addressed by the fixed index order that initTaskData creates.
 */
package com.example.yunshan.ui.task.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.yunshan.R
import com.example.yunshan.base.BaseFragment
import com.example.yunshan.databinding.FragmentTaskBinding
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.SignArrModel
import com.example.yunshan.model.TaskInfoModel
import com.example.yunshan.model.UserInfoModel
import com.example.yunshan.network.presenter.TaskPresenter
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.ITaskAdapter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.ui.task.adapter.SignInAdapter
import com.example.yunshan.ui.task.adapter.TaskAdapter
import com.example.yunshan.ui.task.model.TaskModel
import com.example.yunshan.ui.user.activity.AuthenticationActivity
import com.example.yunshan.ui.user.activity.MyArticleActivity
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskFragment : BaseFragment<FragmentTaskBinding>() {

    /**
     * Backing list handed to SignInAdapter; later updates go through the adapter's setList rather
     * than through this field.
     */
    private var mSignArrModels: MutableList<SignArrModel> = mutableListOf()
    private var mAdapter: SignInAdapter? = null
    private var mTaskPresenter: TaskPresenter? = null
    private var mITaskAdapter: ITaskAdapter? = null
    private var mUserPresenter: UserPresenter? = null
    private var mIUserAdapter: IUserAdapter? = null
    private var mTaskAdapter: TaskAdapter? = null
    /**
     * Indices are fixed by initTaskData: 0 online time, 1 health reading, 2 night audio, 3
     * authentication; the callbacks, onMessageEvent and taskClickListener all index this list
     * directly.
     */
    private var mTaskModels: MutableList<TaskModel> = mutableListOf()
    /**
     * Null until the first getTaskCenterInfoSuccess, so until then the point-claim clicks and
     * REFRESH_TASK_TIME events do nothing.
     */
    private var taskInfoModel: TaskInfoModel? = null
    /**
     * Null until getUserInfoSuccess; until then a tap on row 3 returns early in taskClickListener.
     */
    private var mUserInfoModel: UserInfoModel? = null

    override fun getViewBinding(savedInstanceState: Bundle?, container: ViewGroup?): FragmentTaskBinding {
        return FragmentTaskBinding.inflate(layoutInflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both presenters are created in initData, and both are detached here.
        mTaskPresenter!!.detachView()
        mUserPresenter!!.detachView()
        // The isRegistered guard keeps unregister from running for a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data is reloaded after returning from the screens opened by
        // the task rows; getSignArr's success in turn triggers getUserInfo.
        mTaskPresenter!!.getSignArr()
        mTaskPresenter!!.getTaskCenterInfo()
    }

    override fun initData() {
        // Because the subscriber is sticky, registering delivers the latest sticky MessageEvent at
        // once; at this point taskInfoModel is still null, so a REFRESH_TASK_TIME event returns
        // early.
        EventBus.getDefault().register(this)
        mBinding!!.rxTitleBar.setLeftICon(null)
        mBinding!!.recyclerView.layoutManager = GridLayoutManager(mContext, 7)
        mAdapter = SignInAdapter(R.layout.item_task_sign, mSignArrModels)
        mBinding!!.recyclerView.adapter = mAdapter
        mBinding!!.taskRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mTaskAdapter = TaskAdapter(R.layout.item_task, mTaskModels)
        mBinding!!.taskRecyclerView.adapter = mTaskAdapter
        (mBinding!!.taskRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Must follow the creation of mTaskAdapter, because initTaskData calls setList on it; it
        // must also come before any callback indexes mTaskModels.
        initTaskData()
        mTaskPresenter = TaskPresenter(mContext)
        mITaskAdapter = object : ITaskAdapter() {
            // Chaining getUserInfo here means the streak text and row 3 are refreshed on every
            // resume and after every sign-in.
            override fun getSignArrSuccess(data: List<SignArrModel>) {
                super.getSignArrSuccess(data)
                mAdapter!!.setList(data)
                mUserPresenter!!.getUserInfo()
            }

            override fun signInJFSuccess() {
                super.signInJFSuccess()
                YSToastUtil.showMessage(mContext, "签到成功")
                // Re-fetching the sign record also re-fetches user info through getSignArrSuccess,
                // so the consecutive-day count updates.
                mTaskPresenter!!.getSignArr()
            }

            override fun getTaskCenterInfoSuccess(data: TaskInfoModel) {
                super.getTaskCenterInfoSuccess(data)
                taskInfoModel = data
                // Each panel status is a string that setSupportPoint maps; only "0", "1" and "2"
                // change the panel.
                val morning: String = data.data.morning
                val afternoon: String = data.data.afternoon
                val evening: String = data.data.evening
                setSupportPoint(morning, mBinding!!.clMorning, mBinding!!.textPointMorning)
                setSupportPoint(afternoon, mBinding!!.clAfternoon, mBinding!!.textPointAfternoon)
                setSupportPoint(evening, mBinding!!.clEvening, mBinding!!.textPointEvening)
                // Any value other than "1", including an empty string, resets the row to status 0.
                if (data.data.isjkys == "1") {
                    mTaskModels[1].status = 1
                } else {
                    mTaskModels[1].status = 0
                }
                if (data.data.isyt == "1") {
                    mTaskModels[2].status = 1
                } else {
                    mTaskModels[2].status = 0
                }
                if (data.data.online == "1") {
                    mTaskModels[0].status = 1
                    // Once the online task is reported as done, a stop event is posted for
                    // whatever countdown listens to it.
                    EventBus.getDefault().post(MessageEvent("STOP_COUNTDOWNTIMER"))
                } else {
                    mTaskModels[0].status = 0
                }
                // Rows 0–2 can all change in one response, so the whole list is refreshed.
                mTaskAdapter!!.notifyDataSetChanged()
            }

            override fun receivePointSuccess(type: Int) {
                super.receivePointSuccess(type)
                YSToastUtil.showMessage(mContext, "领取成功")
                // The type argument is not used; re-fetching the info redraws every panel,
                // including the one just claimed.
                mTaskPresenter!!.getTaskCenterInfo()
            }

            override fun saveOnlineSuccess() {
                super.saveOnlineSuccess()
                // Marks row 0 done locally without waiting for the next task-center fetch.
                mTaskModels[0].status = 1
                mTaskAdapter!!.notifyItemChanged(0)
            }
        }
        mTaskPresenter!!.attachView(mITaskAdapter)
        mUserPresenter = UserPresenter(mContext)
        mIUserAdapter = object : IUserAdapter() {
            override fun getUserInfoSuccess(data: UserInfoModel) {
                super.getUserInfoSuccess(data)
                mUserInfoModel = data
                mBinding!!.textContinuousSignIn.text = "已连续签到 " + data.data.lxday + "天"
                if (data.data.istrue == "1") {
                    // Any value other than "1" leaves row 3 at status 0; row 3's click behaviour
                    // in taskClickListener follows the same flag.
                    mTaskModels[3].status = 1
                } else {
                    mTaskModels[3].status = 0
                }
                mTaskAdapter!!.notifyItemChanged(3)
            }
        }
        mUserPresenter!!.attachView(mIUserAdapter)
    }

    override fun initEvent() {
        mBinding!!.textSignIn.setOnClickListener {
            mTaskPresenter!!.signInJF()
        }
        mBinding!!.textPointMorning.setOnClickListener {
            if (taskInfoModel != null) {
                // A claim is sent only when the panel status parses to 0; statuses 1 and 2 are
                // ignored. The type sent is 1, 2 or 3 for morning, afternoon or evening.
                if (taskInfoModel?.let { it.data.morning.toInt() }!! == 0) {
                    mTaskPresenter!!.receivePoint(1)
                }
            }
        }
        mBinding!!.textPointAfternoon.setOnClickListener {
            if (taskInfoModel != null) {
                if (taskInfoModel?.let { it.data.afternoon.toInt() }!! == 0) {
                    mTaskPresenter!!.receivePoint(2)
                }
            }
        }
        mBinding!!.textPointEvening.setOnClickListener {
            if (taskInfoModel != null) {
                if (taskInfoModel?.let { it.data.evening.toInt() }!! == 0) {
                    mTaskPresenter!!.receivePoint(3)
                }
            }
        }
        // Only the child view text_finish reacts; a tap elsewhere on a row does nothing.
        mTaskAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id === R.id.text_finish) {
                taskClickListener(position)
            }
        }
    }

    /**
     * Sticky delivery on the main thread, so the adapter can be updated directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        if (event != null && !YSStringUtil.isEmpty(event.message)) {
            if (event.message == "REFRESH_TASK_TIME") {
                val taskInfo = taskInfoModel ?: return
                // When the online task is already done, a stop event is posted and the row is left
                // as it is.
                if (taskInfo.data.online == "1") {
                    EventBus.getDefault().post(MessageEvent("STOP_COUNTDOWNTIMER"))
                } else {
                    // the remaining time belongs to the online-time task at position 0
                    val residueTime: Long = event.detail4
                    mTaskModels[0].taskTime = residueTime
                    // For example, detail4 = 0 calls saveOnline, and its saveOnlineSuccess then
                    // sets row 0 to status 1; a non-zero value only redraws the remaining time.
                    if (residueTime == 0L) {
                        mTaskPresenter!!.saveOnline()
                    }
                    mTaskAdapter!!.notifyItemChanged(0)
                }
            }
        }
    }

    /**
     * A status other than "0", "1" or "2" leaves both views unchanged. Only "1" and "2" set the
     * grey text background.
     */
    fun setSupportPoint(status: String, cl: ConstraintLayout, text: TextView) {
        when (status) {
            "0" -> {
                cl.setBackgroundResource(R.mipmap.icon_support_point)
                text.text = "可领取"
            }
            "1" -> {
                cl.setBackgroundResource(R.mipmap.icon_unused_support_point)
                text.text = "已领取"
                text.setBackgroundResource(R.drawable.bg_grey_acacac_23dp)
            }
            "2" -> {
                cl.setBackgroundResource(R.mipmap.icon_unused_support_point)
                text.text = "已过期"
                text.setBackgroundResource(R.drawable.bg_grey_acacac_23dp)
            }
        }
    }

    private fun initTaskData() {
        // Order of the add calls fixes the row indices used throughout the fragment; each row
        // starts from the same 0 value passed here.
        val onlineModel = TaskModel(R.mipmap.icon_accumulate_time, 0, "今日累计在线10分钟", "+10聚梦值")
        val healthModel = TaskModel(R.mipmap.icon_health_preservation, 0, "每天阅读健康养生", "+10聚梦值")
        val nightModel = TaskModel(R.mipmap.icon_night_listener, 0, "查看夜听音频", "+10聚梦值")
        val authModel = TaskModel(R.mipmap.icon_real_authentication, 0, "实名认证成功", "+20聚梦值")
        mTaskModels.add(onlineModel)
        mTaskModels.add(healthModel)
        mTaskModels.add(nightModel)
        mTaskModels.add(authModel)
        // The adapter is given the same list object that the callbacks later mutate.
        mTaskAdapter!!.setList(mTaskModels)
    }

    private fun taskClickListener(position: Int) {
        // Position 0 has no case, so tapping the online row does nothing. Rows 1 and 2 open
        // MyArticleActivity with different "index" extras.
        when (position) {
            1 -> {
                val bundleAll = Bundle()
                bundleAll.putInt("index", 3)
                YSActivityUtil.skipActivity(mContext, MyArticleActivity::class.java, bundleAll)
            }
            2 -> {
                val nightListenBundle = Bundle()
                nightListenBundle.putInt("index", 1)
                YSActivityUtil.skipActivity(mContext, MyArticleActivity::class.java, nightListenBundle)
            }
            3 -> {
                val userInfo = mUserInfoModel ?: return
                // An already-authenticated user only sees a toast; otherwise
                // AuthenticationActivity opens, and the row refreshes on the next resume.
                if (userInfo.data.istrue == "1") {
                    YSToastUtil.showMessage(mContext, "实名认证成功")
                } else {
                    YSActivityUtil.skipActivity(mContext, AuthenticationActivity::class.java)
                }
            }
        }
    }
}
