/*
 * Factory that builds a new, empty MutableLiveData for upload responses each time it is invoked.
 */
package com.brivarex.fintechapp.journey.mine

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.response.UploadResp

internal class UploadLiveDataInit : Function0<MutableLiveData<UploadResp>> {

    override fun invoke(): MutableLiveData<UploadResp> = MutableLiveData<UploadResp>()

}
