/*
 * Runs the task tab, the communication tab, article details and the account QR screens as a
 * signed-in user against the backend replacement in server. Each test registers and signs in its
 * own phone number, so no two tests share an account. They do share server.clock, UserCache and
 * OkGo's undelivered requests, so the clock test restores the clock in finally and list checks
 * wait for undelivered to empty. Helpers reach views as a user would: taskTab and communicationTab
 * go through the fragment manager, row scrolls a RecyclerView, and browse picks a list kind and
 * pages it.
 */
package com.example.yunshan

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.yunshan.model.ArticleModel
import com.example.yunshan.ui.communication.activity.MyWebViewActivity
import com.example.yunshan.ui.communication.fragment.CommunicationFragment
import com.example.yunshan.ui.main.activity.MainActivity
import com.example.yunshan.ui.task.activity.ConcernAccountActivity
import com.example.yunshan.ui.task.fragment.TaskFragment
import com.example.yunshan.ui.user.activity.ArticleDetailActivity
import com.example.yunshan.ui.user.activity.AuthenticationActivity
import com.example.yunshan.ui.user.activity.MyArticleActivity
import com.example.yunshan.utils.UserCache
import com.example.yunshan.weight.YZTitleNormalBar
import com.google.android.material.tabs.TabLayout
import com.lzy.okgo.OkGo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** On a phone of today's size: the task tab has no room for its task list on the default 470dp. */
@Config(qualifiers = "w393dp-h852dp")
class TaskTest : AppTest() {

    /**
     * The fragment is looked up with its class name as the tag. The !! and requireView throw if
     * the task tab has not been added or has no view yet.
     */
    private fun taskTab(main: MainActivity): View =
        main.supportFragmentManager.findFragmentByTag(TaskFragment::class.java.name)!!.requireView()

    /** The row at [position], scrolled into view as a user would. */
    private fun row(list: RecyclerView, position: Int): View {
        // findViewHolderForAdapterPosition is null for a position that is not laid out, so the
        // list is scrolled first and then polled until the holder exists.
        list.scrollToPosition(position)
        until("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Sets the backend's time of day to [hour] today. */
    private fun atHour(hour: Int) {
        // Both the date and the zone come from the JVM default; for example, atHour(9) pins the
        // backend to 09:00 today in local time. A fixed clock does not advance, so the hour holds
        // until the next atHour or the reset.
        val zone = ZoneId.systemDefault()
        server.clock = Clock.fixed(LocalDate.now().atTime(hour, 0).atZone(zone).toInstant(), zone)
    }

    @Test
    fun signInFillsTheWeekAndASecondSignInIsRefused() {
        register("签到", "13803000001")
        val tab = taskTab(signIn("13803000001"))
        val grid = tab.findViewById<RecyclerView>(R.id.recycler_view)
        // This is today's index in a Monday-first week: Monday gives 0 and Sunday gives 6,
        // matching the seven rows the grid must have.
        val today = LocalDate.now().dayOfWeek.value - 1
        until("week grid") { grid.adapter!!.itemCount == 7 }
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM.dd")), text(row(grid, today), R.id.text_date))
        // A new account has signed in on no earlier day this week, so each row before today reads
        // 未签; on a Monday the expected list is empty.
        assertEquals(List(today) { "未签" }, (0 until today).map { text(row(grid, it), R.id.text_fraction_value) })
        tab.findViewById<View>(R.id.text_sign_in).performClick()
        until("signed in") { toast() == "签到成功" }
        until("streak") { text(tab, R.id.text_continuous_sign_in) == "已连续签到 1天" }
        // After signing in, today's row shows its half-transparent layer and its value turns to
        // +5.
        until("today signed") { row(grid, today).findViewById<View>(R.id.ly_half_transparent).visibility == View.VISIBLE }
        assertEquals("+5", text(row(grid, today), R.id.text_fraction_value))
        tab.findViewById<View>(R.id.text_sign_in).performClick()
        until("refusal") { toast() == "今天已经签到过了" }
    }

    @Test
    fun taskCentreClaimsTheOpenSlotOnly() {
        // At 09:00 only the morning slot is open: the evening tap is refused and the morning tap
        // is claimed.
        atHour(9)
        try {
            register("领取", "13803000002")
            val tab = taskTab(signIn("13803000002"))
            val (morning, afternoon, evening) = listOf(R.id.text_point_morning, R.id.text_point_afternoon, R.id.text_point_evening)
                .map { tab.findViewById<TextView>(it) }
            until("slots") { morning.text == "可领取" }
            evening.performClick()
            until("refusal") { toast() == "还未到领取时间" }
            morning.performClick()
            until("morning claimed") { morning.text == "已领取" }
            assertEquals("领取成功", toast())
            // Moving the clock to 20:00 opens the evening slot; the afternoon slot, never claimed,
            // then reads 已过期.
            atHour(20)
            evening.performClick()
            until("evening claimed") { evening.text == "已领取" }
            assertEquals(listOf("已领取", "已过期", "已领取"), listOf(morning, afternoon, evening).map { it.text.toString() })
        } finally {
            // The backend goes back to the system clock even if an assertion fails, so later tests
            // do not run at a pinned hour.
            server.clock = Clock.systemDefaultZone()
        }
    }

    @Test
    fun tenMinutesOnlineCompletesTheTask() {
        register("在线", "13803000003")
        val main = signIn("13803000003")
        val tasks = taskTab(main).findViewById<RecyclerView>(R.id.task_recycler_view)
        // This test does not pin the hour, so the morning slot may read either state; either one
        // shows the task centre has loaded.
        until("task centre") { text(taskTab(main), R.id.text_point_morning) in listOf("可领取", "已过期") }
        assertEquals("未完成", text(row(tasks, 0), R.id.text_finish))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // Ten minutes is 600 seconds, so after 30 seconds of looper time the count sits near 570s.
        // The 560s to 579s range allows for time that passed during sign-in.
        assertTrue(text(row(tasks, 0), R.id.text_finish).matches(Regex("5[67]\\ds")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        until("online done") { text(row(tasks, 0), R.id.text_finish) == "已完成" }
    }

    @Test
    fun aDayAlreadyOnlineStopsTheTimer() {
        register("在线过", "13803000004")
        // The day's online time is recorded straight through the API before the app signs in. The
        // test requests an SMS code, logs in with the code the backend replacement issued, then
        // saves online time with the returned token and user id.
        post("/App/newyzm", "tel" to "13803000004")
        val login = JSON.parseObject(post("/App/login", "tel" to "13803000004", "code" to server.smsCode("13803000004")))
        post("/App/saveonline", "token" to login.getString("token"), "uid" to login.getJSONObject("data").getString("id"))
        val main = signIn("13803000004")
        val tasks = taskTab(main).findViewById<RecyclerView>(R.id.task_recycler_view)
        until("task rows") { text(row(tasks, 0), R.id.text_finish) == "已完成" }
        // The JSON cached for today must show no remaining time once the app sees the task as
        // done.
        val stored = UserCache.getTodayAccumulateTime()
        assertEquals(0, JSON.parseObject(stored).getIntValue("residueTime"))
        // No tick follows: the stored remaining time stays as the stop left it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(stored, UserCache.getTodayAccumulateTime())
    }

    @Test
    fun taskShortcutsOpenArticlesAndAuthentication() {
        register("捷径", "13803000005")
        val main = signIn("13803000005")
        val tasks = taskTab(main).findViewById<RecyclerView>(R.id.task_recycler_view)
        // There are four rows: row 0 is the online task, and rows 1 to 3 carry the shortcut
        // buttons tapped below.
        until("task rows") { tasks.adapter!!.itemCount == 4 }
        // Row 1's button opens MyArticleActivity on the 健康养生 list, row 2's opens it on the 夜听
        // list, and row 3's opens AuthenticationActivity. Each button is tapped on main's task
        // tab, which stays reachable after the previous screen opens.
        row(tasks, 1).findViewById<View>(R.id.text_finish).performClick()
        val health = next(main, MyArticleActivity::class.java)
        val list = health.findViewById<RecyclerView>(R.id.recycler_view)
        until("health list") { list.adapter!!.itemCount > 0 }
        assertTrue(text(row(list, 0), R.id.article_title).startsWith("健康养生"))
        row(tasks, 2).findViewById<View>(R.id.text_finish).performClick()
        val audio = next(main, MyArticleActivity::class.java)
        until("audio list") { audio.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount > 0 }
        assertTrue(text(row(audio.findViewById(R.id.recycler_view), 0), R.id.article_title).startsWith("夜听"))
        row(tasks, 3).findViewById<View>(R.id.text_finish).performClick()
        next(main, AuthenticationActivity::class.java)
    }

    private fun communicationTab(main: MainActivity): View {
        main.findViewById<View>(R.id.nav_item_communication).performClick()
        val tag = CommunicationFragment::class.java.name
        until("communication tab") { main.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return main.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun titles(list: RecyclerView) = (list.adapter as BaseQuickAdapter<ArticleModel, *>).data.map { it.title!! }

    /** Picks each kind with [pick] and checks its first page, the next page and a refresh. */
    private fun browse(screen: View, kinds: List<String>, pick: (Int) -> Unit) {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val swipe = screen.findViewById<SmartRefreshLayout>(R.id.swipeLayout)
        kinds.forEachIndexed { i, kind ->
            pick(i)
            // Until every request is answered: a page-1 answer arriving after a load-more would be appended.
            until("$kind list") {
                OkGo.getInstance().undelivered.isEmpty() && list.adapter!!.itemCount == 20 && text(row(list, 0), R.id.article_title).startsWith(kind)
            }
            // A page is 20 rows here. The first page is kept to compare against the list after
            // load-more and after refresh.
            val firstPage = titles(list)
            // The second page must leave the first 20 titles in place and add only new titles of
            // the same kind.
            assertTrue(swipe.autoLoadMore())
            until("$kind page 2") { list.adapter!!.itemCount > 20 }
            assertEquals(firstPage, titles(list).take(20))
            assertTrue(titles(list).drop(20).all { it.startsWith(kind) && it !in firstPage })
            // A refresh must replace both pages with exactly the first page again.
            assertTrue(swipe.autoRefresh())
            until("$kind refreshed") { list.adapter!!.itemCount == 20 }
            assertEquals(firstPage, titles(list))
        }
    }

    @Test
    fun fourArticleListsRefreshAndLoadMore() {
        register("浏览", "13803000006")
        val main = signIn("13803000006")
        // Kinds are listed in tab order, so tab i holds kinds[i]; the headers on MyArticleActivity
        // below are listed in the same order.
        val kinds = listOf("夜听", "资讯", "健康养生", "分享宝")
        val communication = communicationTab(main)
        val tabs = communication.findViewById<TabLayout>(R.id.tab_layout)
        browse(communication, kinds) { tabs.getTabAt(it)!!.select() }
        main.findViewById<View>(R.id.nav_item_task).performClick()
        // Row 2 of the task list is the shortcut that opens MyArticleActivity, reached after
        // switching back to the task tab.
        row(taskTab(main).findViewById(R.id.task_recycler_view), 2).findViewById<View>(R.id.text_finish).performClick()
        val mine = next(main, MyArticleActivity::class.java)
        val headers = listOf(R.id.ly_improvement_night_listen, R.id.ly_hk_jm, R.id.ly_health_preservation, R.id.ly_my_article)
        browse(mine.window.decorView, kinds) { mine.findViewById<View>(headers[it]).performClick() }
    }

    @Test
    fun readingEachKindWithTheAudioPlayerAndTheDailyTasks() {
        // Every media file reports a duration of 75000 ms, shown as 01:15, and no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(75000, 0) }
        register("阅读", "13803000007")
        val main = signIn("13803000007")
        val communication = communicationTab(main)
        val list = communication.findViewById<RecyclerView>(R.id.recycler_view)
        /** Opens the article at [position] of tab [tab], as a user taps it, and waits until it shows. */
        fun read(tab: Int, kind: String, position: Int = 0): ArticleDetailActivity {
            communication.findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select()
            until("$kind list") { list.adapter!!.itemCount > position && text(row(list, 0), R.id.article_title).startsWith(kind) }
            // The model is taken before the tap so its title and adddate can be compared with what
            // the detail screen shows.
            val item = (list.adapter as BaseQuickAdapter<*, *>).data[position] as ArticleModel
            row(list, position).performClick()
            val detail = next(main, ArticleDetailActivity::class.java)
            until("${item.title} shown") { text(detail.window.decorView, R.id.text_title) == item.title }
            // Publish time is checked only for tabs after the first, so never for 夜听 articles.
            if (tab > 0) assertEquals(item.adddate, text(detail.window.decorView, R.id.text_publish_time))
            assertTrue(text(detail.window.decorView, R.id.text_read_counts).endsWith("已读"))
            return detail
        }
        val audio = read(0, "夜听").window.decorView
        until("listen task") { toast() == "完成夜听任务" }
        until("audio prepared") { text(audio, R.id.text_total_time) == "01:15" }
        // Thirty seconds of looper time move playback to 00:30. Pausing for 10 seconds and then
        // playing for 5 must give 00:35, so paused time is not counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        until("playing") { text(audio, R.id.text_play_time) == "00:30" }
        audio.findViewById<View>(R.id.img_play).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        audio.findViewById<View>(R.id.img_play).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        until("resumed where it paused") { text(audio, R.id.text_play_time) == "00:35" }
        // An article tapped under the article, after a load-more there, shows the first page again and plays from the start.
        val under = audio.findViewById<RecyclerView>(R.id.recycler_view)
        until("list under the article") { under.adapter!!.itemCount == 20 }
        assertTrue(audio.findViewById<SmartRefreshLayout>(R.id.swipeLayout).autoLoadMore())
        until("its page 2") { under.adapter!!.itemCount > 20 }
        val other = titles(under)[1]
        row(under, 1).performClick()
        until("$other shown") { text(audio, R.id.text_title) == other && OkGo.getInstance().undelivered.isEmpty() }
        assertEquals(20, titles(under).distinct().size)
        assertEquals(20, under.adapter!!.itemCount)
        // Three seconds after the switch, a play time of 00:03 shows the new audio started at
        // zero, not at the old 00:35.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        until("new audio from the start") { text(audio, R.id.text_play_time) == "00:03" }
        val news = read(1, "资讯")
        assertEquals("资讯编辑部", text(news.window.decorView, R.id.text_user_name))
        read(3, "分享宝")
        read(2, "健康养生")
        until("read task") { toast() == "完成健康养生任务" }
        // The task is done once a day: reading another article the same day says nothing more.
        val shown = ShadowToast.shownToastCount()
        read(2, "健康养生", 1)
        until("requests answered") { OkGo.getInstance().undelivered.isEmpty() }
        assertEquals(shown, ShadowToast.shownToastCount())
    }

    @Test
    fun submitArticlePageOpensTheUsersUploadPage() {
        register("投稿", "13803000008")
        val main = signIn("13803000008")
        row(taskTab(main).findViewById(R.id.task_recycler_view), 1).findViewById<View>(R.id.text_finish).performClick()
        val articles = next(main, MyArticleActivity::class.java)
        articles.findViewById<View>(R.id.img_add_article).performClick()
        val page = next(articles, MyWebViewActivity::class.java)
        // The title bar must read 活动入口, and the WebView must have loaded the upload address ending
        // in the id of the user in UserCache.
        assertEquals("活动入口", page.findViewById<YZTitleNormalBar>(R.id.rx_title_bar).titleTv.text.toString())
        assertEquals("https://upload.example/Fxb/upload/ly/6/uid/" + UserCache.getCurrentUser()!!.id,
            shadowOf(page.findViewById<WebView>(R.id.my_webview)).lastLoadedUrl)
    }

    /** No screen opens this one: it is started with its extras, as a caller would. */
    @Test
    fun accountQrCodesShowAndSave() {
        register("关注", "13803000009")
        signIn("13803000009")
        val app = RuntimeEnvironment.getApplication()
        // The storage permission is granted before any screen opens; saves are then observed as
        // inserts on the shadow content resolver.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val saved = shadowOf(app.contentResolver).insertStatements
        fun show(title: String, file: String, intent: Intent) {
            // setClass points the caller's intent, with its extras, at ConcernAccountActivity
            // before open starts it.
            val screen = open(ConcernAccountActivity::class.java, intent.setClass(app, ConcernAccountActivity::class.java))
            assertEquals(title, screen.findViewById<YZTitleNormalBar>(R.id.rx_title_bar).titleTv.text.toString())
            until("$title code") { screen.findViewById<ImageView>(R.id.img_concern_account).drawable != null }
            // The insert count is taken before the tap, so a new insert proves this save happened,
            // and its display name must equal the file name.
            val before = saved.size
            screen.findViewById<View>(R.id.save_bitmap).performClick()
            until("$file saved") { saved.size > before }
            assertEquals(file, saved.last().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            assertEquals("保存成功", toast())
        }
        show("关注公众号", "公众号.jpg", Intent().putExtra("intentFlag", ConcernAccountActivity.OFFICIAL_ACCOUNT))
        // The official-account code needs only intentFlag; the video-account code also gets
        // imgUrl, an image on the backend replacement.
        show("关注视频号", "视频号.jpg", Intent().putExtra("intentFlag", ConcernAccountActivity.AUDIO_ACCOUNT)
            .putExtra("imgUrl", server.apiUrl() + "/media/sph-ewm.png"))
    }
}
