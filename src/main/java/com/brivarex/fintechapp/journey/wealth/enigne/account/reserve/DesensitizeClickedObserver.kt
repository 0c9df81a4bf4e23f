/*
 * Private fragment extension that accepts any value and does nothing with it.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

private fun AccountReserveFragmentV2.desensitizeClickedObserver(value: Any?) {
}
