/*
 * Shows a paged list of recommended discussions with pull-to-refresh and load-more, driven by
 * RecommendDiscussViewModel. initView sets up the title bar and the RecyclerView, and initClick
 * routes the refresh and load-more gestures to the view model. initData starts the first load
 * through the refresh layout. Each page result observed in initVM rebuilds the whole list from the
 * view model's accumulated items. It adds a tip header in front and, after a short page, a footer
 * that opens DiscussAllListActivity. A bus event keyed close_recommend_discuss finishes the host
 * activity.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend

import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.FragmentDiscussAllListBinding
import com.brivarex.fintechapp.journey.sns.BaseListViewModel
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussFocusBean
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailActivity
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.list.DiscussAllListActivity
import com.brivarex.fintechapp.journey.sns.module.idea.publish.PublishIdeaActivity
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.CommonTextViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.DiscussItemClickListener
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemModel
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewHolder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.OnNoMoreClickListener
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.RecommendDiscussItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.SimpleItemModel
import com.brivarex.fintechapp.journey.databinding.ItemCommonTextItemBinding
import app.util.StatusBarUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onClick
import app.util.setEmptyViewVisible as showLayoutEmptyViewBindingView

class RecommendDiscussListFragment :
    Hilt_RecommendDiscussListFragment<RecommendDiscussViewModel, FragmentDiscussAllListBinding>(),
    DiscussItemClickListener,
    OnNoMoreClickListener {

    companion object {
        fun newInstance(intent: Bundle?) =
            RecommendDiscussListFragment().apply {
                // A null bundle is replaced by an empty one, so arguments is never null on a
                // fragment built here.
                arguments = intent ?: Bundle()
            }
    }

    override val viewModel: RecommendDiscussViewModel by viewModels()

    /**
     * Items in a submitted list are sent by their class to one of three binders, so the list may
     * hold only those three item classes.
     */
    private val listAdapter by lazy {
        val commonViewBinder = object : CommonTextViewBinder<SimpleItemModel>(
            SimpleItemModel::class.java
        ) {
            override fun onBindingCreated(binding: ItemCommonTextItemBinding) {
                super.onBindingCreated(binding)
                // Gives the header text 16dp top and 8dp bottom padding and no horizontal padding.
                binding.tvText.setPadding(0, 16.dpToPxInt(), 0, 8.dpToPxInt())
            }
        }
        val discussViewBinder = RecommendDiscussItemViewBinder(this)
        // Restyles the footer text view and passes this fragment as its click listener, so a tap
        // reaches onNoMoreClicked.
        val moreViewBinder = object : NoMoreItemViewBinder(
            { it.run {
                textSize = 13F
                val params = layoutParams as? ConstraintLayout.LayoutParams
                params?.apply {
                    // Zero is ConstraintLayout's parent id, so the text is pinned to both parent
                    // edges and centred horizontally.
                    startToStart = 0
                    endToEnd = 0
                }
                // The width is set to wrap even when the params are not ConstraintLayout params,
                // in which case the constraint block above is skipped.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

                setTextColor(ContextCompat.getColor(context, R.color.color_777777))

                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ico_recommend_right_arrow, 0)
                compoundDrawablePadding = 4.dpToPxInt()
            } }, this
        ) {
            override fun bindItem(index: Int, item: NoMoreItemModel, holder: NoMoreItemViewHolder) {
                super.bindItem(index, item, holder)
                // The rounded white background is reapplied on every bind, not only once when the
                // view is created.
                holder.binding.root.setBackgroundResource(R.drawable.bg_corner16_solid_white_color)
            }
        }

        object : MultiItemBinderAdapter(
            mapOf(
                commonViewBinder.itemClass to commonViewBinder,
                discussViewBinder.itemClass to discussViewBinder,
                moreViewBinder.itemClass to moreViewBinder,
            )
        ) {}
    }

    /**
     * This is lazy because getString needs an attached fragment. The one instance is reused as the
     * first row on every rebuild.
     */
    private val textHeaderModel by lazy {
        SimpleItemModel(content = getString(R.string.recommend_discuss_tip))
    }

    private fun setEmptyViewVisible(isVisible: Boolean) {
        // Shows the empty-box icon and hides the empty text each time the empty view is made
        // visible.
        binding.emptyViewStub.showLayoutEmptyViewBindingView(isVisible) { it.run {
            icon.setImageResource(R.drawable.icon_empty_box)
            icon.isVisible = true
            emptyText.isVisible = false
        } }
    }

    override fun onNoMoreClicked() {
        Internals.internalStartActivity(requireContext(), DiscussAllListActivity::class.java, emptyArray())
    }

    override fun onDiscussClicked(discuss: DiscussFocusBean) {
        DiscussDetailActivity.start(requireContext(), discuss.id)
    }

    override fun initClick() {
        super.initClick()

        binding.refreshLayout.run {
            setOnRefreshListener {
                viewModel.refresh()
            }

            setOnLoadMoreListener {
                viewModel.loadMore()
            }
        }
    }

    override fun initData() {
        super.initData()
        // Starts the first page load through the refresh layout once the fragment is set up.
        binding.refreshLayout.autoRefresh()
    }

    override fun initVM() {
        super.initVM()

        viewModel.resultLiveData.observe(viewLifecycleOwner) { pageResult ->
            var isNoMoreTip = false
            var isEmpty = false
            when (pageResult) {
                is BaseListViewModel.PageResult.Success -> {
                    //是否数据是否全部加载完成
                    isNoMoreTip = pageResult.pageSize < viewModel.pageSize
                    // The list is rebuilt from viewModel.items, not only the new page. The header
                    // and footer are added only when there is at least one item. For example, with
                    // a view-model page size of 20 and a page of 12, isNoMoreTip is true, so the
                    // list is header, items and footer.
                    val newList = mutableListOf<Any?>().apply {
                        addAll(viewModel.items)

                        if (this.isNotEmpty()) {
                            add(0, textHeaderModel)

                            if (isNoMoreTip) {
                                add(
                                    NoMoreItemModel(
                                        content = getString(R.string.look_all_discuss)
                                    )
                                )
                            }
                        }
                    }
                    listAdapter.submitList(newList)
                    // This checks only the page just returned, not the accumulated items.
                    isEmpty = pageResult.pageData.isNullOrEmpty()
                }

                is BaseListViewModel.PageResult.Error -> {
                    // On error the adapter keeps its current list, and isNoMoreTip stays false, so
                    // load-more stays enabled.
                    isEmpty = true
                }
            }

            binding.refreshLayout.run {
                // isRefresh decides which loading indicator gets stopped.
                if (viewModel.isRefresh) {
                    finishRefresh()
                } else {
                    finishLoadMore()
                }

                // A short page turns load-more off. For example, a load-more page that returns
                // zero rows after earlier pages sets isEmpty to true, but the empty view stays
                // hidden because the accumulated items are not empty.
                setEnableLoadMore(!isNoMoreTip)
            }
            // 在数据非空的情况下，不显示empty view
            setEmptyViewVisible(viewModel.items.isEmpty() && isEmpty)
        }

        // Any value posted under this key finishes the activity; the Boolean itself is ignored.
        LiveDataBus.getInstance()
            .getOrCreateLiveData("close_recommend_discuss", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                requireActivity().finish()
            }
    }

    override fun initView() {
        super.initView()
        binding.titleBar.run {
            // Sizes the placeholder to the status bar height so the title bar sits below it.
            vTitleStatusBarPlaceholder.layoutParams.height = StatusBarUtils.getStatusBarHeight(requireContext())
            root.setBackgroundResource(R.color.white)
            ivLeftBack.onClick {
                requireActivity().finish()
            }
            tvCenterText.setVisible()
            tvCenterText.text = getString(R.string.recommend_discuss)

            ivRightMore.setGone()
            tvRight.setGone()
        }
        binding.discussList.run {
            setLinearLayoutManager()
            // Adds 8 of bottom spacing between rows, with no spacing under the last row.
            addSpacesDecoration(bottom = 8, cancelLastMargin = true)
            adapter = listAdapter
        }
    }

    /**
     * Opens the publish screen with the discussion id, and passes RecommendDiscussActivity's
     * simple class name as the source type.
     */
    override fun onPublishIdeaClicked(discuss: DiscussFocusBean) {
        PublishIdeaActivity.start(
            context = requireContext(),
            discess_info = discuss.id,
            from_type = RecommendDiscussActivity::class.simpleName
        )
    }

}
