/*
 * One process-wide LiveData of Boolean, so every observer shares the same value.
 */
package com.brivarex.fintechapp.journey.common.bean.response

import androidx.lifecycle.MutableLiveData

object ThemeColorLiveData : MutableLiveData<Boolean>()
