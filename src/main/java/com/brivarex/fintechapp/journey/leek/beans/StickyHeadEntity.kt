/*
 * Pairs a data item of any type with an integer item type; the data can be reassigned.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class StickyHeadEntity<T>(var data: T, val itemType: Int) {}
