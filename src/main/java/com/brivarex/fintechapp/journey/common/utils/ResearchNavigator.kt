/*
 * Opens ResearchOnLeekActivity through Internals.startActivityWithExtras, passing a research type
 * and the given date as extras, then saves the type through SharedPrefsManager. The type passed on
 * is 2 only when researchType is 2. Every other value, including the default −1, is passed and
 * stored as 1. Only the type-2 branch also calls ActivityStack.finishDuplicateWebViews, and it
 * does so after starting the activity and before saving.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.leek.activities.ResearchOnLeekActivity

object ResearchNavigator {
    /**
     * 打开 ResearchOnLeekActivity，researchType 为 2 时研究类型为 2，其余为 1
     *
     * @param ctx
     * @param researchType
     * @param date
     */
    fun openResearchPage(ctx: Context, researchType: Int = -1, date: String = "") {
        when (researchType) {
            1 -> {
                Internals.startActivityWithExtras(
                    ctx, ResearchOnLeekActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "key_research_type" to 1,
                        "jiu_yan_date" to date
                    ), true
                )
                SharedPrefsManager.saveResearchType(researchType)
            }
            2 -> {
                Internals.startActivityWithExtras(
                    ctx, ResearchOnLeekActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "key_research_type" to 2,
                        "jiu_yan_date" to date
                    ), true
                )
                // This call follows the start call, so it runs once the new research page has been
                // requested.
                ActivityStack.finishDuplicateWebViews()
                SharedPrefsManager.saveResearchType(researchType)
            }
            else -> {
                Internals.startActivityWithExtras(
                    ctx, ResearchOnLeekActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "key_research_type" to 1,
                        "jiu_yan_date" to date
                    ), true
                )
                // The constant 1 is stored instead of researchType. An input of −1 or 7 is
                // therefore saved as 1, matching the extra sent to the activity.
                SharedPrefsManager.saveResearchType(1)
            }
        }
    }

}
