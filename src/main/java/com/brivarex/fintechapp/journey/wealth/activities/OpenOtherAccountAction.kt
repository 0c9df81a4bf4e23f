package com.brivarex.fintechapp.journey.wealth.activities

import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NumberAccountResp
import com.brivarex.fintechapp.journey.wealth.view.AccountActionSheet

/**
 * Reports the tap under the "新建账户" label, then shows an AccountActionSheet whose actions are
 * routed to an AccountActionSheetListenerImpl bound to the same activity.
 */
internal class OpenOtherAccountAction(
        private val item: NumberAccountResp,
        private val activity: NewBankEditAssetDetailActivity
    ) : (ConstraintLayout) -> Unit {
        override fun invoke(v: ConstraintLayout) {
            BuryingPointTracker.reportAccountArea("新建账户", item.accountDesc)
            // firstOrNull makes the account id argument null when accountList is null or empty
            // instead of throwing; the other five arguments are fixed.
            val sheet = AccountActionSheet.factory.newInstance(
                1,
                0,
                null,
                null,
                item.accountList?.firstOrNull()?.accountId,
                null
            )
            // The listener is attached before show, so the sheet already has it when it appears.
            sheet.setListener(AccountActionSheetListenerImpl(activity))
            sheet.show(activity.supportFragmentManager)
        }
    }
