/*
 * When invoked, it only turns the activity's arrow image to the 90-degree angle.
 */
package com.brivarex.fintechapp.journey.vip.activity

import kotlin.jvm.functions.Function0

internal class RefreshSubmitAction(private val activity: VipAuthorizeVerifyActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.rotateArrowImg(true)
    }
}
