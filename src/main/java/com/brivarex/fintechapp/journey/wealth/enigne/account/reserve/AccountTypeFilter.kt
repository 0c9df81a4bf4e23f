/*
 * Predicate that keeps only top-info entries whose account type equals 3.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import com.brivarex.fintechapp.journey.insurance.beans.WealthAccountTopInfo

internal val ACCOUNT_WEALTH = { it: WealthAccountTopInfo -> it.accountType == 3 }
