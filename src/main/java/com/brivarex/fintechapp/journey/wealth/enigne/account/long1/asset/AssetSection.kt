/*
 * Marker interface with no members, implemented by the section view objects in this package.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset

interface AssetSection
