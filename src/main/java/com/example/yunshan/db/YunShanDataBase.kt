/*
 * Declares the Room database over the message, chat-list and hy-info tables and exposes one lazily
 * built instance through the companion's instance property. The instance sits in a private nested
 * object, so it is built on the first read of instance, with YSApplication.instance as context.
 */
package com.example.yunshan.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.example.yunshan.YSApplication
import com.example.yunshan.db.dao.ChatListDao
import com.example.yunshan.db.dao.HyInfoDao
import com.example.yunshan.db.dao.MessageDao
import com.example.yunshan.model.ChatListModel
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.MessageModel

/**
 * 应用所有的数据库集合，通过[instance]可以获取数据
 */
@Database(
    entities = [MessageModel::class,ChatListModel::class, HyInfoModel::class],
    version = 3,
    exportSchema = false
)
abstract class YunShanDataBase : RoomDatabase() {
    companion object {
        val instance: YunShanDataBase
            get() = InstanceHolder.INSTANCE
    }

    private object InstanceHolder {

        private const val DB_NAME = "yun_shan_app"

        /**
         * Opening a file at version 1 or 2 drops and recreates every table, losing its rows;
         * addMigrations() registers none.
         */
        val INSTANCE = Room.databaseBuilder(
            YSApplication.instance,
            YunShanDataBase::class.java,
            DB_NAME
        )
            .addMigrations()
            .fallbackToDestructiveMigrationFrom(1, 2)
            .build()
    }

    abstract fun messageDao(): MessageDao
    /**
     * Despite its name this returns ChatListDao.
     */
    abstract fun qunInfoDao(): ChatListDao
    abstract fun hyInfoDao():HyInfoDao
}
