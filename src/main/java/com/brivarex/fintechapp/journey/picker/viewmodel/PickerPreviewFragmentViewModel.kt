/*
 * Holds preview-screen state as LiveData: a scale factor plus two Unit streams that carry events
 * rather than data.
 */
package com.brivarex.fintechapp.journey.picker.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel

class PickerPreviewFragmentViewModel: BaseViewModel() {
    val previewMedia = MutableLiveData<Unit>()
    val scale = MutableLiveData<Float>()
    val currentMedia = MutableLiveData<Unit>()
}
