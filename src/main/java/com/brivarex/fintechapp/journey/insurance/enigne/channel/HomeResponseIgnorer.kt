/*
 * Takes a wrapped home data response and does nothing with it, so it can fill a slot that needs a
 * handler of this type.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.home.beans.HomeAllData

/**
 *
 * Description: Observers
 *
 */
object HomeResponseIgnorer : (HttpWrapper<HomeAllData>) -> Unit {

    override fun invoke(it: HttpWrapper<HomeAllData>) {
    }
}
