/*
 * Builds the callback for a finished custom tag request: the response is ignored, and the account
 * sheet, if present, is dismissed before branching on type.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp

internal inline fun AccountTargetDetailActivity.customTagResultHandler(
    type: Int,
    req: CustomTagReq
): (CustomResp?) -> Unit = {
    getAccountSheet()?.dismiss()
    when (type) {
        // Type 0 also stores the requested tag name before reloading; other types only dismiss the
        // sheet.
        0 -> {
            setReady(true)
            setPendingName(req.customTagName)
            invokeReloadTargets()
        }

        1 -> {
            invokeReloadTargets()
        }
    }
}
