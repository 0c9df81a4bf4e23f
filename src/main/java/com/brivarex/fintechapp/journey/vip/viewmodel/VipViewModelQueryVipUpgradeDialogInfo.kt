/*
 * Fetches pending popups for channel 2 and gives onResult the data only when retCode is 10000, a
 * level code is set and its ppId is new; otherwise onResult gets null.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.beans.VipUserDialogRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * 单独查询并消费弹框消息
 */
suspend fun VipViewModel.queryVipUpgradeDialogInfo(
    dispatchers: CoroutineDispatcher,
    onResult: ((VipUserDialogRsp?) -> Any?)? = null
) {
    try {
        val result = withContext(dispatchers) {
            VipApiManager.getApiService().queryUserPendingPopup(
                VipCommonReq(messageChannel = 2)
            )
        }.takeIf { it.retCode == 10000 }?.data?.takeIf { it.levelCode != null }?.run {
            val code = ppId
            // Adding ppId here means a later popup with the same ppId yields null.
            if (code != null && code !in ppIds) {
                ppIds.add(code)
                this
            } else null
        }
        if (result != null) {
            onResult?.invoke(result)
            return
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        Logger2.logThrowable(error)
    }
    onResult?.invoke(null)
}
