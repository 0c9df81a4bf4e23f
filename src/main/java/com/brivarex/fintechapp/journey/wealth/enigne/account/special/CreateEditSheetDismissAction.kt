/*
 * Supplies a dismiss callback for the create/edit sheet whose invocation has no effect.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

private object CreateEditSheetDismissAction: () -> Unit{
    override fun invoke() = Unit
}
