/*
 * Pairs a rate-of-return name with its ledger map; either may be null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class SaveAndUpdateUserChooserOrNameResp(val rorName: String?, val ledgerRorMap: RateOfReturnMap?) {
}
