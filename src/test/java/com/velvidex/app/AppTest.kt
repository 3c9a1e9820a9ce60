/*
 * Runs the app under Robolectric and checks how it behaves at start-up and what it reports about
 * itself. backgroundFor drives a plain activity to the background and back while advancing the
 * main looper's clock, then reads which activity the app started, so the hot-start splash rules
 * can be tested by elapsed time. The remaining tests read AppInfoImpl answers that depend on
 * values stored in MStore, on AppCache's static groups, and on the flavor and group last handed to
 * BaseApp. setUp resets the AppCache fields these answers read before every test.
 */
package com.velvidex.app

import android.app.Activity
import android.os.Looper
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.R
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.debug.page.DebugPageActivity
import com.velvidex.base.library.tool.MStore

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * shadowOf(app) records the activities the app was asked to start, which is how backgroundFor
     * sees whether the splash opened.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // AppCache fields are static, so without this reset a value set by one test, such as
        // isShowAd or lock two, could change another test's result.
        AppCache.Group.data = AppCache.GroupData()
        AppCache.Lock.two = false
        AppCache.User.isLogin = false
    }

    /** Sends the app to the background for [ms], brings it back, gives the activity it opened, and leaves the app as it found it. */
    private fun backgroundFor(ms: Long): String? {
        // setup() takes a plain activity through create, start and resume, so the app counts as
        // being in the foreground.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        controller.pause().stop()
        // Advances the main looper's clock by ms and runs the tasks that fall due within that
        // time, which is how the elapsed background time is simulated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        controller.restart().resume()
        val opened = shadowOf(app).nextStartedActivity?.component?.className
        // The activity is destroyed and the recorded starts are cleared, so the next call in the
        // same test, as in hotStartSplashStaysClosed, sees only its own start.
        controller.pause().stop().destroy()
        shadowOf(app).clearNextStartedActivities()
        return opened
    }

    @Test
    fun hotStartSplashOpensAfterLongerThanHotTime() {
        // Checks the precondition that the open count is 1 at this point, which the isShowAd case
        // below relies on.
        assertEquals(1, MStore.getInt(BaseApp.KEY_OPEN_APP_TIMES))
        // 30001 ms is one millisecond past the threshold, while exactly 30000 ms opens nothing
        // (below). The splash therefore needs strictly more than 30000 ms in the background.
        assertEquals(SplashHotActivity::class.java.name, backgroundFor(30001))
    }

    @Test
    fun hotStartSplashStaysClosed() {
        assertNull("exactly hotTime", backgroundFor(30000))
        AppCache.Lock.two = true
        // Even 60000 ms, twice the threshold, opens nothing while lock two is set.
        assertNull("lock two", backgroundFor(60000))
        AppCache.Lock.two = false
        AppCache.Group.data.isShowAd = 1
        // The open count is 1 and isShowAd is 1. Since 1 is not above 1, the splash stays closed.
        assertNull("open count not above isShowAd", backgroundFor(60000))
    }

    @Test
    fun debugPageListsTheJenkinsParameters() {
        val activity = Robolectric.buildActivity(DebugPageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
        // A child count above zero shows that the list was laid out with rows.
        assertTrue(list.childCount > 0)
        val adapter = list.adapter!!
        assertEquals(14, adapter.itemCount)
        // RecyclerView only lays out the rows that fit on screen, so every position is bound into
        // a fresh holder to read all 14 key and value pairs. A key that appears twice keeps its
        // last value.
        val rows = (0 until adapter.itemCount).associate { position ->
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.keyTextView).text.toString() to
                holder.itemView.findViewById<TextView>(R.id.valueTextView).text.toString()
        }
        assertEquals("111", rows["version_code"])
        assertEquals("false", rows["use_a_launch_theme"])
        assertEquals("-ALIYUN_MAN_CHANNEL", rows["CHANNELS"])
    }

    @Test
    fun jsParamsCarryTheAppIdentity() {
        // The stored value becomes device_id in the JS params.
        MStore.putString("key_oaid", "oaid-1")
        val params = AppInfoImpl().getJsPrams()
        assertEquals("1565", params.getString("app_id"))
        assertEquals("1179", params.getString("pkg_id"))
        // The JS params carry the version code as an int (111), while the debug page shows the
        // same value as the string "111".
        assertEquals(111, params.getInt("version_code"))
        assertEquals("ALIYUN_MAN_CHANNEL", params.getString("channel"))
        assertEquals("oaid-1", params.getString("device_id"))
        assertFalse(params.getBoolean("is_login"))
    }

    private fun registerFlavor(flavor: String, group: String) {
        // Answers exactly as AppInfoImpl does, except for flavor and group.
        val info = object : IAppInfo by AppInfoImpl() {
            override fun flavor() = flavor
            override fun group() = group
        }
        // Constructing BaseApp hands it this info. The appInfo made earlier in guestLoginButton
        // then answers according to the flavor and group given here, not according to its own
        // instance.
        BaseApp(info, AdInfoImpl())
    }

    @Test
    fun guestLoginButton() {
        val appInfo = AppInfoImpl()
        assertFalse(appInfo.showGuestLoginButton())
        MStore.putString("key_shell_info", "{\"showGuestBtn\":true}")
        assertTrue(appInfo.showGuestLoginButton())
        // Shell info that is not valid JSON gives false rather than an exception.
        MStore.putString("key_shell_info", "{broken")
        assertFalse(appInfo.showGuestLoginButton())

        // The shell info is still the broken JSON here, so these answers come only from flavor and
        // group: shenhe with g1 and clip with g5 give true, while toufang with g5 gives false.
        registerFlavor("shenhe", "g1")
        assertTrue(appInfo.showGuestLoginButton())
        registerFlavor("clip", "g5")
        assertTrue(appInfo.showGuestLoginButton())
        registerFlavor("toufang", "g5")
        assertFalse(appInfo.showGuestLoginButton())
    }

    @Test
    fun keFuIdFallsBackForABlankId() {
        // An id of only spaces counts as blank and falls back to "0".
        AppCache.Group.data.customerId = "  "
        assertEquals("0", AppInfoImpl().keFuId())
        AppCache.Group.data.customerId = "42"
        assertEquals("42", AppInfoImpl().keFuId())
    }

    @Test
    fun versionTakesTheStoredDebugValues() {
        assertEquals("1.1.1", AppInfoImpl().appVersion())
        // The stored debug name and code override the built-in 1.1.1 for every new AppInfoImpl.
        MStore.putString("key_debug_app_version_name", "2.0.0")
        MStore.putInt("key_debug_app_version_code", 200)
        assertEquals("2.0.0", AppInfoImpl().appVersion())
        assertEquals(200, AppInfoImpl().appVersionCode())
    }
}
