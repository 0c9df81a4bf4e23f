/*
 * Stops both the load-more state and the refresh state of the fragment's refresh layout, passing 0
 * to each call.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

// 重置刷新控件状态
private class RefreshCallback(private val fragment: AccountSpecialFragmentV2) : Function0<Unit> {
    override fun invoke() {
        fragment.mBinding.refreshLayout.finishLoadMore(0)
        fragment.mBinding.refreshLayout.finishRefresh(0)
    }
}
