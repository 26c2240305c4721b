/*
 * Room DAO for the qun_info table that ChatListModel maps to; every method is synchronous, so
 * callers stay off the main thread.
 */
package com.example.yunshan.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.example.yunshan.model.ChatListModel

/**
 * 群相关的数据库操作
 */
@Dao
interface ChatListDao {
    /**
     * REPLACE overwrites any row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(qunInfoModel: ChatListModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(fileIfs: List<ChatListModel>)

    @Query("select * from qun_info where roomId = :roomId")
    fun querySync(roomId: Long): List<ChatListModel>

    /**
     * Returns all users' rows, newest first, unlike the userId-filtered deletes.
     */
    @Query("select * from qun_info order by lastTimeStamp desc")
    fun queryAllSync(): List<ChatListModel>

    @Query("delete  from qun_info where userId = :userId")
    fun deleteAll(userId: Long)

    @Query("delete  from qun_info where roomId = :roomId and userId = :userId")
    fun deleteAll(roomId: Long,userId: Long)

    @Delete
    fun delete(qunInfoModel: ChatListModel)
}
