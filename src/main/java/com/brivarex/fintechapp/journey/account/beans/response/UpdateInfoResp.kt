/*
 * Carries an optional userId, which is null when none is supplied.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class UpdateInfoResp(val userId: String? = null)
