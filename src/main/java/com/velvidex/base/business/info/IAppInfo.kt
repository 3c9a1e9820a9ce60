/*
 * Contract through which the host app supplies its identity, keys, device ids and feature flags.
 * BaseApp stores the implementation from its constructor and hands it out through getAppInfo and
 * isDebug, and helpers such as FlavorUtils and GroupUtils compare its flavor and group strings.
 */
package com.velvidex.base.business.info

import org.json.JSONObject

/**
 * What the app tells its base library about itself.
 */
interface IAppInfo {
    fun appName(): String
    fun product(): String
    fun applicationId(): String
    fun appId(): String
    fun pkgId(): String
    fun buglyId(): String
    fun publicKeyG1(): String
    fun jsKeyG10(): String
    fun companyName(): String
    fun appVersion(): String
    fun appVersionCode(): Int
    fun adSdkVersion(): String
    fun channel(): String
    fun wxAppId(): String
    fun os(): String
    fun oaid(): String
    fun deviceId(): String
    fun androidId(): String
    fun keFuId(): String
    fun isLogin(): Boolean
    fun isDebug(): Boolean
    fun isLockOne(): Boolean
    fun isLockTwo(): Boolean
    /**
     * isLock is its own method beside isLockOne and isLockTwo; how they combine is left to the
     * implementation.
     */
    fun isLock(): Boolean
    fun flavor(): String
    fun gameType(): String
    fun group(): String
    fun containA(): Boolean
    fun marketChannelUi(): String
    fun showPrivacyConfirm(): Boolean
    fun showGuestLoginButton(): Boolean
    fun getAppShellConfig(): JSONObject
    fun getJsPrams(): JSONObject
    fun getOppoKey(): String
    fun getOppoSecret(): String
}
