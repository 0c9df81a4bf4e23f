/*
 * Singleton click handler whose only effect is showing a fixed toast message, with no tracking or
 * navigation.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import com.brivarex.fintechapp.journey.common.extension.showToast as toast

internal object StartEarningDetailEmpty : () -> Unit {

    override fun invoke() {
        "你还没有含收益的资产，快去添加吧".toast()
    }
}
