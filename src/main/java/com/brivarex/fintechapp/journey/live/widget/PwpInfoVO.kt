/*
 * Nullable value holder for one entry's name, avatar, id, invite count and two consult flags, with
 * defaults.
 */
package com.brivarex.fintechapp.journey.live.widget

import androidx.annotation.Keep

@Keep
data class PwpInfoVO(
    val name: String? = null,
    val avatar: String? = null,
    val pwpId: String? = null,
    val invitedNum: String? = null,
    val canUserConsult: Boolean? = true,
    val canPwpConsult: Boolean? = false,
)
