/*
 * Takes a wrapped ad response and does nothing with it, so it can fill any slot that needs a
 * handler of this type.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceAdRsp

/**
 *
 * Description: Observers
 *
 */
object AdResponseIgnorer : (HttpWrapper<InsuranceAdRsp?>) -> Unit {

    override fun invoke(it: HttpWrapper<InsuranceAdRsp?>) {
    }
}
