/*
 * Picks one of two screens from a service-scheme query run on Dispatchers.IO. When authFlag is
 * set, CommonWebViewActivity gets the reports URL from PlanningLinks. Otherwise
 * AuthenticationInfoActivity is passed with no extras.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.content.Context
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.wealth.activities.AuthenticationInfoActivity
import app.planning.PlanningLinks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openAuthenticationOrWeb(ctx: Context) {
    try {
        val data = withContext(Dispatchers.IO) { queryServiceScheme() }.data
        // Null data is treated the same as authFlag being false.
        if (null != data && data.authFlag) {
            Internals.d(
                ctx,
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to PlanningLinks.getReportsUrl()),
                true
            )
        } else {
            Internals.d(ctx, AuthenticationInfoActivity::class.java, arrayOf(), true)
        }
    } catch (t: Exception) {
        // If the query throws, neither screen is passed to Internals.d, and only Logger2.e
        // receives the exception.
        Logger2.e(t)
    }
}
