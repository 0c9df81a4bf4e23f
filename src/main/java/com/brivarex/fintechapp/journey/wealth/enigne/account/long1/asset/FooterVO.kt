/*
 * Section with no data besides an id that defaults to empty.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset

data class FooterVO(val id: String = "") : AssetSection
