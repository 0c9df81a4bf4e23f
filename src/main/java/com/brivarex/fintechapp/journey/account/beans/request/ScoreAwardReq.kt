/*
 * Request naming one award code; the default allows a no-argument constructor.
 */
package com.brivarex.fintechapp.journey.account.beans.request

data class ScoreAwardReq(
    val awardCode: String = ""
) {
}
