package autotrack

import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

/**
 * Click events of the strategy (博收益) account's strategy area on the money page, sent beside the
 * account's own tracker (wealth/view/AccountBoAddView: "新增标的", "全部标的").
 */
object AutoTrackHelper {

    fun trackAccountStrategy(content: String) {
        Burying.create()
            .withScreenName("管钱页")
            .withTitle("管钱页")
            .withPageTab("账户")
            .withContentType("博收益账户")
            .withElementPosition("策略区")
            .withElementContent(content)
            .withEventDescribe("管钱页账户TAB博收益账户策略区${content}点击")
            .sendEvent("appClick")
    }
}
