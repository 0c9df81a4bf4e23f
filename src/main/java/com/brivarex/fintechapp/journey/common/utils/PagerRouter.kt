/*
 * Turns a navigation value into an action: opening a native screen, switching a main tab by local
 * broadcast, passing a web address to the caller's webActivity callback, or launching a WeChat
 * mini program. route first pulls an event string out of the value. It then tries the screen
 * table, then the "look forward" names, then the prefixed forms in a fixed order. It returns true
 * when an action was started and false when the value was refused or not understood.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.BindingWxActivity
import com.brivarex.fintechapp.journey.account.activities.FamilyProActivity
import com.brivarex.fintechapp.journey.account.activities.MineCollectActivity
import com.brivarex.fintechapp.journey.account.activities.MineSettingActivity
import com.brivarex.fintechapp.journey.account.activities.MyActActivity
import com.brivarex.fintechapp.journey.account.activities.MyFamilyActivity
import com.brivarex.fintechapp.journey.account.activities.MyMessageActivity
import com.brivarex.fintechapp.journey.account.activities.RiskActivity
import com.brivarex.fintechapp.journey.core.ext.ContextActions
import com.brivarex.fintechapp.journey.core.ext.EventUrlBuilder
import com.brivarex.fintechapp.journey.common.activity.MiniProgramWebActivity
import com.brivarex.fintechapp.journey.common.tools.WebWhiteList
import com.brivarex.fintechapp.journey.find.activities.ChildEduActivity
import com.brivarex.fintechapp.journey.find.activities.FamilyWarrantyActivity
import com.brivarex.fintechapp.journey.find.activities.HistoryPlanActivity
import com.brivarex.fintechapp.journey.find.activities.SubscribePlanActivity
import com.brivarex.fintechapp.journey.home.activities.EduActivity
import strings.StringTable

object PagerRouter {
    /**
     * Broadcast actions for the main tabs in order. "tab=N" selects entry N-1.
     */
    private val jumpKeys = arrayOf(
        StringTable.lookup(1093),
        "key_jump_wealth",
        "key_jump_find",
        "key_jump_mine",
    )

    /**
     * A value that is not a String leaves event null, matches no screen and returns false.
     */
    fun route(ctx: Context, value: Any, webActivity: (String) -> Unit): Boolean {
        var event: String? = null
        when {
            // This is tested before the other forms, so a link carrying a mini-program app id
            // opens MiniProgramWebActivity directly. Missing parameters become empty strings.
            value is String && value.contains("miniprogram-appid=") -> {
                val body = EventUrlBuilder.parseParams(value)
                Intent(ctx, MiniProgramWebActivity::class.java).run {
                    putExtra("key_mini_program_app_id", body["miniprogram-appid"]?.toString() ?: "")
                    putExtra("key_mini_program_env", body["miniProgramType"]?.toString() ?: "")
                    putExtra("key_mini_program_path", body["path"]?.toString() ?: "")
                    ctx.startActivity(this)
                }
                return true
            }
            value is String && value.contains("HFHX://") -> {
                event = value.substringAfter("HFHX://")
            }
            value is String -> {
                event = EventUrlBuilder.decode(value)
            }
        }

        // Web addresses are only followed when their host is white-listed
        event?.let {
            // This check comes first, so an http or www event whose host is not listed returns
            // false before any screen or toast.
            if ((it.startsWith("http") || it.startsWith("www")) && !WebWhiteList.isWhiteListed(it)) {
                return false
            }
        }

        val clazz: Class<*>? = when (event) {
            "RPQIntroduceViewController", "app://user/riskTest" -> RiskActivity::class.java
            "MineSettingViewController", "app://user/settings" -> MineSettingActivity::class.java
            "FamilyInsurancePolicyViewController", "app://user/insurancePolicyScan" -> FamilyWarrantyActivity::class.java
            "app://mine/childList", "MineChildrenListViewController" -> ChildEduActivity::class.java
            "AppointSelectPlannerViewController" -> SubscribePlanActivity::class.java
            "MineCollectViewController", "app://user/collection" -> MineCollectActivity::class.java
            "app://user/wxbind" -> BindingWxActivity::class.java
            "app://user/messageCenter", "HomeMessageViewController" -> MyMessageActivity::class.java
            "FamilyProtectionViewController", "app://user/familySafeguard" -> FamilyProActivity::class.java
            "app://user/activity", "MineEventViewController" -> MyActActivity::class.java
            "app://home/article" -> EduActivity::class.java
            "MineFamilyMemberViewController", "app://user/familyMembers" -> MyFamilyActivity::class.java
            "ToolHistoryPlanViewController" -> HistoryPlanActivity::class.java
            else -> null
        }

        if (clazz != null) {
            ctx.startActivity(Intent(ctx, clazz))
            return true
        }

        if (event == null) {
            return false
        }

        // These names open nothing. They show a toast for 2000 ms and return false.
        when (event) {
            "WealthViewController", "IncomeExpenseAssetGroupViewController", "app://wealth/incomeExpense" -> {
                val toast = ctx.getString(R.string.home_look_forward)
                ContextActions.showToast(ctx, 2000L, toast)
                return false
            }
        }

        var handled = false
        if (event.startsWith("tab=")) {
            try {
                // The number is one-based, so "tab=2" gives index 1 and broadcasts
                // "key_jump_wealth". A value that is not a number, or an index outside 0..3,
                // throws. The exception is caught and printed, and handled is still set to true.
                val index = event.substringAfter("=").toInt() - 1
                // The fourth tab's broadcast is sent through ContextActions.execute rather than
                // directly.
                if (index == 3) {
                    ContextActions.execute(ctx) {
                        LocalBroadcastManager.getInstance(ctx).sendBroadcast(Intent(jumpKeys[index]))
                    }
                } else {
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(Intent(jumpKeys[index]))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            handled = true
        } else if (event.trim().startsWith("external_url=")) {
            if (!WebWhiteList.isWhiteListed(event.substringAfter("="))) {
                return false
            }
            webActivity(event.substringAfter("="))
            handled = true
        } else if (event.trim().startsWith("internal_url=")) {
            // The rest of the event is appended as a relative path to a fixed base address.
            webActivity("https://m.prod.app.wealthapp.example/" + event.substringAfter("="))
            handled = true
        } else if (!event.trim().startsWith("wxmini")) {
            if (!(event.startsWith("www") || event.startsWith("http"))) {
                return false
            }
            webActivity(event)
            handled = true
        } else {
            // A missing miniProgramType defaults to 0, and a missing app id or path becomes an
            // empty string.
            val params = EventUrlBuilder.parseParams(event.trim())
            WechatUtils.launchMiniProgram(
                params["wxmini-appid"]?.toString() ?: "",
                params["path"]?.toString() ?: "",
                params["miniProgramType"]?.toString()?.toInt() ?: 0
            )
            handled = true
        }

        return handled
    }
}
