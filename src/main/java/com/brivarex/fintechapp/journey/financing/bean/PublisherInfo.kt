/*
 * Publisher profile data; only publisherId is required, and every other field defaults to null.
 */
package com.brivarex.fintechapp.journey.financing.bean

data class PublisherInfo(
    val publisherId: String,
    val nickName: String? = null,
    val headImgUrl: String? = null,
    val userRole: String? = null,
    val publisherDescription: String? = null,
    val identity: Int?= null,
    val type: Int?= null
)
