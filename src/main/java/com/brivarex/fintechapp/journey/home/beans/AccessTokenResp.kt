/*
 * Carries an access token, a refresh token and two Long date values.
 */
package com.brivarex.fintechapp.journey.home.beans

data class AccessTokenResp(
    val access_token: String,
    val refresh_token: String,
    val token_date: Long,
    val refresh_token_date: Long
)
