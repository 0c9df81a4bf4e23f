/*
 * Holds one private nullable String LiveData inside a BaseViewModel subclass.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel

class OpenDisplayViewModel : BaseViewModel() {
    private val svgImageData = MutableLiveData<String?>()
}
