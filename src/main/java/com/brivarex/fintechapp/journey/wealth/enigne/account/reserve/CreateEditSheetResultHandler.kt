/*
 * Reacts to a response by closing the fragment's create-account sheet and, only when action is 1,
 * refreshing the fragment.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp

internal class CreateEditSheetResultHandler(
    private val context: AccountReserveFragmentV2,
    private val action: Int,
) : (CustomResp) -> Unit {
    override fun invoke(resp: CustomResp) {
        // The ?. call skips dismissal when the fragment holds no sheet.
        context.getCreateAccountSheet()?.dismiss()
        if (action == 1) {
            context.onRefresh()
        }
    }
}
