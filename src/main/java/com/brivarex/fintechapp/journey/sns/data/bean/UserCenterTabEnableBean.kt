/*
 * Info, video and live tab flags with their counts; omitted flags default to enabled, counts to
 * zero.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

data class UserCenterTabEnableBean(
	val infoTab: Boolean = true,
	val videoTab: Boolean = true,
	val liveTab: Boolean = true,
	val infoCount: Long = 0L,
	val videoCount: Long = 0L,
	val liveCount: Long = 0L
)
