/*
 * Only type and mediaContentId are required. The other four fields default to null when they are
 * left out.
 */
package com.brivarex.fintechapp.journey.home.beans

data class UserBehaviorRequest(
    val type: Int,
    val mediaContentType: Int? = null,
    val mediaContentId: String,
    val eventMode: Int? = null,
    val housePropertyInfoRequest: HousePropertyInfoRequest? = null,
    val entityCode: String? = null
)
