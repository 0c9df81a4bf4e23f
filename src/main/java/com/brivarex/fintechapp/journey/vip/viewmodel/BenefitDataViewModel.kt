/*
 * Holds one observable flag, starting at false, that marks whether benefit data has loaded.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BenefitDataViewModel : ViewModel() {
    val dataLoaded = MutableLiveData(false)
}
