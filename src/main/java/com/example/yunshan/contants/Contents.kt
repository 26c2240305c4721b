/*
 * Collects app-wide constants, mostly static resource, policy and update URLs plus request
 * keywords, and builds chat QR-code, promotion QR-code and article-upload URLs by plain string
 * concatenation. The QF_ keywords repeat the unprefixed command keywords with a qf prefix, and ly
 * supplies the source number put into the upload URL.
 */
package com.example.yunshan.contants

import com.example.yunshan.utils.UserCache

/**
 * 常量配置类
 */
object Contents {
    const val CUSTOMER = "http://static.example/picture/jmwx/customer.png"
    const val POSTER = "http://static.example/picture/jmwx/poster.png"
    const val QUNDEFAULT = "http://static.example/picture/jmwx/qundefault.png"
    /**
     * Reading this or any other non-const member initializes the object. Const members are
     * inlined and do not trigger this.
     */
    val APPNAME = "jumengwuxing"
    const val APPUPDATEURL = "http://static.example/android/apk/"
    const val INTENT_EXTRA_KEY_QR_SCAN = "INTENT_EXTRA_KEY_QR_SCAN"
    const val PAGENUM = 20 // 列表每页加载数据
    const val TERMSERVICEURL = "http://static.example/assets/jmwx/userService.html" // 使用服务协议
    const val PRIVACYPOLICYURL  = "http://static.example/assets/jmwx/Privacy.html" // 隐私条款
    val DaoCallBackMessage = "数据库处理失败"

    const val ONLINE_TIME = 10 * 60 * 1000L

    fun getERCodeUrl(type:Int,id:String):String{
        val url = System.getProperty("yunshan.chat", "https://chat.example")
        val path = "/Chat/ewm"
        return url+path+"/type/"+type+"/id/"+id
    }

    //企微请求
    const val QF_LOGIN = "qflogin"
    const val QF_SAY = "qfsay"
    const val QF_SAY_KF = "qfsaykf"
    const val QF_CUT_SEND = "qfcutsend"
    const val QF_CUT_USER_QUN = "qfcutuserqun"
    const val QF_DEL_HY = "qfdelhy"
    const val QF_TH_HY = "qftyhy"
    const val QF_STOP_SEND = "qfstopsend"
    const val QF_ADD_USER_QUN = "qfadduserqun"


    // 上传文章, for the user logged in when it is read
    val ADD_ARTICLE get() =
        "https://upload.example/Fxb/upload/ly/${ly}/uid/"+ UserCache.getCurrentUser()!!.id


    fun getPromotionERCodeUrl(host:String,ly:String,uid:String):String{
        val url = "https://"+host
        val path = "/App/tgewm"
        return url+path+"/ly/${ly}/uid/$uid"
    }

    /* 常量 */
    const val PING = "ping"
    const val STOP_SEND = "stopsend"
    const val DEL_HY = "delhy"
    const val TH_HY = "tyhy"
    const val CUT_SEND = "cutsend"


    // 消息来源
    const val ly = 6

    // 资源
    const val RECOMMEND_VIDEO = "http://static.example/video/recommend.mp4"
    const val ASSET_PATH = "file:///android_asset/"

    // 客服
    const val TEL_CUSTOMER_SERVICE = "tel:12345678900" //客服拨打号码

}
