/*
 * Binds the app to MySocketService and keeps the binder, the service and its websocket client once
 * onServiceConnected delivers them. sendMessage and close forward to the service only after that
 * callback has run. Until then they do nothing, and they do nothing again after unBindService
 * clears the cached references.
 */
package com.example.yunshan.websocket

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.example.yunshan.websocket.service.MySocketService

object SocketClient {

    private var binder: MySocketService.JWebSocketClientBinder? = null

    private var jWebSClientService: MySocketService? = null

    private var client: JWebSocketClient? = null

    fun bindService(mContext: Context) {
        val bindIntent = Intent(mContext, MySocketService::class.java)
        mContext.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    fun unBindService(mContext: Context) {
        // Only a connection that has reached onServiceConnected is unbound here. Clearing the
        // three references afterwards turns later sendMessage and close calls into no-ops.
        if (jWebSClientService != null) {
            mContext.unbindService(serviceConnection)
            jWebSClientService = null
            binder = null
            client = null
        }
    }

    /**
     * 发送消息
     */
    fun sendMessage(message: String?) {
        if (jWebSClientService != null) {
            // Once bound, a null message throws at the non-null assertion.
            jWebSClientService!!.sendMessage(message!!)
        }
    }

    /**
     * 关闭WS连接
     */
    fun close() {
        if (jWebSClientService != null) {
            jWebSClientService!!.client!!.close()
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {

            Log.i("MainActivity", "服务与活动成功绑定")
            // The cast needs the in-process binder that MySocketService.onBind returns.
            binder = service as MySocketService.JWebSocketClientBinder
            jWebSClientService = binder!!.service
            client = jWebSClientService!!.client
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Log.i("MainActivity", "服务与活动成功断开")
        }
    }

}
