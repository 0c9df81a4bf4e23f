/*
 * Takes a tag asset-count response and passes its assetCount to the fragment's showDeleteDialog; a
 * null response shows no dialog.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetResp

// 按标签下的资产数量弹出删除确认
internal class CreateEditCallback(private val fragment: AccountSpecialFragmentV2) : Function1<AccountAssetResp?, Unit> {
    override fun invoke(p1: AccountAssetResp?) {
        p1?.let { fragment.showDeleteDialog(it.assetCount) }
    }
}
