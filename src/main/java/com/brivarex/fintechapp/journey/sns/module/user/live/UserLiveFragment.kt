/*
 * Pages a user's live entries into a list, using the UserCenterViewModel shared by the activity.
 * Each loadData call requests the next page. The LiveData observer appends each returned page to
 * pageData. The live binder styles every live row as part of one rounded card: the first row gets
 * top corners, the last gets bottom corners, and rows between them are plain white. A lone row
 * gets full corners. A no-more marker item can be added after the lives, and it has its own
 * binder.
 */
package com.brivarex.fintechapp.journey.sns.module.user.live

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentMineCommentListBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.data.bean.UserLiveBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryUserLivesResp
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemModel
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewHolder
import com.brivarex.fintechapp.journey.sns.module.user.UserCenterListFragment
import com.brivarex.fintechapp.journey.sns.module.user.UserCenterViewModel
import com.brivarex.fintechapp.journey.sns.module.user.viewBinder.UserCenterStarOrIPLiveItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.user.viewBinder.UserCenterStarOrIPLiveItemViewHolder

class UserLiveFragment : UserCenterListFragment<Any>() {

    private val userCenterViewModel: UserCenterViewModel by activityViewModels()

    /**
     * A refresh restarts at page 1. Otherwise the next page is one past the last loaded pageIndex,
     * so page 2 leads to 3, and no data yet gives 1.
     */
    private fun nextPageIndex() =
        if (refreshing) 1
        else (viewModel.userLivesLiveData.value?.pageIndex ?: 0) + 1

    override val viewModel: UserCenterViewModel get() = userCenterViewModel

    override fun loadData() {
        // The callback ignores both arguments and only calls finishLoading, so the loading state
        // ends whatever the result.
        viewModel.queryUserLives(nextPageIndex(), pageSize, callback = { _, _ -> finishLoading() })
    }

    override fun initVM() {
        super.initVM()
        // The observer is tied to the view's lifecycle. A null response appends an empty list.
        viewModel.userLivesLiveData.observe(viewLifecycleOwner, Observer<QueryUserLivesResp?> {
            appendPageData(it?.list ?: listOf())
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(): MultiItemBinderAdapter {
        // Binders are keyed by item class. The unchecked casts below widen each binder so both fit
        // in this one map.
        val binders = mutableMapOf<Class<*>, ItemViewBinder<Any, RecyclerView.ViewHolder>>()
        val liveBinder: ItemViewBinder<UserLiveBean, UserCenterStarOrIPLiveItemViewHolder> =
            object : UserCenterStarOrIPLiveItemViewBinder() {
                override fun onPostBind(holder: UserCenterStarOrIPLiveItemViewHolder, position: Int) {
                    super.onPostBind(holder, position)
                    //  查找最后一个Live的位置
                    val lastLivePosition = this@UserLiveFragment.pageData.indexOfLast { it is UserLiveBean }
                    // The divider is shown by default and hidden only for a single row or the last
                    // row.
                    holder.binding.vLine.setVisible()
                    // For pageData [live, live, live, NoMore], position 0 gets top corners, 1 gets
                    // white, and 2 gets bottom corners with no divider.
                    if (position == 0 && position == lastLivePosition) {
                        // 单个 Live bg_corner16_solid_white_color
                        holder.itemView.setBackgroundResource(R.drawable.bg_corner16_solid_white_color)
                        holder.binding.vLine.setGone()
                    } else if (position == 0) {
                        //  第一个 Live的item为 bg_top_corner16_solid_white_color
                        holder.itemView.setBackgroundResource(R.drawable.bg_top_corner16_solid_white_color)
                    } else if (lastLivePosition != -1 && position == lastLivePosition) {
                        //  最后一个  Live item 为 bg_bottom_corner16_solid_white_color
                        holder.itemView.setBackgroundResource(R.drawable.bg_bottom_corner16_solid_white_color)
                        holder.binding.vLine.setGone()
                    } else if (lastLivePosition != -1 && position < lastLivePosition) {
                        // 中间的 Live 白色背景
                        holder.itemView.setBackgroundResource(R.color.white)
                    } else {
                        // 其它定位的  transparent
                        holder.itemView.setBackgroundResource(R.color.transparent)
                    }
                }
            }
        binders[liveBinder.itemClass] = liveBinder as ItemViewBinder<Any, RecyclerView.ViewHolder>
        val noMoreBinder: ItemViewBinder<NoMoreItemModel, NoMoreItemViewHolder> = NoMoreItemViewBinder()
        binders[noMoreBinder.itemClass] = noMoreBinder as ItemViewBinder<Any, RecyclerView.ViewHolder>
        // The returned adapter is also stored in the adapter property.
        return object : MultiItemBinderAdapter(binders) {

        }.also { adapter = it }
    }

    override fun addNoMoreItem() {
        pageData.add(NoMoreItemModel())
    }

    override fun initView() {
        viewBinding.run {
            // The cast lets the code reach recyclerComment. A binding of any other type throws
            // ClassCastException.
            this as FragmentMineCommentListBinding
            recyclerComment.setPadding(12.dpToPxInt(), 0, 12.dpToPxInt(), 0)
            recyclerComment.setLinearLayoutManager()
            // createAdapter also assigns the adapter property, so the list and the property hold
            // the same instance.
            recyclerComment.adapter = createAdapter()
        }
    }
}
