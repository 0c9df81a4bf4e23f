/*
 * Pairs an optional string id with an optional integer count; both default to null.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class PackInfoItem(
    val id: String? = null,
    val num: Int? = null
) {

}
