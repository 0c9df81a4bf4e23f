package com.brivarex.fintechapp.journey.home.beans

/**
 * housePropertyId is a non-null Int with no default, so it must always be supplied.
 */
data class UserBehaviorRes(
    val housePropertyId: Int,
    /** Whether the server accepted the behaviour (collect/uncollect); absent counts as not. */
    val isSuccess: Boolean? = null
)
