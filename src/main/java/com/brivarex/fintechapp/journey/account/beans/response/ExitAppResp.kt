/*
 * Response holding one optional flag, which defaults to null when not supplied.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class ExitAppResp (
	val flag: Boolean? = null
)
