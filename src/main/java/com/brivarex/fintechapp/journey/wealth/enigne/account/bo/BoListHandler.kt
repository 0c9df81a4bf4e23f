/*
 * Applies an account list response and ignores null. It stores the list first, and later steps
 * read it back from the fragment. An empty list resets state and triggers another refresh.
 * Otherwise it picks the index to select, shows the list and notifies selection.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.BoListResp

internal class BoListHandler(private val fragment: AccountBoFragmentV2) : (BoListResp?) -> Unit {
    override fun invoke(resp: BoListResp?) {
        if (resp != null) {
            AccountBoFragmentV2.setAccountList(fragment, resp.highIncomeAccountDetailList)
            if (CollectionUtils.isListEmpty(AccountBoFragmentV2.getAccountListOf(fragment))) {
                fragment.resetState()
                fragment.onRefresh()
            } else {
                // After a forced refresh the first account is selected; otherwise syncAccountIds
                // supplies the index.
                var selectIndex = if (AccountBoFragmentV2.isForceRefreshOf(fragment)) {
                    0
                } else {
                    fragment.syncAccountIds()
                }
                // A pending sub-earning id overrides that index with the matching account's
                // position and is cleared afterwards, so it applies only once.
                if (AccountBoFragmentV2.getSubEarningIdOf(fragment) != null) {
                    // If no account matches, indexOfFirst yields -1, and that -1 is passed to
                    // setDataList and onAccountSelected.
                    AccountBoFragmentV2.getAccountListOf(fragment)?.let { list ->
                        selectIndex = list.indexOfFirst { account ->
                            account.accountId == AccountBoFragmentV2.getSubEarningIdOf(
                                fragment
                            )
                        }
                    }
                    fragment.clearSubEarningId()
                }
                fragment.mBinding.rvAccount.setDataList(resp.highIncomeAccountDetailList, selectIndex)
                AccountBoFragmentV2.onAccountSelected(fragment, selectIndex)
            }
        }
    }
}
