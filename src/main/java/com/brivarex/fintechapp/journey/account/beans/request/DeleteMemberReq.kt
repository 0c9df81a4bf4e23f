/*
 * Identifies a member to delete; isPet is an Int defaulting to 0, with memberId empty by default.
 */
package com.brivarex.fintechapp.journey.account.beans.request

class DeleteMemberReq @JvmOverloads constructor(
    var isPet: Int = 0,
    var memberId: String = ""
)
