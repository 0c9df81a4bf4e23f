/*
 * It wraps a nullable list of DynamicUrlBean entries, which defaults to null.
 */
package com.brivarex.fintechapp.journey.account.engine.beans

data class ExchangeDynamicUrlBean(
    val recommendBit: List<DynamicUrlBean>? = null,
)
