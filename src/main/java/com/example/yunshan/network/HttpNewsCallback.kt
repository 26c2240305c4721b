/*
 * Converts OkGo HTTP responses into typed results and turns every failure into one JSON-encoded
 * error. convertResponse reads T from the subclass's generic superclass and checks the transport
 * code through NetWorkUtil. It parses the body with YSConvertUtil and checks the business code of
 * AMBaseDto results. Any nonzero code is thrown as an IllegalStateException whose message is JSON.
 * onError sorts the exception, shows toasts, and replaces response.exception with a Throwable
 * whose message is an ErrorBody as JSON. T is resolved only when this class is subclassed with a
 * concrete type argument, usually through an anonymous object.
 */
package com.example.yunshan.network

import android.content.Context
import android.util.Log

import com.example.yunshan.network.model.AMBaseDto
import com.example.yunshan.network.model.AMBasePlusDto
import com.example.yunshan.network.model.ErrorBody
import com.example.yunshan.ui.user.activity.LoginActivity
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.exception.StorageException
import com.lzy.okgo.request.base.Request

import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.Response

/**
 * When mIsCloseToast is true, toasts for storage, HTTP and server-code errors are suppressed, but
 * network and timeout toasts still show.
 */
open class HttpNewsCallback<T>(mContext: Context, var mIsCloseToast: Boolean) : AbsCallback<T>() {
    var mContext: Context? = mContext

    override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {
        super.onStart(request)
    }

    val mCanceled = false
    val mMessage: String? = null
    val mTitle: String? = null

    /**
     * 成功回调后处理数据,走json通道
     */
    override fun convertResponse(response: Response?): T? {
        // For an anonymous subclass of HttpNewsCallback<AMBasePlusDto<User>>, this gives a
        // ParameterizedType whose first argument is AMBasePlusDto<User>, which is then used to
        // parse the JSON.
        val genType = javaClass.genericSuperclass
        val params = (genType as ParameterizedType?)!!.actualTypeArguments
        var tClass = params[0]
        // A nonzero transport code is serialized into the exception message, so onError can decode
        // it back into an ErrorBody.
        val mErrorBody = NetWorkUtil.networkCodeCallback(response!!)!!
        if (mErrorBody.code != 0) {
            throw IllegalStateException(YSConvertUtil.toJson(mErrorBody))
        }

        val body = response.body()
        if (body?.charStream() == null) return null
        val successResponse: T
        // For a non-generic T, the business code is checked only when the parsed object is an
        // AMBaseDto; otherwise the entity is returned as parsed.
        if (tClass !is ParameterizedType) {//无数据类型,仅校验msg
            val entity = YSConvertUtil.fromJson<T>(response, tClass)!!

            if (entity is AMBaseDto) {
                val aMBaseDto = NetWorkUtil.responseCodeCallback(entity)!!
                if (aMBaseDto.code != 0) {
                    throw IllegalStateException(YSConvertUtil.toJson(NetWorkUtil.responseCodeCallback(entity)))
                }
            }
            successResponse = entity
        } else {
            val t = YSConvertUtil.fromJson<T>(response, tClass)!!
            // Only an exact AMBasePlusDto raw type gets the code and status checks; other generic
            // wrappers are returned without them.
            tClass = (tClass as ParameterizedType).rawType
            if (tClass == AMBasePlusDto::class.java) {
                val aMBaseDto = NetWorkUtil.responseCodeCallback(t as AMBaseDto)!!
                if (aMBaseDto.code != 0) {
                    throw IllegalStateException(YSConvertUtil.toJson(NetWorkUtil.responseCodeCallback(t as AMBaseDto)))
                } else {//有数据

                    //################>>>>> 注意，这里特殊处理异地登陆问题
                    val convertResponse = NetWorkUtil.responseCodeCallback(t)!!
                    // A status of -1 shows the toast and jumps to LoginActivity, finishing the
                    // current screen, yet the parsed result is still returned to the caller.
                    if (convertResponse.status == -1) {
                        YSToastUtil.showMessage(mContext!!, "你的账号已在其他设备登录！")
                        YSActivityUtil.skipActivityAndFinish(mContext!!, LoginActivity::class.java)
                    }
                }
            }
            successResponse = t
        }
        response.close()
        return successResponse
    }


    /**
     * Left empty so that nothing runs after a request ends unless a subclass overrides it.
     */
    override fun onFinish() {
    }

    /**
     * 网络请求失败
     */
    override fun onError(response: com.lzy.okgo.model.Response<T>) {
        super.onError(response)
        val throwable = response.exception
        throwable?.printStackTrace()
        var errorBody = ErrorBody()
        errorBody.code = -1
        // Connection and timeout failures get fixed messages and always toast, whatever
        // mIsCloseToast says.
        if (throwable is UnknownHostException || throwable is ConnectException) {
            errorBody.message = "网络连接失败，请连接网络~"
            Log.e("NewsCallback", "UnknownHostException========" + mContext!!.javaClass.simpleName)
            YSToastUtil.showMessage(mContext, "网络连接失败，请连接网络~")
        } else if (throwable is SocketTimeoutException) {
            errorBody.message = "网络请求超时~"
            Log.e("NewsCallback", "SocketTimeoutException========" + mContext!!.javaClass.simpleName)
            YSToastUtil.showMessage(mContext, "网络请求超时~")
        } else if (throwable is StorageException) {
            errorBody.message = throwable.message
            Log.e("NewsCallback", "StorageException========" + throwable.toString() + "=" + mContext!!.javaClass.simpleName)
            if (!mIsCloseToast && !YSStringUtil.isEmpty(errorBody.message)) {
                YSToastUtil.showMessage(mContext, throwable.message)
            }
        } else if (throwable is JsonIOException || throwable is JsonSyntaxException) {
            errorBody.message = throwable.message
            Log.e("NewsCallback", "JsonIOException========" + throwable.toString() + "=" + mContext!!.javaClass.simpleName)
        }
        // IllegalStateException comes from convertResponse with a JSON ErrorBody as its message,
        // so the server's code and message replace the defaults set above.
        if (throwable is IllegalStateException) {
            errorBody = NetWorkUtil.getErrorBody<ErrorBody>(YSConvertUtil.fromJson<ErrorBody>(throwable.message, ErrorBody::class.java))!!
            if (!mIsCloseToast && !YSStringUtil.isEmpty(errorBody.message)) {
                YSToastUtil.showAgain(mContext, errorBody.message)
            } else {
                Log.v("NewsCallback", errorBody.message)
            }
        } else {
            // Other failures try to read an ErrorBody from the raw response; if that parsing
            // throws, an HttpException falls back to its own message.
            try {
                errorBody = NetWorkUtil.getErrorBody<ErrorBody>(YSConvertUtil.fromJson(response.rawResponse, ErrorBody::class.java))!!
                Log.e("NewsCallback", YSConvertUtil.fromJson(response.rawResponse, ErrorBody::class.java).toString() + "=" + mContext!!.javaClass.simpleName)
                if (!mIsCloseToast && !YSStringUtil.isEmpty(errorBody.message)) {
                    YSToastUtil.showAgain(mContext, NetWorkUtil.getErrorBody<ErrorBody>(errorBody)!!.message)
                }
            } catch (e: Exception) {
                Log.e("NewsCallback", e.toString())
                if (throwable is HttpException) {
                    errorBody.message = throwable.message
                    Log.e("NewsCallback", "HttpException========" + throwable.toString() + "=" + mContext!!.javaClass.simpleName)
                    if (!mIsCloseToast && !YSStringUtil.isEmpty(errorBody.message)) {
                        YSToastUtil.showAgain(mContext, throwable.message)
                    }
                }
            }

        }
        //统一定义出错
        response.exception = Throwable(YSConvertUtil.toJson(errorBody))
    }


    /**
     * Left empty, so a subclass must override it to receive the value that convertResponse
     * returned.
     */
    override fun onSuccess(response: com.lzy.okgo.model.Response<T>?) {
    }

}
