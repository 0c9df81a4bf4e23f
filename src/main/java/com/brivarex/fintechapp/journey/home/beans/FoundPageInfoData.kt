/*
 * Wraps a single nullable PageInfo and does not implement Serializable.
 */
package com.brivarex.fintechapp.journey.home.beans

data class FoundPageInfoData(
    val pageInfo: PageInfo?
)
