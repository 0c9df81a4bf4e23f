/*
 * Login location payload; coordinates are Strings, and every field may be null.
 */
package com.brivarex.fintechapp.journey.account.beans.request

data class LoginLogRequest(
    var longitude: String? = null,
    var latitude: String? = null,
    var address: String? = null
)
