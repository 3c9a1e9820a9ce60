/*
 * Debug panel tab that lists the build parameters kept as a JSON string in BuildConfig. initView
 * inflates the list layout, gives its RecyclerView a vertical LinearLayoutManager and fills an
 * InfoAdapter from getData. getData re-decodes the string and turns each top-level JSON key into
 * one row.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.BuildConfig
import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog

import java.lang.ref.WeakReference

import org.json.JSONObject

/**
 * @abstract jenkins参数
 */
class JenkinsParamView(weakActivity: WeakReference<Activity>) : BaseView(weakActivity) {

    private val TAG = "JenkinsParamView"

    override fun initView() {
        // If the activity has already been collected, no view is built and mRootView stays unset.
        val activity = weakActivity.get() ?: return
        mRootView = LayoutInflater.from(activity).inflate(R.layout.debug_plugin_list, null)
        val debug_plugin_list_layout = mRootView?.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        debug_plugin_list_layout?.layoutManager = layoutManager

        val infoAdapter = InfoAdapter(activity).apply {
            keyMinWidth = MScreen.dp2px(110)// 设置data key的最小宽度
            updateData(getData())
        }
        debug_plugin_list_layout?.adapter = infoAdapter
    }

    private fun getData(): ArrayList<InfoData> {
        val buildConfigDecoded = BuildConfig.JENKINS_PARAMS
        MLog.d(TAG, "Jenkins打包参数: $buildConfigDecoded")
        // An empty object remains when decoding or parsing fails, so the tab then shows no rows.
        var jsonObject = JSONObject()
        try {
            // The characters are turned back into ISO-8859-1 bytes and read as UTF-8, so a
            // character held as two Latin-1 chars becomes one char again.
            val transcoding = buildConfigDecoded.toByteArray(Charsets.ISO_8859_1).toString(Charsets.UTF_8)
            MLog.d(TAG, "转码后Jenkins打包参数: $transcoding")
            jsonObject = JSONObject(transcoding)
        } catch (e: Exception) {
            MLog.e(TAG, "Jenkins参数异常, ${e.message}")
        }
        val arrayList = ArrayList<InfoData>()
        val iterator: Iterator<String> = jsonObject.keys()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // optString gives nested objects, arrays and numbers as their text form.
            val value = jsonObject.optString(next)
            arrayList.add(InfoData(next, value, 1))
        }
        return arrayList
    }

    override fun release() {}
}
