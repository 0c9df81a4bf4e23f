/*
 * Holds a titled, integer-typed section with its list of layout configuration entries.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class NewQueryResp(
        val divTitle: String,
        val divType: Int,
        val layoutDivConfigInfoList: List<LayoutDivConfigInfo>
)
