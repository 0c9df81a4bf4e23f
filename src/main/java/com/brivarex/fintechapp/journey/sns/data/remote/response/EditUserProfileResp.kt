/*
 * Carries a userId, content string, int status and optional rejectInfo.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

data class EditUserProfileResp(
    val userId: Long,
    val content: String,
    val status: Int,
    val rejectInfo: String?,
)
