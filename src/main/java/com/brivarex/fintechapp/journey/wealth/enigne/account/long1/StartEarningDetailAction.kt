/*
 * Click handler that records a module-click tracking event, then opens AnalyseIncomeActivity with
 * the stored context and jumpUrl.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import android.content.Context
import com.brivarex.fintechapp.journey.wealth.analyse.AnalyseIncomeActivity
import app.tracking5.LongTermAccountTracker

/**
 * 交互事件，埋点
 * @param context 上下文
 * @param jumpUrl 传给收益明细页的参数
 */
internal class StartEarningDetailAction(private val context: Context, private val jumpUrl: String): () -> Unit {

    override fun invoke() {
        // Tracking runs first, so the click is recorded before the launch call runs.
        LongTermAccountTracker.trackAccountModuleClick("收益明细")
        AnalyseIncomeActivity.launch(context, jumpUrl)
    }
}
