/*
 * Carries an optional gift card code from an exchange, with two card-type string constants.
 */
package com.brivarex.fintechapp.journey.account.beans

/*
 * @Description: 兑换结果响应的数据类。
 */

data class ScoreExchangeResult(
    val giftCardCode: String? = null
) {
    companion object {
        const val POINTS_CARD = "PointsCard"
        const val EVENTS_CARD = "EventsCard"
    }
}
