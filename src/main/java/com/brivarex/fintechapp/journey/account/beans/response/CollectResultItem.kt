/*
 * One item's id, receive status and message, each nullable and null by default.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class CollectResultItem(
    val id: String? = null,
    val receiveStatus: String? = null,
    val message: String? = null

)
