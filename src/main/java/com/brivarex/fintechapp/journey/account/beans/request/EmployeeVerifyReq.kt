/*
 * Request carrying a required staffId as a Long, with no default.
 */
package com.brivarex.fintechapp.journey.account.beans.request

data class EmployeeVerifyReq(val staffId: Long)
