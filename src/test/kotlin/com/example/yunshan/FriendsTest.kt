/*
 * Robolectric tests drive the app's friends features through its real screens against a backend:
 * the friend list with refresh, search and the badge for pending requests, accepting and refusing
 * requests, adding a friend by phone number, the user's own QR code and scanning, and the group
 * list. Other users are Other instances, which register and log in over HTTP and then act from
 * another device through call. The signed-in user's own account can be driven the same way through
 * mine, which sets up preconditions without touching the UI. Screens are reached by clicking views
 * and passing the started activity to next. Each asynchronous result is awaited with until before
 * it is asserted. signInOnline also binds a real socket service so server pushes reach the app,
 * and closeSocket destroys that service after every test.
 */
package com.example.yunshan

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.yunshan.db.YunShanDataBase
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.ui.addresslist.activity.ApplyFriendActivity
import com.example.yunshan.ui.addresslist.activity.GroupActivity
import com.example.yunshan.ui.addresslist.activity.MyFriendActivity
import com.example.yunshan.ui.addresslist.activity.NewFriendActivity
import com.example.yunshan.ui.addresslist.fragment.AddressListFragment
import com.example.yunshan.ui.main.activity.MainActivity
import com.example.yunshan.ui.message.activity.AddFriendActivity
import com.example.yunshan.ui.message.activity.AddFriendResultActivity
import com.example.yunshan.ui.message.activity.ChatActivity
import com.example.yunshan.ui.message.activity.MyERCodeActivity
import com.example.yunshan.ui.message.activity.ScanZXingActivity
import com.example.yunshan.utils.UserCache
import com.example.yunshan.websocket.service.MySocketService
import com.example.yunshan.weight.ClearEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.time.Duration

/**
 * Uses register, signIn, post, until, next, toast, texts and server from AppTest. Each test uses
 * its own set of phone numbers.
 */
class FriendsTest : AppTest() {

    /** A user of another device: registered and logged in on the backend. */
    private inner class Other(name: String, phone: String) {
        /**
         * The id the server assigned, taken from the login reply's data object. Other users
         * address this user by it, as hyid or uid.
         */
        val id: String
        /**
         * Sent with every call so the backend treats the request as coming from this user.
         */
        private val token: String

        /**
         * The order matters: register, ask for an SMS code with newyzm, then log in with the code
         * server.smsCode gives for that phone. Both id and token come from that one login reply.
         */
        init {
            register(name, phone)
            post("/App/newyzm", "tel" to phone)
            val j = JSON.parseObject(post("/App/login", "tel" to phone, "code" to server.smsCode(phone)))
            id = j.getJSONObject("data").getString("id")
            token = j.getString("token")
        }

        /**
         * uid, token and ly=6 are put before the caller's pairs. The reply body is parsed as a
         * JSON object.
         */
        fun call(path: String, vararg p: Pair<String, String>): JSONObject =
            JSON.parseObject(post(path, "uid" to id, "token" to token, "ly" to "6", *p))
    }

    /**
     * The !! throws if nobody is cached, so this is only usable after a sign-in.
     */
    private fun myId() = UserCache.getCurrentUser()!!.id

    /**
     * The tab button and the fragment share the fragment's class name as tag. The view is returned
     * only once the fragment has created it, so callers can look up its children at once.
     */
    private fun friendsTab(main: MainActivity): View {
        val tag = AddressListFragment::class.java.name
        main.window.decorView.findViewWithTag<View>(tag).performClick()
        until("friends tab") { main.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return main.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** The names (the text of view [name]) in the rows of the list under [root]. */
    private fun rows(root: View, name: Int): List<String> {
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        // Pending main-looper work runs first so adapter updates land. Then the list is measured
        // and laid out at 1000x5000, so rows exist as children before they are read. Only laid-out
        // children are read.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(name).text.toString() }
    }

    private fun friends(tab: View) = rows(tab, R.id.address_name)

    private fun Activity.edit(id: Int, text: String) = findViewById<ClearEditText>(id).setText(text)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Opens an item of the friends tab's "+" menu. */
    private fun menu(tab: View, item: Int) {
        // The title bar's right-hand button opens the "+" popup. The item is then found in the
        // popup window Robolectric recorded as the latest one shown.
        tab.findViewById<View>(R.id.rx_title_bar).findViewById<View>(R.id.ll_right).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(item).performClick()
    }

    /**
     * Set only by signInOnline; it stays null in tests that use signIn.
     */
    private var socket: ServiceController<MySocketService>? = null

    /**
     * runCatching keeps a failure while destroying the service from masking the test's own
     * outcome.
     */
    @After
    fun closeSocket() { runCatching { socket?.destroy() } }

    /** Signs in with the socket service made when MainActivity binds it, as Android makes it. */
    private fun signInOnline(phone: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // The service is built by Robolectric, and its binder is registered for bindService of
        // that component before sign-in. That way MainActivity's bind receives this very instance.
        socket = Robolectric.buildService(MySocketService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MySocketService::class.java), socket!!.get().onBind(Intent()))
        // create runs only after signIn returns. The test then waits until the server reports the
        // user online, so later pushes can reach this socket.
        return signIn(phone).also { socket!!.create(); until("qflogin") { server.isOnline(myId().toLong()) } }
    }

    /** How many friends of the signed-in user Room holds. */
    private fun stored(): Int {
        var n = 0
        // The query runs on its own thread, and join returns only after the thread has set n, so
        // the count is final when read.
        Thread { n = YunShanDataBase.instance.hyInfoDao()!!.querySync(myId().toLong(), "")!!.size }.apply { start() }.join()
        return n
    }

    /** A call of the signed-in user's own account, for preconditions made on another device. */
    private fun mine(path: String, vararg p: Pair<String, String>): JSONObject =
        JSON.parseObject(post(path, "uid" to myId(), "token" to UserCache.getToken()!!, "ly" to "6", *p))

    /** Makes [who] a friend of the signed-in user: a request from [who], accepted on another device. */
    private fun befriend(who: Other) {
        // The request starts from the other user, so it shows up in the signed-in user's request
        // list.
        who.call("/Chat/adduser", "hyid" to myId())
        // first throws if the list has no request whose uid is who's id.
        val request = mine("/Chat/hysqlist").getJSONArray("data").map { it as JSONObject }.first { it.getString("uid") == who.id }
        // Accepting goes through the API as the signed-in user, so no screen is involved.
        mine("/Chat/tyhy", "id" to request.getString("id"))
    }

    @Test
    fun friendListRefreshSearchAndUnreadBadge() {
        // Bob and Cid become friends, while Dan's request stays pending. That one pending request
        // is what the badge shows as "1".
        val bob = Other("Bob", "13805000101"); val cid = Other("Cid", "13805000102"); val dan = Other("Dan", "13805000103")
        register("Ann", "13805000100")
        val main = signIn("13805000100")
        befriend(bob); befriend(cid)
        dan.call("/Chat/adduser", "hyid" to myId())
        val tab = friendsTab(main)
        // Only a refresh loads the list, so the wait below needs both the two friends and the
        // visible badge.
        tab.findViewById<SmartRefreshLayout>(R.id.swipeLayout).autoRefresh()
        until("friends and badge") { friends(tab).size == 2 && tab.findViewById<View>(R.id.text_unread).visibility == View.VISIBLE }
        assertEquals(listOf("Bob", "Cid"), friends(tab))
        assertEquals(listOf("1"), texts(tab.findViewById(R.id.text_unread)))
        // The refresh stores the friends in Room (clears, then inserts); the search reads them there.
        until("stored") { stored() == 2 }
        // "Bo" matches only Bob. The cancel button clears the search, and both friends show again.
        tab.findViewById<ClearEditText>(R.id.search_edittext).setText("Bo")
        until("search") { friends(tab) == listOf("Bob") }
        tab.findViewById<View>(R.id.cancel_text).performClick()
        until("all again") { friends(tab).size == 2 }
    }

    @Test
    fun requestsAcceptedAndRefusedThenTheNewFriendsChat() {
        // Both requests are sent before the new-friends screen opens.
        val bob = Other("Bob", "13805000201"); val cid = Other("Cid", "13805000202")
        register("Ann", "13805000200")
        val main = signIn("13805000200")
        bob.call("/Chat/adduser", "hyid" to myId()); cid.call("/Chat/adduser", "hyid" to myId())
        val tab = friendsTab(main)
        tab.findViewById<View>(R.id.layout_new_friend).performClick()
        val requests = next(main, NewFriendActivity::class.java)
        fun asking() = rows(requests.window.decorView, R.id.friend_name)
        // Cid, whose request was sent second, is listed above Bob.
        until("requests") { asking() == listOf("Cid", "Bob") }
        // Opens the apply screen for the request in row, clicks button, and waits for the screen
        // to finish. The toast must then read said, which also serves as the until label.
        fun answer(row: Int, button: Int, said: String) {
            requests.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(row).findViewById<View>(R.id.apply_btn).performClick()
            val apply = next(requests, ApplyFriendActivity::class.java)
            apply.findViewById<View>(button).performClick()
            until(said) { apply.isFinishing }
            assertEquals(said, toast())
        }
        // Row 1 is Bob, given the order above. Accepting him removes his request and adds him to
        // the friend list.
        answer(1, R.id.text_agree, "成功添加好友")
        until("Bob accepted") { asking() == listOf("Cid") && friends(tab) == listOf("Bob") }
        // With Bob's request gone, Cid's is row 0.
        answer(0, R.id.text_refuse, "拒绝添加好友")
        until("Cid refused") { asking().isEmpty() }
        // Checked from the other side: Bob's contact list (uptxl) holds only Ann, and Cid's is
        // empty because his request was refused.
        assertEquals(listOf("Ann"), bob.call("/Chat/uptxl").getJSONArray("data").map { (it as JSONObject).getString("name") })
        assertTrue(cid.call("/Chat/uptxl").getJSONArray("data").isEmpty())
        // The friend's card opens the chat with Bob, and Bob gets what Ann sends.
        tab.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        val card = next(main, MyFriendActivity::class.java)
        assertEquals(listOf("Bob", "ID:${bob.id}"), listOf(card.text(R.id.friend_name), card.text(R.id.friend_id)))
        card.findViewById<View>(R.id.text_send_message).performClick()
        // The chat is started asynchronously, so next is called only once a start is pending.
        until("chat") { shadowOf(card).peekNextStartedActivity() != null }
        val chat = next(card, ChatActivity::class.java)
        assertEquals("Bob", chat.findViewById<View>(R.id.rx_title_bar).findViewById<TextView>(R.id.tv_title).text.toString())
        chat.findViewById<TextView>(R.id.input_edit).text = "hello Bob"
        chat.findViewById<View>(R.id.btn_send_message).performClick()
        // Bob reads messages from id 0 on, and the reply must contain the text Ann sent.
        until("Bob got it") { "hello Bob" in bob.call("/Chat/updatexx", "id" to "0").toJSONString() }
    }

    @Test
    fun addAFriendFoundByPhone() {
        val bob = Other("Bob", "13805000301")
        register("Ann", "13805000300")
        // The socket is needed here because Bob's later acceptance reaches Ann only as a pushed
        // notice.
        val main = signInOnline("13805000300")
        val tab = friendsTab(main)
        menu(tab, R.id.layout_add_friend)
        val add = next(main, AddFriendActivity::class.java)
        // The screen shows the signed-in user's own ID.
        assertEquals("ID:${myId()}", add.text(R.id.ewm_id))
        // A name is no user ID: searching for one does nothing.
        add.edit(R.id.search_edittext, "Bob")
        add.findViewById<View>(R.id.layout_search_content).performClick()
        add.edit(R.id.search_edittext, "13805000399")
        // The typed text is echoed in the search row that gets clicked.
        assertEquals("13805000399", add.text(R.id.search_value))
        add.findViewById<View>(R.id.layout_search_content).performClick()
        // A number with no account gets a toast instead of a result screen.
        until("unknown phone") { toast() == "用户不存在" }
        add.edit(R.id.search_edittext, "13805000301")
        add.findViewById<View>(R.id.layout_search_content).performClick()
        until("result") { shadowOf(add).peekNextStartedActivity() != null }
        val result = next(add, AddFriendResultActivity::class.java)
        // The result screen shows Bob's name, his ID and the add button.
        assertEquals(listOf("Bob", "ID:${bob.id}", "添加好友"), listOf(R.id.friend_name, R.id.friend_id, R.id.text_btn).map { result.text(it) })
        result.findViewById<View>(R.id.text_btn).performClick()
        until("sent") { toast() == "添加请求已发送" }
        // getJSONObject(0) assumes Ann's request is the only one pending for Bob.
        val request = bob.call("/Chat/hysqlist").getJSONArray("data").getJSONObject(0)
        assertEquals("Ann", request.getString("name"))
        // Bob accepts on his device: the server's notice puts him in Ann's list.
        bob.call("/Chat/tyhy", "id" to request.getString("id"))
        until("Bob in Ann's list") { friends(tab) == listOf("Bob") }
    }

    @Test
    fun myQrCodeAndScanningToAddAFriendOrJoinAGroup() {
        val bob = Other("Bob", "13805000401"); val cid = Other("Cid", "13805000402")
        // rid is the group's id. It goes into the type 2 scan payload below.
        val group = bob.call("/Chat/createqun", "qunuids" to cid.id, "name" to "Hikers").getString("rid")
        register("Ann", "13805000400")
        val main = signIn("13805000400")
        // Camera permission is granted up front so the scan screen can be opened.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val tab = friendsTab(main)
        menu(tab, R.id.layout_add_friend)
        val add = next(main, AddFriendActivity::class.java)
        add.findViewById<View>(R.id.layout_userId).performClick()
        val mine = next(add, MyERCodeActivity::class.java)
        assertEquals("Ann", mine.text(R.id.text_name))
        val code = mine.findViewById<ImageView>(R.id.img_my_ercode)
        // Waits until the Glide request stored on the ImageView under Glide's view-target tag
        // reports complete, that is, until the code image has loaded.
        until("my code shown") { (code.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request)?.isComplete == true }
        /** Scans with the scanner screen; a null [code] finds nothing until the scanner times out. */
        fun scan(code: String?) {
            // Scan in the menu starts ScanZXingActivity for a result. The test starts the scanner
            // from that very intent.
            menu(tab, R.id.layout_scan)
            val asked = shadowOf(main).nextStartedActivityForResult.intent
            assertEquals(ScanZXingActivity::class.java.name, asked.component!!.className)
            val scanner = open(ScanZXingActivity::class.java, asked)
            // With no code, the main looper is advanced 6 seconds. With a code, the scanner's
            // result carries it as SCAN_RESULT.
            if (code == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            else scanner.setResult(Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
            // In both cases the scanner's result code and intent are handed back to MainActivity's
            // onActivityResult, as Android would.
            shadowOf(main).receiveResult(asked, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        }
        scan(null)
        // A scan that times out ends with this toast.
        until("timed out") { toast() == "取消" }
        // Type "1" with a user id opens that user's add screen. Type "2" with a group id joins the
        // group.
        scan("""{"type":"1","id":"${bob.id}"}""")
        until("Bob found") { shadowOf(main).peekNextStartedActivity()?.component?.className == AddFriendResultActivity::class.java.name }
        assertEquals("Bob", next(main, AddFriendResultActivity::class.java).text(R.id.friend_name))
        scan("""{"type":"2","id":"$group"}""")
        until("joined") { toast() == "成功加入群聊" }
        // Membership is checked from Bob's side, where Ann must now be listed.
        assertTrue(bob.call("/Chat/qunuser", "rid" to group).getJSONArray("data").any { (it as JSONObject).getString("name") == "Ann" })
    }

    @Test
    fun groupListSearchAndOpenAGroupChat() {
        val bob = Other("Bob", "13805000501")
        register("Ann", "13805000500")
        val main = signIn("13805000500")
        // Bob creates both groups with Ann as a member. Ann reaches them only through the list.
        bob.call("/Chat/createqun", "qunuids" to myId(), "name" to "Hikers")
        bob.call("/Chat/createqun", "qunuids" to myId(), "name" to "Readers")
        friendsTab(main).findViewById<View>(R.id.layout_group).performClick()
        val groups = next(main, GroupActivity::class.java)
        fun listed() = rows(groups.window.decorView, R.id.group_name)
        // The groups are listed in creation order.
        until("groups") { listed() == listOf("Hikers", "Readers") }
        // A change of groups (group settings post this) reloads the list; the search still finds a group once.
        bob.call("/Chat/createqun", "qunuids" to myId(), "name" to "Runners")
        EventBus.getDefault().post(MessageEvent("GET_GROUP_CHAT_MESSAGE"))
        // The third group appears once the event is handled.
        until("reloaded") { listed().size == 3 }
        groups.edit(R.id.search_edittext, "Read")
        until("search") { listed() == listOf("Readers") }
        // Readers is the only match, so it is row 0.
        groups.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        until("chat") { shadowOf(groups).peekNextStartedActivity() != null }
        val chat = next(groups, ChatActivity::class.java)
        assertEquals("Readers", chat.findViewById<View>(R.id.rx_title_bar).findViewById<TextView>(R.id.tv_title).text.toString())
        chat.findViewById<TextView>(R.id.input_edit).text = "hello Readers"
        chat.findViewById<View>(R.id.btn_send_message).performClick()
        // Bob fetches messages from id 0 on, and the group message must be among them.
        until("Bob got it") { "hello Readers" in bob.call("/Chat/updatexx", "id" to "0").toJSONString() }
    }
}
