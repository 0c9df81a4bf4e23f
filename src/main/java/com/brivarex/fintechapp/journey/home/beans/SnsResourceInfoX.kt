/*
 * Has the same three resource fields as SnsResourceInfo, as a separate type.
 */
package com.brivarex.fintechapp.journey.home.beans

data class SnsResourceInfoX(
    val snsResourceId: Int,
    val snsResourceTitle: Any,
    val snsResourceType: String
)
