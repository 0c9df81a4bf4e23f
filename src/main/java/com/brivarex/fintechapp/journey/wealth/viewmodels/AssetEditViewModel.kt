/*
 * Exposes one untyped LiveData, modifyAssetSuccess, on top of BaseViewModel for observers to
 * watch.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel

class AssetEditViewModel: BaseViewModel() {
    val modifyAssetSuccess = MutableLiveData<Any>()
}
