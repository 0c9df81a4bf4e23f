package com.brivarex.fintechapp.journey.wealth.activities

import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.wealth.enigne.account.bo.AccountBoEditActivity
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AccountDetailInfo
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NumberAccountResp

/**
 * Reports the tap to BuryingPointTracker under the fixed label "新建账户" with the item's description,
 * then starts AccountBoEditActivity.
 */
internal class OpenBoAccountAction(
        private val item: NumberAccountResp,
        private val activity: NewBankEditAssetDetailActivity,
        private val accountList: MutableList<AccountDetailInfo>?
    ) : (ConstraintLayout) -> Unit {
        override fun invoke(v: ConstraintLayout) {
            BuryingPointTracker.reportAccountArea("新建账户", item.accountDesc)
            // The size comes from the accountList passed to the constructor, not from the item,
            // and becomes 0 when that list is null; a list of three entries passes 3.
            AccountBoEditActivity.start(activity, size = accountList?.size ?: 0)
        }
    }
