/*
 * True only when the host app's group string is exactly "g5".
 */
package com.velvidex.base.business.utlis

import com.velvidex.base.business.base.BaseApp

object GroupUtils {

    fun isG5() = BaseApp.getAppInfo().group() == "g5"
}
