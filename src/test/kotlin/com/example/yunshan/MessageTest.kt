/*
 * Drives the chat screens end to end against a backend that the shared test base provides.
 * ChatAppTest builds users that are logged in on other phones, makes friendships and groups
 * through the backend's HTTP calls, and can host the app's socket service the way Android binds
 * it. MessageTest then signs in through the app and waits for the message list, Room and the other
 * phones' socket frames to show each change. Each test must set up its peers before signing in,
 * and signInOnline must run before any frame the app is expected to receive is sent.
 */
package com.example.yunshan

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Parcel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.yunshan.db.YunShanDataBase
import com.example.yunshan.model.ChatListModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.ui.addresslist.fragment.AddressListFragment
import com.example.yunshan.ui.main.activity.MainActivity
import com.example.yunshan.ui.message.activity.FeedBackActivity
import com.example.yunshan.ui.message.activity.GSAddressListActivity
import com.example.yunshan.ui.message.activity.GSGroupActivity
import com.example.yunshan.ui.message.activity.GroupSendingActivity
import com.example.yunshan.ui.message.activity.HtmlActivity
import com.example.yunshan.ui.message.activity.OfficialAnnouncementActivity
import com.example.yunshan.ui.message.fragment.MessageFragment
import com.example.yunshan.ui.user.activity.ArticleDetailActivity
import com.example.yunshan.utils.UserCache
import com.example.yunshan.websocket.service.MySocketService
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** Users on other phones, friendships made on the backend, and the app's socket hosted as Android hosts it. */
abstract class ChatAppTest : AppTest() {

    /** A user logged in on another phone. */
    inner class Peer(val id: String, val token: String, val name: String) {
        /**
         * Posts to the backend as this peer: its token and uid go first, then the caller's pairs,
         * and the reply is parsed as a JSON object.
         */
        fun call(path: String, vararg params: Pair<String, String>): JSONObject =
            JSON.parseObject(post(path, "token" to token, "uid" to id, *params))
    }

    /** A plain websocket client of [peer], bound with qflogin; keeps the frames it receives. */
    inner class Phone(val peer: Peer) : WebSocketClient(URI(System.getProperty("yunshan.ws"))) {
        /**
         * A copy-on-write list, because onMessage appends on the client's reader thread while the
         * test thread reads the list inside until.
         */
        val frames = CopyOnWriteArrayList<JSONObject>()
        /**
         * The qflogin frame is what makes the server count this uid as online, which phone() waits
         * for.
         */
        override fun onOpen(h: ServerHandshake?) = send("""{"type":"qflogin","uid":"${peer.id}"}""")
        override fun onMessage(text: String) { frames += JSON.parseObject(text) }
        /**
         * Close and error events are dropped, so a lost connection only shows as a frame that
         * never arrives.
         */
        override fun onClose(code: Int, reason: String?, remote: Boolean) {}
        override fun onError(ex: Exception?) {}
    }

    /**
     * Kept so hangUp can destroy the service that signInOnline built; it stays null in tests that
     * never go online.
     */
    private var socket: ServiceController<MySocketService>? = null
    /**
     * Every phone made by phone() is recorded here so hangUp can close it.
     */
    private val phones = mutableListOf<Phone>()

    /** A new process: no sticky events, and the picker's double-tap guard not armed by an earlier test's clock. */
    @Before
    fun newProcess() {
        // Sticky events live on the process-wide default bus, so an earlier test's events would
        // otherwise reach this test's screens.
        EventBus.getDefault().removeAllStickyEvents()
        // The field is static, so the receiver passed to setLong is null.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    }

    @After
    fun hangUp() {
        // runCatching keeps one failing close from skipping the other phones and the service
        // teardown.
        phones.forEach { runCatching { it.closeBlocking() } }
        socket?.let { runCatching { it.destroy() } }
    }

    /** A registered, verified user logged in on another phone. */
    fun peer(name: String, phone: String): Peer {
        // The user is registered, sent a code, and logged in with the code the server recorded for
        // that number; the token sits at the top of the reply and the id under data.
        register(name, phone)
        post("/App/newyzm", "tel" to phone)
        val body = JSON.parseObject(post("/App/login", "tel" to phone, "code" to server.smsCode(phone)))
        return Peer(body.getJSONObject("data").getString("id"), body.getString("token"), name).also {
            // The ID number is 14 fixed digits plus the phone's last four, so phone 13804000001
            // gives 110101199001010001 and each peer gets a distinct 18-character number.
            it.call("/App/smrz", "name" to name, "sfz" to "11010119900101" + phone.takeLast(4))
        }
    }

    /**
     * Connects a websocket as [peer] and returns only once the server lists that peer as online,
     * so frames sent afterwards are captured.
     */
    fun phone(peer: Peer): Phone = Phone(peer).also {
        phones += it
        it.connectBlocking()
        until("${peer.name} online") { server.isOnline(peer.id.toLong()) }
    }

    /** [b] asks [a] to be friends and [a] agrees: the id of their chat room. */
    fun befriend(a: Peer, b: Peer): String {
        // The first pending request in a's list is taken as b's, so a must have no other pending
        // request when this is called.
        b.call("/Chat/adduser", "hyid" to a.id)
        val request = a.call("/Chat/hysqlist").getJSONArray("data").getJSONObject(0).getString("id")
        return a.call("/Chat/tyhy", "id" to request).getJSONObject("data").getString("rid")
    }

    /**
     * Logs [me] in through the app; the socket service is made when MainActivity binds it, as
     * Android makes it, and the app has bound the socket with qflogin on return.
     */
    fun signInOnline(phone: String, me: Peer): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // The service is built first so its binder can be registered for bindService before signIn
        // starts MainActivity; MainActivity's bind then receives this binder.
        val service = Robolectric.buildService(MySocketService::class.java).also { socket = it }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MySocketService::class.java), service.get().onBind(Intent()))
        val main = signIn(phone)
        // onCreate runs only after sign-in, and the wait below holds until the service's qflogin
        // has reached the server.
        service.create()
        until("qflogin") { server.isOnline(me.id.toLong()) }
        return main
    }

    /** The conversations stored in Room for [me], as MessageFragment reads them. */
    fun conversations(me: Peer): List<MessageModel> {
        var out: List<MessageModel>? = null
        // join() makes the read finish before out is used; if the query throws on its thread, out
        // stays null and the !! below fails.
        Thread { out = YunShanDataBase.instance.messageDao().querySyncByName(me.id.toLong(), "") }.apply { start() }.join()
        return out!!
    }

    /** A conversation's title as the list shows it: the friend's name, or the group's (byf). */
    val MessageModel.title get() = if (byd == 1) name else byf

    /** The messages stored in Room for room [rid], as ChatActivity reads them. */
    fun messages(rid: String): List<ChatListModel> {
        var out: List<ChatListModel>? = null
        // Same pattern as conversations: the query runs on its own thread and join() waits for it.
        Thread { out = YunShanDataBase.instance.qunInfoDao().querySync(rid.toLong()) }.apply { start() }.join()
        return out!!
    }

    /** As next(), with the extras copied through a Parcel as Android copies them (not the sender's objects). */
    fun <T : Activity> nextCopied(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: error("nothing started from $from")
        // A started activity of another type fails here rather than being opened with the wrong
        // class.
        check(intent.component!!.className == type.name) { "started ${intent.component!!.className}" }
        val parcel = Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            // The position is rewound to zero so createFromParcel reads from the start of what was
            // just written.
            parcel.setDataPosition(0)
            return open(type, Intent.CREATOR.createFromParcel(parcel))
        } finally {
            // The parcel goes back to the pool even when open throws.
            parcel.recycle()
        }
    }

    fun messageTab(main: MainActivity): MessageFragment {
        // Relies on the tab view being tagged with the fragment's class name.
        main.window.decorView.findViewWithTag<View>(MessageFragment::class.java.name).performClick()
        until("message tab") { main.supportFragmentManager.findFragmentByTag(MessageFragment::class.java.name)?.view != null }
        return main.supportFragmentManager.findFragmentByTag(MessageFragment::class.java.name) as MessageFragment
    }

    /** The shown rows of [list] (laid out first). */
    fun shown(list: RecyclerView): List<View> {
        // A measure spec of 0 is UNSPECIFIED with no size; the layout then gives 1080 by 4000
        // pixels, so only rows that fit in that height become children.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Each shown conversation: title, last message and the unread count if shown. */
    fun rows(list: RecyclerView): List<List<String>> = shown(list).map { row ->
        listOf(R.id.message_title, R.id.message_value, R.id.text_unread).flatMap { texts(row.findViewById(it)) }
    }
}

/**
 * The message tab's list, search and long-press menu, the announcement pages, complaints, socket
 * frames and article sharing.
 */
class MessageTest : ChatAppTest() {

    /**
     * The friend's two messages are at now-100 and now-90 and the group's at now-50, so the group
     * is listed first with 1 unread and the friend second with 2.
     */
    @Test
    fun conversationsNewestFirstWithSearchUnreadPinReadAndDelete() {
        val me = peer("小明", "13804000001")
        val friend = peer("阿强", "13804000002")
        val owner = peer("群主", "13804000003")
        val rid = befriend(me, friend)
        val now = System.currentTimeMillis() / 1000
        friend.call("/Chat/sendinfo", "rid" to rid, "text" to "在吗", "addtime" to "${now - 100}")
        friend.call("/Chat/sendinfo", "rid" to rid, "text" to "晚上吃饭", "addtime" to "${now - 90}")
        val group = owner.call("/Chat/createqun", "qunuids" to me.id, "name" to "读书会").getString("rid")
        owner.call("/Chat/sendinfo", "rid" to group, "text" to "明天见", "addtime" to "${now - 50}")

        val tab = messageTab(signIn("13804000001"))
        val list = tab.mBinding!!.recyclerView
        // Newest first, each with its last message and its unread count.
        until("conversations") { rows(list).size == 2 }
        assertEquals(listOf(listOf("读书会", "明天见", "1"), listOf("阿强", "晚上吃饭", "2")), rows(list))

        val search = tab.mBinding!!.searchEdittext
        search.setText("强")
        // Only the first string of each row, the title, is compared.
        until("search") { rows(list).map { it[0] } == listOf("阿强") }
        tab.mBinding!!.cancelText.performClick()
        until("all again") { rows(list).size == 2 }

        // Long press: pin the older chat, mark it read, delete the group chat.
        fun menu(title: String, item: Int) {
            // indexOfFirst gives -1 for a missing title, and then the lookup in shown(list)
            // throws; rows and shown lay out the same list in the same order, so the index
            // matches.
            shown(list)[rows(list).indexOfFirst { it[0] == title }].performLongClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        }
        menu("阿强", R.id.take_chat_top)
        // Pinning puts the older chat above the newer group.
        until("pinned") { rows(list).map { it[0] } == listOf("阿强", "读书会") }
        menu("阿强", R.id.tag_chat_read)
        // Once the chat is read the row holds only two strings: no unread count text is collected
        // for it.
        until("read") { rows(list)[0] == listOf("阿强", "晚上吃饭") }
        menu("读书会", R.id.del_chat)
        until("deleted") { rows(list).size == 1 }
        // All three are stored in Room.
        until("stored") { conversations(me).map { listOf(it.name, it.zd, it.unReadNum) } == listOf(listOf("阿强", 1, 0)) }
    }

    /**
     * The header shows the latest announcement and UserCache keeps it; the announcement page lists
     * it under its own header row and opens it in HtmlActivity.
     */
    @Test
    fun officialAnnouncementInTheHeaderListAndPage() {
        peer("小红", "13804000010")
        val main = signIn("13804000010")
        val header = messageTab(main).mBinding!!.includeOfficialNotice
        until("latest announcement") { header.messageTitle.text.toString() == "平台公告" }
        assertEquals("欢迎使用，请文明聊天。", header.messageValue.text.toString())
        assertEquals("平台公告", JSON.parseObject(UserCache.announcement).getString("title"))

        header.includeOfficialNotice.performClick()
        val page = next(main, OfficialAnnouncementActivity::class.java)
        val list = page.mBinding!!.recyclerView
        until("announcements") { shown(list).size == 2 }   // the header, then one announcement
        assertTrue(texts(shown(list)[1]).containsAll(listOf("平台公告", "欢迎使用，请文明聊天。")))
        shown(list)[1].performClick()
        val html = next(page, HtmlActivity::class.java)
        assertEquals("平台公告", html.mBinding!!.rxTitleBar.titleTv.text.toString())
        // The page's HTML is checked through the shadow WebView's last loadDataWithBaseURL call.
        assertEquals("<p>欢迎使用，请文明聊天，遵守平台规则。</p>", shadowOf(html.mBinding!!.webView).lastLoadDataWithBaseURL.data)
    }

    /**
     * An empty submission shows the refusal; then one type, a text and two pictures are sent, and
     * the record the server kept is checked.
     */
    @Test
    fun complaintWithTypesTextAndImages() {
        peer("小刚", "13804000030")
        signIn("13804000030")
        val page = open(FeedBackActivity::class.java, null)
        val b = page.mBinding!!
        // Nothing ticked or written: the server's refusal is shown.
        b.textSumbit.performClick()
        until("refusal") { toast() == "请选择投诉类型" }

        shown(b.recyclerView)[3].performClick()   // 色情
        b.editQuestion.setText("发广告")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        shown(b.recyclerViewScreenshot)[0].performClick()   // the add slot opens the picker
        // Waiting until the picker activity starts ensures its result listener has been registered
        // in the selector config before it is called below.
        until("picker") { shadowOf(page).peekNextStartedActivity() != null }
        val shots = (1..2).map { n ->
            LocalMedia().apply { realPath = File(page.cacheDir, "shot$n.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }.path; path = realPath }
        }
        // The two 64-byte files, holding bytes 0 to 63, are handed straight to the picker's result
        // listener instead of coming back from the picker screen.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(shots))
        // Two pictures plus the add slot make three shown cells.
        until("two shots and the add slot") { shown(b.recyclerViewScreenshot).size == 3 }

        b.textSumbit.performClick()
        until("submitted") { toast() == "提交成功,感谢您的投诉" }
        // trim(',') strips leading and trailing commas from the stored type list, so a single type
        // compares as "3".
        assertEquals(listOf("3", "发广告", "2"), server.complaints().last().let { listOf(it.getString("type").trim(','), it.getString("info"), it.getString("imgs")) })
    }

    /**
     * With the app's socket bound, each frame type (qfsay, stopsend, cutsend, tyhy, delhy) sent
     * from the backend changes the list, Room or the friend list.
     */
    @Test
    fun socketBindsAfterTheListsLoadAndActsOnEachFrame() {
        val me = peer("小王", "13804000020")
        val friend = peer("老李", "13804000021")
        val stranger = peer("小张", "13804000022")
        val owner = peer("群主", "13804000023")
        val rid = befriend(me, friend)
        val group = owner.call("/Chat/createqun", "qunuids" to me.id, "name" to "跑步群").getString("rid")
        val main = signInOnline("13804000020", me)
        val list = messageTab(main).mBinding!!.recyclerView

        // qfsay: stored in Room and listed with its unread count.
        friend.call("/Chat/sendinfo", "rid" to rid, "text" to "你好")
        owner.call("/Chat/sendinfo", "rid" to group, "text" to "集合")
        // The two messages are compared as a set, since the order they arrive in is not fixed.
        until("received") { rows(list).toSet() == setOf(listOf("老李", "你好", "1"), listOf("跑步群", "集合", "1")) }
        assertEquals(listOf("你好"), messages(rid).map { it.text })
        // stopsend, cutsend: the stored group chat follows the mute.
        fun muted() = conversations(me).single { it.id == group.toLong() }.stopsend
        // single() fails if the group conversation is missing or stored twice, so a missing row
        // fails here rather than reading as unmuted.
        owner.call("/Chat/stopsend", "rid" to group, "stopuid" to me.id)
        until("muted") { muted() == 1 }
        owner.call("/Chat/cutstop", "rid" to group, "stopuid" to me.id)
        until("unmuted") { muted() == 0 }
        // tyhy: the stranger accepts my request and the friend list reloads.
        main.window.decorView.findViewWithTag<View>(AddressListFragment::class.java.name).performClick()
        until("friend list") { main.supportFragmentManager.findFragmentByTag(AddressListFragment::class.java.name)?.view != null }
        val friends = (main.supportFragmentManager.findFragmentByTag(AddressListFragment::class.java.name) as AddressListFragment).mBinding!!.recyclerView
        // The request is sent with the app's own token, so the app's user is the one asking and
        // the stranger is the one who accepts.
        post("/Chat/adduser", "token" to UserCache.getToken()!!, "uid" to me.id, "hyid" to stranger.id)
        stranger.call("/Chat/tyhy", "id" to stranger.call("/Chat/hysqlist").getJSONArray("data").getJSONObject(0).getString("id"))
        until("new friend listed") { shown(friends).any { "小张" in texts(it) } }
        // delhy: the friend deletes me; the chat leaves the list and Room.
        friend.call("/Chat/delhy", "hyid" to me.id)
        // Both the list row and the room's stored messages must be gone before the wait ends.
        until("chat gone") { rows(list).map { it[0] } == listOf("跑步群") && messages(rid).isEmpty() }
        assertEquals(listOf("跑步群"), conversations(me).map { it.title })
    }

    /**
     * The article is sent to one friend and one group through the share screens; both peers'
     * phones must receive a card frame and Room must store both chats.
     */
    @Test
    fun shareAnArticleToChosenFriendsAndGroups() {
        val me = peer("小周", "13804000040")
        val friend = peer("阿明", "13804000041")
        val owner = peer("群主", "13804000042")
        befriend(me, friend)
        owner.call("/Chat/createqun", "qunuids" to me.id, "name" to "养生群")
        // Both phones are connected before the app signs in, so no card frame can arrive before
        // they listen.
        val friendPhone = phone(friend)
        val ownerPhone = phone(owner)
        signInOnline("13804000040", me)

        // Article id 3 is why the card's link below ends in id=3.
        val article = open(ArticleDetailActivity::class.java, Intent().putExtra("id", 3).putExtra("index", 2))
        until("article") { article.mBinding!!.textTitle.text.isNotEmpty() }
        article.mBinding!!.rxTitleBar.getmRightTextTv().performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_share).performClick()
        val share = next(article, GroupSendingActivity::class.java)
        val done = share.mBinding!!.initiateFinish
        share.mBinding!!.llSelectFriend.performClick()
        val friends = next(share, GSAddressListActivity::class.java)
        until("friends") { shown(friends.mBinding!!.recyclerView).size == 1 }
        shown(friends.mBinding!!.recyclerView)[0].performClick()
        friends.mBinding!!.initiateFinish.performClick()
        // The finish button counts the chosen chats: 完成(1) after the friend, 完成(2) once the group
        // is added.
        until("friend chosen") { done.text.toString() == "完成(1)" }
        share.mBinding!!.llSelectGroup.performClick()
        val groups = next(share, GSGroupActivity::class.java)
        until("groups") { shown(groups.mBinding!!.recyclerView).size == 1 }
        shown(groups.mBinding!!.recyclerView)[0].performClick()
        groups.mBinding!!.initiateFinish.performClick()
        until("group chosen too") { done.text.toString() == "完成(2)" }

        done.performClick()
        until("shared") { toast() == "完成转发资讯" && share.isFinishing }
        // Each chosen chat gets the article card, stored on the server and passed on by the socket.
        fun card(phone: Phone) = phone.frames.any {
            // A card is a qfsay frame whose content has type 5, the article's link and the
            // article's title as its text.
            it.getString("type") == "qfsay" && it.getJSONObject("content").let { c ->
                c.getIntValue("type") == 5 && c.getString("link") == "/inform/zxypxq/news?id=3" && c.getString("text") == article.mBinding!!.textTitle.text.toString() }
        }
        until("cards received") { card(friendPhone) && card(ownerPhone) }
        // lx 5 on both stored chats matches the card type seen in the frames.
        until("stored") { conversations(me).map { it.title to it.lx }.toSet() == setOf("阿明" to 5, "养生群" to 5) }
    }
}
