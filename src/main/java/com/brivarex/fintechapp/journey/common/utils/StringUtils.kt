/*
 * Small string checks: blank-or-"null" detection, a numeric check that rejects empty input, and
 * comma removal for formatted numbers.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.text.TextUtils

object StringUtils {
    fun isEmptyOrNull(text: String?): Boolean {
        if (TextUtils.isEmpty(text)) {
            return true
        }
        // The literal text "null" counts as empty, as well as a real null or "".
        if ("null" == text) {
            return true
        }
        return false
    }

    fun isValidString(string: String): Boolean {
        if (string.isNotEmpty() && NumberUtils.isNumeric(string)) {
            return true
        } else {
            return false
        }
    }

    fun removeCommas(string: String): String {
        return string.replace(",", "")
    }
}
