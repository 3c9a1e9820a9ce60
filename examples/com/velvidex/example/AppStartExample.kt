/*
 * Leaves the app for longer than AppCache's hot-start time, returns, and prints which activity the
 * app launched in response. It then opens DebugPageActivity and prints each row of its plugin list
 * as key = value. Time passes by advancing the main looper's clock, so nothing sleeps.
 */
package com.velvidex.example

import android.app.Activity
import android.os.Looper
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.debug.page.DebugPageActivity

import java.time.Duration

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app from its App class, under Robolectric: a hot start after a long background, then the
 * debug page. Run by name (README).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartExample {

    @Test
    fun run() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        controller.pause().stop()
        // One second past the threshold, so the return counts as a long absence: with hotTime 3000
        // the looper idles 4000 ms.
        val away = AppCache.Group.data.hotTime + 1000
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(away))
        controller.restart().resume()
        // Null when the app started nothing on return, and then printed as null.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
        println("back after $away ms, opened: $opened")

        val page = Robolectric.buildActivity(DebugPageActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
        val adapter = list.adapter!!
        for (i in 0 until adapter.itemCount) {
            // Each row gets a fresh holder of view type 0 bound to position i, so rows are read
            // without a layout pass.
            val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, i) }.itemView
            println(row.findViewById<TextView>(R.id.keyTextView).text.toString() + " = " +
                row.findViewById<TextView>(R.id.valueTextView).text)
        }
    }
}
