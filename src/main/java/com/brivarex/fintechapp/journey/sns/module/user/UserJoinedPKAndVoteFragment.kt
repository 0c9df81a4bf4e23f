/*
 * Shows the PK and vote entries that the user joined, on top of UserCenterListFragment. Rows come
 * from attitudeListLiveData after queryMyAttitudeList is called with the base offset and pageSize.
 * A short last page gets a NoMoreItemModel end row.
 */
package com.brivarex.fintechapp.journey.sns.module.user

import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.MultiItemModelClass
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemModel
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.user.viewBinder.UserCenterJoinedItemViewBinder

/**
 * 用户中心-我参与的pk /vote
 */
class UserJoinedPKAndVoteFragment : UserCenterListFragment<Any>() {

    /**
     * The end marker is added to pageData so the adapter renders it as the last row.
     */
    override fun addNoMoreItem() {
        pageData.add(NoMoreItemModel())
    }

    override fun createAdapter(): MultiItemBinderAdapter {
        // Builds a new adapter each time it is called. The base class calls it only while its
        // adapter is null.
        return object : MultiItemBinderAdapter(
            mapOf<Class<*>, ItemViewBinder<*, *>>(
                UserCenterJoinedItemViewBinder().let { it.modelClass as MultiItemModelClass to it },
                NoMoreItemViewBinder().let { it.modelClass as MultiItemModelClass to it },
            )
        ) {}
    }


    override fun initVM() {
        super.initVM()
        // A null response becomes an empty list, which empties the list on refresh.
        viewModel.attitudeListLiveData.observe(viewLifecycleOwner, {
            appendPageData(it?.list ?: arrayListOf())
        })
    }

    override fun loadData() {
        // finishLoading runs whatever the callback reports.
        viewModel.queryMyAttitudeList(offset, pageSize, callback = {
            _, _ -> finishLoading()
        })
    }
}
