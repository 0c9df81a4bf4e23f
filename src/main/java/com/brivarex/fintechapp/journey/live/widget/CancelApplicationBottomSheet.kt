package com.brivarex.fintechapp.journey.live.widget

import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.SheetBottomCancelApplicationBinding

/**
 * Constructor takes no arguments and passes null and 0 to BaseSheet.
 */
class CancelApplicationBottomSheet protected constructor() :
    BaseSheet<SheetBottomCancelApplicationBinding>(null, 0)
