/*
 * Pairs an image resource integer with a read-only title.
 */
package com.brivarex.fintechapp.journey.planning.beans

data class InsuranceServiceInfo(val imgRes: Int, val title: String)
