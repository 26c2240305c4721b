/*
 * Keeps the signed-in user, token, room id, counters and app flags in one multi-process MMKV
 * store. Accessing instance runs the init block, which sets the shared mv. Every accessor
 * dereferences mv with !!, so instance must be read once before any of them. Objects are stored as
 * JSON through YSConvertUtil, and scalars are stored with MMKV's typed encoders.
 */
package com.example.yunshan.utils

import com.example.yunshan.model.UserInfoModel
import com.example.yunshan.model.UserModel
import com.tencent.mmkv.MMKV

/**
 * user数据在mmkv上缓存
 */
class UserCache {
  init {
    // MULTI_PROCESS_MODE lets several processes of the app read and write the same store.
    mv = MMKV.mmkvWithID(PREFS_NAME, MMKV.MULTI_PROCESS_MODE)
  }

  companion object {
    private var mInstance: UserCache? = null

    val PREFS_NAME = "userCacheData"
    val USER_KEY = "userInfo"
    val USER_TOKEN = "userToken"
    val QUN_RIDS = "qunRids"
    val FRIEND_APPLY_COUNT = "applyCount"

    //当前房间的ID
    val CURRENT_ROOM_ID = "CURRENT_ROOM_ID"

    val USERINFO = "USERINFO"

    //今日累计时长
    val TODAY_ACCUMULATE_TIME = "TODAY_ACCUMULATE_TIME"

    //公屏消息免打扰
    val CHAT_MGC = "CHAT_MGC"

    //官方公告
    val OFFICIAL_ANNOUNCEMENT = "OFFICIAL_ANNOUNCEMENT"

    //是否首次进入app
    val FIRST_ENTRY_APP = "FIRST_ENTRY_APP"

    var mv: MMKV? = null
      private set

    /**
     * Double-checked locking creates the one UserCache on first access. Its creation is what sets
     * mv.
     */
    val instance: UserCache?
      get() {
        if (mInstance == null) {
          synchronized(UserCache::class.java) {
            if (mInstance == null) {
              mInstance = UserCache()
            }
          }
        }
        return mInstance
      }

    // Property forms of the accessors below, for the callers that read and write them as properties.
    val currentUser @JvmName("currentUserProperty") get() = getCurrentUser()
    val token @JvmName("tokenProperty") get() = getToken()
    val userInfo @JvmName("userInfoProperty") get() = getUserInfo()
    val roomId @JvmName("roomIdProperty") get() = getRoomId()
    /**
     * currentRid and roomId read the same CURRENT_ROOM_ID key, and setting currentRid writes it.
     */
    var currentRid: Long @JvmName("currentRidProperty") get() = getRoomId()
      @JvmName("currentRidProperty") set(rid) = setCurrentRid(rid)
    var firstEntryApp: Boolean @JvmName("firstEntryAppProperty") get() = getFirstEntryApp()
      @JvmName("firstEntryAppProperty") set(first) = setFirstEntryApp(first)
    var announcement: String @JvmName("announcementProperty") get() = getAnnouncement()
      @JvmName("announcementProperty") set(text) = setAnnouncement(text)


    /*
    切换当前用户的信息缓存
     */
    fun setCurrentUser(enterpriseInfo: UserModel?) {

      // The model is serialized to JSON and that JSON is put into its own currentUser field. The
      // whole model is then stored under USER_KEY. getCurrentUser parses that nested string back,
      // so it returns the snapshot taken here.
      if (enterpriseInfo == null) return
      val currentUser = YSConvertUtil.toJson(enterpriseInfo)!!
      enterpriseInfo.currentUser = currentUser
      userCacheUpdate(enterpriseInfo)
    }

    /*
    获取当前用户缓存
     */
    fun getCurrentUser(): UserModel? {

      return user()?.let { YSConvertUtil.fromJson(it.currentUser, UserModel::class.java) }
    }

    /*
    写入当前用户信息到mmkv
     */
    fun userCacheUpdate(user: UserModel?) {
      val userStr = YSConvertUtil.toJson(user)!!
      mv!!.encode(USER_KEY, userStr)
    }

    //获取用户的信息
    fun user(): UserModel? {
      // If nothing was stored, null is passed to fromJson.
      val userStr = mv!!.getString(USER_KEY, null)
      return YSConvertUtil.fromJson(userStr, UserModel::class.java)
    }

    //保存登录成功后的卫士这些数据
    fun setUserInfo(userInfoModel: UserInfoModel) {
      val userInfoStr = YSConvertUtil.toJson(userInfoModel)!!
      mv!!.encode(USERINFO, userInfoStr)
    }

    //获取用户的信息
    fun getUserInfo(): UserInfoModel {
      val userInfoStr = mv!!.decodeString(USERINFO, "")
      // The !! throws if fromJson yields null, for example when USERINFO was never written and the
      // default "" is parsed.
      return YSConvertUtil.fromJson(userInfoStr, UserInfoModel::class.java)!!
    }

    //设置用户的token
    fun setToken(token: String?) {
      mv!!.encode(USER_TOKEN, token)
    }

    fun getToken(): String {
      // An unset token comes back as "".
      return mv!!.decodeString(USER_TOKEN, "").toString()
    }

    //设置好友申请个数
    fun setFriendApplyCount(num: Int) {
      mv!!.encode(FRIEND_APPLY_COUNT, num)
    }

    //获取好友申请个数
    fun getFriendApplyCount(): Int {
      return mv!!.decodeInt(FRIEND_APPLY_COUNT, 0)
    }


    //设置当前的房间ID
    fun setCurrentRid(rid: Long) {
      mv!!.encode(CURRENT_ROOM_ID, rid)
    }

    //获取当前的房间id
    fun getRoomId(): Long {
      // An unset room id reads as 0L.
      return mv!!.decodeLong(CURRENT_ROOM_ID, 0L)
    }


    /**
     * 设置今日累计时长
     *
     * @param accumulateTimeJson 累计时间
     */
    fun setTodayAccumulateTime(accumulateTimeJson: String) {
      // The key is per user, so uid 42 gives TODAY_ACCUMULATE_TIME42. It needs a stored current
      // user, or !! throws.
      mv!!.encode(TODAY_ACCUMULATE_TIME + getCurrentUser()!!.uid, accumulateTimeJson)
    }

    /**
     * 获取累计时间
     *
     * @return 今日累计时间
     */
    fun getTodayAccumulateTime(): String {
      return mv!!.decodeString(TODAY_ACCUMULATE_TIME + getCurrentUser()!!.uid, "")!!
    }


    /**
     * 设置公屏消息免打扰
     *
     * @param mgcList 储存的房间id
     */
    fun setChatMGC(mgcList: String) {
      // The string is stored in JSON-encoded form, and getChatMGC returns that stored text
      // unchanged.
      mv!!.encode(CHAT_MGC, YSConvertUtil.toJson(mgcList))
    }

    //获取mgc
    fun getChatMGC(): String {
      return mv!!.decodeString(CHAT_MGC, "")!!
    }

    /**
     * 官方公告
     */
    fun setAnnouncement(announcement: String) {
      mv!!.encode(OFFICIAL_ANNOUNCEMENT, announcement)
    }

    /*
     * 获取公告
     */
    fun getAnnouncement(): String {
      return mv!!.decodeString(OFFICIAL_ANNOUNCEMENT, "")!!
    }


    /**
     * APP是否首次进入
     *
     * @param justFirstEntry 首次进入
     */
    fun setFirstEntryApp(justFirstEntry: Boolean) {
      mv!!.encode(FIRST_ENTRY_APP, justFirstEntry)
    }

    fun getFirstEntryApp(): Boolean {
      // The default true means a fresh install reports a first entry until false is written.
      return mv!!.decodeBool(FIRST_ENTRY_APP, true)
    }

    /**
     * 清除用户缓存
     */
    fun userCacheClear() {
      // clearAll wipes every key in this MMKV ID, including the announcement and first-entry flag,
      // not only user data.
      mv!!.clearAll()
    }
  }
}
