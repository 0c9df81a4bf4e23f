/*
 * Holds a token and a refresh token, both nullable and reassignable after creation.
 */
package com.brivarex.fintechapp.journey.common.bean.response

class RefreshTokenResponse(
    var token: String? = null,
    var refToken: String? = null,

)
