/*
 * Returns the click listener for the 新建账户 row of the other account groups: after reporting the
 * tap, it opens an AccountActionSheet given the row's first account id, or null when there is
 * none.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker as AssetDetailTracker2
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NumberAccountResp
import com.brivarex.fintechapp.journey.wealth.view.AccountActionSheet

/**
 * 新建账户其他点击处理
 */
val NewAccountOtherClickHandler: (itemData: NumberAccountResp, activity: NewFundAssetEditActivity) -> ((ConstraintLayout) -> Unit) = { itemData, activity ->
    {
        AssetDetailTracker2.reportAccountArea("新建账户",itemData.accountDesc)
        AccountActionSheet.newInstance(
            1,
            0,
            null,
            null,
            itemData.accountList?.firstOrNull()?.accountId,
            null
        ).apply {
            // ActionSheetCallback forwards the sheet's actions to the activity and is set before
            // show.
            setListener(ActionSheetCallback(activity))
            show(activity.supportFragmentManager)
        }
    }
}
