/*
 * Reads and writes int and long values, removes keys and clears whole files in any named private
 * SharedPreferences file. Every operation goes through getPrefs, which opens each file once from
 * AppContextHolder.context and caches it by name. That context must be set before the first call.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences 简单读写，支持任意 spName。
 */
object SharedPrefsHelper {

    /**
     * Keyed by file name; entries are added on first use and never removed.
     */
    private val prefsCache = HashMap<String, SharedPreferences>()

    private fun getPrefs(spName: String): SharedPreferences =
        prefsCache.getOrPut(spName) {
            AppContextHolder
                .context
                .getSharedPreferences(spName, Context.MODE_PRIVATE)
        }

    fun clearPrefs(spName: String) {
        // apply commits asynchronously, so the cleared file may not yet be on disk when this
        // returns.
        getPrefs(spName).edit().clear().apply()
    }

    /**
     * The value parameter is the default returned when the key is absent.
     */
    fun readInt(key: String, value: Int, spName: String): Int =
        getPrefs(spName).getInt(key, value)

    fun readLong(key: String, value: Long, spName: String): Long =
        getPrefs(spName).getLong(key, value)

    fun writeInt(key: String, i: Int, spName: String) {
        getPrefs(spName).edit().putInt(key, i).apply()
    }

    fun writeLong(key: String, l: Long, spName: String) {
        getPrefs(spName).edit().putLong(key, l).apply()
    }

    fun removeKey(key: String, spName: String) {
        getPrefs(spName).edit().remove(key).apply()
    }
}
