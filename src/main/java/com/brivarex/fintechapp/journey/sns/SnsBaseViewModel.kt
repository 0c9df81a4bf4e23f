/*
 * Adds a LiveData of String messages to the shared base for subclasses to post.
 */
package com.brivarex.fintechapp.journey.sns

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel

open class SnsBaseViewModel: BaseViewModel() {
    val messageLiveData: MutableLiveData<String> = MutableLiveData()
}
