/*
 * Supplies a callback for cancelling the create/edit sheet that does nothing when invoked.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

private object CreateEditSheetCancelAction: () -> Unit {
    override fun invoke() = Unit
}
