/*
 * Two optional ints; @JvmOverloads gives Java constructors taking zero, one or two arguments.
 */
package com.brivarex.fintechapp.journey.account.beans.request

class QueryUserSettingReq @JvmOverloads constructor(
    var userSettingType: Int? = null,
    var userSettingStatus: Int? = null
)
