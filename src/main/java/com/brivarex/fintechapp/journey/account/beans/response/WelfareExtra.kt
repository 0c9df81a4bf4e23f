/*
 * Carries optional extra details of a welfare award, such as order, codes, ticket, QR status and
 * face value, with times kept as strings.
 */
package com.brivarex.fintechapp.journey.account.beans.response

/**
 * Every property defaults to null, so an instance can be built with no arguments.
 */
data class WelfareExtra(
    val hsbcOrderId: String? = null,
    val type: String? = null,
    val status: String? = null,
    val orderNum: String? = null,
    val orderUrl: String? = null,
    val appItemId: String? = null,
    val awardCode: String? = null,
    val awardVerificationCode: String? = null,
    val ticketType: Int? = null,
    val qrCodeStatus: Int? = null,
    val faceValue: Int? = null,
    val pointsExpiredTime: String? = null,
    val exchangeTime: String? = null,
    val expiredTime: String? = null,
    val effectiveTime: String? = null
)
