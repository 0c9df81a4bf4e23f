/*
 * Response bean carrying a single link URL string, with no other fields.
 */
package com.brivarex.fintechapp.journey.common.bean.response

data class YingMiTransitDataBean(
    val linkURL: String
)
