/*
 * Identifies a resource by integer id and type string, with an untyped title.
 */
package com.brivarex.fintechapp.journey.home.beans

data class SnsResourceInfo(
    val snsResourceId: Int,
    val snsResourceTitle: Any,
    val snsResourceType: String
)
