package com.brivarex.fintechapp.journey.account.view

import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.BottomSelectAddressBinding

/**
 * Bottom sheet over BottomSelectAddressBinding; passes null and 0 to BaseSheet.
 */
class SelectAddressSheet protected constructor() :
    BaseSheet<BottomSelectAddressBinding>(null, 0) {
}
