/*
 * Sends one click event for the unassigned-asset entry on the money-management tab, using a fresh
 * Burying builder with a fixed title and tab for each call.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

class ManagementAccountTracker {
    private var tracker = Burying()

    private fun buildTracker(): Burying = Burying.create().apply {
        withTitle("管钱页")
        withPageTab("管钱")
    }

    fun trackUnassignedAssetClick() {
        buildTracker().apply {
            withElementPosition("管理账户")
            withElementContent("无归属账户，待分配资产")
            withEventDescribe("管钱页管钱TAB待分配资产按钮点击")
            sendEvent("appClick")
        }
    }
}
