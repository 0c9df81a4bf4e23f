/*
 * Lazily creates one MyPlanSimple MutableLiveData on first access; later reads get the same
 * instance.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.find.beans.response.MyPlanSimple

internal class LiveViewModelMyPlanSimple {
    val myPlanSimple by lazy { MutableLiveData<MyPlanSimple>() }
}
