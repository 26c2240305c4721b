/*
 * Turns incoming QunFaSayModel pushes and fetched chat lists into stored ChatListModel and
 * MessageModel rows, stamping them with the current user's id from UserCache. For a single push,
 * setMessageModel looks up the room's stored message, updates it with replaceMessageModel or
 * builds one with initMessageModel, saves it through DiskDao and posts REFRESH_MESSAGE_LIST on
 * EventBus. The list overload counts new chat entries per room as unread and saves the chat list.
 * It then adds each room's stored count before saving and posting. The user stamping depends on
 * UserCache.getCurrentUser() returning a user.
 */
package com.example.yunshan.utils

import com.example.yunshan.db.dao.DaoCallback
import com.example.yunshan.db.dao.DiskDao
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.ChatListModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.model.QunFaSayModel
import java.util.Date
import org.greenrobot.eventbus.EventBus

object ConvertDataUtil {

    /**
     * Builds a chat row from a push. An empty gid becomes 0, and isqz and isview start at 0.
     */
    fun initQunInfo(qunFaSayModel: QunFaSayModel) : ChatListModel{
        var gid = 0
        if (YSStringUtil.isNotEmpty(qunFaSayModel.content.gid, false)) {
            gid = qunFaSayModel.content.gid.toInt()
        }
        return ChatListModel(
            id = qunFaSayModel.content.id.toLong(),
            addtime = qunFaSayModel.content.addtime,
            appvip = qunFaSayModel.content.appvip,
            gid = gid,
            headimg = qunFaSayModel.content.headimg,
            img = qunFaSayModel.content.img,
            isqz = 0,
            isview = 0,
            link = qunFaSayModel.content.link,
            name = qunFaSayModel.content.name,
            price = qunFaSayModel.content.price,
            rid = qunFaSayModel.content.rid,
            text = qunFaSayModel.content.text,
            type = qunFaSayModel.content.type,
            uid = qunFaSayModel.content.uid,
            bya = qunFaSayModel.content.bya,
            byb = qunFaSayModel.content.byb,
            byc = qunFaSayModel.content.byc,
            byd = qunFaSayModel.content.byd,
            bye = qunFaSayModel.content.bye,
            byf = qunFaSayModel.content.byf,
            userId = UserCache.getCurrentUser()!!.id.toLong()
        )
    }

    fun setMessageModel(qunFaSayModel: QunFaSayModel) {
        // Only the first stored row for the room is used. If the lookup finds none, a new message
        // is built.
        DiskDao.instance.getMessageSyncByRid(qunFaSayModel.room_id, object:DaoCallback<List<MessageModel>>{
                        override fun onSuccess(data: List<MessageModel>) {
                            var messageModel: MessageModel
                            if (data.isNotEmpty()) {
                                messageModel = data[0]
                                messageModel = replaceMessageModel(messageModel, qunFaSayModel)
                            } else {
                                messageModel = initMessageModel(qunFaSayModel)
                            }
                            messageModel.userId = UserCache.getCurrentUser()!!.id.toLong()
                            DiskDao.instance.setMessage(messageModel)
                            EventBus.getDefault().post(
                                MessageEvent(
                                    "REFRESH_MESSAGE_LIST",
                                    messageModel
                                )
                            )
                        }

                        // The failure path always starts a fresh message with one unread, then
                        // saves and posts just like the success path.
                        override fun onFailure(message: String?) {
                            val messageModel = initMessageModel(qunFaSayModel)
                            messageModel.userId = UserCache.getCurrentUser()!!.id.toLong()
                            DiskDao.instance.setMessage(messageModel)
                            EventBus.getDefault().post(
                                MessageEvent(
                                    "REFRESH_MESSAGE_LIST",
                                    messageModel
                                )
                            )
                        }
                    })
    }

    /**
     * Updates the stored message in place and returns the same object. Note that content.type goes
     * to lx, while content.byd goes to both type and byd.
     */
    fun replaceMessageModel(model: MessageModel, qunFaSayModel: QunFaSayModel) : MessageModel {
        model.addtime = qunFaSayModel.content.addtime
        model.appvip = qunFaSayModel.content.appvip
        model.lx = qunFaSayModel.content.type
        model.text = qunFaSayModel.content.text
        model.type = qunFaSayModel.content.byd
        // uptime is in seconds, so a Date().time of 12345 ms gives 12.
        model.uptime = Date().time / 1000
        // An empty to_uid leaves the stored uid as it was.
        if (YSStringUtil.isNotEmpty(qunFaSayModel.to_uid, false)) {
            model.uid = qunFaSayModel.to_uid.toLong()
        }
        model.userId = UserCache.getCurrentUser()!!.id.toLong()
        model.name = qunFaSayModel.content.name
        model.headimg = qunFaSayModel.content.headimg
        model.bye = qunFaSayModel.content.bye
        model.byf = qunFaSayModel.content.byf
        model.byd = qunFaSayModel.content.byd
        model.byc = qunFaSayModel.content.byc
        // getRoomId gives the room that is open now, or 0 for none. For example, unReadNum 3
        // becomes 4 when roomId is 0 or another room, but 0 when roomId equals room_id.
        val roomId: Long = UserCache.getRoomId()
        if (roomId == 0L || roomId != qunFaSayModel.room_id) { //用户不在当前聊天界面，自加一条未读消息
            model.unReadNum = model.unReadNum+1
        } else { // 用户在当前聊天界面，修改当前未读消息
            model.unReadNum = 0
        }
        return model
    }

    /**
     * Builds a new message keyed by room_id with unReadNum 1. content.byc must parse as a Long for
     * qzuid, and an empty to_uid gives uid 0.
     */
    fun initMessageModel(qunFaSayModel: QunFaSayModel): MessageModel {
        return MessageModel(
            id = qunFaSayModel.room_id,
            addtime = qunFaSayModel.content.addtime,
            appvip = qunFaSayModel.content.appvip,
            headimg = qunFaSayModel.content.headimg,
            ltshow = 0,
            lx = qunFaSayModel.content.type,
            name = qunFaSayModel.content.name,
            num = 0,
            qzuid = qunFaSayModel.content.byc.toLong(),
            stopsend = 0,
            text = qunFaSayModel.content.text,
            type = qunFaSayModel.content.byd,
            uptime = Date().time / 1000,
            uid = if (YSStringUtil.isNotEmpty(qunFaSayModel.to_uid, false)) {
                qunFaSayModel.to_uid.toLong()
            } else 0,
            userId = UserCache.getCurrentUser()!!.id.toLong(),
            unReadNum = 1,
            byd = qunFaSayModel.content.byd,
            bye = qunFaSayModel.content.bye,
            byf = qunFaSayModel.content.byf
        )
    }

    /**
     * Each MessageModel is keyed by its id as a string, and a later duplicate id replaces an
     * earlier one. Every rid counted below must match a key, since each lookup uses !!.
     */
    fun setMessageModel(netChatList: List<ChatListModel>, localChatList: List<ChatListModel>, messageModelList: List<MessageModel>) {
        val map = HashMap<String, MessageModel>()
        for (messageModel in messageModelList) {
            map[messageModel.id.toString()] = messageModel
        }
        // With no local chats, every fetched entry counts as unread. For example, two entries with
        // rid 9 raise room 9's count by 2.
        if (localChatList.isEmpty()) {
            for (chatList in netChatList) {
                map[chatList.rid.toString()]!!.unReadNum =
                    map[chatList.rid.toString()]!!.unReadNum + 1
                chatList.userId = UserCache.getCurrentUser()!!.id.toLong()
            }
            DiskDao.instance.setQunInfoList(netChatList)
        } else {
            // Otherwise only entries whose id is not among the local ids count. userId is still
            // set on every fetched entry before the whole list is saved.
            val localIdList = mutableListOf<Long>()
            for (model in localChatList) {
                localIdList.add(model.id)
            }
            val unReadList = mutableListOf<ChatListModel>()
            for (chatList in netChatList) {
                if (!localIdList.contains(chatList.id)) {
                    unReadList.add(chatList)
                }
                chatList.userId = UserCache.getCurrentUser()!!.id.toLong()
            }
            for (model in unReadList) {
                map[model.rid.toString()]!!.unReadNum = map[model.rid.toString()]!!.unReadNum + 1
            }
            DiskDao.instance.setQunInfoList(netChatList)
        }
        // Each message copies type into byd. For type 2, name and headimg are also copied into byf
        // and bye.
        for (key in map.keys) {
            val model = map[key]
            model!!.userId = UserCache.getCurrentUser()!!.id.toLong()
            model.byd = model.type
            if (model.type == 2) {
                model.byf = model.name
                model.bye = model.headimg
            }
            // The stored count is added to the one just computed, so a stored 5 plus 2 new gives
            // 7. On failure the row is saved without the refresh event.
            DiskDao.instance.getMessageSyncByRid(model.id, object: DaoCallback<List<MessageModel>>{
                override fun onSuccess(data: List<MessageModel>) {
                    if (data.isNotEmpty()) {
                        model.unReadNum = data[0].unReadNum + map[key]!!.unReadNum
                    }
                    DiskDao.instance.setMessage(model)
                    EventBus.getDefault().post(MessageEvent("REFRESH_MESSAGE_LIST", model))
                }

                override fun onFailure(message: String?) {
                    DiskDao.instance.setMessage(model)
                }
            })
        }
    }
}
