package com.brivarex.fintechapp.journey.wealth.money.manager

import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp

/**
 * The marketing banner row of the money-manager list: the floor response whose
 * marketingResponses the banner carousel shows (only added when that list is not empty).
 */
data class MoneyAdItem(val response: HomeMainDataResp) : ListItem
