/*
 * Holds the masked state that status panels read and toggle.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead.account

interface BalanceVisibilityListener {
    fun isMasked(): Boolean

    fun setMasked(masked: Boolean)
}
