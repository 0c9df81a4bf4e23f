package com.brivarex.fintechapp.journey.common.utils

/** The signed-in user's store that callers import under this name: it is [UserSession]. */
typealias UserInfoHelper = UserSession
