/*
 * Handles the create/edit sheet's result by dismissing the fragment's sheet and, for the two
 * handled types, reloading account access.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp

/**
 * 关闭创建/编辑弹窗，类型为0或1时重新加载
 */
private class CreateEditSheetResultHandler(
    private val fragment: AccountSpecialFragmentV2,
    private val type: Int
) : (CustomResp) -> Unit {

    override fun invoke(create: CustomResp) {
        // With a null sheet nothing is dismissed, yet the reload below still runs.
        fragment.getCreateSheet()?.dismiss()
        with(fragment) {
            // The received response is not read, and a type other than 0 or 1 only closes the
            // sheet.
            if (type == 0) {
                reloadAccountsAccess()
            } else if (type == 1) {
                reloadAccountsAccess()
            }
        }
    }
}
