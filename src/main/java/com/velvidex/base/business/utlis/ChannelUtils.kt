/*
 * Reads the CHANNEL meta-data from the application's manifest entry.
 */
package com.velvidex.base.business.utlis

import android.content.pm.PackageManager

import com.velvidex.base.business.base.BaseApp

object ChannelUtils {

    /**
     * The application's CHANNEL meta-data from the manifest.
     */
    fun getChannel(): String {
        val app = BaseApp.instance
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        // metaData is null when the manifest has none, and getString gives null for a missing key;
        // both end as "".
        return info.metaData?.getString("CHANNEL") ?: ""
    }
}
