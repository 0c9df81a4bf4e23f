/*
 * Pairs a showLoading flag with a formPage string.
 */
package com.brivarex.fintechapp.journey.planning.beans

data class RequestAgainBean(val showLoading: Boolean, val formPage: String)
