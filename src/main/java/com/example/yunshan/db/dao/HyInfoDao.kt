/*
 * Declares the Room queries behind DiskDao's HyInfo calls over the hy_info table; reads and bulk
 * deletes filter by uid, while insert and delete work on whole rows.
 */
package com.example.yunshan.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.yunshan.model.HyInfoModel

@Dao
interface HyInfoDao {

    /**
     * One pattern is tested against both hyid and hyname, and the results are sorted by hyid
     * descending.
     */
    @Query("select * from hy_info where uid=:userId and (hyid like :nameKeywords or hyname like :nameKeywords) ORDER BY hyid DESC")
    fun querySync(userId: Long, nameKeywords: String): List<HyInfoModel>?

    @Query("select * from hy_info where uid=:userId and hyid like :id")
    fun querySyncById(userId: Long, id: String): List<HyInfoModel>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(fileIfs: List<HyInfoModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(hyInfoModel: HyInfoModel)

    @Query("delete from hy_info where uid=:userId")
    fun deleteAll(userId: Long)

    /**
     * This shares its name with the deleteAll above, and Kotlin picks this overload because it
     * takes two Long arguments.
     */
    @Query("delete from hy_info where hyid=:hyid and uid=:userId")
    fun deleteAll(hyid: Long, userId: Long)

    @Delete
    fun delete(hyInfoModel: HyInfoModel)

}
