package com.brivarex.fintechapp.journey.live.widget

import android.content.Context
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.SheetBottomCancelApplicationBinding

/**
 * Constructor takes the host context and passes it with theme 0 to BaseSheet.
 */
class CancelApplicationBottomSheet protected constructor(context: Context) :
    BaseSheet<SheetBottomCancelApplicationBinding>(context, 0)
