/*
 * Callback that dismisses the fragment's loading dialog if one exists and refreshes the fragment.
 * It then posts true on the shared bus channel that refreshes the top area.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import com.brivarex.fintechapp.journey.common.tools.LiveDataBus

private class DialogDismissObserver(
    private val f: AccountReserveFragmentV2
) : (Any?) -> Unit
{
    override fun invoke(it: Any?)
    {
        f.loadingDialog?.dismiss()
        f.onRefresh()
        // 通知刷新顶部.
        LiveDataBus.getInstance().getOrCreateLiveData("REFRESH_ACCOUNT_TOP_COMMON", Boolean::class.java).postValue(true)
    }
}
