/*
 * Serializable report-income request; the report tab defaults to 1 and the period to 11.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import java.io.Serializable

class WealthReportIncomeReq (
    var reportTab : Int = 1,
    var period : Int? = 11
): Serializable
