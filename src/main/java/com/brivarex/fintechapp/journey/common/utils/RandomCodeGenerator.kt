package com.brivarex.fintechapp.journey.common.utils

import java.security.SecureRandom

/**
 * 随机字母数字串（安全随机）。
 */
object RandomCodeGenerator {

    /**
     * Each character is a digit 0-9 or a letter a-f, each chosen with equal chance. numSize 0 or
     * below returns "".
     */
    fun randomAlphanumeric(numSize: Int): String {
        var str = ""
        for (i in 0 until numSize) {
            // A 0 or 1 flag that picks the character kind below.
            val jt = (SecureRandom().nextDouble() * 2).toInt()
            str += jt
        }
        var x = ""
        for (i in 0 until numSize) {
            val v = str[i].toString()
            val v1 = v.toInt()
            val value = if (v1 == 0) {
                // Codes 48..57, which are '0'..'9'.
                val rename = (SecureRandom().nextDouble() * 10 + 48).toInt().toChar()
                rename.toString()
            } else {
                // Codes 97..102, which are 'a'..'f'.
                val rename = (SecureRandom().nextDouble() * 6 + 97).toInt().toChar()
                rename.toString()
            }
            x += value
        }
        return x
    }
}
