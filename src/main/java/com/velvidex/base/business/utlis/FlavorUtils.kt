/*
 * Tests the host app's flavor string against fixed values; needs BaseApp's app info to be set.
 */
package com.velvidex.base.business.utlis

import com.velvidex.base.business.base.BaseApp

object FlavorUtils {

    fun isShenHeApp() = BaseApp.getAppInfo().flavor() == "shenhe"

    fun isClipApp() = BaseApp.getAppInfo().flavor() == "clip"
}
