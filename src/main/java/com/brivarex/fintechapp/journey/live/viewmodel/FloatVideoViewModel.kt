/*
 * Process-wide singleton holding observable floating-window state: current webinar info and
 * visibility.
 */
package com.brivarex.fintechapp.journey.live.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelvador.business.data.WebinarInfo

/**
 * 浮动窗口
 */
object FloatVideoViewModel : ViewModel() {
    @JvmStatic
    val webinarInfoLiveData  = MutableLiveData<WebinarInfo>()
    val visibleLiveData = MutableLiveData<Boolean>()
}
