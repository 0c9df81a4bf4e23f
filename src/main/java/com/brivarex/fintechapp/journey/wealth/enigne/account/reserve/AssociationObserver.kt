/*
 * Handles an association-property response by passing it to the fragment, then telling the special
 * empty view whether any assets exist. A null response does nothing.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.FragmentAccountReserveV2Binding
import com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyResp

private class AssociationObserver(
    private val f: AccountReserveFragmentV2
) : (AssociationPropertyResp?) -> Unit
{
    override fun invoke(resp: AssociationPropertyResp?)
    {
        if (resp != null) {
            f.updateAssociationInfo(resp)
            // 判断是否为空列表情况.
            val noTargetMemory: Boolean = CollectionUtils.isListEmpty(resp.noTargetTagAssetList)
            with(f.mBinding as FragmentAccountReserveV2Binding) {
                // Counts outer entries whose inner asset list CollectionUtils reports as empty.
                // For example, 3 entries with 2 empty inner lists give 2, so assets still count as
                // present.
                val emptyCount: Int = if (resp.noTargetTagAssetList == null)
                    0
                else
                    resp.noTargetTagAssetList!!.count { CollectionUtils.isListEmpty(it.noTargetTagAssetInfoList) }
                // Has-assets is false when the outer list is reported empty, or when every entry's
                // inner list is empty (emptyCount equals the size).
                accountSpecialEmptyView.setHasAssets(
                    !(noTargetMemory || (resp.noTargetTagAssetList != null && emptyCount == resp.noTargetTagAssetList!!.size))
                )
            }
        }
    }
}
