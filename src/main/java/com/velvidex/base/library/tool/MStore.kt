/*
 * Wraps the application's "m_store" preferences with typed getters and putters.
 */
package com.velvidex.base.library.tool

import android.content.Context
import android.content.SharedPreferences

import com.velvidex.base.business.base.BaseApp

/**
 * The app's key-value store: one SharedPreferences of the application.
 */
object MStore {

    /**
     * Fetched again on every access, so any call before BaseApp.onCreate sets instance fails.
     */
    private val prefs: SharedPreferences
        get() = BaseApp.instance.getSharedPreferences("m_store", Context.MODE_PRIVATE)

    fun getInt(key: String, def: Int = 0) = prefs.getInt(key, def)

    fun getString(key: String, def: String = ""): String = prefs.getString(key, def) ?: def

    /**
     * apply writes to disk in the background, but a read right after already sees the new value.
     */
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
