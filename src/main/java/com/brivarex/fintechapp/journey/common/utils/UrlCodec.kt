/*
 * Checks whether a string already looks URL-encoded, and wraps URLEncoder and URLDecoder with
 * UTF-8, returning an empty string for empty input or on failure. safeChars is filled once in init
 * and lists the characters isValidEncoded accepts unescaped.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.text.TextUtils
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.BitSet

object UrlCodec {
    /**
     * Letters, digits and + - _ . * match what URLEncoder leaves unescaped, with + standing for an
     * encoded space.
     */
    private val safeChars: BitSet = BitSet(256)

    init {
        for (i in 'a'.code..'z'.code) {
            safeChars.set(i)
        }
        for (i in 'A'.code..'Z'.code) {
            safeChars.set(i)
        }
        for (i in '0'.code..'9'.code) {
            safeChars.set(i)
        }
        safeChars.set('+'.code)
        safeChars.set('-'.code)
        safeChars.set('_'.code)
        safeChars.set('.'.code)
        safeChars.set('*'.code)
    }

    private fun isHexChar(c: Char): Boolean {
        // Only digits and uppercase A to F count, so a lowercase escape such as %2f is rejected.
        return ('0' <= c && c < '9' + 1) || ('A' <= c && c < 'F' + 1)
    }

    fun isValidEncoded(str: String): Boolean {
        var inExtendedChar = false
        var idx = 0
        while (idx < str.length) {
            val c = str[idx]
            // Any character not in safeChars, including every non-ASCII one, fails unless it
            // starts a % escape.
            if (!safeChars[c.code]) {
                if ((c == '%') && (idx + 2 < str.length)) {
                    val hexChar1 = str[++idx]
                    val hexChar2 = str[++idx]
                    if (!isHexChar(hexChar1) || !isHexChar(hexChar2)) {
                        inExtendedChar = true
                        break
                    }
                } else {
                    inExtendedChar = true
                    break
                }
            }
            idx++
        }
        return !inExtendedChar
    }

    fun decode2(s: String): String {
        if (TextUtils.isEmpty(s)) {
            return ""
        }
        var result: String = ""
        try {
            // Each + becomes %2B first, so it decodes to a literal plus instead of a space: a+b
            // stays a+b, while a%20b becomes a b.
            result = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")
        } catch (e: Exception) {
            Logger2.logException(e)
        }
        return result
    }

    fun encode2(s: String): String {
        if (TextUtils.isEmpty(s)) {
            return ""
        }
        var result: String = ""
        try {
            result = URLEncoder.encode(s, "UTF-8")
        } catch (e: Exception) {
            Logger2.logException(e)
        }
        return result
    }
}
