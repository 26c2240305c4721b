package com.example.yunshan

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start: the backend replacement, then the app under Robolectric, printing what each screen
 * shows. On a first launch it taps 同意 in the terms dialog, as a user would, and goes on.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        println("backend replacement on ${server.apiUrl()} and ${server.wsUrl()}")
        var screen: Activity = launch()
        show(screen)
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.agree_text)?.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val intent = shadowOf(screen).nextStartedActivity ?: return
        screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        show(screen)
    }

    private fun show(screen: Activity) {
        println("[${screen.javaClass.simpleName}] " + texts(screen.window.decorView))
        ShadowDialog.getShownDialogs().filter { it.isShowing }
            .forEach { println("[dialog] " + texts(it.window!!.decorView)) }
    }
}
