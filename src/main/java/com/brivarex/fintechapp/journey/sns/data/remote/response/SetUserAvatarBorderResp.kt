/*
 * Describes an avatar border by id, with name and icon defaulting to empty strings.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

data class SetUserAvatarBorderResp(
    var id: Long,
    var name: String? = "",
    var icon: String? = ""
)
