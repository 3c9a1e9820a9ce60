/*
 * Converts dp to pixels with the display density, rounding to nearest: 10 dp at density 2.75 gives
 * 27.5 + 0.5, so 28.
 */
package com.velvidex.base.library.tool

import com.velvidex.base.business.base.BaseApp

object MScreen {

    fun dp2px(dp: Int) = (dp * BaseApp.instance.resources.displayMetrics.density + 0.5f).toInt()
}
