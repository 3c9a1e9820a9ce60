/*
 * Parses the shell config JSON that MStore holds.
 */
package com.velvidex.config

import com.velvidex.base.library.tool.MStore

import org.json.JSONException
import org.json.JSONObject

object ShellConfig {

    /**
     * The shell config that the app keeps in MStore; an empty object when there is none or it
     * does not parse.
     */
    fun shellInfo(): JSONObject = try {
        JSONObject(MStore.getString("key_shell_info", ""))
    } catch (e: JSONException) {
        // Only JSONException is caught; the fallback is a new object on each call, so changes to
        // it are not stored.
        JSONObject()
    }
}
