/*
 * Stores and reads typed values in one private SharedPreferences file named "my_sp". The runtime
 * type of the default or value chooses which typed getter or putter is used. Writes use commit, so
 * they finish before the call returns.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {
    private fun getPreferences(context: Context): SharedPreferences {

        return context.getSharedPreferences("my_sp", Context.MODE_PRIVATE)
    }

    /**
     * If the stored type differs from the default's type, the SharedPreferences getter throws
     * ClassCastException. A null or unsupported default returns null.
     */
    fun getValue(context: Context, key: String?, defaultObj: Any?): Any? {
        val perferences = getPreferences(context)
        return when (defaultObj) {
            is String -> {
                perferences.getString(key, defaultObj)
            }
            is Float -> {
                perferences.getFloat(key, defaultObj)
            }
            is Long -> {
                perferences.getLong(key, defaultObj)
            }
            is Int -> {
                perferences.getInt(key, defaultObj)
            }
            is Boolean -> {
                perferences.getBoolean(key, defaultObj)
            }
            else -> {
                null
            }
        }
    }

    fun putValue(context: Context, key: String?, value: Any?) {
        val editor = getPreferences(context).edit()
        when (value) {
            is String -> {
                editor.putString(key, value)
            }

            is Float -> {

                editor.putFloat(key, value)
            }

            is Long -> {

                editor.putLong(key, value)
            }

            is Int -> {

                editor.putInt(key, value)
            }

            is Boolean -> {

                editor.putBoolean(key, value)
            }

            else -> {
                // A null value becomes putString(key, null), which removes the key. A non-null
                // value of any other type throws ClassCastException at this cast.
                editor.putString(key, value as String?)
            }
        }
        // commit writes to disk on the calling thread and blocks it until done.
        editor.commit()
    }

    fun removeValue(context: Context, key: String?) {
        val editor = getPreferences(context).edit()
        editor.remove(key).commit()
    }
}
