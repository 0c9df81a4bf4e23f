package com.brivarex.fintechapp.journey.common.widget

import com.brivarex.fintechapp.journey.databinding.BottomYearInsuranceTipsBinding

/**
 * Passes null and 0 to BaseSheet. The constructor is protected.
 */
class YearInsuranceBottomSheet protected constructor() : BaseSheet<BottomYearInsuranceTipsBinding>(null, 0) {
    companion object
}
