/*
 * Drives the app's account flows end to end under Robolectric against the backend replacement. The
 * flows are the SMS code, registration with an invitation code, login and chat sync, a restart
 * with a cached user, the agreement pages, a stale token and logout, account deletion and the
 * version check. Each test first sets up users straight over HTTP, then works the screens by
 * clicks and reads the outcome from toasts, started intents, UserCache and the Room database.
 * Screens are chained with next, and asynchronous work is awaited with until. The private helpers
 * are used in order: loginScreen, askCode, then logIn.
 */
package com.example.yunshan

import android.app.AlertDialog
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.yunshan.db.YunShanDataBase
import com.example.yunshan.ui.communication.activity.MyWebViewActivity
import com.example.yunshan.ui.main.activity.MainActivity
import com.example.yunshan.ui.mine.activity.SettingActivity
import com.example.yunshan.ui.mine.fragment.MineFragment
import com.example.yunshan.ui.user.activity.LoginActivity
import com.example.yunshan.ui.user.activity.RegisterActivity
import com.example.yunshan.utils.UserCache
import com.example.yunshan.weight.ClearEditText
import com.example.yunshan.weight.YZTitleNormalBar
import com.lzy.okgo.OkGo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

class AccountTest : AppTest() {

    private fun loginScreen(): LoginActivity {
        // With the first-entry flag off, the splash goes on to the login screen; left on, as in
        // the agreement test, it shows the terms dialog instead.
        UserCache.firstEntryApp = false
        val splash = launch()
        // Moves the main looper's clock six seconds ahead, so the splash's delayed steps run
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        return next(splash, LoginActivity::class.java)
    }

    private fun settings(main: MainActivity): SettingActivity {
        main.findViewById<View>(R.id.nav_item_mine).performClick()
        // A lambda, not a value: the fragment appears only after the looper runs, so each poll
        // looks it up again by its class-name tag.
        val mine = { main.supportFragmentManager.findFragmentByTag(MineFragment::class.java.name)?.view }
        until("mine tab") { mine() != null }
        mine()!!.findViewById<View>(R.id.cl_setting).performClick()
        return next(main, SettingActivity::class.java)
    }

    /** Logs [phone] in outside the app (a second device): the user, with the token added. */
    private fun loginElsewhere(phone: String): JSONObject {
        post("/App/newyzm", "tel" to phone)
        // newyzm makes the backend issue a code and server.smsCode reads it back, so no screen is
        // involved; this login also makes any token the app holds for this phone stale.
        val body = JSON.parseObject(post("/App/login", "tel" to phone, "code" to server.smsCode(phone)))
        // The token is merged into the user object, so callers pass one object that carries both
        // the id and the token.
        return body.getJSONObject("data").fluentPut("token", body.getString("token"))
    }

    /** [owner] makes a group with the user of [phone] and says [text] there; returns the room id. */
    private fun groupWith(owner: JSONObject, phone: String, text: String): String {
        val token = owner.getString("token")
        val member = JSON.parseObject(post("/Chat/searchuser", "token" to token, "tel" to phone)).getJSONArray("data").getJSONObject(0)
        val rid = JSON.parseObject(post("/Chat/createqun", "token" to token, "qunuids" to member.getString("id"))).getString("rid")
        post("/Chat/sendinfo", "token" to token, "rid" to rid, "text" to text)
        return rid
    }

    /** The texts of the chat messages stored in Room. */
    private fun storedTexts(): List<String> {
        var texts = listOf<String>()
        // Room refuses queries on the main thread, which is the test thread here, so the query
        // runs on its own thread; join waits for it and makes the assignment to texts visible.
        Thread { texts = YunShanDataBase.instance.qunInfoDao().queryAllSync().map { it.text } }.apply { start() }.join()
        return texts
    }

    /** Types [phone] on the login screen, asks for a code and ticks the policy; returns the code sent. */
    private fun askCode(login: LoginActivity, phone: String): String {
        // The previous code, for example the one left by register, is kept so the wait below ends
        // only on a new one.
        val old = server.smsCode(phone)
        login.findViewById<ClearEditText>(R.id.input_phone_num).setText(phone)
        login.findViewById<View>(R.id.take_code).performClick()
        until("sms code") { server.smsCode(phone) != old }
        login.findViewById<CheckBox>(R.id.cb_check_policy).isChecked = true
        return server.smsCode(phone)!!
    }

    private fun logIn(login: LoginActivity, code: String): MainActivity {
        login.findViewById<ClearEditText>(R.id.input_code).setText(code)
        login.findViewById<View>(R.id.login_layout).performClick()
        // The login answer comes over HTTP, so the test waits until the activity has started
        // something.
        until("main screen") { shadowOf(login).peekNextStartedActivity() != null }
        return next(login, MainActivity::class.java)
    }

    private fun title(web: MyWebViewActivity) = web.findViewById<YZTitleNormalBar>(R.id.rx_title_bar).titleTv.text.toString()

    @Test
    fun smsCodeIsSentAndTheButtonCountsDown() {
        val login = loginScreen()
        val button = login.findViewById<TextView>(R.id.take_code)
        // Tapped with an empty phone field first, which only shows a toast.
        button.performClick()
        assertEquals("请输入手机号", toast())
        // A lone space left after deleting the digit behind it is dropped.
        val field = login.findViewById<ClearEditText>(R.id.input_phone_num).getmEditText()
        field.setText(" 1")
        field.text.delete(1, 2)
        assertEquals("", field.text.toString())
        login.findViewById<ClearEditText>(R.id.input_phone_num).setText("13801000001")
        button.performClick()
        until("sms code") { server.smsCode("13801000001") != null }
        assertFalse(button.isEnabled)
        // While counting down, the button is disabled and shows a number of seconds.
        assertTrue(button.text.matches(Regex("\\d+秒")))
        // Moves the clock 61 seconds, past the end of the countdown, after which the button is
        // enabled again with its first label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(button.isEnabled)
        assertEquals("获取验证码", button.text.toString())
    }

    @Test
    fun registerWithInvitationAndTheSamePhoneIsRefused() {
        register("邀请人", "13801000010")
        val inviter = loginElsewhere("13801000010")
        val login = loginScreen()
        login.findViewById<View>(R.id.text_register).performClick()
        val reg = next(login, RegisterActivity::class.java)
        reg.findViewById<ClearEditText>(R.id.input_name).setText("新用户")
        reg.findViewById<ClearEditText>(R.id.input_phone_num).setText("13801000011")
        reg.findViewById<View>(R.id.take_code).performClick()
        until("sms code") { server.smsCode("13801000011") != null }
        reg.findViewById<ClearEditText>(R.id.input_code).setText(server.smsCode("13801000011"))
        reg.findViewById<CheckBox>(R.id.cb_check_policy).isChecked = true
        // A code the backend does not know: registration is refused and the screen stays open.
        reg.findViewById<ClearEditText>(R.id.input_yqcode).setText("NOPE00")
        reg.findViewById<View>(R.id.register_layout).performClick()
        until("refusal") { toast() == "邀请码不存在" }
        assertFalse(reg.isFinishing)
        reg.findViewById<ClearEditText>(R.id.input_yqcode).setText(inviter.getString("yqcode"))
        reg.findViewById<View>(R.id.register_layout).performClick()
        until("registered") { reg.isFinishing }
        assertEquals("注册成功请前往登录", toast())
        // Logging the new user in elsewhere shows that its upid is the inviter's id.
        assertEquals(inviter.getString("id"), loginElsewhere("13801000011").getString("upid"))
        // A second register of the same phone is refused with the server's message.
        val again = open(RegisterActivity::class.java, null)
        again.findViewById<ClearEditText>(R.id.input_name).setText("又一个")
        again.findViewById<ClearEditText>(R.id.input_phone_num).setText("13801000011")
        // The code for the second try is requested over HTTP rather than through take_code.
        post("/App/newyzm", "tel" to "13801000011")
        again.findViewById<ClearEditText>(R.id.input_code).setText(server.smsCode("13801000011"))
        again.findViewById<CheckBox>(R.id.cb_check_policy).isChecked = true
        again.findViewById<View>(R.id.register_layout).performClick()
        until("refusal") { toast() == "该手机号已注册，请直接登录" }
        assertFalse(again.isFinishing)
    }

    @Test
    fun loginCachesTheUserSyncsChatsAndOpensMain() {
        register("我", "13801000020")
        register("群主", "13801000021")
        groupWith(loginElsewhere("13801000021"), "13801000020", "欢迎入群")
        val login = loginScreen()
        val code = askCode(login, "13801000020")
        // The reversed code is wrong unless it is a palindrome: 123456 gives 654321, while 123321
        // reverses to itself and falls back to 000001.
        login.findViewById<ClearEditText>(R.id.input_code).setText(code.reversed().takeIf { it != code } ?: "000001")
        login.findViewById<View>(R.id.login_layout).performClick()
        until("refusal") { toast() == "验证码错误" }
        assertNull(shadowOf(login).peekNextStartedActivity())
        val main = logIn(login, code)
        assertEquals("13801000020", UserCache.getCurrentUser()!!.tel)
        assertNotEquals("", UserCache.getToken())
        // Waits until the group message sent before login has been fetched into Room.
        until("chats synced") { storedTexts() == listOf("欢迎入群") }
        // The main screen opens on the task tab.
        assertTrue(main.findViewById<View>(R.id.nav_item_task).isSelected)
    }

    @Test
    fun laterLaunchWithCachedUserGoesFromSplashToMain() {
        register("回访", "13801000030")
        register("群主", "13801000031")
        groupWith(loginElsewhere("13801000031"), "13801000030", "第一条")
        // signIn leaves the user in UserCache, so the next launch is a later one.
        signIn("13801000030")
        // With chats stored, the splash asks only for newer ones before opening the main screen.
        until("chats synced") { storedTexts() == listOf("第一条") }
        val splash = launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // No login click is needed: with the cached user, the splash itself starts MainActivity.
        until("main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        next(splash, MainActivity::class.java)
    }

    @Test
    fun agreementAndPrivacyPagesOpenWithTheirTitle() {
        register("读者", "13801000040")
        val splash = launch()
        // No first-entry flag is set, so this launch shows the terms dialog, whose text carries
        // clickable spans.
        val terms = dialog().findViewById<TextView>(R.id.firsttrms_content).text as Spanned
        // The second span opens the privacy page, as the title check below requires.
        terms.getSpans(0, terms.length, ClickableSpan::class.java)[1].onClick(splash.window.decorView)
        assertEquals("隐私政策", title(next(splash, MyWebViewActivity::class.java)))
        val login = loginScreen()
        login.findViewById<View>(R.id.term_service).performClick()
        val web = next(login, MyWebViewActivity::class.java)
        assertEquals("服务协议", title(web))
        // Checks the page URL as well as its title, through the shadow WebView's last loaded URL.
        assertEquals("http://legal.example/assets/docs/userService.html", shadowOf(web.findViewById<WebView>(R.id.my_webview)).lastLoadedUrl)
        login.findViewById<View>(R.id.privacy_policy).performClick()
        assertEquals("隐私权政策", title(next(login, MyWebViewActivity::class.java)))
        login.findViewById<View>(R.id.text_register).performClick()
        val reg = next(login, RegisterActivity::class.java)
        reg.findViewById<View>(R.id.term_service).performClick()
        assertEquals("服务协议", title(next(reg, MyWebViewActivity::class.java)))
        // Settings is reached only when logged in, so the user registered at the start signs in
        // here.
        val set = settings(signIn("13801000040"))
        set.findViewById<View>(R.id.layout_privacy).performClick()
        assertEquals("隐私协议", title(next(set, MyWebViewActivity::class.java)))
    }

    @Test
    fun staleTokenAndLogoutGoBackToLogin() {
        register("退出", "13801000050")
        // The same user logs in elsewhere: the app's token goes stale and its next call sends it to login.
        val main = signIn("13801000050")
        loginElsewhere("13801000050")
        main.findViewById<View>(R.id.nav_item_communication).performClick()
        until("back to login") { shadowOf(main).peekNextStartedActivity() != null }
        val login = next(main, LoginActivity::class.java)
        // Logs back in through the screens with a new code, then goes to settings.
        val set = settings(logIn(login, askCode(login, "13801000050")))
        set.findViewById<View>(R.id.text_logout).performClick()
        // text_true confirms the logout dialog.
        dialog().findViewById<View>(R.id.text_true).performClick()
        next(set, LoginActivity::class.java)
        assertNull(UserCache.getCurrentUser())
        assertEquals("", UserCache.getToken())
    }

    @Test
    fun deleteAccountClearsItAndThePhoneCanRegisterAgain() {
        register("注销", "13801000060")
        register("群主", "13801000061")
        groupWith(loginElsewhere("13801000061"), "13801000060", "再见")
        val set = settings(signIn("13801000060"))
        until("chats synced") { storedTexts() == listOf("再见") }
        // layout_log_off deletes the account once its dialog is confirmed.
        set.findViewById<View>(R.id.layout_log_off).performClick()
        dialog().findViewById<View>(R.id.text_true).performClick()
        until("back to login") { shadowOf(set).peekNextStartedActivity() != null }
        next(set, LoginActivity::class.java)
        assertNull(UserCache.getCurrentUser())
        // Deleting the account also empties the stored chats.
        until("chats cleared") { storedTexts().isEmpty() }
        post("/App/newyzm", "tel" to "13801000060")
        // The same phone registers again straight over HTTP; yqcode is empty, so there is no
        // inviter.
        val again = post("/App/register", "name" to "再来", "tel" to "13801000060", "code" to server.smsCode("13801000060"), "yqcode" to "")
        assertEquals(1, JSON.parseObject(again).getIntValue("status"))
    }

    @Test
    fun versionCheckSaysLatestOrOffersTheUpdate() {
        register("版本", "13801000070")
        val main = signIn("13801000070")
        // MainActivity checks at its start, silently when the app is the latest.
        until("start check") { OkGo.getInstance().undelivered.isEmpty() }
        // No dialog means the start check stayed silent.
        assertNull(ShadowDialog.getLatestDialog())
        val set = settings(main)
        set.findViewById<View>(R.id.layout_checkout).performClick()
        // The manual check, by contrast, says so in a toast.
        until("latest") { toast() == "您已经是最新版本" }
        // An older installed version gets the update prompt.
        val app = RuntimeEnvironment.getApplication()
        // Lowers the installed versionName through the shadow package manager, so the next check
        // finds a newer version on the backend.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        set.findViewById<View>(R.id.layout_checkout).performClick()
        until("update prompt") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertTrue(texts(dialog().window!!.decorView).contains("发现新版本"))
        // 立即更新 downloads the package that the backend serves and starts its install.
        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until("install started") { shadowOf(set).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // nextStartedActivity takes the intent that peekNextStartedActivity only looked at.
        val install = shadowOf(set).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(File(Environment.getExternalStorageDirectory(), "juwx/jmwx_11.apk").path, install.data!!.path)
        // The downloaded file must match, byte for byte, what the backend serves at the same path.
        assertArrayEquals(get(server.apiUrl() + "/android/apk/jmwx_11.apk"), File(install.data!!.path!!).readBytes())
    }
}
