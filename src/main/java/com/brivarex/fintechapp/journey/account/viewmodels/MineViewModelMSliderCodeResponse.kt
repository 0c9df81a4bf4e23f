/*
 * Gives the view model's sliderCode LiveData a second name, and both names read the same instance.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.request.SliderCodeResponse

val MineViewModel.mSliderCodeResponse: MutableLiveData<SliderCodeResponse>
    get() = sliderCode
