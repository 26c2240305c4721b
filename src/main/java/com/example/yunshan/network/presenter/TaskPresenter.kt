/*
 * Presenter for the task center screen. Each public method gets a prepared request from
 * TaskCloudHttp and runs it with an HttpNewsCallback. On success it checks for status 1 and, if
 * found, calls the matching ITaskView method through mvpView. Most other statuses show the
 * server's msg in a toast. Most calls decode the reply into AMBasePlusDto, but getTaskCenterInfo
 * reads it as a raw string and parses it twice. The onError overrides only call super, so the view
 * is never told that a request failed.
 */
package com.example.yunshan.network.presenter

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.example.yunshan.model.SignArrModel
import com.example.yunshan.model.TaskInfoModel
import com.example.yunshan.network.HttpNewsCallback
import com.example.yunshan.network.http.TaskCloudHttp
import com.example.yunshan.network.model.AMBasePlusDto
import com.example.yunshan.network.presenter.view.ITaskView
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.utils.YSToastUtil
import com.lzy.okgo.model.Response

/**
 * 任务中心
 */
class TaskPresenter(appContext: Context) : ContextPresenter<ITaskView>(appContext) {

    /**
     * Taken once from TaskCloudHttp.getInstance() and shared by every method. Each call uses it
     * with !!, so if getInstance gave null, the first request would throw.
     */
    private var mTaskCloudHttp = TaskCloudHttp.getInstance()

    /**
     * 获取签到记录列表
     */
    fun getSignArr(){
        val request = mTaskCloudHttp!!.getSignArr(context)
        // The reply is decoded as AMBasePlusDto holding a list of SignArrModel. Status 1 passes
        // that list to the view, and any other status, including a missing one, shows msg instead.
        request.execute(object : HttpNewsCallback<AMBasePlusDto<List<SignArrModel>>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<List<SignArrModel>>>?) {
                super.onSuccess(response)
                // response!! throws if the callback is given a null response. body() is then used
                // without a check in both branches.
                if (response!!.body().status == 1) {
                    mvpView.getSignArrSuccess(response.body().list)
                } else {
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }
            // This only delegates to super, so on failure the view gets no callback and its state
            // stays as it was.
            override fun onError(response: Response<AMBasePlusDto<List<SignArrModel>>>) {
                super.onError(response)
            }
        })
    }
    /**
     * 签到获取积分
     */
    fun signInJF(){
        // On status 1 the view gets signInJFSuccess() with no data, even though the body is typed
        // as String.
        val request = mTaskCloudHttp!!.signInJF(context)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    mvpView.signInJFSuccess()
                } else {
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }
            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }
    /**
     * 领取积分
     */
    fun receivePoint(type:Int){
        // type goes into the request and is passed back to receivePointSuccess. That way the view
        // knows which type this reply belongs to when several are pending.
        val request = mTaskCloudHttp!!.receivePoint(context,type)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    mvpView.receivePointSuccess(type)
                } else {
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }
            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }
    /**
     * 任务中心
     */
    fun getTaskCenterInfo(){
        val request = mTaskCloudHttp!!.getTaskCenterInfo(context)
        // The reply is typed as String, not AMBasePlusDto, so the same text can be read first as a
        // generic JSONObject and then mapped to TaskInfoModel.
        request.execute(object : HttpNewsCallback<String>(context, false) {
            override fun onSuccess(response: Response<String>?) {
                super.onSuccess(response)
                val responseStr = response!!.body()
                val jsonObject = JSONObject.parseObject(responseStr)
                // If status is missing, getInteger gives null and the else branch runs. For
                // example, a body of {"msg":"x"} shows the toast "x".
                if (jsonObject.getInteger("status") != null && jsonObject.getInteger("status") == 1) {
                    // This is a second full parse of the same string. If it gives null, the
                    // "数据解析出错" toast is shown and the view gets no callback.
                    val data = YSConvertUtil.fromJson(responseStr, TaskInfoModel::class.java)
                    if (data !=null) {
                        mvpView.getTaskCenterInfoSuccess(data)
                    }else{
                        YSToastUtil.showMessage(context, "数据解析出错")
                    }
                } else {
                    // A non-1 status shows whatever msg holds. If the key is missing, fastjson's
                    // getString returns null, and that null is passed to the toast.
                    val msg = jsonObject.getString("msg")
                    YSToastUtil.showMessage(context, msg)
                }
            }
            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }
    /**
     * 确认公告
     */
    fun viewAnnouncement(){
        val request = mTaskCloudHttp!!.viewAnnouncement(context)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    mvpView.viewAnnouncementSuccess()
                } else {
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }
            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }
    /**
     * Sends the saveOnline request. Status 1 calls saveOnlineSuccess(), and any other status
     * toasts msg.
     */
    fun saveOnline(){
        val request = mTaskCloudHttp!!.saveOnline(context)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    mvpView.saveOnlineSuccess()
                } else {
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }
            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }
    /**
     * 加入群
     */
    fun saveTaskQun(){
        val request = mTaskCloudHttp!!.saveTaskQun(context)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                // Unlike the other methods here, a status other than 1 gives no toast and no view
                // callback.
                if (response!!.body().status == 1) {
                    mvpView.saveTaskQunSuccess()
                }
            }
            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }
    /**
     * 获取公众号图片
     */
    fun getOfficialAccount(){
        val request = mTaskCloudHttp!!.getOfficialAccount(context)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // The success payload is read from the DTO's img field rather than its list.
                    mvpView.getOfficialAccountSuccess(response.body().img)
                } else {
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }
            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }
}
