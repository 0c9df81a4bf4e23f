/*
 * Mutable div config in which divCategory defaults to 0 and the DivMarket list may be null.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import java.util.ArrayList

data class CollectionDivConfigInfo (

    var divExtParam: String? = null,
    var divTitle: String? = null,
    var divCategory: Int = 0,
    var marketingResponseList: ArrayList<DivMarket>? = null

)
