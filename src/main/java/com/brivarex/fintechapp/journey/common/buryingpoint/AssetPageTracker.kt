/*
 * Builds and sends analytics events for the asset detail page and the transfer page through
 * Burying objects. setProductInfo should run first, because both factory methods read productType
 * and currentContent. trackPageView stores its Burying in tracker and starts timing on it, and
 * trackPageExit reuses that object to end timing and record the duration, so a view must come
 * before its exit. The click methods send nothing for positions other than 40 or 50.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

import android.text.TextUtils

/**
 * 资产页埋点跟踪器
 */
class AssetPageTracker {

    /**
     * Content name for events; it stays empty until setProductInfo runs, and while empty
     * createTransferTracker leaves it off.
     */
    private var currentContent = ""
    /**
     * Holds the Burying from the last trackPageView so trackPageExit closes the same timing;
     * before any view it is a fresh Burying().
     */
    private var tracker: Burying = Burying()
    private var productType = 10101

    fun trackClick(content: String) {
        createTransferTracker().apply {
            withElementPosition(content)
            withElementContent(content)
            sendEvent("appClick")
        }
    }

    fun trackDetailFlowDialog(position: Int, secondaryElementPos: String, elementContent: String) {
        createDetailTracker().apply {
            // The else branch returns from trackDetailFlowDialog itself, since apply is inline, so
            // no event is sent.
            when (position) {
                40 -> withElementPosition("修改转入流水弹窗")
                50 -> withElementPosition("修改转出流水弹窗")
                else -> return
            }
            withSecondaryElementPosition(secondaryElementPos)
            withElementContent(elementContent)
            // Built after the position is set, so the text includes getParam's values for
            // element_position and for the content_type chosen in createDetailTracker.
            val description = "资产详情页${getParam("content_type")}${getParam("element_position")}点击"
            withEventDescribe(description)
            sendEvent("appClick")
        }
    }

    fun setProductInfo(type: Int, category: String?, code: String?) {
        productType = type
        // Example: category "fund" and code "001" give "fund_001"; a null or empty category leaves
        // only code's string form.
        currentContent = if (TextUtils.isEmpty(category)) {
            code.toString()
        } else {
            "${category}_$code"
        }
    }

    fun trackFlowDialogAmount(position: Int, input: String) {
        createDetailTracker().apply {
            when (position) {
                40 -> {
                    withElementPosition("修改转入流水弹窗")
                    withSecondaryElementPosition("金额")
                }
                50 -> {
                    withElementPosition("修改转出流水弹窗")
                    withSecondaryElementPosition("份额")
                }
                else -> return
            }
            withElementContent(input)
            val description = "资产详情页${getParam("content_type")}${getParam("element_position")}点击"
            withEventDescribe(description)
            sendEvent("appClick")
        }
    }

    fun trackPageExit(pageName: String) {
        // Uses the stored tracker rather than a new one, so markEnd and recordDuration act on the
        // instance that startTiming ran on.
        tracker.apply {
            val fullDescription = "${pageName}${getParam("content_type")}退出"
            withEventDescribe(fullDescription)
                .markEnd()
                .recordDuration("event_duration")
                .sendEvent("appPageLeave")
        }
    }

    fun trackPageView(pageName: String) {
        createDetailTracker().apply {
            tracker = this
            val fullDescription = "${pageName}${getParam("content_type")}浏览"
            withEventDescribe(fullDescription)
                .startTiming()
                .sendEvent("appViewScreen")
        }
    }

    fun trackTabSwitch(position: Int, secondaryElementPos: String, elementContent: String) {
        createTransferTracker().apply {
            when (position) {
                40 -> withElementPosition("转入TAB")
                50 -> withElementPosition("转出TAB")
                else -> return
            }
            withSecondaryElementPosition(secondaryElementPos)
            // An empty elementContent is left off the event instead of being sent as an empty
            // value.
            if (elementContent.isNotEmpty()) {
                withElementContent(elementContent)
            }
            val description = "转入转出页${getParam("content_type")}转入转出TAB点击"
            withEventDescribe(description)
            sendEvent("appClick")
        }
    }

    fun trackTabSwitchAmount(position: Int, input: String) {
        createTransferTracker().apply {
            when (position) {
                40 -> {
                    withElementPosition("转入TAB")
                    withSecondaryElementPosition("金额")
                }
                50 -> {
                    withElementPosition("转出TAB")
                    withSecondaryElementPosition("份额")
                }
                else -> return
            }
            if (input.isNotEmpty()) {
                withElementContent(input)
            }
            val description = "转入转出页${getParam("content_type")}转入转出TAB点击"
            withEventDescribe(description)
            sendEvent("appClick")
        }
    }

    private fun createDetailTracker(): Burying {
        return Burying.create().apply {
            withTitle("资产详情页")
            // Any productType other than 10101 or 10102 sets no content type at all.
            when (productType) {
                10101 -> withContentType("单次买入基金")
                10102 -> withContentType("定投基金")
            }
            // Only detail-page events carry the page source, and their content name is set even
            // when empty, unlike in createTransferTracker.
            withPageSource(NewRecordFlowTracker.getCurrentEntrance())
            withContentName(currentContent)
        }
    }

    private fun createTransferTracker(): Burying {
        return Burying.create().apply {
            withTitle("转入转出页")
            when (productType) {
                10101 -> withContentType("单次买入基金")
                10102 -> withContentType("定投基金")
            }
            if (currentContent.isNotEmpty()) {
                withContentName(currentContent)
            }
        }
    }
}
