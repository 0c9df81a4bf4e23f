/*
 * One chart entry with a code, a color and text; only selected is mutable, starting false.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class FundFootChartResp (
	val code: Int, val color: Int, val chartText: String,var selected: Boolean = false){

}
