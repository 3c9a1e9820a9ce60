/*
 * Contract the host app implements; BaseApp calls showSplashHotActivityAd with the milliseconds
 * the app spent in the background before returning.
 */
package com.velvidex.base.business.info

/**
 * What the app tells its base library about its ads.
 */
interface IAdInfo {
    fun showSplashHotActivityAd(appInBackgroundDuration: Long)
    fun ttAppId(): String
    fun gdtAppId(): String
    fun ksAppId(): String
    fun adPosBanner(): Int
    fun adPosFixedPosition(): Int
    fun adPosFullscreen(): Int
    fun adPosInsertScreen(): Int
    fun adPosRewardVideo(): Int
    fun adPosSplash(): Int
    fun adPosStaticImage(): Int
    fun initKsAdSdk(): Boolean
}
