/*
 * Shows a toast saying the user has no income-bearing assets yet and should add some.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import com.brivarex.fintechapp.journey.common.extension.showToast

// 没有含收益的资产时给出提示
private object NoIncomeToastCallback : Function0<Unit> {
    override fun invoke() {
        "你还没有含收益的资产，快去添加吧".showToast()
    }
}
