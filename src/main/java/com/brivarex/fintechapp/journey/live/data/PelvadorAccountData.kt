/*
 * Carries a nullable account string and a nullable password together as one Serializable value.
 */
package com.brivarex.fintechapp.journey.live.data

import java.io.Serializable

data class PelvadorAccountData(val pelvadorAccount: String?, val pelvadorPassword: String?): Serializable
