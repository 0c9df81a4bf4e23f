/*
 * Callback that toasts the given message and leaves the integer code unused.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.activity

import com.brivarex.fintechapp.journey.common.extension.showToast

internal object MakeSellRequestBuyMessage : Function2<String,Int, Unit> {
    override fun invoke(msg: String, code: Int) {
        msg.showToast()
    }
}
