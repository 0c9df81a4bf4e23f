package com.brivarex.fintechapp.journey.common.widget

import com.brivarex.fintechapp.journey.databinding.BottomWealthTopTipsBinding

/**
 * There is only a protected no-argument constructor, which passes null and 0 to BaseSheet.
 */
class PropertyWealthReportAnnualAccountSheet protected constructor() :
    BaseSheet<BottomWealthTopTipsBinding>(null, 0) {
}
