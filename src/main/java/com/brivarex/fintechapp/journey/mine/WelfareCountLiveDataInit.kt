/*
 * Factory that builds a new, empty MutableLiveData for welfare count responses each time invoked.
 */
package com.brivarex.fintechapp.journey.mine

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.mine.beans.WelfareNumRsp

internal class WelfareCountLiveDataInit : Function0<MutableLiveData<WelfareNumRsp>> {

    override fun invoke(): MutableLiveData<WelfareNumRsp> = MutableLiveData<WelfareNumRsp>()

}
