/*
 * Leaves the verify page for the VIP panel. It starts VipPanelActivity with the panel-jump flag,
 * opens the given URL through openLink, and then finishes the activity; the int argument is
 * ignored.
 */
package com.brivarex.fintechapp.journey.vip.activity

import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.tools.Internals
import kotlin.jvm.functions.Function2

internal class JumpToPanelAction(private val activity: VipAuthorizeVerifyActivity) :
    Function2<String, Int, Unit> {
    override fun invoke(clickUrl: String, type: Int) {
        val params = arrayOf("IS_VIP_PANEL_PAGE_JUMP" to true)
        Internals.startActivity(activity, VipPanelActivity::class.java, params, true)
        clickUrl.openLink(activity)
        activity.finish()
    }
}
