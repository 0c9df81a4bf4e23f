/*
 * Holds a mutable list of RoundCornerImageView instances for callers to fill.
 */
package com.brivarex.fintechapp.journey.home.presenter

import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView

class RoundCornerImageHolder {
    val images: ArrayList<RoundCornerImageView> = arrayListOf()
    private var visibleCount: Int = 0
}
