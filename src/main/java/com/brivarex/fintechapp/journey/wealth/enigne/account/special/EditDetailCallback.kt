/*
 * Passes a non-null AccountDetailExt to the fragment's applyAccountDetail; a null result does
 * nothing and leaves the fragment untouched.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailExt

// 编辑请求返回后，把账户详情交给页面展示
internal class EditDetailCallback(private val fragment: AccountSpecialFragmentV2) : Function1<AccountDetailExt?, Unit> {
    override fun invoke(p1: AccountDetailExt?) {
        p1?.let { fragment.applyAccountDetail(it) }
    }
}
