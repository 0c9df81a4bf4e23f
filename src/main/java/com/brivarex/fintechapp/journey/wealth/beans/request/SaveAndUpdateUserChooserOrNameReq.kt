/*
 * Mutable request holder; every property is nullable and defaults to null except latestRor, which
 * is non-null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

data class SaveAndUpdateUserChooserOrNameReq(
    var operationType: Int? = null,
    var ledgerType: Int? = null,
    var rorName: String? = null,
    var latestRor: String = ""
)
