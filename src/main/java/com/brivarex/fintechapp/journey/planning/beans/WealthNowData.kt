/*
 * Holds an fhcFlag boolean together with an optimizingIndexCount integer.
 */
package com.brivarex.fintechapp.journey.planning.beans

data class WealthNowData(val fhcFlag: Boolean, val optimizingIndexCount: Int)
