/*
 * Handles a tap on an account row by marking the tapped NumberAccountResp as the activity's
 * selected account and setting the account type, id and target name. It then redraws the list and
 * reports the account description to BuryingPointTracker. Rows without an accountType take their
 * type from their description, and rows with one take id and name from their first target.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.view.View
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NumberAccountResp

internal class AccountItemClickAction(
        private val item: NumberAccountResp,
        private val activity: NewBankEditAssetDetailActivity
    ) : (View) -> Unit {
        override fun invoke(v: View) {
            // A null, empty or whitespace-only accountType takes this description-based branch.
            if (item.accountType.isNullOrBlank()) {
                // Each of the four descriptions maps to one type from 1 to 4; any other
                // description leaves the activity's previous type untouched.
                when (item.accountDesc) {
                    "博收益账户" -> activity.setAccountType(2)
                    "长期投资账户" -> activity.setAccountType(4)
                    "备用金账户" -> activity.setAccountType(3)
                    "专款账户" -> activity.setAccountType(1)
                }
                // The account id is reset to an empty string, since a description-only row carries
                // no target to take one from.
                activity.setAccountId("")
                // The flag on the currently held selection is cleared before the tapped item is
                // flagged and passed to selectAccount, so the old row loses its mark.
                activity.selectedAccount?.select = false
                item.select = true
                activity.selectAccount(item)
                // Rebinds every row so that both the old and the new selection states get drawn.
                activity.mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
                // This branch reports with an empty page name, while the typed branch passes
                // activity.pageName.
                item.accountDesc?.let { BuryingPointTracker.reportAccountArea("", it) }
            }else{
                activity.setAccountType(null)
                activity.selectedAccount?.select = false
                item.select = true
                activity.selectAccount(item)
                // For accountType 14002 only accountList is checked for emptiness; id and name
                // come from the first account's first target, and each falls back to an empty
                // string when null.
                if (item.accountType == "14002"){
                    if (item.accountList != null && item.accountList!!.isNotEmpty()){
                        activity.setAccountId(item.accountList!![0].targetInfoList?.get(0)?.targetId?:"")
                        activity.setTargetName(item.accountList!![0].targetInfoList?.get(0)?.targetName?:"")
                    }
                }else {
                    // Other typed rows need both a non-empty accountList and a non-empty first
                    // targetInfoList; otherwise id and name keep their previous values.
                    if (item.accountList != null && item.accountList!!.isNotEmpty()
                        && item.accountList!![0].targetInfoList != null && item.accountList!![0].targetInfoList!!.isNotEmpty()) {
                        activity.setAccountId(item.accountList!![0].targetInfoList?.get(0)!!.targetId?:"")
                        activity.setTargetName(item.accountList!![0].targetInfoList?.get(0)?.targetName?:"")
                    }
                }
                activity.mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
                item.accountDesc?.let { BuryingPointTracker.reportAccountArea(activity.pageName, it) }
            }
        }
    }
