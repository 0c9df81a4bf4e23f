/*
 * Pairs category header entries with user asset entries, both nullable lists.
 */
package com.brivarex.fintechapp.journey.accountbook.beans

data class FourMoneyItemBean(
    var heads: List<FourMoneyItemTitleBean>? = null,
    var contents: List<UserAssetBean>? = null
)
