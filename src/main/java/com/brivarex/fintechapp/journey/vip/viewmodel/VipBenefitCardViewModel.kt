/*
 * Exposes a lazily created, observable benefit entry that a VIP benefit card can read and update.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.vip.beans.BenefitBean
import com.brivarex.fintechapp.journey.vip.constant.lazyNone

class VipBenefitCardViewModel : BaseViewModel() {
    val vipBenefitData by lazyNone { MutableLiveData<BenefitBean>() }
}
