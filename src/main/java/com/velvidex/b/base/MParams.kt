/*
 * with() makes a fresh builder, and putDefault fills it from BaseApp's app info and returns the
 * same builder. getParams gives the filled object.
 */
package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp

import org.json.JSONObject

/**
 * The app's identity as request parameters.
 */
class MParams private constructor() {

    private val params = JSONObject()

    fun putDefault(): MParams {
        val info = BaseApp.getAppInfo()
        // put replaces an existing key, so a second putDefault refreshes the values; on Android a
        // null value removes the key instead.
        params.put("app_id", info.appId())
            .put("pkg_id", info.pkgId())
            .put("product", info.product())
            .put("version_name", info.appVersion())
            .put("version_code", info.appVersionCode())
            .put("channel", info.channel())
            .put("os", info.os())
            .put("device_id", info.deviceId())
            .put("oaid", info.oaid())
            .put("android_id", info.androidId())
            .put("is_login", info.isLogin())
        return this
    }

    /**
     * The live object, not a copy, so later puts show through.
     */
    fun getParams() = params

    companion object {
        fun with() = MParams()
    }
}
