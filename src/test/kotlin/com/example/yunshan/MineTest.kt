/*
 * Checks the screens reached from the mine tab against the test backend: profile, avatar,
 * nickname, phone number, real-name check, superior binding, points, referred members and the
 * promotion link and poster. Most tests register a user, sign in through the app, open a screen
 * with fromMine and then wait for the UI, UserCache and the server's own answer to agree. Other
 * devices are imitated by loginElsewhere, which logs in over HTTP and so can make the app's token
 * stale. row, shownPicture and qrText read lists, Glide loads and QR codes without depending on
 * what is laid out on screen.
 */
package com.example.yunshan

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.yunshan.ui.main.activity.MainActivity
import com.example.yunshan.ui.mine.activity.ChangePhoneActivity
import com.example.yunshan.ui.mine.activity.FractionActivity
import com.example.yunshan.ui.mine.activity.InvitationCodeActivity
import com.example.yunshan.ui.mine.activity.PromotionMemberActivity
import com.example.yunshan.ui.mine.activity.ReSetNameActivity
import com.example.yunshan.ui.mine.activity.UserInfoActivity
import com.example.yunshan.ui.mine.fragment.MineFragment
import com.example.yunshan.ui.task.activity.PromotionActivity
import com.example.yunshan.ui.user.activity.AuthenticationActivity
import com.example.yunshan.utils.UserCache
import com.example.yunshan.weight.ClearEditText
import com.example.yunshan.weight.YZTitleNormalBar
import com.bumptech.glide.request.Request
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import javax.imageio.ImageIO

/**
 * Each test sets up its own users with distinct phone numbers and then drives the app through
 * MainActivity.
 */
class MineTest : AppTest() {

    /** The mine tab of [main], once it shows. */
    private fun mine(main: MainActivity): View {
        main.findViewById<View>(R.id.nav_item_mine).performClick()
        until("mine tab") { main.supportFragmentManager.findFragmentByTag(MineFragment::class.java.name)?.view != null }
        // requireView cannot fail here, because the wait above returns only once the view exists.
        return main.supportFragmentManager.findFragmentByTag(MineFragment::class.java.name)!!.requireView()
    }

    /** Opens the screen a tap on [id] of the mine tab starts, once /App/userinfo has answered. */
    private fun <T : Activity> fromMine(main: MainActivity, id: Int, type: Class<T>): T {
        val tab = mine(main)
        // The card number is filled in only from the userinfo answer, so its prefix marks that the
        // answer has arrived.
        until("user info") { tab.findViewById<TextView>(R.id.text_card_no).text.startsWith("持卡编号:YS") }
        tab.findViewById<View>(id).performClick()
        return next(main, type)
    }

    /** Logs [phone] in outside the app (another device): its login answer's data. */
    private fun loginElsewhere(phone: String): JSONObject {
        post("/App/newyzm", "tel" to phone)
        return JSON.parseObject(post("/App/login", "tel" to phone, "code" to server.smsCode(phone)))
    }

    /** The user comes back to [main] from a screen above it: Android pauses and resumes it. */
    /** The texts of row [i] of [list], bound as the list binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun row(list: RecyclerView, i: Int): List<String> {
        // A fresh holder is created and bound for position i, so rows outside the laid-out area
        // can also be read; the 22-member check depends on this.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
        adapter.bindViewHolder(holder, i)
        return texts(holder.itemView)
    }

    /** The request Glide last made for [view]: its picture's address, once loaded. */
    private fun shownPicture(view: ImageView): Any? = (view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)
        ?.takeIf { it.isComplete }?.let { ReflectionHelpers.getField<Any>(it, "model") }

    /** The text of the QR code at [url], the address of a picture the app shows. */
    private fun qrText(url: String): String {
        // The picture is fetched again by address, and its pixels are handed to ZXing as ARGB
        // ints.
        val image = ImageIO.read(get(url).inputStream())
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        // decode throws when no QR code is found, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
    }

    /**
     * The title bar's right text is the save button on the rename and change-phone screens.
     */
    private fun rightText(a: Activity) = a.findViewById<YZTitleNormalBar>(R.id.rx_title_bar).getmRightTextTv()

    /**
     * The profile fields come from userinfo after the real-name check made over HTTP, and the
     * customer-service dialog shows its picture.
     */
    @Test
    fun mineTabShowsTheProfileAndTheCustomerServiceCode() {
        register("资料", "13802000010")
        val token = loginElsewhere("13802000010").getString("token")
        post("/App/smrz", "token" to token, "name" to "张三", "sfz" to "110101199001011234")
        val main = signIn("13802000010")
        val tab = mine(main)
        val id = UserCache.getCurrentUser()!!.id
        until("user info") { tab.findViewById<TextView>(R.id.text_card_no).text.startsWith("持卡编号:YS") }
        assertEquals("账号：资料", tab.findViewById<TextView>(R.id.text_user_name).text.toString())
        assertEquals("ID:$id", tab.findViewById<TextView>(R.id.text_user_id).text.toString())
        assertEquals("20", tab.findViewById<TextView>(R.id.text_fu_chi_jin_value).text.toString())
        // The card number is YS followed by the id padded to eight digits, so id 42 gives
        // 持卡编号:YS00000042.
        assertEquals("持卡编号:YS" + "%08d".format(id.toLong()), tab.findViewById<TextView>(R.id.text_card_no).text.toString())
        assertEquals("已认证", tab.findViewById<TextView>(R.id.text_realname_authentication).text.toString())
        until("avatar") { shownPicture(tab.findViewById(R.id.img_user_head)) == UserCache.getCurrentUser()!!.headimg }
        tab.findViewById<View>(R.id.cl_call_customer).performClick()
        assertTrue(dialog().isShowing)
        until("customer-service code") { shownPicture(dialog().findViewById(R.id.customer_img)) != null }
    }

    /**
     * A picture over 5 MB is refused; a small one is uploaded, stored as headimg on the server and
     * in UserCache, and shown on the mine tab.
     */
    @Test
    fun avatarFromCameraOrAlbumIsUploadedSavedAndShownOnTheMineTab() {
        register("头像", "13802000020")
        val main = signIn("13802000020")
        val tab = mine(main)
        val info = fromMine(main, R.id.cl_edit_user, UserInfoActivity::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The picker: each button asks PictureSelector for a result under request code 188.
        fun pick(button: Int): Intent {
            // PictureSelector ignores an open within 600 ms of the last on its clock, which Robolectric resets per test.
            ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
            info.findViewById<View>(R.id.layout_user_head).performClick()
            info.takePhotoPopWin!!.contentView.findViewById<View>(button).performClick()
            val started = shadowOf(info).nextStartedActivityForResult
            assertEquals(188, started.requestCode)
            return started.intent
        }
        // The camera button's intent is dropped; only its request code is checked, and the album
        // button's intent carries the results below.
        pick(R.id.btn_take_photo)
        val picker = pick(R.id.btn_pick_photo)
        fun chosen(file: File) = Intent().putParcelableArrayListExtra("extra_result_media",
            arrayListOf(LocalMedia.generateLocalMedia(info, file.absolutePath)))
        // A picture over 5 MB is refused before any upload.
        val big = File(info.cacheDir, "big.jpg").apply { writeBytes(ByteArray(5 * 1024 * 1024 + 1024)) }
        // 5 * 1024 * 1024 + 1024 is 5,243,904 bytes, 1 KB over the limit.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, chosen(big))
        assertEquals("图片太大，更换头像图片最大5M", toast())
        // The address is taken after the refusal, so the wait below only passes once a new address
        // is saved.
        val before = UserCache.getCurrentUser()!!.headimg
        // A small picture is uploaded, saved as the avatar and shown on the mine tab.
        val small = File(info.cacheDir, "head.png").apply { writeBytes(info.resources.openRawResource(R.mipmap.icon_app_logo).readBytes()) }
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, chosen(small))
        until("avatar saved") { UserCache.getCurrentUser()!!.headimg != before }
        val url = UserCache.getCurrentUser()!!.headimg
        // The saved address sits under the test server's img path.
        assertTrue(url, url.startsWith(server.apiUrl() + "/img/"))
        val saved = JSON.parseObject(post("/App/userinfo", "token" to UserCache.getToken()))
        assertEquals(url, saved.getJSONObject("data").getString("headimg"))
        until("new avatar on the mine tab") { shownPicture(tab.findViewById(R.id.img_user_head)) == url }
    }

    /**
     * An empty name is refused without waiting, so the toast is shown within the click itself; a
     * new name reaches the info screen, the mine tab and the server.
     */
    @Test
    fun nicknameIsChangedAndAnEmptyOneRefused() {
        register("旧名", "13802000030")
        val main = signIn("13802000030")
        val tab = mine(main)
        val info = fromMine(main, R.id.cl_edit_user, UserInfoActivity::class.java)
        info.findViewById<View>(R.id.layout_user_name).performClick()
        val rename = next(info, ReSetNameActivity::class.java)
        val field = rename.findViewById<ClearEditText>(R.id.clear_text_name)
        assertEquals("旧名", field.text.toString())
        field.setText("")
        rightText(rename).performClick()
        assertEquals("用户名不能为空", toast())
        field.setText("新名")
        rightText(rename).performClick()
        until("saved") { toast() == "修改成功" }
        assertEquals("新名", UserCache.getCurrentUser()!!.name)
        assertEquals("新名", info.findViewById<TextView>(R.id.text_user_name).text.toString())
        assertEquals("账号：新名", tab.findViewById<TextView>(R.id.text_user_name).text.toString())
        assertEquals("新名", JSON.parseObject(post("/App/userinfo", "token" to UserCache.getToken())).getJSONObject("data").getString("name"))
    }

    /**
     * The code is sent to the new number, and once the change is saved that number can log in.
     */
    @Test
    fun phoneIsChangedWithACodeSentToTheNewNumber() {
        register("换号", "13802000040")
        val main = signIn("13802000040")
        val info = fromMine(main, R.id.cl_edit_user, UserInfoActivity::class.java)
        info.findViewById<View>(R.id.layout_phone).performClick()
        val change = next(info, ChangePhoneActivity::class.java)
        // Only the first three and last four digits of the current number are shown.
        assertEquals("当前手机号：138****0040", change.findViewById<TextView>(R.id.text_user_phone).text.toString())
        change.findViewById<ClearEditText>(R.id.clear_text_phone).setText("13802000041")
        change.findViewById<View>(R.id.take_code).performClick()
        // The code button turns disabled once the code has gone out, and the server has recorded a
        // code for the new number.
        until("code sent") { server.smsCode("13802000041") != null && !change.findViewById<View>(R.id.take_code).isEnabled }
        change.findViewById<ClearEditText>(R.id.input_code).setText(server.smsCode("13802000041"))
        rightText(change).performClick()
        until("phone saved") { UserCache.getCurrentUser()!!.tel == "13802000041" }
        assertEquals("13802000041", info.findViewById<TextView>(R.id.text_user_phone).text.toString())
        // The new number logs in.
        assertEquals(1, loginElsewhere("13802000041").getIntValue("status"))
    }

    /**
     * A five-digit ID number is refused and the screen stays; an 18-character one ending in X is
     * accepted and the screen closes.
     */
    @Test
    fun realNameAuthenticationShowsVerifiedOnTheMineAndTaskTabs() {
        register("实名", "13802000050")
        val main = signIn("13802000050")
        val tab = mine(main)
        val auth = fromMine(main, R.id.cl_authentication, AuthenticationActivity::class.java)
        assertEquals("未认证", tab.findViewById<TextView>(R.id.text_realname_authentication).text.toString())
        auth.findViewById<EditText>(R.id.edit_real_name).setText("李四")
        auth.findViewById<EditText>(R.id.edit_id_card).setText("12345")
        auth.findViewById<EditText>(R.id.edit_tel_num).setText("13802000050")
        auth.findViewById<View>(R.id.text_input).performClick()
        until("refusal") { toast() == "身份证号码格式不正确" }
        assertFalse(auth.isFinishing)
        auth.findViewById<EditText>(R.id.edit_id_card).setText("11010119900101123X")
        auth.findViewById<View>(R.id.text_input).performClick()
        until("verified") { auth.isFinishing }
        assertEquals("实名认证成功", toast())
        // After returning to main, the mine tab and row 3 of the task list both show the finished
        // check.
        backTo(main)
        until("mine tab verified") { tab.findViewById<TextView>(R.id.text_realname_authentication).text.toString() == "已认证" }
        main.findViewById<View>(R.id.nav_item_task).performClick()
        val tasks = main.findViewById<RecyclerView>(R.id.task_recycler_view)
        until("task row done") { row(tasks, 3).containsAll(listOf("实名认证成功", "已完成")) }
    }

    /**
     * An unknown code is refused; the first valid code binds superior A and relabels the button,
     * and a second code changes it to B.
     */
    @Test
    fun superiorIsBoundAndChangedByInvitationCode() {
        register("上级甲", "13802000060")
        register("上级乙", "13802000061")
        // Each superior's invitation code is read from its own login answer.
        val codeA = loginElsewhere("13802000060").getJSONObject("data").getString("yqcode")
        val codeB = loginElsewhere("13802000061").getJSONObject("data").getString("yqcode")
        register("下级", "13802000062")
        val main = signIn("13802000062")
        val invite = fromMine(main, R.id.cl_invitation_code, InvitationCodeActivity::class.java)
        val button = invite.findViewById<TextView>(R.id.btn_add_up)
        val edit = invite.findViewById<EditText>(R.id.edit_invitation_code)
        assertEquals("添加上级", button.text.toString())
        edit.setText("NOSUCH")
        button.performClick()
        until("refusal") { toast() == "邀请码不存在" }
        edit.setText(codeA)
        button.performClick()
        until("bound") { invite.findViewById<TextView>(R.id.text_mentor_name).text.toString() == "上级甲" }
        assertEquals(View.VISIBLE, invite.findViewById<View>(R.id.ll_invitation_code).visibility)
        assertEquals("邀请码:$codeA", invite.findViewById<TextView>(R.id.text_invitation_code).text.toString())
        assertEquals("修改上级", button.text.toString())
        edit.setText(codeB)
        button.performClick()
        until("changed") { invite.findViewById<TextView>(R.id.text_mentor_name).text.toString() == "上级乙" }
        assertEquals("邀请码:$codeB", invite.findViewById<TextView>(R.id.text_invitation_code).text.toString())
    }

    /**
     * The user earns 20 from the real-name check and spends 5, leaving 15 of 20 accumulated.
     */
    @Test
    fun pointsRecordsShowEarnedWithPlusAndSpentWithMinus() {
        register("积分", "13802000070")
        val token = loginElsewhere("13802000070").getString("token")
        post("/App/smrz", "token" to token, "name" to "王五", "sfz" to "110101199001011234")
        server.spend("13802000070", 5, "兑换商品")
        val main = signIn("13802000070")
        val points = fromMine(main, R.id.text_go_to_detailed, FractionActivity::class.java)
        assertEquals("15", points.findViewById<TextView>(R.id.text_residue_value).text.toString())
        assertEquals("20", points.findViewById<TextView>(R.id.text_accumulate_value).text.toString())
        val list = points.findViewById<RecyclerView>(R.id.recycler_view)
        until("earned") { list.adapter!!.itemCount == 1 }
        assertTrue(row(list, 0).containsAll(listOf("实名认证", "+20")))
        // This switches the list to spending records, where the 5 is shown as -5 and not as +5.
        points.findViewById<View>(R.id.text_consume_fraction).performClick()
        until("spent") { list.adapter!!.itemCount == 1 && "兑换商品" in row(list, 0) }
        assertTrue("-5" in row(list, 0) && "+5" !in row(list, 0))
    }

    /**
     * 22 members register with the promoter's code; the list shows 20 on its first page and all 22
     * after loading more, then empties when a refresh fails.
     */
    @Test
    fun referredMembersAreListedAndAFailedRefreshClearsThem() {
        register("推广人", "13802000080")
        val code = loginElsewhere("13802000080").getJSONObject("data").getString("yqcode")
        // %02d pads i, so member 1 gets 13802000101 and member 22 gets 13802000122.
        for (i in 1..22) register("会员$i", "138020001%02d".format(i), code)
        val main = signIn("13802000080")
        val members = fromMine(main, R.id.cl_promotion_member, PromotionMemberActivity::class.java)
        val list = members.findViewById<RecyclerView>(R.id.recycler_view)
        until("first page") { list.adapter!!.itemCount == 20 }
        assertEquals("20", members.findViewById<TextView>(R.id.text_promotion_count).text.toString())
        members.findViewById<SmartRefreshLayout>(R.id.swipeLayout).autoLoadMore()
        until("second page") { list.adapter!!.itemCount == 22 }
        // All 22 rows are read through row(), which binds each one and so does not depend on
        // layout.
        assertTrue((0 until 22).flatMap { row(list, it) }.containsAll((1..22).map { "会员$it" }))
        assertEquals("22", members.findViewById<TextView>(R.id.text_promotion_count).text.toString())
        // The token goes stale (a login elsewhere): the refresh fails and the list empties.
        loginElsewhere("13802000080")
        members.findViewById<SmartRefreshLayout>(R.id.swipeLayout).autoRefresh()
        until("cleared") { list.adapter!!.itemCount == 0 }
    }

    /**
     * The link holds the user's invitation code and is copied to the clipboard; the poster's QR
     * code decodes to the same link, and saving it writes an image entry.
     */
    @Test
    fun promotionLinkIsCopiedAndThePosterSaved() {
        register("推广", "13802000090")
        val main = signIn("13802000090")
        val promo = fromMine(main, R.id.cl_promotion_app, PromotionActivity::class.java)
        val yqcode = UserCache.getUserInfo().data.yqcode
        val link = promo.findViewById<TextView>(R.id.text_promotion_link).text.toString()
        assertEquals("http://promo.example/Xz/wxxz/yqcode/$yqcode", link)
        promo.findViewById<View>(R.id.img_copy_promotion).performClick()
        assertEquals("复制成功", toast())
        val clip = (promo.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(link, clip.getItemAt(0).text.toString())
        promo.findViewById<View>(R.id.img_create_poster).performClick()
        val poster = dialog()
        until("poster with the invitation code") { poster.findViewById<TextView>(R.id.text_invitation_code).text.toString() == yqcode }
        val code = poster.findViewById<ImageView>(R.id.img_promotion_ercode)
        until("promotion QR code") { shownPicture(code) != null }
        // The QR picture is fetched by the address Glide loaded and decoded back to the link.
        assertEquals(link, qrText(shownPicture(code) as String))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        poster.findViewById<View>(R.id.img_save_poster).performClick()
        assertEquals("保存成功", toast())
        assertFalse(poster.isShowing)
        // The last insert made through the content resolver is taken as the poster's entry, named
        // by its _display_name value.
        val insert = shadowOf(promo.contentResolver).insertStatements.last()
        assertEquals("poster_image.jpg", insert.contentValues.getAsString("_display_name"))
    }
}
