/*
 * Fetches an event's QR code on the IO dispatcher and reports the outcome through a callback,
 * wrapping the request in the base view model's loading calls.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.viewModelScope
import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.home.beans.EventQrCodeReq
import com.brivarex.fintechapp.journey.home.beans.EventQrCodeRsp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareEventDialogViewModel : BaseViewModel() {

    fun getQrCode(eventId:String, block: (eventQrCode: EventQrCodeRsp?, errorMsg: String?) -> Unit) {
        showLoading("")
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    HomeApiManager.instance
                        .getEventQrCode(EventQrCodeReq(eventId))
                }
                // A response counts as success only when its originCode equals
                // ErrorResultMapper.getLimit(). In that case data is passed and the message is
                // null. Otherwise data is null and the response message is passed.
                if (result.originCode == ErrorResultMapper.getLimit()){
                    block(result.data!!, null)
                } else {
                    block(null, result.message)
                }
            } catch (e: Throwable) {
                Logger2.logThrowable(e)
                // Both arguments being null tells the caller that the request threw, rather than
                // returning a non-matching code.
                block(null, null)
            }
            // This runs after the try/catch, so the loading shown above is dismissed after either
            // branch has called back.
            dismissLoading("")
        }
    }
}
