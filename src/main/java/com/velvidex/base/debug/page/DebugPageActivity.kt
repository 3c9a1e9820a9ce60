/*
 * Activity that builds a JenkinsParamView, shows its root view and releases the view when
 * destroyed.
 */
package com.velvidex.base.debug.page

import android.app.Activity
import android.os.Bundle

import com.velvidex.base.debug.page.tabs.info.JenkinsParamView

import java.lang.ref.WeakReference

/**
 * The debug page: shows the Jenkins parameters tab.
 */
class DebugPageActivity : Activity() {

    private lateinit var pageView: JenkinsParamView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The weak reference lets the view reach the activity without holding it in memory.
        pageView = JenkinsParamView(WeakReference(this))
        pageView.initView()
        setContentView(pageView.mRootView)
    }

    override fun onDestroy() {
        // Released before super.onDestroy, while the activity is still intact.
        pageView.release()
        super.onDestroy()
    }
}
