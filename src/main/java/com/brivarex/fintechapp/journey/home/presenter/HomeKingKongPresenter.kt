/*
 * Sets click handlers on the five home-screen shortcut entries. Each handler runs its navigation
 * inside checkLogin and then records an entrance click with a fixed label. Because the tracking
 * call is outside the checkLogin block, it runs on every click whatever checkLogin does. Three
 * entries start an activity or the shared web view with a fixed URL and title. The wealth entry
 * only sends a local broadcast, leaving the switch to whatever receiver listens for it. Nothing is
 * stored, so this only needs calling once the binding exists.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.FamilyProActivity
import com.brivarex.fintechapp.journey.common.extension.checkLogin
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import app.tracking.EventTracker
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBinding
import com.brivarex.fintechapp.journey.find.activities.ChildEduActivity

/**
 * 首页金刚区
 */
object HomeKingKongPresenter {
    fun showData(context: Context, mViewBinding: FragmentHomeBinding) {
        mViewBinding.llChildEducation.clickWithTrigger {
            checkLogin(context) {
                // The launch context is `it`, the context that checkLogin hands to its block.
                Internals.startActivity(
                    it,
                    ChildEduActivity::class.java,
                    arrayOf()
                )
            }
            // Each entry sends its own fixed Chinese label, which is how clicks on the different
            // shortcuts are told apart in tracking.
            EventTracker.trackEntranceClick("子女教育")
        }
        mViewBinding.llRetirementPlanning.clickWithTrigger {
            checkLogin(context) {
                // The web page title comes from a string resource, so it follows the app's
                // language, while the URL is fixed.
                Internals.startActivity(
                    it,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to "https://portal.example/#/planning/retirement",
                        "key_web_title" to it.resources.getString(R.string.retirement_planning)
                    )
                )
            }
            EventTracker.trackEntranceClick("退休规划")
        }
        mViewBinding.llWealthExperience.clickWithTrigger {
            checkLogin(context) {
                // LocalBroadcastManager delivers the intent only to receivers registered in this
                // process, with no extras, so the action name alone carries the request.
                val localBroadcastManager = LocalBroadcastManager.getInstance(context)
                localBroadcastManager.sendBroadcast(Intent("key_jump_wealth"))
            }
            EventTracker.trackEntranceClick("财富体验")
        }
        mViewBinding.llFamilyProtection.clickWithTrigger {
            checkLogin(context) {
                Internals.startActivity(
                    it,
                    FamilyProActivity::class.java,
                    arrayOf()
                )
            }


            EventTracker.trackEntranceClick("家庭保障")
        }
        mViewBinding.llMoreTools.clickWithTrigger {
            checkLogin(context) {
                // This title is read from the outer context rather than `it`; both resolve the
                // same app string resource.
                Internals.startActivity(
                    it,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to "https://portal.example/#/tool/list",
                        "key_web_title" to context.resources.getString(R.string.tool)
                    )
                )
            }
            EventTracker.trackEntranceClick("更多工具")
        }
    }
}
