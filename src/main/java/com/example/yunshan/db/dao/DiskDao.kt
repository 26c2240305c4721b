/*
 * Queues local-database work for the signed-in user's HyInfo rows, chat-list rows and messages
 * onto one background executor, and hands each task the matching Room DAO from YunShanDataBase.
 * Callers fire off writes and deletes, and they get read results later through DaoCallback.
 * Methods that scope by user read the current user's id on the calling thread before queuing, so
 * each task keeps the id that was current when it was submitted. The executor has a single worker,
 * so a read queued after a write sees that write.
 */
package com.example.yunshan.db.dao

import com.example.yunshan.db.YunShanDataBase
import com.example.yunshan.model.ChatListModel
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.utils.UserCache
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Singleton that runs every Room call, in the order they are made, on one shared thread. No method
 * blocks the caller or returns a result directly; reads report through DaoCallback.
 */
class DiskDao {

    companion object {
        /**
         * Built eagerly when the companion initialises; getInstance() and instance both return
         * this same object.
         */
        private val ourInstance = DiskDao()
        // 创建一个线程池
        private var cachedThreadPool: ExecutorService? = Executors.newSingleThreadExecutor()
        fun getInstance(): DiskDao {
            return ourInstance
        }
        /**
         * Without this rename the property's getter would compile to getInstance() and clash with
         * the function above.
         */
        @get:JvmName("instance")
        val instance: DiskDao
            get() = ourInstance
    }

    // =================================== HyInfo ==================================================
    fun setHyInfoList(hyInfoModels: List<HyInfoModel>) {
        // Rows whose key already exists are replaced, because HyInfoDao uses REPLACE. The list is
        // read later on the worker thread, so changes made to it after this call returns can end
        // up in the insert.
        cachedThreadPool!!.execute {
            val hyInfoDao = YunShanDataBase.instance!!.hyInfoDao()!!
            hyInfoDao.insertAll(hyInfoModels)
        }
    }

    fun setHyInfo(hyInfoModel: HyInfoModel) {
        cachedThreadPool!!.execute {
            val hyInfoDao = YunShanDataBase.instance!!.hyInfoDao()!!
            hyInfoDao.insert(hyInfoModel)
        }
    }

    fun getHyInfoSync(nameKeywords: String, daoCallback: DaoCallback<List<HyInfoModel>>) {
        // Throws on the calling thread, before anything is queued, if there is no current user.
        val curUid = UserCache.getCurrentUser()!!.id.toLong()
        // If the query returns null, the !! throws on the worker thread and daoCallback is never
        // called; an empty list is still delivered.
        cachedThreadPool!!.execute {
            val hyInfoDao = YunShanDataBase.instance!!.hyInfoDao()!!
            // nameKeywords reaches SQL LIKE unchanged, so the caller supplies any % wildcards:
            // "%12%" matches hyid 3120, while "12" matches only an exact value.
            val file = hyInfoDao.querySync(curUid, nameKeywords)
            // 回调在线程池的线程中执行
            daoCallback.onSuccess(file!!)
        }
    }

    fun getHyInfoByIdSync(id: String, daoCallback: DaoCallback<List<HyInfoModel>>) {
        val curUid = UserCache.getCurrentUser()!!.id.toLong()
        cachedThreadPool!!.execute {
            val hyInfoDao = YunShanDataBase.instance!!.hyInfoDao()!!
            // id is also a LIKE pattern, so an id containing % or _ can match several rows, and
            // the result is a list.
            val file = hyInfoDao.querySyncById(curUid, id)
            daoCallback.onSuccess(file!!)
        }
    }

    fun deleteHyInfoSync(hyid: Long) {
        val curUid = UserCache.getCurrentUser()!!.id.toLong()
        cachedThreadPool!!.execute {
            val hyInfoDao = YunShanDataBase.instance!!.hyInfoDao()!!
            // Removes only this user's row with the given hyid; rows with that hyid under other
            // uids stay.
            hyInfoDao.deleteAll(hyid, curUid)
        }
    }

    fun clearHyInfoSync() {
        val curUid = UserCache.getCurrentUser()!!.id.toLong()
        cachedThreadPool!!.execute {
            val hyInfoDao = YunShanDataBase.instance!!.hyInfoDao()!!
            hyInfoDao.deleteAll(curUid)
        }
    }

    // =================================== qunInfo ==================================================

    fun setQunInfoList(qunInfoModels: List<ChatListModel>) {
        cachedThreadPool!!.execute {
            val qunInfoDao = YunShanDataBase.instance!!.qunInfoDao()!!
            qunInfoDao.insertAll(qunInfoModels)
        }
    }

    fun setQunInfo(qunInfoModel: ChatListModel) {
        cachedThreadPool!!.execute {
            val qunInfoDao = YunShanDataBase.instance!!.qunInfoDao()!!
            qunInfoDao.insert(qunInfoModel)
        }
    }

    fun getQunInfoSync(rid: Long, daoCallback: DaoCallback<List<ChatListModel>>) {
        // No current-user lookup is made here, so this call does not need a signed-in user.
        cachedThreadPool!!.execute {
            val qunInfoDao = YunShanDataBase.instance!!.qunInfoDao()!!
            val file = qunInfoDao.querySync(rid)
            daoCallback.onSuccess(file!!)
        }
    }

    fun getAllQunInfoSync(daoCallback: DaoCallback<List<ChatListModel>>) {
        // Also skips the current-user lookup.
        cachedThreadPool!!.execute {
            val qunInfoDao = YunShanDataBase.instance!!.qunInfoDao()!!
            val file = qunInfoDao.queryAllSync()
            daoCallback.onSuccess(file!!)
        }
    }

    fun deleteQunInfoSync(roomId: Long) {
        val curUid = UserCache.getCurrentUser()!!.id.toLong()
        cachedThreadPool!!.execute {
            val qunInfoDao = YunShanDataBase.instance!!.qunInfoDao()!!
            qunInfoDao.deleteAll(roomId, curUid)
        }
    }

    fun clearQunInfoSync() {
        val curUid = UserCache.getCurrentUser()!!.id.toLong()
        cachedThreadPool!!.execute {
            val qunInfoDao = YunShanDataBase.instance!!.qunInfoDao()!!
            qunInfoDao.deleteAll(curUid)
        }
    }
    // =================================== 聊天 ==================================================

    fun setMessageList(messageModels: List<MessageModel>) {
        cachedThreadPool!!.execute {
            val messageDao = YunShanDataBase.instance!!.messageDao()!!
            messageDao.insertAll(messageModels)
        }
    }

    fun setMessage(messageModel: MessageModel) {
        cachedThreadPool!!.execute {
            val messageDao = YunShanDataBase.instance!!.messageDao()!!
            messageDao.insert(messageModel)
        }
    }

    fun getMessageSyncByName(nameKeywords: String, daoCallback: DaoCallback<List<MessageModel>>) {
        val curUid = UserCache.getCurrentUser()!!.id.toLong()
        cachedThreadPool!!.execute {
            val roomDao = YunShanDataBase.instance!!.messageDao()!!
            // Same LIKE rules as the HyInfo search, with the caller's pattern tested against
            // content and name.
            val roomModels = roomDao.querySyncByName(curUid, nameKeywords)
            daoCallback.onSuccess(roomModels!!)
        }
    }

    fun getMessageSyncByRid(rid: Long, daoCallback: DaoCallback<List<MessageModel>>) {
        val curUid = UserCache.getCurrentUser()!!.id.toLong()
        cachedThreadPool!!.execute {
            val roomDao = YunShanDataBase.instance!!.messageDao()!!
            // Exact rid match, so this returns the current user's messages that carry that one rid
            // value.
            val roomModels = roomDao.querySyncByRid(curUid, rid)
            daoCallback.onSuccess(roomModels!!)
        }
    }

    fun deleteMessageSync(messageModel: MessageModel) {
        cachedThreadPool!!.execute {
            val messageDao = YunShanDataBase.instance!!.messageDao()!!
            // Room's @Delete matches on the model's primary key, so the other fields of
            // messageModel need not equal the stored row.
            messageDao.delete(messageModel)
        }
    }

    fun deleteMessageByIDSync(rid: Long) {
        val curUid = UserCache.getCurrentUser()!!.id.toLong()
        cachedThreadPool!!.execute {
            val messageDao = YunShanDataBase.instance!!.messageDao()!!
            // Deletes all of the current user's messages whose rid equals rid, not a single
            // message.
            messageDao.deleteById(curUid, rid)
        }
    }

    fun clearMessageSync() {
        val curUid = UserCache.getCurrentUser()!!.id.toLong()
        cachedThreadPool!!.execute {
            val messageDao = YunShanDataBase.instance!!.messageDao()!!
            messageDao.deleteAll(curUid)
        }
    }

    /**
     * Each clear reads the current user id now and queues its own delete. The three deletes run in
     * this order after any work queued earlier, and signing out afterwards does not change which
     * user's rows they remove.
     */
    fun clearDiskDao() {
        clearHyInfoSync()
        clearQunInfoSync()
        clearMessageSync()
    }
}
