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
import com.example.yunshan.ui.user.activity.SplashActivity
import com.example.yunshan.utils.UserCache
import org.junit.Before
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

    @Before
    fun freshInstall() {
        Backend.server
        UserCache.mv!!.clearAll()
        Thread { YunShanDataBase.instance.clearAllTables() }.apply { start() }.join()
    }

    fun launch(): Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** Lets the main looper, the HTTP calls and the database threads run until [done] holds. */
    fun until(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Opens the activity that [from] started last, as Android would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: error("nothing started from $from")
        check(intent.component!!.className == type.name) { "started ${intent.component!!.className}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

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
