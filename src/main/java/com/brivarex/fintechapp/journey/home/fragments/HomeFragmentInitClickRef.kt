/*
 * A callback bound to one HomeFragment that passes each VipAdRsp it receives, null included, to
 * that fragment's showVipAd.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.vip.beans.VipAdRsp

internal class HomeFragmentInitClickRef(
    private val ref: HomeFragment
) : (VipAdRsp?) -> Unit {

    override fun invoke(data: VipAdRsp?) {
        ref.run {
            showVipAd(data)
        }
    }
}
