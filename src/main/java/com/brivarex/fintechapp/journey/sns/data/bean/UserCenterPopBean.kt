/*
 * Carries one nullable avatar-box popup flag, so null stays distinct from false.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

data class UserCenterPopBean(
	var avatarBox: Boolean?
)
