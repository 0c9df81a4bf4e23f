package com.brivarex.fintechapp.journey.account.view

import android.content.Context
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.BottomSelectAddressBinding

/**
 * Bottom sheet over BottomSelectAddressBinding; passes its context and theme 0 to BaseSheet.
 */
class SelectAddressSheet protected constructor(ctx: Context) :
    BaseSheet<BottomSelectAddressBinding>(ctx, 0) {
}
