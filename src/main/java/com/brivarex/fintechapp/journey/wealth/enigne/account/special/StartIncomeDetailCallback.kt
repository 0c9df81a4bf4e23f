/*
 * Opens AnalyseIncomeActivity for the target id fixed at construction, using the fragment's
 * context; requireContext throws if the fragment is no longer attached.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import com.brivarex.fintechapp.journey.wealth.analyse.AnalyseIncomeActivity

// 打开收益分析页面
private class StartIncomeDetailCallback(
    private val fragment: AccountSpecialFragmentV2,
    private val targetId: String
) : Function0<Unit> {
    override fun invoke() {
        AnalyseIncomeActivity.launch(
            fragment.requireContext(),
            targetId
        )
    }
}
