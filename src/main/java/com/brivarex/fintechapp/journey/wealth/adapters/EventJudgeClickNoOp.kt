/*
 * Context callback whose invoke ignores its argument and does nothing.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context

object EventJudgeClickNoOp : Function1<Context, Unit> {
    override fun invoke(context: Context) {
    }
}
