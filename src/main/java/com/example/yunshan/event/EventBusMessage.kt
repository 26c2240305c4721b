/*
 * Defines a fixed set of string keys, one per kind of app-wide notice, such as friend lists, group
 * chat messages, unread counts, profile edits, notices and timed sends. Each value is spelled
 * exactly like its constant's name. Code that receives a key must compare it with these constants
 * by string equality, so two constants must never share a value.
 */
package com.example.yunshan.event

/**
 * Being an object, this holds no state; every member is a const val. Kotlin inlines a const val
 * into each place that reads it, so changing a value needs every user recompiled. Renaming a
 * constant without changing its value keeps older senders and receivers matching.
 */
object EventBusMessage {

        /**
         * 新好友
         */
        const val REFRESH_NEWFRIEND_LIST="REFRESH_NEWFRIEND_LIST"

        /**
         * 群应用
         */
        const val QUN_FA_LOGIN="QUN_FA_LOGIN"

        /**
         * 群聊天 消息
         */
        const val GET_GROUP_CHAT_MESSAGE="GET_GROUP_CHAT_MESSAGE"


        /**
         * 刷新通讯录未读状态
         */
        const val REFRESH_TXL_UNREAD="REFRESH_TXL_UNREAD"


        /**
         * 一人通讯录未读状态
         */
        const val REFRESH_ADDRESS_WDNUM="REFRESH_ADDRESS_WDNUM"


        /**
         * 刷新列表
         */
        const val REFRESH_MESSAGE_UNREAD="REFRESH_MESSAGE_UNREAD"

        /**
         * 修改用户昵称
         */
        const val RE_SET_USER_NAME="RE_SET_USER_NAME"

        /**
         * 修改用户头像
         */
        const val RE_SET_HEAD_IMAGE="RE_SET_HEAD_IMAGE"


        /**
         * 修改手机号
         */
        const val RE_SET_USER_PHONE="RE_SET_USER_PHONE"

        /**
         * 倒计时闪屏
         */
        const val STOP_COUNTDOWNTIMER="STOP_COUNTDOWNTIMER"

        /**
         * 彻底退出yunshan
         */
        const val STOP_OR_CUT_SEND="STOP_OR_CUT_SEND"

        /**
         * 禁言或取消禁言成功通知
         */
        const val CHAT_STOPSEND="CHAT_STOPSEND"

        /**
         * 群聊天 -- 刷新消息列表
         */
        const val REFRESH_GROUP_CHAT_MESSAGE="REFRESH_GROUP_CHAT_MESSAGE"

        /**
         * 删除消息
         */
        const val DELETE_MESSAGE = "DELETE_MESSAGE"

        /**
         * 去除群聊天消息操作记录
         */
        const val DEL_HY_MESSAGE = "DEL_HY_MESSAGE"

        /**
         * 刷新消息列表
         */
        const val REFRESH_MESSAGE_LIST = "REFRESH_MESSAGE_LIST"

        /**
         * 刷新最近聊天消息未读消息数目
         */
        const val REFRESH_CHAT_LIST = "REFRESH_CHAT_LIST"

        /**
         * 群聊公告--刷新公告列表
         */
        const val REFRESH_GROUP_NOTICE = "REFRESH_GROUP_NOTICE"

        /**
         * 刷新公告详情内容
         */
        const val REFRESH_GROUP_NOTICE_DETAIL = "REFRESH_GROUP_NOTICE_DETAIL"
        /**
         * 设置官方公告
         */
        const val SET_OFFICIAL_ANNOUNCEMENT = "SET_OFFICIAL_ANNOUNCEMENT"
        //添加立即发送数据
        const val GROUP_SENDING_DATA = "GROUP_SENDING_DATA"
        //取消置顶/置顶操作
        const val STICKY_TOP_MESSAGE = "STICKY_TOP_MESSAGE"
        //刷新 - 添加好友列表、
        const val REFRESH_ADDRESS_LIST = "REFRESH_ADDRESS_LIST"
        //刷新定时发送列表页面
        const val REFRESH_TASK_TIME = "REFRESH_TASK_TIME"

}
