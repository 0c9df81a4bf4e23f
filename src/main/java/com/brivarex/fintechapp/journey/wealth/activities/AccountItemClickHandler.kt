/*
 * Returns the click listener for an account row of NewFundAssetEditActivity. A click moves the
 * select flag from the activity's current account to this row, stores the row through
 * setSelectedAccount and redraws the list. Rows with no accountType set a type from their
 * description. Rows that have one clear the type and copy target id and name from their first
 * nested account. Both paths then report the area to the tracker.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.view.View
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker as AssetDetailTracker2
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NumberAccountResp

/**
 * 账户项点击处理
 */
val AccountItemClickHandler: (itemData: Any, activity: NewFundAssetEditActivity) -> ((View) -> Unit) = { itemData, activity ->
    {
        // The cast throws ClassCastException for any other row type, so only NumberAccountResp
        // rows may use this listener.
        val accountDesc = (itemData as NumberAccountResp).accountDesc
        if (itemData.accountType.isNullOrBlank()) {
            // Descriptions outside the four listed leave the activity's account type as it was;
            // e.g. 博收益账户 sets 2.
            when {
                accountDesc.equals("专款账户") -> {
                    activity.setAccountType(1)
                }

                accountDesc.equals("博收益账户") -> {
                    activity.setAccountType(2)
                }

                accountDesc.equals("备用金账户") -> {
                    activity.setAccountType(3)
                }

                accountDesc.equals("长期投资账户") -> {
                    activity.setAccountType(4)
                }
            }
            activity.setTargetId("")
            // The old flag is cleared before the new one is set, so clicking the already selected
            // row leaves it selected.
            val resp = activity.getSelectedAccount()
            resp?.select = false
            //　设置当前选择的账户
            itemData.select = true
            // 并且设置当前
            activity.setSelectedAccount(itemData)
            //刷新上一条跟当前条的账户类型
            activity.mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
            // No target is chosen on this path, so the tracker gets an empty name.
            accountDesc?.let { desc -> AssetDetailTracker2.reportAccountArea("", desc) }
        } else {
            activity.setAccountType(null)
            // 得到上次选择的账户
            val resp = activity.getSelectedAccount()
            resp?.select = false
            //　设置当前选择的账户
            itemData.select = true
            // 并且设置当前
            activity.setSelectedAccount(itemData)
            val accountList = itemData.accountList
            if (itemData.accountType == "14000") {
                if (!accountList.isNullOrEmpty()) {
                    activity.setTargetId(accountList[0].targetInfoList?.get(0)?.targetId ?: "")
                    activity.setSelectedName(accountList[0].targetInfoList?.get(0)?.targetName ?: "")
                }
            } else if (!accountList.isNullOrEmpty()) {
                // If the nested lists are empty, target id and name are not reset and keep earlier
                // values, which the tracker call below then reports.
                if (!accountList[0].targetInfoList.isNullOrEmpty()) {
                    activity.setTargetId(accountList[0].targetInfoList?.get(0)!!.targetId ?: "")
                    activity.setSelectedName(accountList[0].targetInfoList?.get(0)?.targetName ?: "")
                }
            }
            accountDesc?.let { desc -> AssetDetailTracker2.reportAccountArea(activity.getSelectedName(), desc) }
            //刷新上一条跟当前条的账户类型
            activity.mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
        }
    }
}
