/*
 * Holds an index name and value as strings, with a nullable real-time index value.
 */
package com.brivarex.fintechapp.journey.home.beans

data class IndexData(
    val name: String,
    val index: String,
    val realTimeIndex: String?
)
