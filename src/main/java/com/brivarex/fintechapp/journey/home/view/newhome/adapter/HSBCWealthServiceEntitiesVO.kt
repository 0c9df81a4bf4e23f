/*
 * Describes the service-entity grid section; its fixed viewType makes the page adapter create the
 * grid holder for it.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

import androidx.annotation.Keep

@Keep
data class HSBCWealthServiceEntitiesVO(
    val title: String? = null,
    val entities: List<HSBCWealthServiceEntityVO> = emptyList()
) : ViewTypeItem() {
    override val viewType: Int = HSBCWealthViewType.ServiceEntities.type
}
