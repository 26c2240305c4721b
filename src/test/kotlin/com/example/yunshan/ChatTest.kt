/*
 * Tests the chat screens against the backend replacement, with a second user on its own socket.
 * The tests cover a private chat that sends each kind of message and receives a reply, a group
 * chat with muting, and the per-chat settings page. Each test sets up users, friendships, groups
 * and earlier messages through backend calls, signs the app in and opens the chat from the
 * conversation list. It then checks three places: the frames the other user's socket received, the
 * messages stored for the room, and the bubbles shown. Every send is followed by an until on the
 * count of received frames, which keeps the sends in order.
 */
package com.example.yunshan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.example.yunshan.ui.main.activity.MainActivity
import com.example.yunshan.ui.message.activity.ChatActivity
import com.example.yunshan.ui.message.activity.ChatMessageActivity
import com.example.yunshan.ui.message.activity.FeedBackActivity
import com.example.yunshan.ui.message.adapter.ChatAdapter
import com.example.yunshan.ui.message.adapter.MessageAdapter
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ChatTest : ChatAppTest() {

    /** Opens the chat titled [title] (with unread messages) from the conversation list. */
    private fun openChat(main: MainActivity, title: String): ChatActivity {
        val list = messageTab(main).mBinding!!.recyclerView
        until("chat $title listed") { rows(list).any { it[0] == title } }
        // Rows and shown views are matched by index, so both list the rows in the same order.
        shown(list)[rows(list).indexOfFirst { it[0] == title }].performClick()
        return nextCopied(main, ChatActivity::class.java).also {
            // The row with unread messages shows more texts; after opening, the wait ends once it
            // shows exactly two.
            until("chat $title read") { rows(list).single { it[0] == title }.size == 2 }
        }
    }

    /** Each shown message of [chat]: "me" or "other", then its visible texts. */
    private fun bubbles(chat: ChatActivity): List<List<String>> = shown(chat.mBinding!!.recyclerView).map { row ->
        val mine = row.findViewById<View>(R.id.myself).visibility == View.VISIBLE
        // Only the texts of the visible side are taken, so leftover views on the hidden side do
        // not count.
        listOf(if (mine) "me" else "other") + texts(row.findViewById(if (mine) R.id.myself else R.id.other))
    }

    private fun say(chat: ChatActivity, text: String) {
        chat.mBinding!!.inputEdit.setText(text)
        chat.mBinding!!.btnSendMessage.performClick()
    }

    /** [phone]'s user writes [text] into room [rid] over its own socket. */
    private fun reply(phone: Phone, rid: String, text: String) =
        phone.send(JSONObject(mapOf("type" to "qfsay", "room_id" to rid, "content" to mapOf("type" to 1, "text" to text, "addtime" to System.currentTimeMillis() / 1000))).toJSONString())

    /** The contents of the qfsay frames [phone] received from [from]. */
    private fun received(phone: Phone, from: Peer) = phone.frames
        .filter { it.getString("type") == "qfsay" && it.getString("from_client_id") == from.id }.map { it.getJSONObject("content") }

    @Test
    fun privateChatSendsTextEmojiPictureAndCardAndReceives() {
        val me = peer("小林", "13804000050")
        val friend = peer("阿花", "13804000051")
        val rid = befriend(me, friend)
        // Sent before the app signs in, so it reaches the app as history.
        friend.call("/Chat/sendinfo", "rid" to rid, "text" to "早上好")
        val phone = phone(friend)
        val chat = openChat(signInOnline("13804000050", me), "阿花")
        val b = chat.mBinding!!
        until("history") { bubbles(chat).map { it[0] to ("早上好" in it) } == listOf("other" to true) }

        say(chat, "你好呀")
        // Each step waits for one more received frame, so the sent list keeps the order of the
        // taps.
        until("text") { received(phone, me).size == 1 }
        b.imgChatEmoji.performClick()
        // The emoji panel is a popup window, found through the application shadow's latest popup.
        val emojis = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.chat_emoji_recycler)
        shown(emojis)[0].performClick()
        until("emoji") { received(phone, me).size == 2 }
        b.imgChatAdd.performClick()
        b.img3.performClick()
        until("my card") { received(phone, me).size == 3 }
        b.img2.performClick()
        until("news card") { received(phone, me).size == 4 }
        b.img1.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.btn_pick_photo).performClick()
        val picker = shadowOf(chat).nextStartedActivityForResult
        // A 256-byte file holding bytes 0 to 255 is the picked photo.
        val photo = File(chat.cacheDir, "photo.png").apply { writeBytes(ByteArray(256) { it.toByte() }) }
        // The picker's result is delivered by hand, with the file path in extra_result_media.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(LocalMedia().apply { realPath = photo.path })))
        until("picture") { received(phone, me).size == 5 }

        // The friend got each kind over /Chat/sendinfo and the socket; each is stored and shown.
        val sent = received(phone, me)
        // In tap order: text 1, emoji 2, my card 6, news card 5, picture 4.
        assertEquals(listOf(1, 2, 6, 5, 4), sent.map { it.getIntValue("type") })
        assertEquals("你好呀", sent[0].getString("text"))
        assertEquals(chat.chatBottomPopupWindow!!.mEmojiList[0].id, sent[1].getString("gid"))
        assertTrue(sent[4].getString("img").startsWith(server.apiUrl() + "/img/"))
        // Six stored messages: the friend's earlier text first, then the five sent.
        until("stored") { messages(rid).map { it.type } == listOf(1, 1, 2, 6, 5, 4) }
        until("shown") { bubbles(chat).map { it[0] } == listOf("other", "me", "me", "me", "me", "me") }
        assertTrue("你好呀" in bubbles(chat)[1] && "个人名片" in bubbles(chat)[3] && "热点资讯" in bubbles(chat)[4])
        // The news card sent from here has no article: tapping it opens nothing.
        shown(b.recyclerView)[4].findViewById<View>(R.id.myself).findViewById<View>(R.id.layout_card).performClick()

        reply(phone, rid, "收到")
        until("reply shown") { bubbles(chat).last().let { it[0] == "other" && "收到" in it } }
        // The reply is stored with the friend's id as uid.
        assertTrue(messages(rid).any { it.text == "收到" && it.uid == friend.id.toLong() })

        // A row that showed the friend's picture, reused for their text, keeps the text's bubble.
        phone.send(JSONObject(mapOf("type" to "qfsay", "room_id" to rid, "content" to mapOf("type" to 4, "img" to sent[4].getString("img"), "addtime" to System.currentTimeMillis() / 1000))).toJSONString())
        val adapter = b.recyclerView.adapter as ChatAdapter
        until("friend's picture") { adapter.data.last().type == 4 }
        // A holder made for item 0's view type, the friend's text, is bound first to the picture
        // and then to the text, as a recycled row would be.
        val holder = adapter.createViewHolder(b.recyclerView, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, adapter.data.size - 1)
        adapter.bindViewHolder(holder, adapter.data.size - 2)
        assertNotNull(holder.getView<View>(R.id.other).findViewById<View>(R.id.chat_layout).background)
    }

    @Test
    fun groupChatSendsReceivesAndRefusesAMutedMember() {
        val me = peer("小吴", "13804000060")
        val owner = peer("球队长", "13804000061")
        val other = peer("小郑", "13804000062")
        // One group holds both other users; a second group, with only me, is used below for a mute
        // elsewhere.
        val group = owner.call("/Chat/createqun", "qunuids" to "${me.id},${other.id}", "name" to "羽毛球").getString("rid")
        owner.call("/Chat/sendinfo", "rid" to group, "text" to "周六打球")
        val elsewhere = owner.call("/Chat/createqun", "qunuids" to me.id, "name" to "跑团").getString("rid")
        owner.call("/Chat/sendinfo", "rid" to elsewhere, "text" to "早起")
        val phone = phone(owner)
        val main = signInOnline("13804000060", me)
        val chat = openChat(main, "羽毛球")
        assertEquals("羽毛球", chat.mBinding!!.rxTitleBar.titleTv.text.toString())

        // My message is shown once the server passes it back, and the others get it.
        say(chat, "我来")
        until("sent") { received(phone, me).map { it.getString("text") } == listOf("我来") }
        until("shown") { bubbles(chat).last().let { it[0] == "me" && "我来" in it } }
        reply(phone, group, "好的")
        until("received") { bubbles(chat).last().let { it[0] == "other" && "好的" in it } }

        // A mute in another group leaves this chat as it is.
        owner.call("/Chat/stopsend", "rid" to elsewhere, "stopuid" to me.id)
        // The message tab's adapter data is read directly to see the other group's mute flag.
        val listed = (messageTab(main).mBinding!!.recyclerView.adapter as MessageAdapter).data
        until("muted elsewhere") { listed.single { it.id == elsewhere.toLong() }.stopsend == 1 }
        assertEquals(group.toLong(), chat.messageModel!!.id)
        // Muted here, I am refused; unmuted, I can speak again.
        owner.call("/Chat/stopsend", "rid" to group, "stopuid" to me.id)
        until("muted") { chat.messageModel!!.stopsend == 1 }
        say(chat, "还能说话吗")
        // Read at once, with no wait: the refusal toast is already there after the send tap.
        assertEquals("您已被禁言", toast())
        owner.call("/Chat/cutstop", "rid" to group, "stopuid" to me.id)
        until("unmuted") { chat.messageModel!!.stopsend == 0 }
        say(chat, "可以了")
        // The list has only two texts, so the refused message was never sent.
        until("sent again") { received(phone, me).map { it.getString("text") } == listOf("我来", "可以了") }
    }

    @Test
    fun chatSettingsComplainPinClearTheHistoryAndDeleteTheFriend() {
        val me = peer("小杨", "13804000070")
        val friend = peer("阿杰", "13804000071")
        val rid = befriend(me, friend)
        friend.call("/Chat/sendinfo", "rid" to rid, "text" to "在忙吗")
        val phone = phone(friend)
        val main = signInOnline("13804000070", me)
        // A local helper, because clearing the history leaves the settings page, so the page is
        // opened again from the chat list.
        fun settings(): ChatMessageActivity {
            val chat = openChat(main, "阿杰")
            // The settings page is opened through the title bar's right area, found by its
            // ll_right id.
            chat.findViewById<View>(R.id.ll_right).performClick()
            return nextCopied(chat, ChatMessageActivity::class.java)
        }
        var page = settings()
        assertEquals(listOf("阿杰", "ID:${friend.id}"), listOf(page.mBinding!!.userName.text.toString(), page.mBinding!!.textUserid.text.toString()))

        page.mBinding!!.layoutComplaint.performClick()
        next(page, FeedBackActivity::class.java)
        page.mBinding!!.topSwitch.performClick()
        // zd 1 on the single conversation marks it pinned.
        until("pinned") { conversations(me).single().zd == 1 }

        page.mBinding!!.textClearRecorde.performClick()
        dialog().findViewById<TextView>(R.id.text_true).performClick()
        until("history cleared") { messages(rid).isEmpty() }
        // Clearing the history also starts MainActivity from the settings page.
        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        page = settings()
        page.mBinding!!.textDelFriend.performClick()
        dialog().findViewById<TextView>(R.id.text_true).performClick()
        until("deleted") { toast() == "删除好友" }
        until("chat gone") { conversations(me).isEmpty() && rows(messageTab(main).mBinding!!.recyclerView).isEmpty() }
        // uptxl on the friend's side returns an empty list once the friendship is removed.
        assertEquals(0, friend.call("/Chat/uptxl").getJSONArray("data").size)
        // The friend's socket is told with a delhy frame for the same room.
        until("friend told") { phone.frames.any { it.getString("type") == "delhy" && it.getString("room_id") == rid } }
    }
}
