/*
 * Carries one asset count, which defaults to zero when omitted.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

class AccountAssetResp(
    var assetCount: Long = 0L
)
