/*
 * Builds a random string of digits and lowercase letters a through f, drawing each choice from
 * SecureRandom.
 */
package com.brivarex.fintechapp.journey.common.utils

import java.security.SecureRandom

/**
 * 随机字母数字串（安全随机）。
 */
object RandomCodeGenerator {

    /**
     * Works in two passes. The first stores one 0 or 1 per position in flags. The second emits a
     * digit (48 plus 0..9 gives '0'..'9') for a 0 and a letter (97 plus 0..5 gives 'a'..'f') for a
     * 1. A size of 4 might give "3b0e"; zero or a negative size returns "".
     */
    fun randomAlphanumeric(numSize: Int): String {
        var flags = ""
        for (i in 0 until numSize) {
            val flag = (SecureRandom().nextDouble() * 2).toInt()
            flags += flag
        }
        var code = ""
        for (i in 0 until numSize) {
            val flagText = flags[i].toString()
            val flag = flagText.toInt()
            val value = if (flag == 0) {
                val digit = (SecureRandom().nextDouble() * 10 + 48).toInt().toChar()
                digit.toString()
            } else {
                val letter = (SecureRandom().nextDouble() * 6 + 97).toInt().toChar()
                letter.toString()
            }
            code += value
        }
        return code
    }
}
