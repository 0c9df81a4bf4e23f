/*
 * Holds one user's user-center data (profile, medals, avatar box, interaction counts, tab flags
 * and optional popup, expert and IP records), where both checks decide a role only by whether the
 * matching record is present.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

data class UserCenterInfoBean(
	var userId: Long,
	var profile: UserProfileBean? = null,
	var medals: List<UserRewardBean>? = null,
	var avatarBox: String? = null,
	var avatarBoxId: Long = 0,
	var medalCount: Long = 0,
	var beLikesCount: Long = 0,
	var answersCount: Long = 0,
	var followWendasCount: Long = 0,
	var userInfo: TsUserInfoBean?,
	val popup: UserCenterPopBean?,
	var infosCount: Long? = 0,
	var videosCount: Long? = 0,
	var livesCount: Long? = 0,
	val beBrowsesCount: Long? = 0,
	val attitudesCount: Long? = 0,
	val commentsCount: Long? = 0,
	val expert: UserExpertBean? = null,
	val ip: UserIpBean? = null,
	var medalList: List<MedalBaseInfo>? = null,
	var newsTabEnable: Boolean = true,
	var videosTabEnable: Boolean = true,
	var livesTabEnable: Boolean = true,
) {

	/**
	 * True whenever ip holds any record, whatever its fields contain; a null ip means false.
	 */
	fun isIPUser(): Boolean {
		return ip != null
	}

	/**
	 * Likewise decided only by expert being non-null.
	 */
	fun isStarUser(): Boolean {
		return expert != null
	}
}
