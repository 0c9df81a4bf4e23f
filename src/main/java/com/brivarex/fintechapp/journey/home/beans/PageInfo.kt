/*
 * Holds a balance of unchecked Any type and a nullable done flag.
 */
package com.brivarex.fintechapp.journey.home.beans

data class PageInfo(
    val balance: Any,
    val isDone: Boolean?
)
