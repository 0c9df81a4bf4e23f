/*
 * Holds an optional list of interest strings, defaulting to null.
 */
package com.brivarex.fintechapp.journey.home.beans

data class InterestRsp(val interestList: List<String>? = null)
