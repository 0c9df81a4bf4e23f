/*
 * Response holding a list of cards, one home card and an integer show flag.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class AssetResp(
    val fourMoneyCardList: List<FourMoneyCard>,
    val fourMoneyHomeCard: FourMoneyHomeCard,
    val showFlag: Int) {
}
