/*
 * Groups an optional title with a brand list, empty by default, as one typed list item.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

import androidx.annotation.Keep

@Keep
data class HSBCThreeBrandsVO(
    val title: String? = null,
    val brands: List<HSBCSingleBandsVO> = emptyList(),
): ViewTypeItem() {
    /**
     * Every instance reports the ThreeBrands code.
     */
    override val viewType: Int = HSBCWealthViewType.ThreeBrands.type
}
