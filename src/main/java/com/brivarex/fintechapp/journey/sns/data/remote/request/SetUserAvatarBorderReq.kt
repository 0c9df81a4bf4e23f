package com.brivarex.fintechapp.journey.sns.data.remote.request

/**
 * The avatar border (avatar box) to wear; id 0 takes the current border off.
 */
data class SetUserAvatarBorderReq(var id: Long)
