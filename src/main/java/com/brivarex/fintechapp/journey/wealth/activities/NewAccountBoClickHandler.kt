/*
 * Returns the click listener for the 新建账户 row of the 博收益 group: it reports the tap to the tracker
 * and opens AccountBoEditActivity.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker as AssetDetailTracker2
import com.brivarex.fintechapp.journey.wealth.enigne.account.bo.AccountBoEditActivity
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AccountDetailInfo
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NumberAccountResp

/**
 * 新建账户 博收益点击处理
 */
val NewAccountBoClickHandler: (itemData: NumberAccountResp, activity: NewFundAssetEditActivity, accountList: List<AccountDetailInfo>?) -> ((ConstraintLayout) -> Unit) = { itemData, activity, accountList ->
    {
        AssetDetailTracker2.reportAccountArea("新建账户",itemData.accountDesc)
        // size is the number of existing accounts passed in, or 0 when the list is null.
        AccountBoEditActivity.start(activity, size = accountList?.size ?: 0)
    }
}
