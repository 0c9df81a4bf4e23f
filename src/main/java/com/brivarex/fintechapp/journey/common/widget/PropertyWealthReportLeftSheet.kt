package com.brivarex.fintechapp.journey.common.widget

import com.brivarex.fintechapp.journey.databinding.BottomWealthLeftTipsBinding

/**
 * There is only a protected no-argument constructor, which passes null and 0 to BaseSheet.
 */
class PropertyWealthReportLeftSheet protected constructor() :
    BaseSheet<BottomWealthLeftTipsBinding>(null, 0) {
}
