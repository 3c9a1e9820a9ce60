/*
 * Provides the ad SDK app IDs and ad position numbers, and decides on a return from background
 * whether to open the hot-start splash ad screen.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore

class AdInfoImpl : IAdInfo {

    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        // All four checks must pass: the background time must be strictly above hotTime, so equal
        // values (30 vs 30) show nothing, the stored open count must exceed isShowAd, lock two
        // must be off and the ad SDK must report valid.
        val longInBackground = appInBackgroundDuration > AppCache.Group.data.hotTime
        if (MStore.getInt(BaseApp.KEY_OPEN_APP_TIMES) > AppCache.Group.data.isShowAd && longInBackground && BaseApp.getAppInfo().isLockTwo().not()
            && MixAdManager.adSdkIsValid_2()
        ) {
            SplashHotActivity.start(BaseApp.getTopActivity())
        }
    }

    override fun ttAppId() = "YOUR_TT_APP_ID"

    override fun gdtAppId() = "YOUR_GDT_APP_ID"

    override fun ksAppId() = "YOUR_KS_APP_ID"

    override fun adPosBanner() = 1006788

    override fun adPosFixedPosition() = 1006785

    override fun adPosFullscreen() = 0

    override fun adPosInsertScreen() = 1006787

    override fun adPosRewardVideo() = 1006786

    override fun adPosSplash() = 0

    override fun adPosStaticImage() = 1006784

    override fun initKsAdSdk() = false

}
