/*
 * Holds server settings in mutable singletons with no persistence; GroupData's hotTime defaults to
 * 30000, and Lock.isLock is true when either flag is set.
 */
package com.velvidex.base.business.cache

/**
 * The app's settings from its server, kept in memory.
 */
object AppCache {

    class GroupData(var hotTime: Long = 30000, var isShowAd: Int = 0, var customerId: String = "")

    object Group {
        var data = GroupData()
    }

    object User {
        var isLogin = false
    }

    object Lock {
        var one = false
        var two = false

        fun getLockOne() = one

        fun getLockTwo() = two

        fun isLock() = one || two
    }
}
