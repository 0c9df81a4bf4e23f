/*
 * Carries a required divCodeList and three nullable fields that default to null, so callers may
 * omit them; Serializable lets instances go through Java serialization.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class DivListData(
    val divCodeList: List<String>,
    val empTransferCode: String? = null,
    val empChannelCode: String? = null,
    val firstStartAppTime: Long? = null
) : Serializable
