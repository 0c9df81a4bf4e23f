/*
 * Wraps a single non-null Boolean flag, which has no default value.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class VerifyResp(val flag: Boolean)
