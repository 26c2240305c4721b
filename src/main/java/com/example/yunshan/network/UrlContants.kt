/*
 * Holds the full address of each server endpoint, built by joining a fixed path onto a base value
 * from YSUrl with the plus operator. Every property except upImg starts from YSUrl.urlBuilder.
 * upImg starts from YSUrl.upImgBuilder, so image uploads can use a different base from every other
 * call. The paths sit under two prefixes, /App and /Chat. The same last segment can appear under
 * both, as gglist does in getAnnouncements and getGroupNotices, so the prefix is the only thing
 * telling those endpoints apart. Callers read the properties directly, and the object does no
 * requests and keeps no other state.
 */
package com.example.yunshan.network

/**
 * As a Kotlin object, this is initialized once, on the first access to any of its members. At that
 * moment every property is computed, reading YSUrl's base values as they are then. Each val stores
 * its computed result and never recomputes it. Any later change to those bases is therefore not
 * seen here, so the bases must be set before anything first touches UrlContants. When adding an
 * endpoint, pick the base that matches the server it targets: urlBuilder for general calls,
 * upImgBuilder as upImg does.
 */
object UrlContants{
    // 发送验证码
    public  val sendVerifyCode = YSUrl.urlBuilder +  "/App/newyzm"
    // 登录
    public  val login = YSUrl.urlBuilder +  "/App/login"
    // 注册
    public  val register = YSUrl.urlBuilder +  "/App/register"
    // 获取个人信息
    public  val getUserInfo = YSUrl.urlBuilder +  "/App/userinfo"
    // 获取聊天数据
    public  val getChatData = YSUrl.urlBuilder +  "/Chat/updatexx"
    // 保存聊天信息
    public  val saveChatInfo = YSUrl.urlBuilder +  "/Chat/sendinfo"
    // 获取通讯录数据
    public  val getAddressList = YSUrl.urlBuilder +  "/Chat/uptxl"
    // 获取好友信息
    public  val getHYInfo = YSUrl.urlBuilder +  "/Chat/hyinfo"
    // 获取好友申请数据
    public  val getFriendApplication = YSUrl.urlBuilder +  "/Chat/hysqlist"
    // 同意好友申请
    public  val agreeApply = YSUrl.urlBuilder +  "/Chat/tyhy"
    // 拒绝好友申请
    public  val refuseApply = YSUrl.urlBuilder +  "/Chat/jujuehy"
    // 获取群列表数据
    public  val getQunList = YSUrl.urlBuilder +  "/Chat/qunlist"
    // 获取群聊天信息
    public  val getQunInfo = YSUrl.urlBuilder +  "/Chat/quninfo"
    // 创建群
    public  val createQun = YSUrl.urlBuilder +  "/Chat/createqun"
    // 搜索用户
    public  val searchUser = YSUrl.urlBuilder +  "/Chat/searchuser"
    // 添加好友
    public  val addFriend = YSUrl.urlBuilder +  "/Chat/adduser"
    // 验证群验证码并加群
    public  val qunCodeJoinGroup = YSUrl.urlBuilder +  "/Chat/yzquncode"
    // 添加群成员
    public  val addQunUser = YSUrl.urlBuilder +  "/Chat/addqunuser"
    // 踢出用户
    public  val cutQunUser = YSUrl.urlBuilder +  "/Chat/cutqunuser"
    // 获取未读数量
    public  val getwdNum = YSUrl.urlBuilder +  "/Chat/wdnum"
    // 删除好友
    public  val delFriend = YSUrl.urlBuilder +  "/Chat/delhy"
    // 提交投诉
    public  val submit = YSUrl.urlBuilder +  "/App/tousu"
    // 获取群成员信息
    public  val getQunUser = YSUrl.urlBuilder +  "/Chat/qunuser"
    // 保存群信息
    public  val saveQunInfo = YSUrl.urlBuilder +  "/Chat/savequn"
    // 创建或修改群验证码
    public  val saveQunCode = YSUrl.urlBuilder +  "/Chat/savequncode"
    // 开启或关闭群全员禁言
    public  val qunStopSend = YSUrl.urlBuilder +  "/Chat/qunstopsend"
    // 群成员禁言
    public  val stopSend = YSUrl.urlBuilder +  "/Chat/stopsend"
    // 取消禁言
    public  val cutStopSend = YSUrl.urlBuilder +  "/Chat/cutstop"
    // 退群
    public  val exitGroup = YSUrl.urlBuilder +  "/Chat/tuiqun"
    // 添加管理员
    public  val addQunAdmin = YSUrl.urlBuilder +  "/Chat/addqunadmin"
    // 删除管理员
    public  val delQunAdmin = YSUrl.urlBuilder +  "/Chat/delqunadmin"
    // 转让群主
    public  val transferQZ = YSUrl.urlBuilder +  "/Chat/zrqz"
    // 上传图片
    public  val upImg = YSUrl.upImgBuilder +  "/App/upimg"
    // 保存用户信息
    public  val saveUser = YSUrl.urlBuilder +  "/App/saveuser"
    // 销毁当前账号
    public  val delUser = YSUrl.urlBuilder +  "/App/deluser"
    // 获取一周签到奖励信息
    public  val getSignArr = YSUrl.urlBuilder +  "/App/getSignArr"
    // 签到增加积分
    public  val signInJF = YSUrl.urlBuilder +  "/App/qdjf"
    // 领取每周任务
    public  val receivePoint = YSUrl.urlBuilder +  "/App/lqymz"
    // 获取任务中心信息
    public  val getTaskCenterInfo = YSUrl.urlBuilder +  "/App/rwinfo"
    // 查看公告
    public  val viewAnnouncement = YSUrl.urlBuilder +  "/App/lqgg"
    // 获取公告列表
    public  val getAnnouncements = YSUrl.urlBuilder +  "/App/gglist"
    // 获取群公告列表
    public  val getGroupNotices = YSUrl.urlBuilder +  "/Chat/gglist"
    // 保存群公告
    public  val saveGroupNotice = YSUrl.urlBuilder +  "/Chat/savequnjj"
    // 获取公告信息
    public  val getGroupNoticeInfo = YSUrl.urlBuilder +  "/Chat/gginfo"
    // 删除公告
    public  val delGroupNotice = YSUrl.urlBuilder +  "/Chat/delqungg"
    // 修改公告信息
    public  val editGroupNotice = YSUrl.urlBuilder +  "/Chat/editqunjj"
    // 获取信息资讯列表
    public  val getNewsList = YSUrl.urlBuilder +  "/App/newslist"
    // 获取媒体素材列表
    public  val getYTList = YSUrl.urlBuilder +  "/App/ytlist"
    // 获取健康列表
    public  val getJKYSList = YSUrl.urlBuilder +  "/App/jkyslist"
    // 分享宝列表
    public  val getFXBList = YSUrl.urlBuilder +  "/App/fxblist"

    //资讯ID
    public  val  getArticle = YSUrl.urlBuilder + "/App/article"

    //媒体ID
    public  val getYTArticle = YSUrl.urlBuilder + "/App/yt"

    //媒体领取任务
    public  val  receiveYTTask = YSUrl.urlBuilder + "/App/lqyt"
    //健康ID
    public  val getJKYSArticle = YSUrl.urlBuilder + "/App/jkysarticle"
    //健康领取任务
    public  val receiveJKYSTask = YSUrl.urlBuilder + "/App/lqjkys"
    //分享ID
    public  val getFXBArticle = YSUrl.urlBuilder + "/App/fxbarticle"

    //新增在线建群
    public  val saveOnline = YSUrl.urlBuilder + "/App/saveonline"
    //保存任务群
    public  val saveTaskQun = YSUrl.urlBuilder + "/App/saverwqun"
    //公众号二维码
    public  val getOfficialAccount = YSUrl.urlBuilder + "/App/gzewm"


    //自动实名认证信息
    public  val realNameAuthentication = YSUrl.urlBuilder + "/App/smrz"


    //分成价详情
        public  val getFractionFCJ = YSUrl.urlBuilder + "/App/fcjlist"

    //分成价提成
    public  val getFractionFCJCut = YSUrl.urlBuilder + "/App/fcjcutlist"

    //获取推盘的列表
    public  val getPromotionMember = YSUrl.urlBuilder + "/App/xjlist"
    //保存升级
    public  val saveUpId = YSUrl.urlBuilder + "/App/saveupid"

    //检测版本信息
    public  val checkVersion = YSUrl.urlBuilder + "/App/backedition"
    //获取群监控聊天内容
    public  val getChatMGC = YSUrl.urlBuilder + "/Chat/mgc"
}
