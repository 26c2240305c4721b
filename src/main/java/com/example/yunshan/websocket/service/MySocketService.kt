/*
 * A sticky bound service that owns one websocket client to YSUrl.SOCKETURL. onCreate builds the
 * client, starts connecting on a worker thread, and posts heartBeatRunnable once on a Handler
 * after 10 seconds. Incoming text frames are parsed as JSON and dispatched on their "type" field.
 * Depending on the type, the handler stores chat-list and message rows through DiskDao or
 * ConvertDataUtil, deletes friend and room records, or toggles a room's stopsend flag, then
 * announces the change as an EventBus MessageEvent. The heartbeat is scheduled again only from
 * onClose or onError, and only while isDestroy is false.
 */
package com.example.yunshan.websocket.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.example.yunshan.db.dao.DaoCallback
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.MessageModel
import com.example.yunshan.model.QFSayMessageModel
import com.example.yunshan.model.QunFaSayContent
import com.example.yunshan.model.QunFaSayModel
import com.example.yunshan.network.YSUrl
import com.example.yunshan.utils.ConvertDataUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.websocket.JWebSocketClient
import org.greenrobot.eventbus.EventBus
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.handshake.ServerHandshake
import java.net.URI

class MySocketService : Service() {

    var client: JWebSocketClient? = null
    var localId: Long=0
    private val mBinder = JWebSocketClientBinder()
    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }
    /**
     * This delay in milliseconds (10 000) is used for every heartbeat post.
     */
    val HEART_BEAT_RATE = (10 * 1000).toLong()
    /**
     * The no-argument Handler uses the looper of the thread that constructs the service, so
     * heartBeatRunnable and its initSocketClient call run there.
     */
    val mHandler = Handler()
    /**
     * Set by onDestroy and cleared by onOpen. While it is true, onClose and onError do not
     * schedule the heartbeat.
     */
    var isDestroy = false

    override fun onCreate() {
        super.onCreate()
        initSocketClient()
        //开启心跳检测
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (client != null) {
            client!!.isOpen
        }
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and connects again.
        return START_STICKY
    }

    override fun onDestroy() {
        isDestroy = true
        // Pending heartbeats are removed before closing, so a queued runnable cannot rebuild the
        // client after the service is gone.
        mHandler.removeCallbacks(heartBeatRunnable)
        closeConnect()
        Log.i("JWeb", "ws被销毁")
        super.onDestroy()
    }

    private fun initSocketClient() {
        val uri = URI.create(YSUrl.SOCKETURL)
        val draft = Draft_6455()
        // The client is given the URI, the RFC 6455 draft, null, and a value of 10 * 1000.
        client = object : JWebSocketClient(uri, draft, null, 10 * 1000) {
            override fun onOpen(handshakedata: ServerHandshake?) {
                super.onOpen(handshakedata)
                Log.i("JWeb", "onOpen()")
                // Clearing isDestroy lets later close or error events schedule reconnects again.
                // QUN_FA_LOGIN tells subscribers the socket is open.
                isDestroy = false
                EventBus.getDefault()
                    .post(MessageEvent("QUN_FA_LOGIN"))
            }

            override fun onMessage(message: String?) {
                super.onMessage(message)
                Log.i("JWeb", "onMessage()  :${message!!}")

                // A frame that is not a JSON object throws here. Types not listed below, and
                // "qflogin", are ignored.
                val jsonObject = JSONObject.parseObject(message)
                when (jsonObject.getString("type")) {
                    "qfsay" -> { //发言

                        val sayMessage =
                            YSConvertUtil.fromJson(message, QFSayMessageModel::class.java)!!
                        val type = sayMessage.type
                        val to_client_id = sayMessage.to_client_id
                        val room_id = sayMessage.room_id.toLong()
                        val uid = sayMessage.content.uid.toString()
                        val byb = sayMessage.content.byb
                        val content: QunFaSayContent = sayMessage.content
                        // The nested content fields are flattened into a QunFaSayModel. That model
                        // yields a chat-list entry, which is stored under the current user,
                        // broadcast as REFRESH_CHAT_LIST, and then persisted as a message.
                        val qunFaSayModel = QunFaSayModel(
                            type,
                            to_client_id,
                           room_id,
                            uid,
                            byb,
                            content
                        )
                        //消息列表赋值
                        var chatListModel = ConvertDataUtil.initQunInfo(qunFaSayModel)

                        // This throws if UserCache holds no current user when a "qfsay" frame
                        // arrives.
                        chatListModel.userId = UserCache.currentUser!!.id.toLong()
                        DiskDao.getInstance().setQunInfo(chatListModel)
                        //通知刷新消息列表
                        EventBus.getDefault().post(
                            MessageEvent(
                                "REFRESH_CHAT_LIST",
                                chatListModel
                            )
                        )

                        //保存数据库
                        ConvertDataUtil.setMessageModel(qunFaSayModel)
                    }
                    "qflogin" -> { //登录信息
                    }
                    "tyhy" -> { //好友申请

                        EventBus.getDefault()
                            .post(MessageEvent("REFRESH_ADDRESS_LIST"))
                    }
                    "delhy" -> { //删除聊天框
                        // room_id and uid arrive as strings. toLong throws if either is missing or
                        // non-numeric.
                        val qid = jsonObject.getString("room_id")
                        val uid = jsonObject.getString("uid")
                        EventBus.getDefault()
                            .post(MessageEvent("REFRESH_ADDRESS_LIST"))
                        EventBus.getDefault()
                            .post(MessageEvent("DEL_HY_MESSAGE", qid.toLong()))
                        DiskDao.getInstance().deleteHyInfoSync(uid.toLong())
                        DiskDao.getInstance().deleteQunInfoSync(qid.toLong())
                        //通知更新好友和群聊列表
                        //通知销毁好友聊天框
                    }
                    "stopsend" -> { //停止发言
                        // "stopsend" and "cutsend" share one handler, which branches on the type
                        // again.
                        replaceMessageModel(jsonObject)
                    }
                    "cutsend" -> { //解除停止发言
                        replaceMessageModel(jsonObject)
                    }
                }

            }

            override fun onClose(
                code: Int,
                reason: String?,
                remote: Boolean
            ) {
                super.onClose(code, reason, remote)
                Log.i("JWeb", "onClose() 连接断开_reason：$reason")
                // Removing before posting keeps at most one heartbeat pending, so 10 seconds after
                // a disconnect heartBeatRunnable reconnects.
                if (!isDestroy) {
                    mHandler.removeCallbacks(heartBeatRunnable)
                    mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE)
                }
            }

            override fun onError(ex: Exception?) {
                super.onError(ex)
                // A null exception throws here before any reconnect is scheduled.
                Log.i("JWeb", "onError() 连接出错：" + ex!!.message)
                // Like onClose, nothing is scheduled once the service is being destroyed.
                if (!isDestroy) {
                    mHandler.removeCallbacks(heartBeatRunnable)
                    mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE)
                }
            }
        }
        connect()
    }

    private fun connect() {
        // connectBlocking waits for the handshake to finish or fail, so it runs on its own thread
        // instead of the caller's.
        Thread {
            client!!.connectBlocking()
        }.start()
    }
    fun sendMessage(msg: String) {
        Thread{
            Log.i("JWEB:sendMessage() ", msg)
            // The local copy stops closeConnect, which sets client to null on another thread, from
            // changing it between the check and the send. If the socket is not open, the message
            // is dropped without notice.
            val currentClient = client
            if (currentClient != null && currentClient.isOpen) {
                currentClient.send(msg)
            }
        }.start()
    }

    private fun closeConnect() {
        // The close also runs off the caller's thread. Nulling client afterwards makes a later
        // heartbeat rebuild the client through initSocketClient.
        Thread {
            if (null != client) {
                client!!.close()
                client = null
            }
        }.start()
    }

    //    -------------------------------------消息心跳机制----------------------------------------
    val heartBeatRunnable: Runnable = Runnable {
        // A closed client is reconnected and a null client is rebuilt. An open or still-connecting
        // client is left alone, and the runnable never reposts itself.
        if (client != null) {
            if (client!!.isClosed) {
                reconnectWs()
            }
        } else { //如果client已为空，重新初始化连接
            initSocketClient()
        }
    }

    /**
     * 开启重连
     */
    private fun reconnectWs() {
        // Any other pending heartbeat is dropped before reconnectBlocking reuses the same client
        // object on a new thread.
        mHandler.removeCallbacks(heartBeatRunnable)
        Thread {
            Log.e("JWeb", "开启重连")
            client!!.reconnectBlocking()
        }.start()
    }

    //    ------------------------------------------------------------------------------------------
    inner class JWebSocketClientBinder : Binder() {
        /**
         * The binder hands out the service instance itself, so SocketClient calls its methods
         * directly. This works only within the same process.
         */
        val service: MySocketService
            get() = this@MySocketService
    }

    /**
     * 按房间更新禁言状态并通知界面
     */
    fun replaceMessageModel(jsonObject: JSONObject) {
        // For example, {"type":"stopsend","room_id":"12"} loads the messages of room 12, sets
        // stopsend to 1 on the first one, saves it, and posts STOP_OR_CUT_SEND. An empty result or
        // a DAO failure changes nothing.
        val qid: String = jsonObject.getString("room_id")
        val type = jsonObject.getString("type")
        DiskDao.getInstance().getMessageSyncByRid(
            qid.toLong(),
            object : DaoCallback<List<MessageModel>> {
                override fun onSuccess(data: List<MessageModel>) {
                    if (data.isEmpty()) {
                        //暂无数据
                    } else {
                        // Only the first returned record carries the flag. Other rows of the room
                        // are untouched.
                        val messageModel: MessageModel = data.get(0)
                        if (type == "stopsend") {
                            messageModel.stopsend = 1
                        } else if (type == "cutsend") {
                            messageModel.stopsend = 0
                        }

                        DiskDao.getInstance().setMessage(messageModel)
                        //通知停止或解除  UI
                        EventBus.getDefault().post(
                            MessageEvent(
                                "STOP_OR_CUT_SEND",
                                messageModel
                            )
                        )

                    }
                }

                override fun onFailure(message: String?) {

                }
            })

    }

}
