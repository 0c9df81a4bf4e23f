package com.brivarex.fintechapp.journey.common.utils

/**
 * Composition rules for a new login password; the screens check the 8–18 length and the repeat
 * match themselves before asking.
 */
object PasswordStrengthChecker {
    /** Letters and digits are both present. */
    fun isValid(password: String): Boolean =
        password.any { it.isLetter() } && password.any { it.isDigit() }

    /** Valid and 8–18 characters long. */
    fun isSafe(password: String): Boolean =
        password.length in 8..18 && isValid(password)
}
