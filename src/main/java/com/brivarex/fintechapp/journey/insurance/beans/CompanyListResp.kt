/*
 * Response wrapper carrying a company list that may be null.
 */
package com.brivarex.fintechapp.journey.insurance.beans

data class CompanyListResp(
    val companyList: List<Company>?
)
