package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context

/**
 * Context callback whose invoke ignores its argument and does nothing.
 */
object ToolJudgeClickNoOp : Function1<Context, Unit> {
    override fun invoke(context: Context) {
    }
}
