/*
 * Application base that publishes the app's info, ad info and current top activity through its
 * companion, so any code can reach them statically. onCreate sets instance, bumps a persisted open
 * counter in MStore and registers itself as its own activity lifecycle listener. A count of
 * started activities marks when the app goes to the background (the count falls to zero) and when
 * it returns (the count rises from zero to one). The time between those two moments is handed to
 * the ad info.
 */
package com.velvidex.base.business.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.library.tool.MStore

/**
 * The app's Application base: holds the app's info, counts cold starts and tells the ad info how
 * long the app was in the background when it comes back.
 */
open class BaseApp(appInfo: IAppInfo, adInfo: IAdInfo) : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Activities between onActivityStarted and onActivityStopped; zero means no activity of the
     * app is visible.
     */
    private var startedActivities = 0
    /**
     * elapsedRealtime when the count last fell to zero; it stays 0 until then, so the first start
     * after launch triggers no hot ad.
     */
    private var backgroundSince = 0L

    init {
        Companion.appInfo = appInfo
        Companion.adInfo = adInfo
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        topActivity = null
        // MStore reads BaseApp.instance, so this must follow the assignment above; it runs once
        // per process, so it counts cold starts.
        MStore.putInt(KEY_OPEN_APP_TIMES, MStore.getInt(KEY_OPEN_APP_TIMES) + 1)
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        topActivity = activity
        // Example: stopped at 100000 ms and started again at 130000 ms passes 30000 to
        // showSplashHotActivityAd.
        startedActivities++
        if (startedActivities == 1 && backgroundSince > 0) {
            adInfo.showSplashHotActivityAd(SystemClock.elapsedRealtime() - backgroundSince)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities == 0) {
            backgroundSince = SystemClock.elapsedRealtime()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        topActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only clears when the destroyed activity is still the recorded one, so a newer top
        // activity is kept.
        if (topActivity == activity) {
            topActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        const val KEY_OPEN_APP_TIMES = "key_open_app_times"

        lateinit var instance: Application
            private set
        private lateinit var appInfo: IAppInfo
        private lateinit var adInfo: IAdInfo
        private var topActivity: Activity? = null

        fun getAppInfo() = appInfo

        fun getTopActivity() = topActivity

        fun isDebug() = appInfo.isDebug()
    }
}
