package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.BottomSavePlanBinding

/**
 * Bottom sheet bound to the save-plan layout, passing 0 to the base sheet and adding no members.
 */
class SavePlanSheet protected constructor(ctx: Context) : BaseSheet<BottomSavePlanBinding>(ctx, 0) {

}
