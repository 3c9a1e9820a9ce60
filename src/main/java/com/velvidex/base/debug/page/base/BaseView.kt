/*
 * Base for debug-page tabs: initView must run before mRootView is read, and release frees what the
 * tab holds.
 */
package com.velvidex.base.debug.page.base

import android.app.Activity
import android.view.View

import java.lang.ref.WeakReference

/**
 * One tab of the debug page: initView() builds mRootView.
 */
abstract class BaseView(protected val weakActivity: WeakReference<Activity>) {

    var mRootView: View? = null

    abstract fun initView()

    abstract fun release()
}
