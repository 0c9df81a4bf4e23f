/*
 * Keeps strings in one private SharedPreferences file for each pair of domain and thirdPartyId,
 * all opened through getPreferences. Writes and removals use commit(), so they block until the
 * data is saved and return whether saving succeeded.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.brivarex.fintechapp.journey.common.applications.MainApplication

object DomainPreferences {
    private fun getPreferences(
        domain: String,
        thirdPartyId: String?
    ): SharedPreferences {
        // The braces outside the interpolations are literal. Domain "pay" with a null or empty id
        // gives "{pay}_{0000000000}", so null and empty ids share one file.
        val prefName =
            "{$domain}_{${thirdPartyId?.ifEmpty { "0000000000" } ?: "0000000000"}}"
        return MainApplication.getInstance()
            .getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    fun getString2(
        domain: String,
        thirdPartyId: String?,
        key: String
    ): String {
        // A missing key, or a null stored value, both come back as "".
        return getPreferences(
            domain,
            thirdPartyId
        ).getString(key, "") ?: ""
    }

    fun getAllKeys(
        domain: String,
        thirdPartyId: String?
    ): MutableSet<String> = getPreferences(
        domain,
        thirdPartyId
    ).all.keys

    /**
     * Use commit() retval
     */
    fun removeValue(
        domain: String,
        thirdPartyId: String?,
        key: String
    ): Boolean {
        val pref = getPreferences(domain, thirdPartyId)

        // Returns commit()'s result, so false means the removal was not saved.
        return pref.edit()
            .run {
                remove(key)
                commit()
            }
    }

    fun putString(
        domain: String,
        thirdPartyId: String?,
        key: String,
        value: String
    ) = getPreferences(domain, thirdPartyId)
        .edit()
        .run {
            putString(key, value)
            commit()
        }
}
