/*
 * Serializable response with three nullable sections, so any of them may be absent.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.io.Serializable

data class FourMoneyBean(
    val insurance: Insurance?,
    val investmentAppreciation: InvestmentAppreciation?,
    val liveMoney: LiveMoney?
):Serializable
