/*
 * Reads device identifiers: the OAID saved in MStore and the secure ANDROID_ID, each "" when
 * absent.
 */
package com.velvidex.base.library.tool

import android.provider.Settings

import com.velvidex.base.business.base.BaseApp

object MDevice {

    /**
     * The OAID that the device's ID service leaves in MStore, "" when there is none.
     */
    fun getOaid() = MStore.getString("key_oaid", "")

    fun getAndroidId(): String =
        Settings.Secure.getString(BaseApp.instance.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
