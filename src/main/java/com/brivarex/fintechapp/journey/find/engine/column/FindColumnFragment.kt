/*
 * Shows a paged list of column topics under a header tab view, loading both from
 * FindColumnViewModel when the pager first shows the page and on each pull-to-refresh or
 * load-more. Two observers pass the view model's states through handleState: header data goes to
 * tabView, and list pages go to PageList.setData along with the refresh layout, the adapter and
 * columnViewModel.columnPage. The activity-scoped FindDataViewModel links this fragment with its
 * parent in both directions. A refresh here signals the parent, and the parent's signal scrolls
 * this list to the top and refreshes it. tabView stays null until initColumnList runs from
 * onRestoreState, so header data that arrives earlier is dropped.
 */
package com.brivarex.fintechapp.journey.find.engine.column

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.bean.NoMoreDataBean
import com.brivarex.fintechapp.journey.common.arch.bean.NoMoreDataFace
import com.brivarex.fintechapp.journey.common.arch.bean.PageList
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.extension.loadImage as loadCoverImage
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.stopSmartRefresh
import com.brivarex.fintechapp.journey.databinding.FragmentFindColumnBinding
import com.brivarex.fintechapp.journey.databinding.ItemFindColumnBinding
import com.brivarex.fintechapp.journey.databinding.ItemNoMoreDataFindBinding
import com.brivarex.fintechapp.journey.find.beans.response.FindColumnTopic
import com.brivarex.fintechapp.journey.find.view.FindColumnTabView
import com.brivarex.fintechapp.journey.find.viewmodels.FindColumnViewModel
import com.brivarex.fintechapp.journey.find.viewmodels.FindDataViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.exposure.DiscoveryTabTracker
import java.text.SimpleDateFormat
import java.util.Date
import me.jessyan.autosize.AutoSize
import app.tracking.DiscoveryTracker

class FindColumnFragment : BindingFragment<FragmentFindColumnBinding>() {

    /**
     * Uses the default locale and time zone, so the same publishTime can show as a different day
     * on devices in different zones.
     */
    var dateFormat = SimpleDateFormat("yyyy-MM-dd")
        private set

    val columnViewModel by viewModels<FindColumnViewModel>()
    val dataViewModel by activityViewModels<FindDataViewModel>()

    var tabView: FindColumnTabView? = null
        private set

    override fun getLayoutId() = R.layout.fragment_find_column

    override fun initData() {
        super.initData()
    }

    override fun initObserve() {
        super.initObserve()
        // Fires for each parent request, but scrollToTop does nothing while this fragment is not
        // visible.
        dataViewModel.mRefreshChildFragment.observe(this, Observer {
            scrollToTop()
        })
        columnViewModel.mKingKongState.observe(this, Observer {
            // A null payload is ignored, and so is data that arrives before initColumnList has
            // created tabView.
            handleState(it, HttpCallBack(onSuccess = { data ->
                data?.let { tabView?.setData(it) }
            }), HttpParams.normal())
        })
        columnViewModel.mColumnListState.observe(this, Observer {
            handleState(it, HttpCallBack(onSuccess = { resp ->
                resp?.let {
                    // The total page count is written to columnPage before PageList.setData, which
                    // receives that same page object along with the refresh layout and adapter.
                    columnViewModel.columnPage.total = resp.totalPage
                    PageList.setData(
                        resp.topicList,
                        mBinding.refreshLayout,
                        mBinding.recyclerView.getBaseAdapter(),
                        columnViewModel.columnPage,
                        NoMoreDataBean()
                    )
                }
            }, onFinish = {
                requireActivity().stopSmartRefresh(mBinding.refreshLayout)
            }))
        })
    }

    override fun onBindingReady() {
        super.onBindingReady()
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Load-more passes true to getFindColumn, and refresh uses the default argument. Both
            // paths also reload the header data.
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                columnViewModel.run {
                    getFindColumn(true)
                    getFindColumnKingKong()
                }
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Notifies the parent through the shared view model before this fragment reloads
                // its own list and header.
                dataViewModel.mRefreshParentFragment.call()
                columnViewModel.run {
                    getFindColumn()
                    getFindColumnKingKong()
                }
            }
        })
    }

    @ExperimentalStdlibApi
    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        mBinding.run { initColumnList() }
    }

    @ExperimentalStdlibApi
    private fun initColumnList() {
        tabView = FindColumnTabView(requireActivity())
        mBinding.recyclerView.setLinearLayoutManager().setup {
            // The non-null assertion holds because tabView is assigned on the line just above.
            addHeaderView(tabView!!)
            addType<FindColumnTopic>(R.layout.item_find_column)
            addType<NoMoreDataBean>(R.layout.item_no_more_data_find)
        }.onBind {
            // Reapplies the global density conversion on every bind, but only when the host
            // activity is an AppCompatActivity.
            if (requireActivity() is AppCompatActivity) {
                AutoSize.autoConvertDensityOfGlobal(requireActivity())
            }

            when (val model = typedModel) {
                is FindColumnTopic -> {
                    val binding = getBinding<ItemFindColumnBinding>()
                    binding.run {
                        // Exposure is reported on every bind of the row. A missing title is sent
                        // as an empty string.
                        DiscoveryTabTracker.exposeTopicTab(root, model.topicTitle ?: "")
                        tvTitle.text = model.topicTitle
                        tvContent.text = model.topicDescrible
                        // publishTime is passed to Date as epoch milliseconds. For example, 0
                        // formats as 1970-01-01 in a UTC zone.
                        tvDate.text = dateFormat.format(Date(model.publishTime))
                        ivCover.loadCoverImage(model.topicImage)
                        // Only the cover image is clickable. A click records the topic title and
                        // then opens the topic's target link with its title, login flag and link
                        // info.
                        ivCover.setClickWithTrigger {
                            DiscoveryTracker.trackTopicList(model.topicTitle ?: "")
                            requireContext().openTargetLink(
                                model.targetLinkUrl,
                                model.topicTitle,
                                model.loginFlag,
                                model.targetLinkInfo
                            )
                        }
                    }
                }
                is NoMoreDataFace -> {
                    val binding = getBinding<ItemNoMoreDataFindBinding>()
                }
            }
            false
        }
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // Performs the first load when the pager shows this page.
        columnViewModel.run {
            getFindColumn()
            getFindColumnKingKong()
        }
    }

    fun scrollToTop() {
        // Skips scrolling, expanding the app bar and refreshing while the fragment is hidden.
        if (!mVisible) {
            return
        }
        (mBinding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        dataViewModel.mAppBarExpand.call()
        // autoRefresh goes through the listener's onRefresh. That signals the parent again and
        // reloads both the list and the header.
        mBinding.refreshLayout.autoRefresh()
    }

}
