/*
 * Carries one nullable Int, notReadFlag, which stays null when absent.
 */
package com.brivarex.fintechapp.journey.home.beans

data class CheckReadFocusedRsp(
    val notReadFlag: Int?
)
