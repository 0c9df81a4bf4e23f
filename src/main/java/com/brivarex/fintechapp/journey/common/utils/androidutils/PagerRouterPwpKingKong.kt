/*
 * Opens the wealth-planning web page in CommonWebViewActivity and chooses between its chosen-plan
 * route and its home route. The choice depends on the plan response and the bank-client response.
 * Both are fetched on the given dispatcher, and the routing decision is made after both have
 * returned.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.content.Context
import android.text.TextUtils

import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.fund.beans.BankClientData
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

suspend fun pwpKingKong(context: Context, dispatchers: CoroutineContext) {
    try {
        // The two fetches run one after the other, not in parallel. Each withContext call resumes
        // in the caller's context before the next fetch starts.
        val json = withContext(dispatchers) { fetchMyPlan() }
        val isBankClientJson = withContext(dispatchers) { fetchBankClient() }
        // If data is neither null nor a MyPlan, the cast throws ClassCastException. The catch
        // below logs it, and no page opens.
        val planResponse = json.data as MyPlan?
        if (!TextUtils.isEmpty(planResponse?.prospectId)){
            val bankClientData = isBankClientJson.data as BankClientData?
            // Prospects that are explicitly not bank clients open the chosen-plan page
            if(bankClientData != null && bankClientData.isBankClient == false) {
                Internals.startActivity(
                    context, CommonWebViewActivity::class.java, arrayOf(
                        "key_web_url" to "${SharedPrefsManager.getWebBaseUrl()}multi-apps/wealth-planning/?hideNavigation=1#/chosen?isTopPage=1"
                    ), true
                )
                // Returning here keeps the home route from opening as well.
                return
            }
        }
        // Reached when the prospect id is null or empty, when the bank-client data is null, or
        // when isBankClient is anything other than false.
        Internals.startActivity(
            context, CommonWebViewActivity::class.java, arrayOf(
                "key_web_url" to "${SharedPrefsManager.getWebBaseUrl()}multi-apps/wealth-planning/?hideNavigation=1#/home?isTopPage=1"
            ), true
        )
    } catch (e: Exception) {
        // Any failure in the fetches, the casts or the activity start is only logged, and no page
        // is opened.
        Logger2.logException(e)
    }
}
