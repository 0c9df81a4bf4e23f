/*
 * Bundles a total-asset query response with a reassignable percent caption and a required safe
 * flag.
 */
package com.brivarex.fintechapp.journey.wealth.money.book

import com.brivarex.fintechapp.journey.account.beans.response.QuerytotalassetinfoResponse

data class BookHeaderVO (

    val response:QuerytotalassetinfoResponse,
    var percentTip:String = "累计收益率",
    var safe:Boolean
)
