/*
 * Sends two tracking events for the ledger sample page's alert dialog; both share the same title
 * and element position and differ only in element content.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead.account

import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

object LedgerSampleTracker {
    fun trackAlertShown() {
        Burying.create().apply {
            withTitle("账本示例页")
            withElementPosition("查看账本提示弹窗")
            withElementContent("查看我的账本")
            sendEvent()
        }
    }

    fun trackAlertCancel() {
        Burying.create().apply {
            withTitle("账本示例页")
            withElementPosition("查看账本提示弹窗")
            withElementContent("取消")
            sendEvent()
        }
    }
}
