/*
 * Whenever onResult runs, success or not, today's date formatted as yyyy-MM-dd is stored through
 * SharedPrefsManager.setVipInputTipShow; the isSuccess flag is ignored.
 */
package com.brivarex.fintechapp.journey.vip.activity

import com.brivarex.fintechapp.journey.common.manager.BooleanCallback
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager

class SaveDateCallback : BooleanCallback {
    override fun onResult(isSuccess: Boolean) {
        SharedPrefsManager.setVipInputTipShow(
            DateUtils.formatNow(
                "yyyy-MM-dd"
            )
        )
    }

}
