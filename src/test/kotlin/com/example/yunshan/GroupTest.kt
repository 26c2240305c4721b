/*
 * Robolectric tests drive the app's group features from sign-in onward. They cover creating a
 * group from chosen friends, the settings screen (members, group code, renaming with a picture,
 * leaving), inviting and removing members, admins, muting, kicking and handing over ownership,
 * muting everyone, group passwords, and notices. Other members are Peers made by circle, each
 * befriended with the first. Groups are mostly created through the API by group, and the signed-in
 * user reaches each one through its conversation row and the chat's settings screen. phone(peer)
 * returns an object whose frames the tests search for pushed messages of a given type, to see that
 * a member was told. Lists are read by laying out RecyclerViews with cells and waiting for a row
 * with row.
 */
package com.example.yunshan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.example.yunshan.ui.addresslist.activity.GroupActivity
import com.example.yunshan.ui.addresslist.fragment.AddressListFragment
import com.example.yunshan.ui.main.activity.MainActivity
import com.example.yunshan.ui.message.activity.ChatActivity
import com.example.yunshan.ui.message.activity.ConfirmGroupActivity
import com.example.yunshan.ui.message.activity.GroupChatMessageActivity
import com.example.yunshan.ui.message.activity.GroupMemberActivity
import com.example.yunshan.ui.message.activity.GroupNoticeActivity
import com.example.yunshan.ui.message.activity.GroupNoticeDetailActivity
import com.example.yunshan.ui.message.activity.InitiateGroupChatActivity
import com.example.yunshan.ui.message.activity.MemberManageActivity
import com.example.yunshan.ui.message.activity.MyERCodeActivity
import com.example.yunshan.ui.message.activity.PasswordJoinGroupActivity
import com.example.yunshan.ui.message.activity.ProhibitionActivity
import com.example.yunshan.ui.message.activity.PublishNoticeActivity
import com.example.yunshan.ui.message.adapter.ChatAdapter
import com.example.yunshan.ui.message.fragment.MessageFragment
import com.example.yunshan.weight.ClearEditText
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.lzy.okgo.OkGo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Jobs 39-45: groups, from the app's start; the other members are users on phones of their own. */
class GroupTest : ChatAppTest() {

    /** A fresh process: the picker's double-tap guard starts unset. */
    @Before
    fun pickerUntouched() = ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)

    /** [owner] and its friends, one per name after it, on phones 1380600<n><index>. */
    private fun circle(n: Int, vararg names: String): List<Peer> {
        // Phones are 1380600, then n, then the index padded to three digits. For example,
        // circle(2, ...) gives 13806002000, 13806002001, 13806002002, which is why signing in as
        // 13806002001 means the second name.
        val peers = names.mapIndexed { i, name -> peer(name, "1380600$n${"%03d".format(i)}") }
        // Only the first peer is befriended with each of the others. The others are not friends of
        // one another.
        peers.drop(1).forEach { befriend(peers[0], it) }
        return peers
    }

    /**
     * Works like friendsTab in FriendsTest, but for any tab fragment, whose class name is both the
     * button's tag and the fragment's tag.
     */
    private fun tab(main: MainActivity, type: Class<*>): View {
        main.window.decorView.findViewWithTag<View>(type.name).performClick()
        until("tab ${type.simpleName}") { main.supportFragmentManager.findFragmentByTag(type.name)?.view != null }
        return main.supportFragmentManager.findFragmentByTag(type.name)!!.requireView()
    }

    /** The texts of each row of [list], laid out first. */
    private fun cells(list: RecyclerView): List<List<String>> {
        list.measure(0, 0)
        // The list is laid out at 1080x4000 so its rows become children. The looper is not run
        // here, so only rows already bound are read.
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /** The row of [list] showing [text], once it is drawn. */
    private fun row(list: RecyclerView, text: String): View {
        // Lays out again while waiting, then returns the first child whose texts include text. It
        // is a child index in the laid-out list.
        until("row $text") { cells(list).any { text in it } }
        return list.getChildAt(cells(list).indexOfFirst { text in it })
    }

    /** Creates a group named [name] with the friends named in [members], from the message tab. */
    private fun createGroup(main: MainActivity, name: String, vararg members: String): ChatActivity {
        // The message tab's right title button opens a popup, and its start-group item leads to
        // the friend picker.
        tab(main, MessageFragment::class.java).findViewById<View>(R.id.ll_right).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(R.id.layout_start_group_chat).performClick()
        val pick = next(main, InitiateGroupChatActivity::class.java)
        val list = pick.findViewById<RecyclerView>(R.id.recycler_view)
        // Each named friend is ticked with one click on its row. Finishing opens the confirm
        // screen, where the group is named.
        members.forEach { row(list, it).performClick() }
        pick.findViewById<View>(R.id.initiate_finish).performClick()
        val confirm = next(pick, ConfirmGroupActivity::class.java)
        confirm.findViewById<ClearEditText>(R.id.group_chat_name).setText(name)
        confirm.findViewById<View>(R.id.confirm_button).performClick()
        // The chat starts only after the server replies, so next waits for a pending start.
        until("group chat") { shadowOf(confirm).peekNextStartedActivity() != null }
        return next(confirm, ChatActivity::class.java)
    }

    /** [owner]'s group [name] with [members], where [owner] has said hello: its id. */
    private fun group(owner: Peer, name: String, vararg members: Peer): String =
        owner.call("/Chat/createqun", "qunuids" to members.joinToString(",") { it.id }, "name" to name).getString("rid").also {
            owner.call("/Chat/sendinfo", "rid" to it, "text" to "大家好")
        }

    /** Group [name]'s settings screen, reached from its conversation and chat, once it shows the group. */
    private fun settings(main: MainActivity, name: String): GroupChatMessageActivity {
        row(messageTab(main).mBinding!!.recyclerView, name).performClick()
        val chat = next(main, ChatActivity::class.java)
        // The chat's right title button opens the group's settings. The screen is returned only
        // after the name and member grid are filled.
        chat.findViewById<View>(R.id.ll_right).performClick()
        return next(chat, GroupChatMessageActivity::class.java).also { settings ->
            until("group $name") {
                settings.findViewById<TextView>(R.id.group_name).text.toString() == name && cells(settings.findViewById(R.id.recycler_view)).isNotEmpty()
            }
        }
    }

    @Test
    fun createGroupFromChosenFriends() {
        val (a, b, c) = circle(1, "群主甲", "成员乙", "成员丙")
        val phones = listOf(phone(b), phone(c))
        // 13806001000 is index 0 of circle 1, the owner.
        val main = signInOnline("13806001000", a)
        val chat = createGroup(main, "周末爬山", "成员乙", "成员丙")
        assertEquals("新建群聊成功~", toast())
        assertEquals("周末爬山", chat.findViewById<TextView>(R.id.tv_title).text.toString())
        // Scrolled past, the join prompts' rows are reused for messages, which show whole.
        val messages = chat.findViewById<RecyclerView>(R.id.recycler_view)
        repeat(10) {
            chat.findViewById<EditText>(R.id.input_edit).setText("消息$it")
            chat.findViewById<View>(R.id.btn_send_message).performClick()
            // Before the first send the adapter holds 2 items, so after message it the count is 3
            // + it. For example, after message 0 it is 3, and after message 9 it is 12.
            until("message $it") { messages.adapter!!.itemCount == 3 + it }
        }
        messages.scrollToPosition(0)
        messages.measure(0, 0)
        // Back at the top, the list is only 600 high, so the 12 items do not fit and scrolling
        // must recycle rows.
        messages.layout(0, 0, 1080, 600)
        val items = (messages.adapter as ChatAdapter).data
        repeat(40) {
            messages.scrollBy(0, 20)
            for (row in (0 until messages.childCount).map { messages.getChildAt(it) })
                // There are 40 steps of 20 pixels. After each, every visible child must show the
                // text of the item at its adapter position, so a reused row is fully rebound.
                assertTrue(items[messages.getChildAdapterPosition(row)].text in texts(row))
        }
        chat.finish()
        // Each member is told, and so has the group in the conversation list.
        for (p in phones) until("${p.peer.name} told") {
            // Each member must get a qfsay frame whose byf is the group name and whose text is the
            // invitation naming them.
            p.frames.any { it.getString("type") == "qfsay" && it.getJSONObject("content").getString("byf") == "周末爬山" &&
                it.getJSONObject("content").getString("text") == "群主甲邀请${p.peer.name}加入了群聊" }
        }
        row(tab(main, MessageFragment::class.java).findViewById(R.id.recycler_view), "周末爬山")
        tab(main, AddressListFragment::class.java).findViewById<View>(R.id.layout_group).performClick()
        val groups = next(main, GroupActivity::class.java)
        // The group list row shows the member count, three here with the owner.
        assertTrue(texts(row(groups.findViewById(R.id.recycler_view), "周末爬山")).contains("(3人)"))
    }

    @Test
    fun groupSettingsShowMembersRenameWithAvatarCodeAndQuit() {
        val (a, b, c) = circle(2, "群主甲", "管理乙", "成员丙")
        val rid = group(a, "读书会", b, c)
        // The second member is made admin before sign-in, so the settings screen offers the admin
        // actions used below.
        a.call("/Chat/addqunadmin", "rid" to rid, "qunuids" to b.id)
        // 13806002001 is index 1 of circle 2, the admin.
        val main = signInOnline("13806002001", b)
        val settings = settings(main, "读书会")
        assertTrue(cells(settings.findViewById(R.id.recycler_view)).flatten().containsAll(listOf("群主甲", "管理乙", "成员丙")))
        settings.findViewById<View>(R.id.layout_group_ercode).performClick()
        assertTrue("读书会" in texts(next(settings, MyERCodeActivity::class.java).window.decorView))
        // An admin renames the group and gives it a picture.
        settings.findViewById<View>(R.id.layout_group_name).performClick()
        val edit = next(settings, ConfirmGroupActivity::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Clicking the picture opens a popup, and picking a photo starts the picture selector for
        // a result.
        edit.findViewById<View>(R.id.group_header_img).performClick()
        edit.takePhotoPopWin!!.contentView.findViewById<View>(R.id.btn_pick_photo).performClick()
        val picture = File(edit.cacheDir, "group.png").apply { writeBytes(edit.resources.openRawResource(R.mipmap.icon_app_logo).readBytes()) }
        // That started intent is answered with one LocalMedia under extra_result_media, made from
        // a copy of the app icon written to the cache.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(LocalMedia.generateLocalMedia(edit, picture.absolutePath))))
        edit.findViewById<ClearEditText>(R.id.group_chat_name).setText("读书会二群")
        edit.findViewById<View>(R.id.confirm_button).performClick()
        until("renamed") { settings.findViewById<TextView>(R.id.group_name).text.toString() == "读书会二群" }
        // The owner sees a headimg under the API's /img/ path, so the picture was uploaded with
        // the rename.
        assertTrue(a.call("/Chat/quninfo", "rid" to rid).getJSONObject("data").getString("headimg").startsWith(server.apiUrl() + "/img/"))
        // Leaving goes back to the main screen without the group.
        val conversations = messageTab(main).mBinding!!.recyclerView
        // The row is confirmed present first, so its later absence shows the effect of leaving.
        row(conversations, "读书会二群")
        settings.findViewById<View>(R.id.text_del_friend).performClick()
        // Leaving starts MainActivity.
        until("left") { shadowOf(settings).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // The owner's member list no longer holds the admin's uid.
        assertTrue(a.call("/Chat/qunuser", "rid" to rid).getJSONArray("data").none { (it as JSONObject).getString("uid") == b.id })
        until("conversation gone") { cells(conversations).none { "读书会二群" in it } }
    }

    @Test
    fun ownerAddsAndRemovesMembersFromTheMemberList() {
        val (a, b, c, d) = circle(3, "群主甲", "成员乙", "成员丙", "好友丁")
        group(a, "徒步群", b, c)
        // Both phones are taken before sign-in, and their frames are searched later.
        val (toC, toD) = phone(c) to phone(d)
        val main = signInOnline("13806003000", a)
        val settings = settings(main, "徒步群")
        settings.findViewById<View>(R.id.search_more_member).performClick()
        val members = next(settings, GroupMemberActivity::class.java)
        val grid = members.findViewById<RecyclerView>(R.id.recycler_view)
        until("members") { cells(grid).size == 5 }   // three members, add and remove
        // Invite: members already in are ticked and stay so; a friend is added.
        grid.getChildAt(3).performClick()
        val invite = next(members, InitiateGroupChatActivity::class.java)
        // 成员乙 is already ticked. Clicking that row must not untick or re-add it.
        row(invite.findViewById(R.id.recycler_view), "成员乙").performClick()
        row(invite.findViewById(R.id.recycler_view), "好友丁").performClick()
        invite.findViewById<View>(R.id.initiate_finish).performClick()
        until("added") { cells(grid).flatten().contains("好友丁") }
        assertEquals("添加成功", toast())
        until("told") { toD.frames.any { it.getString("type") == "qfsay" && it.getJSONObject("content").getString("text") == "群主甲邀请好友丁加入了群聊" } }
        // Remove: the chosen member leaves and is told.
        grid.getChildAt(5).performClick()
        val remove = next(members, InitiateGroupChatActivity::class.java)
        row(remove.findViewById(R.id.recycler_view), "成员丙").performClick()
        remove.findViewById<View>(R.id.initiate_finish).performClick()
        until("removed") { !cells(grid).flatten().contains("成员丙") }
        assertEquals("删除成功", toast())
        // The removed member gets a delhy frame.
        until("told") { toC.frames.any { it.getString("type") == "delhy" } }
    }

    @Test
    fun ownerManagesAdminsMutesKicksAndHandsOver() {
        val (a, b, c, d) = circle(4, "群主甲", "成员乙", "成员丙", "成员丁")
        val rid = group(a, "合唱团", b, c, d)
        val toC = phone(c)
        val main = signInOnline("13806004000", a)
        val settings = settings(main, "合唱团")
        settings.findViewById<View>(R.id.layout_group_manage).performClick()
        val manage = next(settings, MemberManageActivity::class.java)
        val list = manage.findViewById<RecyclerView>(R.id.recycler_view)
        // Clicks button in name's row, waits for the toast done, then resets the recorded toasts.
        // Without the reset, a second tap with the same expected toast would pass on the old one.
        fun tap(name: String, button: Int, done: String) {
            row(list, name).findViewById<View>(button).performClick()
            until(done) { toast() == done }
            ShadowToast.reset()
        }
        // Read from the second member's side. first throws if name is not a member.
        fun member(name: String) = b.call("/Chat/qunuser", "rid" to rid).getJSONArray("data").map { it as JSONObject }.first { it.getString("name") == name }
        // The manager button toggles admin: perm is 1 after the first tap and 0 after the second.
        tap("成员乙", R.id.text_manager, "操作成功")
        assertEquals(1, member("成员乙").getIntValue("perm"))
        assertTrue("取消管理员" in texts(row(list, "成员乙")))
        tap("成员乙", R.id.text_manager, "操作成功")
        assertEquals(0, member("成员乙").getIntValue("perm"))
        // Muting a member sends them a stopsend frame and sets their stopsend to 1.
        tap("成员丙", R.id.text_stop_send, "禁言成功")
        until("muted") { toC.frames.any { it.getString("type") == "stopsend" } }
        assertEquals(1, member("成员丙").getIntValue("stopsend"))
        // Tab 1 lists muted members, where 成员丙 can be unmuted.
        manage.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        tap("成员丙", R.id.text_stop_send, "解禁成功")
        until("unmuted") { toC.frames.any { it.getString("type") == "cutsend" } }
        // After unmuting, the muted tab is empty.
        assertTrue(cells(list).isEmpty())
        manage.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        // A muted member who is kicked leaves the muted tab too.
        tap("成员丁", R.id.text_stop_send, "禁言成功")
        // 成员丁 is muted first, so the removal is checked on both tabs.
        tap("成员丁", R.id.text_remove, "移除成功")
        assertTrue(cells(list).none { "成员丁" in it })
        val search = manage.findViewById<ClearEditText>(R.id.search_edittext)
        // A search for the removed member's id finds no row for 成员丁 and hides 成员乙.
        search.setText(d.id)
        until("searched") { cells(list).none { "成员乙" in it } }
        assertTrue(cells(list).none { "成员丁" in it })
        search.setText("")
        until("all again") { cells(list).any { "成员乙" in it } }
        manage.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        // The muted tab is still empty, so removal also dropped 成员丁 from the muted list.
        assertTrue(cells(list).isEmpty())
        manage.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        // Handing over makes 成员乙 the owner (perm 2) and closes the management screen.
        tap("成员乙", R.id.text_transference, "转让成功")
        assertEquals(2, member("成员乙").getIntValue("perm"))
        assertTrue(manage.isFinishing)
        // No longer the owner, 群主甲 may now leave the group.
        until("leave offered") { settings.findViewById<View>(R.id.text_del_friend).visibility == View.VISIBLE }
    }

    @Test
    fun ownerMutesEveryoneAndEachMemberIsTold() {
        val (a, b, c) = circle(5, "群主甲", "成员乙", "成员丙")
        val rid = group(a, "夜跑群", b, c)
        val phones = listOf(phone(b), phone(c))
        val main = signInOnline("13806005000", a)
        val settings = settings(main, "夜跑群")
        settings.findViewById<View>(R.id.layout_prohibition).performClick()
        val switch = next(settings, ProhibitionActivity::class.java).findViewById<CompoundButton>(R.id.prohibition_switch)
        // On the first pass the switch starts unchecked and turns muting on. Each member then gets
        // a stopsend frame for this room, and 成员乙's send is refused with status 0. The second pass
        // turns muting off, sends cutsend, and the send succeeds with status 1.
        for (on in listOf(true, false)) {
            assertEquals(!on, switch.isChecked)
            switch.performClick()
            val kind = if (on) "stopsend" else "cutsend"
            for (p in phones) until("${p.peer.name} told $kind") { p.frames.any { it.getString("type") == kind && it.getString("room_id") == rid } }
            assertEquals(if (on) 0 else 1, b.call("/Chat/sendinfo", "rid" to rid, "text" to "在吗").getIntValue("status"))
        }
    }

    @Test
    fun aMutedMembersSendIsRefused() {
        val (a, b) = circle(6, "群主甲", "成员乙")
        val rid = group(a, "静音群", b)
        // 13806006001 is index 1 of circle 6, the member rather than the owner.
        val main = signInOnline("13806006001", b)
        row(messageTab(main).mBinding!!.recyclerView, "静音群").performClick()
        val chat = next(main, ChatActivity::class.java)
        // Everyone is muted through the API after the chat is open, so the screen's own state is
        // stale when the send is tried.
        a.call("/Chat/qunstopsend", "rid" to rid, "stopsend" to "1")
        chat.findViewById<EditText>(R.id.input_edit).setText("在吗")
        chat.findViewById<View>(R.id.btn_send_message).performClick()
        until("refused") { toast() == "您已被禁言" }
    }

    @Test
    fun ownerSetsTheGroupPasswordAndAnotherIsJoinedByOne() {
        val (a, b) = circle(7, "群主甲", "成员乙")
        // Circle 8 is a separate owner and member, with no link to the signed-in owner.
        val (x, y) = circle(8, "群主戊", "成员己")
        val mine = group(a, "书法群", b)
        val other = group(x, "棋友群", y)
        // The other group's password is set through the API, and the signed-in owner joins with it
        // below.
        x.call("/Chat/savequncode", "rid" to other, "code" to "9527")
        val toX = phone(x)
        val main = signInOnline("13806007000", a)
        val settings = settings(main, "书法群")
        settings.findViewById<View>(R.id.layout_join_password).performClick()
        val create = next(settings, PasswordJoinGroupActivity::class.java)
        // Opened from settings, the screen is in password-creation mode.
        assertEquals("创建口令", create.findViewById<TextView>(R.id.tv_title).text.toString())
        create.findViewById<EditText>(R.id.edit_password).setText("1234")
        create.findViewById<View>(R.id.btn_join_group).performClick()
        until("saved") { create.isFinishing }
        assertEquals("创建入群口令成功", toast())
        // The member reads back the saved password from the server.
        assertEquals("1234", b.call("/Chat/quninfo", "rid" to mine).getJSONObject("data").getString("code"))
        // Joining another group by its password: a wrong one is refused with the server's word.
        messageTab(main).requireView().findViewById<View>(R.id.ll_right).performClick()
        // The join screen is reached from the message tab's popup, not from a group's settings.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.layout_join_password).performClick()
        val join = next(main, PasswordJoinGroupActivity::class.java)
        join.findViewById<EditText>(R.id.edit_password).setText("0000")
        join.findViewById<View>(R.id.btn_join_group).performClick()
        until("refused") { toast() == "群口令错误" }
        join.findViewById<EditText>(R.id.edit_password).setText("9527")
        join.findViewById<View>(R.id.btn_join_group).performClick()
        until("joined") { shadowOf(join).peekNextStartedActivity() != null }
        assertEquals("棋友群", next(join, ChatActivity::class.java).findViewById<TextView>(R.id.tv_title).text.toString())
        // The other group's owner is told that 群主甲 joined.
        until("told") { toX.frames.any { it.getString("type") == "qfsay" && it.getJSONObject("content").getString("text") == "群主甲加入了群聊" } }
        // Back on the same screen, another group's password joins that group too.
        x.call("/Chat/savequncode", "rid" to group(x, "象棋群", y), "code" to "8888")
        // The same join screen is reused, so it must accept a second password after a join.
        backTo(join)
        join.findViewById<EditText>(R.id.edit_password).setText("8888")
        join.findViewById<View>(R.id.btn_join_group).performClick()
        until("joined again") { shadowOf(join).peekNextStartedActivity() != null }
        assertEquals("象棋群", next(join, ChatActivity::class.java).findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun noticesArePublishedWithPicturesReadEditedAndDeleted() {
        val (a, b) = circle(9, "群主甲", "成员乙")
        val rid = group(a, "读书群", b)
        val main = signInOnline("13806009000", a)
        val settings = settings(main, "读书群")
        settings.findViewById<View>(R.id.layout_group_notice).performClick()
        val notices = next(settings, GroupNoticeActivity::class.java)
        notices.findViewById<View>(R.id.tv_right_text).performClick()
        val publish = next(notices, PublishNoticeActivity::class.java)
        // One picture from the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val pictures = publish.findViewById<RecyclerView>(R.id.recycler_view_screenshot)
        // The grid is laid out so child 0, the add tile, exists to be clicked.
        cells(pictures)
        pictures.getChildAt(0).performClick()
        val picture = File(publish.cacheDir, "notice.png").apply { writeBytes(publish.resources.openRawResource(R.mipmap.icon_app_logo).readBytes()) }
        // The picker's result listener is called directly with one picture, copied from the app
        // icon. The grid then shows the picture and the add tile.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(publish, picture.absolutePath)))
        until("picked") { cells(pictures).size == 2 }
        publish.findViewById<EditText>(R.id.edit_content).setText("周六上午九点图书馆见")
        publish.findViewById<View>(R.id.text_sumbit).performClick()
        // A missing title is refused at once with a toast, before any request.
        assertEquals("公告标题不能为空", toast())
        publish.findViewById<EditText>(R.id.edit_title).setText("读书会通知")
        publish.findViewById<View>(R.id.text_sumbit).performClick()
        until("published") { publish.isFinishing }
        assertEquals("新建成功", toast())
        // Pulled to refresh while the next page is on its way, the list is not replaced by that late page.
        val list = notices.findViewById<RecyclerView>(R.id.recycler_view)
        val swipe = notices.findViewById<SmartRefreshLayout>(R.id.swipeLayout)
        // The first page must be fully delivered, with one notice listed, before paging starts.
        until("listed") { OkGo.getInstance().undelivered.isEmpty() && list.adapter!!.itemCount == 1 }
        // Loading more asks for page 2. Idling the looper sends it off.
        swipe.autoLoadMore()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // Its reply is posted to the main thread before OkHttp counts the call finished.
        while (OkGo.getInstance().okHttpClient.dispatcher().runningCallsCount() > 0) Thread.sleep(20)
        swipe.autoRefresh()
        // After the refresh, the test runs one main-thread task at a time until no reply is left.
        // The list must hold one item after every task, so the late page never replaces it.
        while (OkGo.getInstance().undelivered.isNotEmpty() || !looper.isIdle) {
            if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
            assertEquals(1, list.adapter!!.itemCount)
        }
        // The list shows it; its page shows the text, the picture and who read it.
        row(notices.findViewById(R.id.recycler_view), "读书会通知").performClick()
        val detail = next(notices, GroupNoticeDetailActivity::class.java)
        until("detail") { "周六上午九点图书馆见" in texts(detail.window.decorView) }
        // The detail shows one reader.
        assertTrue("1人已读" in texts(detail.window.decorView))
        val listed = b.call("/Chat/gglist", "rid" to rid).getJSONArray("data").getJSONObject(0)
        // The notice's picture was uploaded, as seen from the member's side.
        assertTrue(listed.getString("imgs").startsWith(server.apiUrl() + "/img/"))
        // Edit: the page shows the new text.
        detail.findViewById<View>(R.id.text_edit_notice).performClick()
        val edit = next(detail, PublishNoticeActivity::class.java)
        assertEquals("读书会通知", edit.findViewById<EditText>(R.id.edit_title).text.toString())
        assertEquals(2, cells(edit.findViewById(R.id.recycler_view_screenshot)).size)   // its picture and the add tile
        edit.findViewById<EditText>(R.id.edit_content).setText("改到周日上午")
        edit.findViewById<View>(R.id.text_sumbit).performClick()
        // The edit screen closes, and the detail page shows the new text.
        until("edited") { "改到周日上午" in texts(detail.window.decorView) }
        assertEquals("修改成功", toast())
        // Delete, after confirming.
        detail.findViewById<View>(R.id.tv_right_text).performClick()
        // Deleting asks for confirmation in a dialog first.
        dialog().findViewById<View>(R.id.text_true).performClick()
        until("deleted") { detail.isFinishing }
        assertEquals("成功删除群公告！", toast())
        until("list empty") { cells(notices.findViewById(R.id.recycler_view)).isEmpty() }
    }
}
