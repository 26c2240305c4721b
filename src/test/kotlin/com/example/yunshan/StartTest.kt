/*
 * Drives the splash screen under Robolectric. A first launch must show terms naming 《服务协议》, bring
 * back the same dialog after declining and confirming, and on agreeing start LoginActivity and
 * clear UserCache.firstEntryApp. A later launch with that flag false must reach LoginActivity on
 * its own.
 */
package com.example.yunshan

import android.widget.TextView
import com.example.yunshan.ui.user.activity.LoginActivity
import com.example.yunshan.utils.UserCache
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import android.os.Looper
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    @Test
    fun firstLaunchShowsTermsAndAgreeingOpensLogin() {
        val splash = launch()
        val terms = dialog()
        assertTrue(texts(terms.window!!.decorView).any { "《服务协议》" in it })
        // Declining asks again; looking at the terms once more shows them again.
        terms.findViewById<TextView>(R.id.unagree_text).performClick()
        dialog().findViewById<TextView>(R.id.text_true).performClick()
        // The === checks identity: dialog() must hand back the original terms dialog object, not a
        // new one.
        assertTrue(dialog() === terms && terms.isShowing)
        terms.findViewById<TextView>(R.id.agree_text).performClick()
        next(splash, LoginActivity::class.java)
        assertTrue(!UserCache.firstEntryApp)
    }

    @Test
    fun laterLaunchWithoutUserCountsDownToLogin() {
        UserCache.firstEntryApp = false
        val splash = launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        next(splash, LoginActivity::class.java)
    }
}
