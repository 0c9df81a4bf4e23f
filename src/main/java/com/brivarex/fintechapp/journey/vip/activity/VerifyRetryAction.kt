/*
 * Ignores both arguments. It resets empty input fields to their normal style and hides the tips,
 * then asks the view model again for the agreement list of the activity's scene.
 */
package com.brivarex.fintechapp.journey.vip.activity

import kotlin.jvm.functions.Function2

internal class VerifyRetryAction(private val activity: VipAuthorizeVerifyActivity) :
    Function2<String?, Int, Unit> {
    override fun invoke(msg: String?, code: Int) {
        activity.setLastInputBg()
        activity.mViewModel.reqVerifyAgreementList(
            activity.verifyAgreementScene
        )
    }
}
