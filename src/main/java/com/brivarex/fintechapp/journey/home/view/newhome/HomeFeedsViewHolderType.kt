/*
 * Gives each kind of feed card its own integer view type. The header uses -99 and the others run
 * from 0 to 4 and from 9 to 22, which leaves 5 to 8 unused.
 */
package com.brivarex.fintechapp.journey.home.view.newhome

/**
 * 每个卡片类型需要单独指定type类型
 * <p>确保唯一</p>
 */
enum class HomeFeedsViewHolderType(val type: Int) {
    HomeFeedsHeader(-99),
    HomeFeedsSingleFundTrend(0),
    HomeFeedsFundRecommend(1),
    HomeFeedsMultiFundTrend(2),
    HomeFeedsInsurance(3),
    HomeFeedsInformation(4),
    HomeFeedsMediaTopics(9),
    HomeFeedsMediaHotList(10),
    HomeFeedsBenefitsCommodity(11),
    HomeFeedsBenefitsVIP(12),
    HomeFeedsBenefitsRedeemCommodityList(13),
    HomeFeedsBenefitTaskList(14),
    HomeFeedsActive(15),
    HomeFeedsInteractiveThoughtsFocus(16),
    HomeFeedsInteractivePK(17),
    HomeFeedsInteractiveHotlyDiscussed(18),
    HomeFeedsInteractiveVoting(19),
    HomeFeedsTools(20),  // 工具推荐
    HomeFeedsAssistantPreference(21),   // 助理偏好
    HomeFeedsAssistantSatisfiedSurvey(22),
    ;


}
