/*
 * Groups an employee's user info, rule info, marketing and image lists, contact and page URLs, and
 * email-send state in one data class.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import com.brivarex.fintechapp.journey.home.beans.MarketingResponse

/**
 * floorSwitch is the only field that defaults to 1 rather than null.
 */
data class EmployeeDetailResp(
    var employeeUserInfo: EmployeeUserInfo? = null,
    val marketingResponseList: List<MarketingResponse>? = null,
    val employeeUrl: String? = null,
    val employeeRuleInfo: EmployeeRuleInfo? = null,
    val floorSwitch: Int? = 1,
    val divTitle: String? = null,
    val imageInfoList: List<ImageInfo>? = null,
    val employeeContactUrl: String? = null,
    val sendEmailFlag: Boolean? = null,
    val lastSendTime: String? = null
)
