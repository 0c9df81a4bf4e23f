/*
 * Starts as two zeros, so observers receive a value before any is set.
 */
package com.brivarex.fintechapp.journey.common.arch.livedata

import androidx.lifecycle.MutableLiveData

class IntArrayLiveData : MutableLiveData<IntArray>(intArrayOf(0,0))
