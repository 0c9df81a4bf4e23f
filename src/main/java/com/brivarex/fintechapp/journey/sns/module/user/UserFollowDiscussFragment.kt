/*
 * Shows the discussion list on top of UserCenterListFragment. It pages through
 * queryFollowDiscussList with the base offset and pageSize, and receives rows from
 * discussListLiveData. Each page is appended through appendPageData, and a NoMoreItemModel row
 * marks the end of the list.
 */
package com.brivarex.fintechapp.journey.sns.module.user

import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.MultiItemModelClass
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemModel
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.user.viewBinder.DiscussUserCenterItemViewBinder

class UserFollowDiscussFragment : UserCenterListFragment<Any>() {

    /**
     * The end marker is a normal row in pageData, drawn by NoMoreItemViewBinder.
     */
    override fun addNoMoreItem() {
        pageData.add(NoMoreItemModel())
    }

    override fun createAdapter(): MultiItemBinderAdapter {
        // Returns the existing adapter if there is one. Otherwise it builds one keyed by each
        // binder's modelClass and stores it.
        return adapter ?: object : MultiItemBinderAdapter(
            mapOf<Class<*>, ItemViewBinder<*, *>>(
                DiscussUserCenterItemViewBinder().let { it.modelClass as MultiItemModelClass to it },
                NoMoreItemViewBinder().let { it.modelClass as MultiItemModelClass to it },
            )
        ) {}.apply {
            adapter = this
        }
    }

    override fun initVM() {
        super.initVM()
        // A null response or list counts as empty, so a refresh that returns null clears the list.
        viewModel.discussListLiveData.observe(viewLifecycleOwner, {
            appendPageData(it?.list ?: emptyList())
        })
    }

    override fun loadData() {
        // Spinners stop when the callback fires, whatever its two arguments are.
        viewModel.queryFollowDiscussList(offset, pageSize, callback = { _, _ ->
                finishLoading()
            })
    }


}
