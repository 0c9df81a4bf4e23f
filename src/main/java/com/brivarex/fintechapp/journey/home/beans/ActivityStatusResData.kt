/*
 * Pairs two mutable, nullable integer codes, each defaulting to null.
 */
package com.brivarex.fintechapp.journey.home.beans

data class ActivityStatusResData(
    var topType: Int? = null,
    var bottomType: Int? = null
)
