/*
 * Accepts any result, including null, and discards it.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

internal object ToggleEyeCallback : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}
