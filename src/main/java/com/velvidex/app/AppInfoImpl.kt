/*
 * Answers the IAppInfo queries for the app's identity, flavor and group. Most answers are fixed
 * constants. Version, channel, device IDs, customer-service ID, login and lock state are read from
 * MStore, ChannelUtils, MDevice and AppCache on each call, so they follow stored changes without
 * caching.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig

import org.json.JSONObject

class AppInfoImpl : IAppInfo {

    override fun appName() = "\u597D\u8FD0\u6C7D\u8F66\u7AD9"
    override fun product() = "hyqcz"
    override fun applicationId() = "com.haoyunqcz.sm"
    override fun appId() = "1565"
    override fun pkgId() = "1179"
    override fun buglyId() = "YOUR_BUGLY_APP_ID"
    override fun publicKeyG1() = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBALNCw8l/AOAlh71PS6qd5HLxecRfAzZrW+tafH6alxAo81O2YZwXuEGY++sbJO0RUGX029vc4CXEzCzN52T2GRcCAwEAAQ=="
    override fun jsKeyG10() = ""
    override fun companyName() = "\u793A\u4F8B\u79D1\u521B"
    /**
     * The stored debug values override these, and "1.1.1" and 111 apply only while nothing is
     * stored under these keys.
     */
    override fun appVersion() = MStore.getString("key_debug_app_version_name", "1.1.1")
    override fun appVersionCode() = MStore.getInt("key_debug_app_version_code", 111)
    override fun adSdkVersion() = "2.1.0.0.3.0"
    override fun channel() = ChannelUtils.getChannel()
    override fun wxAppId() = "YOUR_WX_APP_ID"
    override fun os() = "android"
    override fun oaid() = MDevice.getOaid()
    override fun deviceId() = MDevice.getOaid()
    override fun androidId() = MDevice.getAndroidId()
    /**
     * A customerId that is empty or only whitespace gives "0", so callers always receive a
     * non-blank ID.
     */
    override fun keFuId() = if (AppCache.Group.data.customerId.isNotBlank()) {
        AppCache.Group.data.customerId
    } else "0"

    override fun isLogin() = AppCache.User.isLogin

    override fun isDebug() = false

    override fun isLockOne() = AppCache.Lock.getLockOne()

    override fun isLockTwo() = AppCache.Lock.getLockTwo()

    override fun isLock() = AppCache.Lock.isLock()

    override fun flavor() = "toufang"

    override fun gameType() = "cocos"

    override fun group() = "g1"

    override fun containA() = false

    override fun marketChannelUi() = "default"

    override fun showPrivacyConfirm() = false

    /**
     * Any one of four conditions shows the button. The group check needs both G5 and the clip
     * flavor. The conditions short-circuit from left to right, so the shell config is read only
     * when the earlier three are all false.
     */
    override fun showGuestLoginButton() = BaseApp.isDebug()
        || FlavorUtils.isShenHeApp()
        || (GroupUtils.isG5() && FlavorUtils.isClipApp())
        || BaseApp.getAppInfo().getAppShellConfig().optBoolean("showGuestBtn", false)

    override fun getAppShellConfig() = ShellConfig.shellInfo()

    /**
     * The JS parameters hold only the default set that MParams.putDefault adds, and a new object
     * is built on each call.
     */
    override fun getJsPrams(): JSONObject = MParams.with()
        .putDefault()
        .getParams()

    override fun getOppoKey() = "0"

    override fun getOppoSecret() = "0"

}
