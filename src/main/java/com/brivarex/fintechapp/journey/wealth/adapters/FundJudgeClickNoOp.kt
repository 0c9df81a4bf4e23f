package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context

/**
 * Empty Context callback that FundItemClickHandler passes to judgeClickWithId.
 */
object FundJudgeClickNoOp : Function1<Context, Unit> {
    override fun invoke(context: Context) {
    }
}
