/*
 * Handles the special-target list response by first storing its target details on the fragment.
 * When no targets remain, it tears down the target pages; otherwise it selects the first target
 * and reloads. A null response is skipped.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import com.brivarex.fintechapp.journey.common.adapters.ViewPager2ChildAdapter
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.FragmentAccountReserveV2Binding
import com.brivarex.fintechapp.journey.insurance.beans.AccountTopResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialListResp

private class SpecialListObserver(
    private val f: AccountReserveFragmentV2
) : (AccountSpecialListResp?) -> Unit
{
    override fun invoke(res: AccountSpecialListResp?)
    {
        if (res != null) {
            // 1、成功则应对初始化相关的数据.
            // 处理下相关的目标数据，目标id第一次进来是否有存.
            f.updateTargetDetails(res.targetDetails)
            // 2、判断目标列表是否为0，则初始化view 进行移除.
            if (CollectionUtils.isListEmpty(f.specialTargetList)) {
                // With no targets left, entries of account type 3 are removed from the cached top
                // info before the refresh.
                val wraResp: AccountTopResp? = f.wealthDataViewModel.accountTopLiveData.value
                wraResp?.wealthAccountTopInfoList?.removeIf(ACCOUNT_WEALTH)
                f.onRefresh()
                f.selectedDetail = null
                // Setting a new adapter over the cleared page list empties the pager.
                f.pageList.clear()
                (f.mBinding as FragmentAccountReserveV2Binding).viewPager.adapter = ViewPager2ChildAdapter(f, f.pageList)
            }
            else {
                // The first target becomes current, and selectedDetail is published unchanged
                // before reloadData runs.
                f.targetId = f.specialTargetList!![0].mTargetId
                f.wealthDataViewModel.selectedTargetLiveData.value = f.selectedDetail
                f.reloadData()
            }
        }
    }
}
