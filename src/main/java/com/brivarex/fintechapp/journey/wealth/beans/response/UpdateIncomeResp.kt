/*
 * Wraps a nullable latestIncome string as a Serializable response.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.io.Serializable

data class UpdateIncomeResp(val latestIncome: String?) : Serializable
