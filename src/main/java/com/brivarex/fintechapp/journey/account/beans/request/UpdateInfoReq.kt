/*
 * Holds mutable profile fields, every one nullable and null by default.
 */
package com.brivarex.fintechapp.journey.account.beans.request

class UpdateInfoReq @JvmOverloads constructor(
    var gender: Int? = null,
    var lastName: String? = null,
    var fullName: String? = null,
    var dateOfBirth: String? = null,
    var cityName: String? = null,
    var hobby: String? = null,
    var nickName: String? = null
)
