/*
 * Maps each wealth-section row kind to its own fixed integer view type.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

enum class HSBCWealthViewType(val type: Int) {
    TopTitleAndDes(0),
    ThreeBrands(1),
    ServiceEntities(2),
}
