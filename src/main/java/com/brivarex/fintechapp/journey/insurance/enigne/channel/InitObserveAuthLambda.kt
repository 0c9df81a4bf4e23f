/*
 * Routes the user from a service scheme payload, choosing between a web view and an authentication
 * screen.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.wealth.activities.AuthenticationInfoActivity
import com.brivarex.fintechapp.journey.wealth.beans.ServiceSchemeData
import app.planning.PlanningLinks

/** Opens the web page for authenticated users, otherwise the authentication screen. */
internal class InitObserveAuthLambda(
    private val activity: InsuranceChannelNewActivity,
) : Function1<ServiceSchemeData?, Unit> {
    override fun invoke(data: ServiceSchemeData?) {
        // A null payload is treated like an unauthenticated one.
        if (data != null && data.authFlag) {
            // The reports URL is passed as the only extra, under key_web_url.
            Internals.navigate(activity, CommonWebViewActivity::class.java, arrayOf("key_web_url" to PlanningLinks.getReportsUrl()), true)
        } else {
            // No extras are passed here, and the last argument matches the other branch.
            Internals.navigate(activity, AuthenticationInfoActivity::class.java, arrayOf(), true)
        }
    }
}
