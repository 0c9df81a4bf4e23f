package com.brivarex.fintechapp.journey.insurance.enigne.channel

import com.brivarex.fintechapp.journey.insurance.beans.InsuranceTipsResp

/** Observer for the insurance tips; stores the response and shows it. */
internal class InitObserveTipsLambda(
    private val activity: InsuranceChannelNewActivity,
) : Function1<InsuranceTipsResp?, Unit> {
    /**
     * A null response is ignored, so the last stored tips stay on screen.
     */
    override fun invoke(resp: InsuranceTipsResp?) {
        if (resp != null) {
            activity.tipsResp = resp
            activity.setTipsData(resp)
        }
    }
}
