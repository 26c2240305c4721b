/*
 * Declares the Room queries behind DiskDao's message calls over the message table; reads and bulk
 * deletes filter by uid, while insert and delete work on whole rows.
 */
package com.example.yunshan.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.yunshan.model.MessageModel

@Dao
interface MessageDao {

    /**
     * Unlike the hy_info search, this query has no ORDER BY, so rows come back in whatever order
     * SQLite returns.
     */
    @Query("select * from message where uid=:userId and (content like :nameKeywords or name like :nameKeywords)")
    fun querySyncByName(userId: Long, nameKeywords: String): List<MessageModel>?

    @Query("select * from message where uid=:userId and (rid = :rId)")
    fun querySyncByRid(userId: Long, rId: Long): List<MessageModel>?

    @Query("select * from message where uid=:userId")
    fun querySync(userId: Long): List<MessageModel>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(fileIfs: List<MessageModel>)

    /**
     * REPLACE deletes any existing row with the same key before inserting, so saving a message
     * again overwrites the stored copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(roomModel: MessageModel)

    @Query("delete from message where uid=:userId")
    fun deleteAll(userId: Long)

    @Query("delete from message where uid=:userId and rid=:rId")
    fun deleteById(userId: Long, rId: Long)

    @Delete
    fun delete(roomModel: MessageModel)
}
