/*
 * Nullable user profile fields, each defaulting to null when absent.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep

/**
 * Keeps the class through code shrinking.
 */
@Keep
data class UserInfo1(
    val userId: Long? = null,
    val fullName: String? = null,
    val gender: Int? = null,
    val cityCode: String? = null,
    val cityName: String? = null,
    val realPersonFlag: Int? = null,
)
