/*
 * Suspends while captcha slider data is fetched from the shared API service, then returns the
 * wrapped response without changes.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.ComplaintSliderResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun getComplaintSlider(): BaseResult<ComplaintSliderResp> {
    return ApiServiceHolder.getService().getCaptchaSlider()
}
