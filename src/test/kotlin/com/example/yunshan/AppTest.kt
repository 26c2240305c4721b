package com.example.yunshan

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.YunShanServer
import com.example.yunshan.db.YunShanDataBase
import android.widget.CheckBox
import com.example.yunshan.weight.ClearEditText
import com.example.yunshan.ui.main.activity.MainActivity
import com.example.yunshan.ui.user.activity.LoginActivity
import com.example.yunshan.ui.user.activity.SplashActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.time.Duration
import com.example.yunshan.utils.UserCache
import android.content.ComponentName
import com.example.yunshan.websocket.service.MySocketService
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URI

/** Runs the app as a fresh install against the backend replacement, which it starts once. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val server: YunShanServer get() = Backend.server

    private val started = mutableListOf<ActivityController<out Activity>>()
    private lateinit var socketService: ServiceController<MySocketService>

    @Before
    fun freshInstall() {
        Backend.server
        UserCache.mv!!.clearAll()
        Thread { YunShanDataBase.instance.clearAllTables() }.apply { start() }.join()
        // Robolectric does not create bound services itself: host the socket service as Android does.
        socketService = Robolectric.buildService(MySocketService::class.java).create()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MySocketService::class.java), socketService.get().onBind(Intent()))
    }

    /** The process ends: its screens and service go. */
    @After
    fun endProcess() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        runCatching { socketService.destroy() }
    }

    fun launch(): Activity = open(SplashActivity::class.java, null)

    /** Screens the app finished are destroyed, as Android does. */
    private fun reap() = started.filter { it.get().isFinishing && !it.get().isDestroyed }
        .forEach { runCatching { it.pause().stop().destroy() } }

    fun <T : Activity> open(type: Class<T>, intent: Intent?): T {
        reap()
        return Robolectric.buildActivity(type, intent).also { started += it }.setup().get()
    }

    /** Lets the main looper, the HTTP calls and the database threads run until [done] holds. */
    fun until(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            reap()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; last toast: ${toast()}" }
            Thread.sleep(20)
        }
    }

    /** The user comes back to [screen] from another one: it pauses and resumes. */
    fun backTo(screen: Activity) {
        started.first { it.get() === screen }.pause().resume()
    }

    /** Opens the activity that [from] started last, as Android would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: error("nothing started from $from")
        check(intent.component!!.className == type.name) { "started ${intent.component!!.className}" }
        return open(type, intent)
    }

    /** Registers a user on the backend (a precondition, not through the app's screens). */
    fun register(name: String, phone: String, invite: String = "") {
        post("/App/newyzm", "tel" to phone)
        post("/App/register", "name" to name, "tel" to phone, "code" to server.smsCode(phone), "yqcode" to invite)
    }

    fun post(path: String, vararg params: Pair<String, String>): String {
        val form = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(server.apiUrl() + path).post(form).build()
        return OkHttpClient().newCall(request).execute().body()!!.string()
    }

    /** The bytes at [url] (the test JVM trusts the backend's https key). */
    fun get(url: String): ByteArray = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.bytes()

    /** From the app's start to the main screen, logging in with [phone] as a user does. */
    fun signIn(phone: String): MainActivity {
        UserCache.firstEntryApp = false
        val splash = launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val login = next(splash, LoginActivity::class.java)
        login.findViewById<ClearEditText>(R.id.input_phone_num).setText(phone)
        val old = server.smsCode(phone)
        login.findViewById<View>(R.id.take_code).performClick()
        until("sms code") { server.smsCode(phone) != old }
        login.findViewById<ClearEditText>(R.id.input_code).setText(server.smsCode(phone))
        login.findViewById<CheckBox>(R.id.cb_check_policy).isChecked = true
        login.findViewById<View>(R.id.login_layout).performClick()
        until("main screen") { shadowOf(login).peekNextStartedActivity() != null }
        return next(login, MainActivity::class.java)
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The text of the latest toast; the app's toasts carry it in their own view (YSToastUtil). */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        t.view?.findViewById<TextView>(R.id.tip_text)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()?.toString()
    }

    companion object {
        /** The visible texts under [view], in order. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            else -> emptyList()
        }
    }
}

object Backend {
    // On the ports that the pom's surefire settings give the app in yunshan.api and yunshan.ws.
    val server: YunShanServer by lazy {
        YunShanServer.start(URI(System.getProperty("yunshan.api")).port, URI(System.getProperty("yunshan.ws")).port)
    }
}
