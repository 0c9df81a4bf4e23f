/*
 * Mutable holder for an asset type code, title and drawable icon; as a plain class, its instances
 * compare by identity.
 */
package com.brivarex.fintechapp.journey.accountbook.beans

import com.brivarex.fintechapp.journey.R

class IncomeStatic(
    var assetType: Int = 10501,
    var title: String = "未知",
    var icon: Int = R.drawable.icon_income_new
) {

}
