// Stand-in for the app's ad SDKs (ad services are not rebuilt here).
package com.velvidex.b.base.ad

object MixAdManager {

    /**
     * The stand-in ad SDKs are always ready.
     */
    fun adSdkIsValid_2() = true
}
