/*
 * Serializable wrapper holding a mutable ArrayList of FundData entries.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class JinTrustFundData(val list: ArrayList<FundData>) : Serializable
