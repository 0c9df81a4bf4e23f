/*
 * Serializable wrapper whose event list may be null, not just empty.
 */
package com.brivarex.fintechapp.journey.find.beans.response

import java.io.Serializable

data class PhysicalAndInsuranceEventList(
    val wealthCalenderEventDetailList: List<PhysicalAndInsuranceEventInfo>?,
) : Serializable
