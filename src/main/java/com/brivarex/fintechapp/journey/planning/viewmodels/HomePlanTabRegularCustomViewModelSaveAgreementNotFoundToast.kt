/*
 * Supplies a reusable (message, code) failure callback that shows a not-found toast on the
 * application context only when the code is 13001.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.ToastUtils

internal object HomePlanTabRegularCustomViewModelSaveAgreementNotFoundToast : (String, Int) -> Unit {
    override fun invoke(msg: String, code: Int) {
        // Every other code is ignored, so callers must handle remaining failures themselves.
        if (code == 13001) {
            ToastUtils.showToast(
                AppContextHolder.getApp().applicationContext, "查无此协议"
            )
        }
    }
}
