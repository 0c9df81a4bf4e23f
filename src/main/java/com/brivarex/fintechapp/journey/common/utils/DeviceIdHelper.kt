/*
 * Gives the app a device identifier: it reads the platform's ANDROID_ID through the application
 * context and checks it against a small deny list. If that ID is empty, unreadable or on the list,
 * it falls back to a random UUID.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import java.util.Locale
import java.util.UUID

object DeviceIdHelper {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: DeviceIdHelper
        get() = this


    /**
     * Compared against lowercased input, so entries must stay lowercase for matching to work.
     */
    private val invalidDeviceIds: List<String> = listOf("9774d56d682e549c", "0123456789abcdef")

    @SuppressLint("HardwareIds")
    private fun getAndroidId(context: Context) =
            try {
                // A null result makes `!!` throw, which the catch turns into "", so callers never
                // see null.
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
            } catch (e: Exception) {
                Logger2.logException(e)
                ""
            }


    private fun isValidAndroidId(androidId: String): Boolean {
        // Lowercasing before the lookup makes the deny-list match ignore case.
        return !(TextUtils.isEmpty(androidId) || invalidDeviceIds.contains(androidId.lowercase(Locale.getDefault())))
    }

    fun getDeviceId(): String {
        val androidId = getAndroidId(MainApplication.getInstance())
        return if (isValidAndroidId(androidId)) {
            androidId
        } else {
            // Each call that reaches this branch makes a new UUID, so repeated calls return
            // different values.
            UUID.randomUUID().toString()
        }
    }

}
