/*
 * Carries a nullable code and platformType, which default to an empty string and zero.
 */
package com.brivarex.fintechapp.journey.account.beans

class PlatformAuthVO @JvmOverloads constructor(var code: String? = "", var platformType: Int? = 0)
