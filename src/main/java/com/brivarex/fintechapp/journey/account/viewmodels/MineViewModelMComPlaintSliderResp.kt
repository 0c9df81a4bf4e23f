/*
 * Gives the view model's complaintSlider LiveData a second name, and both names read the same
 * instance.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.response.ComplaintSliderResp

val MineViewModel.mComPlaintSliderResp: MutableLiveData<ComplaintSliderResp>
    get() = complaintSlider
