/*
 * A shared callback that does nothing when invoked.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

internal object EmptyCreateEditSheetAction2 : () -> Unit {
    override fun invoke() {
    }
}
