/*
 * Shows a single-column list of focus discussions under a banner inside a collapsing app bar, with
 * pull-to-refresh as the only way to load data. initData starts an automatic refresh, the refresh
 * listener calls viewModel.refresh2, and resultLiveData results become adapter lists that end with
 * a NoMoreItemModel footer. The observers write only to the cached listAdapter, so results that
 * arrive before initView has created it are dropped. Item taps open the detail screen, footer taps
 * open the full list, and page view and leave events are tracked on resume and pause.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.focus

import analytics2.IdeaFocusTracker
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.FragmentIdeaFocusBinding
import com.brivarex.fintechapp.journey.sns.BaseListViewModel
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.SnsBaseFragment
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussFocusBean
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailActivity
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.list.DiscussAllListActivity
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.DiscussFocusListener
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.IdeaFocusItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemModel
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.OnNoMoreClickListener
import app.util.StatusBarUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import kotlin.math.abs

class IdeaFocusFragment : SnsBaseFragment<IdeaFocusViewModel, FragmentIdeaFocusBinding>(),
    DiscussFocusListener, OnNoMoreClickListener {

    private var listAdapter: MultiItemBinderAdapter? = null

    @Suppress("UNCHECKED_CAST")
    private fun getListAdapter(): MultiItemBinderAdapter {
        if (listAdapter != null) {
            return listAdapter!!
        }

        val viewBinders = mutableMapOf<Class<*>, ItemViewBinder<*, *>>()

        val binder1 = IdeaFocusItemViewBinder(this)
        viewBinders[binder1.itemClass] = binder1

        // The footer text view is centred horizontally by constraining both edges to the parent.
        // Its width is set to wrap content so the centring has an effect. It also gets grey text
        // and a right arrow 4dp from the text.
        val binder2 = NoMoreItemViewBinder(
            tvSettings = { it.run {
                this.text = getString(R.string.idea_focus_no_more_text)
                this.textSize = 12f
                ((this.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                })
                this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                this.setTextColor(ContextCompat.getColor(this.context, R.color.color_999999))
                this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ico_arrow_right_grey999999, 0)
                this.compoundDrawablePadding = dpToPxInt(4)
            } },
            itemClickListener = this
        )
        viewBinders[binder2.itemClass] = binder2

        return object : MultiItemBinderAdapter(
            itemViewBinders = viewBinders as Map<Class<out Any>, ItemViewBinder<Any, RecyclerView.ViewHolder>>
        ) {}.also {
            listAdapter = it
        }
    }

    override fun onNoMoreClicked() {
        // Opens the full discussion list with no extras.
        Internals.startActivity(requireContext(), DiscussAllListActivity::class.java, emptyArray())
    }

    override fun onFocusChanged(bean: DiscussFocusBean) {
        bean ?: return

        // Opens the detail screen for the tapped item's id.
        DiscussDetailActivity.start(requireContext(), bean.id)
    }

    override val viewModel: IdeaFocusViewModel by viewModels()

    override fun initData() {
        super.initData()
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun initVM() {
        super.initVM()

        // A null cover is passed as an empty string together with the transparent and default
        // banner resources.
        viewModel.cover.observe(viewLifecycleOwner) {
            binding.ivBanner.loadImage(
                it ?: "", R.color.transparent, R.mipmap.ico_idea_focus_default_banner
            )
        }

        viewModel.resultLiveData.observe(viewLifecycleOwner) { result->
            binding.smartRefreshLayout.finishRefresh()

            when(result) {
                is BaseListViewModel.PageResult.Success -> {
                    // On success the whole list is replaced, not appended. Null pageData yields a
                    // list that holds only the footer.
                    listAdapter?.let { adapter ->
                        mutableListOf<Any>().also { newList->
                            result.pageData?.let {
                                newList.addAll(it)
                            }
                            // The footer is always the last item, whatever the page size.
                            newList.add(NoMoreItemModel())

                            adapter.submitList(newList)
                        }
                    }
                }
                is BaseListViewModel.PageResult.Error -> {
                    listAdapter?.let { adapter ->
                        if (adapter.currentList.isEmpty()) {
                            adapter.submitList(listOf(NoMoreItemModel()))
                        }
                    }
                }

                else -> {}
            }
        }
    }

    override fun initView() {
        super.initView()

        binding.titleBar.let { titleBar ->
            titleBar.vTitleStatusBarPlaceholder.layoutParams.height = StatusBarUtils.getStatusBarHeight(requireContext())
            titleBar.ivLeftBack.setImageResource(R.mipmap.ico_titlebar_back_black)
            setClickWithTrigger(titleBar.ivLeftBack, block = fun (v:View) {
                requireActivity().finish()
            })
        }

        binding.ivBanner.layoutParams.apply {
            // Keeps a 375:188 width-to-height ratio, for example a 1080px screen gives 1080 / 375
            // × 188 = 541.44, truncated to 541px.
            height = (getScreenWidth() / 375f * 188f).toInt()
        }
        binding.smartRefreshLayout.let {
            it.setEnableRefresh(true)
            // With load-more disabled, the list only ever holds the single page produced by a
            // refresh.
            it.setEnableLoadMore(false)
            it.setOnRefreshListener {
                viewModel.refresh2()
            }
        }
        binding.recyclerFocus.let {
            it.setGridLayout(1).addSpacesDecoration(
                left = 12, right = 12, top = 10
            )
            it.adapter = getListAdapter()
        }

        // Worked example with a 600px scroll range at 3x density: 27dp is 81px, so the divisor is
        // 519. The toolbar turns white once |offset| exceeds 259.5px.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            // Make the toolbar opaque once the header has scrolled past half its collapsible range
            if (abs(offset).toFloat() / (appBarLayout.totalScrollRange - dpToPxInt(WRAP_SLOP)) > SLOP) {
                binding.toolbar.setBackgroundColor(Color.WHITE)
            } else {
                binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
            }
        })
    }

    companion object {
        /**
         * WRAP_SLOP is in dp and is converted to pixels before it is subtracted from the scroll
         * range.
         */
        private const val WRAP_SLOP = 27
        /**
         * SLOP is the fraction of the reduced scroll range past which the toolbar turns white.
         */
        private const val SLOP = 0.5f
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back from the detail or list screen records another
        // page view.
        IdeaFocusTracker.trackPageView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the resume call, so each view is followed by a leave event when the fragment
        // pauses.
        IdeaFocusTracker.trackPageLeave()
    }

}
