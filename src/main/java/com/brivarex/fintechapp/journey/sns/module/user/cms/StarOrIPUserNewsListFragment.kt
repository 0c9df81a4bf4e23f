/*
 * Lists a target user's CMS items in the user center. The newsOrVideo argument, which defaults to
 * news, picks between a linear news list and a two-column staggered video grid. loadData builds a
 * paged request and hands it to the shared view model together with the mode's LiveData. The
 * observer set in initVM feeds each emitted page into appendPageData, which then resets or
 * advances the stored page counter. The adapter holds the mode's item binder plus a no-more footer
 * binder, and it is built once and kept in the base class's adapter field.
 */
package com.brivarex.fintechapp.journey.sns.module.user.cms

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setStaggeredGridLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.databinding.FragmentMineCommentListBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryUserCmsItemsReq
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemModel
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.user.UserCenterListFragment
import com.brivarex.fintechapp.journey.sns.module.user.UserCenterViewModel
import com.brivarex.fintechapp.journey.sns.module.user.viewBinder.UserCenterStarOrIPNewsItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.user.viewBinder.UserCenterStarOrIPVideoItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.widget.itemdecoration.StaggeredGridItemDecoration

class StarOrIPUserNewsListFragment : UserCenterListFragment<Any>() {

    companion object {
        /**
         * The mode travels in the arguments Bundle, so it is kept when the fragment is recreated;
         * true gives news and false gives video.
         */
        fun newInstance(newsOrVideo: Boolean):
                StarOrIPUserNewsListFragment {
            val fragment = StarOrIPUserNewsListFragment()
            val bundle = Bundle()
            bundle.putBoolean("newsOrVideo", newsOrVideo)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun isNewsMode() = arguments?.getBoolean("newsOrVideo", true) ?: true

    // 页码相关数据最后统一维护
    private var cmsRequest: QueryUserCmsItemsReq? = null

    /**
     * News and video use separate view-model LiveData, so each mode's pages stay apart.
     */
    private fun currentPageLiveData() = if (isNewsMode()) {
        viewModel.newsItemsLiveData
    } else {
        viewModel.videoItemsLiveData
    }


    private fun buildNextRequest(): QueryUserCmsItemsReq {
        // The request is created on the first call with page 1 and the mode's type. This method
        // returns copies, so it never moves the stored counter itself. For example, after a
        // refresh leaves pageIndex at 1, a load-more asks for page 2, and only when that page
        // arrives does appendPageData raise the stored index to 2.
        cmsRequest = cmsRequest ?: QueryUserCmsItemsReq(
            viewModel.getTargetUserId(), 1, pageSize, if (isNewsMode()) "NEWS" else "VIDEO"
        )
        return if (refreshing) {
            cmsRequest!!.copy(pageIndex = 1)
        } else {
            cmsRequest!!.copy(pageIndex = cmsRequest!!.pageIndex + 1)
        }
    }

    override fun addNoMoreItem() {
        // The footer model goes into the base class's pageData list.
        pageData.add(NoMoreItemModel())
    }

    override fun createAdapter(): MultiItemBinderAdapter {
        // Keys are each binder's itemClass, so the adapter picks a binder by the item's class.
        val map = mutableMapOf<Class<*>, ItemViewBinder<*, *>>().also {
            if (isNewsMode()) {
                val ipUserNewsItemViewBinder = UserCenterStarOrIPNewsItemViewBinder()
                it[ipUserNewsItemViewBinder.itemClass] = ipUserNewsItemViewBinder
            } else {
                val ipUserVideoItemViewBinder = UserCenterStarOrIPVideoItemViewBinder()
                it[ipUserVideoItemViewBinder.itemClass] = ipUserVideoItemViewBinder
            }

            // 无数据提示
            val noMoreItemViewBinder = NoMoreItemViewBinder()
            it[noMoreItemViewBinder.itemClass] = noMoreItemViewBinder
        }

        return object : MultiItemBinderAdapter(map) {
            override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
                super.onViewAttachedToWindow(holder)
                // In the staggered grid the no-more footer is made full-span, so it stretches
                // across both columns instead of filling one cell. Linear-list layout params fail
                // the check and are left alone.
                if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams &&
                    getItem(holder.adapterPosition) is NoMoreItemModel
                ) {
                    (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan =
                        true
                }
            }
        }.also {
            // Kept in the base class's field as well as returned, so initView can reuse it.
            adapter = it
        }
    }

    // The activity-scoped view model comes from UserCenterListFragment.


    override fun loadData() {
        val request = buildNextRequest()
        // The callback ignores its arguments and only ends the loading state; the page itself
        // arrives through the LiveData observed in initVM.
        viewModel.queryUserCmsNews(
            request,
            currentPageLiveData(),
            callback = { _, _ ->
                finishLoading()
            })
    }

    override fun initVM() {
        super.initVM()

        currentPageLiveData().observe(viewLifecycleOwner) {
            // A null emission appends an empty page, which still runs the page-counter update in
            // appendPageData.
            appendPageData(it?.list ?: emptyList())
        }
    }

    override fun initView() {
        // The binding must be a FragmentMineCommentListBinding; any other type makes this cast
        // throw.
        val recyclerView = (binding as FragmentMineCommentListBinding).recyclerComment
        recyclerView.setPadding(12.dpToPxInt(), 0, 12.dpToPxInt(), 0)

        if (isNewsMode()) {
            // News mode uses a vertical list with spacing, and video mode uses a two-column
            // staggered grid with 7dp gaps.
            recyclerView.setLinearLayoutManager()
            recyclerView.addSpacesDecoration(
                0,
                0,
                0,
                8,
                false
            )
        } else {
            recyclerView.setStaggeredGridLayoutManager(2)
            recyclerView.addItemDecoration(
                StaggeredGridItemDecoration(
                    7.dpToPxInt(),
                    7.dpToPxInt()
                )
            )
        }

        // An existing adapter is reused instead of a new one being built when the view is created
        // again.
        if (adapter == null) {
            adapter = createAdapter()
        }
        recyclerView.adapter = adapter
    }

    override fun appendPageData(pageData: List<Any>) {
        super.appendPageData(pageData)

        // A refresh requests page 1 and resets the counter to it; load-more pages advance
        // it. The null check covers the case where no request has been built yet.
        if (refreshing) {
            cmsRequest?.pageIndex = 1
        } else {
            cmsRequest?.let {
                cmsRequest!!.pageIndex += 1
            }
        }
    }
}
