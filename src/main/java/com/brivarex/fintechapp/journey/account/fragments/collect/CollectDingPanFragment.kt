/*
 * Shows a paged list of saved DingpanInfo entries with pull-to-refresh and load-more. Every load
 * goes through requestData to CollectionViewModel, and initObserve watches
 * mCollectionDingPanInfoState for the result. On success, the shared viewModel.page is updated and
 * the list goes to PageList.setData with the RecyclerView adapter, a NoMoreDataBean footer and the
 * empty layout. The adapter is built in onRestoreState and the refresh listener in onBindingReady.
 * viewPagerLazyLoad sends the first request. Each row shows the collect time, a two-line
 * expandable comment and a row of hashtag labels, and opens StockInfoDetailActivity when tapped.
 */
package com.brivarex.fintechapp.journey.account.fragments.collect

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.viewmodels.CollectionViewModel
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.arch.base.BaseFragment
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.NoMoreDataBean
import com.brivarex.fintechapp.journey.common.arch.bean.PageList
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.stopSmartRefresh
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.widget.FlowLayout
import com.brivarex.fintechapp.journey.databinding.FragmentCollectDingpanBinding
import com.brivarex.fintechapp.journey.databinding.ItemCollectDingpanBinding
import com.brivarex.fintechapp.journey.leek.activities.StockInfoDetailActivity
import com.brivarex.fintechapp.journey.leek.beans.DingpanInfo
import com.brivarex.fintechapp.journey.leek.beans.MyCollectDingPanInfoData
import dagger.hilt.android.AndroidEntryPoint
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 收藏的盯盘列表
 */
@AndroidEntryPoint
class CollectDingPanFragment : Hilt_CollectDingPanFragment<FragmentCollectDingpanBinding>() {
    /**
     * Created through viewModels(), so it is scoped to this fragment and keeps its page state
     * across refresh and load-more calls.
     */
    private val viewModel: CollectionViewModel by viewModels()

    /**
     * Rebuilds one item's label row in a fixed order: important, each named custom label, then
     * vote or PK, then chance.
     */
    private fun bindItemLabels(
        binding: ItemCollectDingpanBinding,
        data: DingpanInfo
    ) {
        // 添加标签
        val flowLayout = binding.labelFlowLayout
        // Rows are recycled, so tags left over from a previously bound item must be cleared first.
        flowLayout.removeAllViews()
        if (data.isImportantLabel()) {
            // 重要的
            addTag(
                flowLayout,
                mActivity.resources.getString(R.string.stock_info_collect_label_important)
            )
        }
        // The comparison with false is true only for a non-null, non-empty list. A null list
        // yields null, which is not false.
        if (data.labelList?.isNullOrEmpty() == false) {
            data.labelList?.map {
                // Labels whose labelName is null are skipped, so no empty tag is added.
                it.labelName?.let { name -> addTag(flowLayout, name) }
            }
        }
        // Vote and PK exclude each other here: an item flagged for both gets only the vote tag.
        if (data.isVoteLabel()) {
            addTag(
                flowLayout,
                mActivity.resources.getString(R.string.stock_info_collect_label_vote)
            )
        } else if (data.isPkLabel()) {
            addTag(
                flowLayout,
                mActivity.resources.getString(R.string.stock_info_collect_label_pk)
            )
        }
        // This check is independent of the vote/PK choice, so an item can show one of those tags
        // and the chance tag together.
        if (data.isChanceLabel()) {
            addTag(
                flowLayout,
                mActivity.resources.getString(R.string.stock_info_collect_label_chance)
            )
        }
    }

    /**
     * Created on first use and passed to every addTag call, so all tags share one LayoutParams
     * instance whose 8dp end margin spaces them apart.
     */
    private val TAG_PARAMS by lazy {
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = dpToPxInt(8)
        }
    }

    private fun addTag(
        flowLayout: FlowLayout,
        tag: String
    ) {
        // Uses the fragment's context. The text gets a "#" prefix, so a label "abc" shows as
        // "#abc". The textSize setter works in sp.
        val tagTextView = TextView(context).apply {
            text = "#$tag"
            textSize = 9f
            setTextColor(ContextCompat.getColor(context, R.color.color_5C587A))
        }
        flowLayout.addView(tagTextView, TAG_PARAMS)
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_collect_dingpan

    override fun onBindingReady() {
        super.onBindingReady()
        // 设置refresh
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData(true)
            }
        })
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        // The adapter created here is the one getBaseAdapter returns when results arrive, so this
        // setup must run before the first response is handled.
        mBinding.recycleView.setLinearLayoutManager()
            .setup {
                this.addType<DingpanInfo>(R.layout.item_collect_dingpan)
                this.addType<NoMoreDataBean>(R.layout.item_no_more_data)
            }.onBind {
                // Only the item layout gets bound; the NoMoreDataBean footer row has no data to
                // show.
                when (itemViewType) {
                    R.layout.item_collect_dingpan -> {
                        val data = this.typedModel as DingpanInfo
                        val binding = this.getBinding<ItemCollectDingpanBinding>()
                        // 时间
                        val timeStr =
                            "${data.getMyCollectTime()} ${mActivity.resources.getString(R.string.stock_info_detail_collect)}"
                        binding.collectTimeText.text = timeStr
                        val expandableTitleText = binding.expandableTitleText
                        // This width is based on the screen width. For example, with screen width
                        // 1080px and 40dp being 80px at density 2, the width is (1080 - 80) * 0.9
                        // = 900px.
                        expandableTitleText.initWidth(((mActivity.resources.displayMetrics.widthPixels - dpToPxInt(40)) * 0.9f).toInt())
                        // Caps the collapsed comment at two lines. initWidth runs first so the
                        // text is measured against the width computed above.
                        expandableTitleText.maxLines = 2
                        expandableTitleText.setOriginalText(
                            data.commentContent
                        )
                        bindItemLabels(binding, data)
                        // 点击事件
                        binding.rootLayout.setClickWithTrigger {
                            StockInfoDetailActivity.start(
                                requireContext(),
                                data.interactionToolType,
                                data.dingpanId,
                                data.getInfoTitle()
                            )
                        }
                    }

                }
                true
            }
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.mCollectionDingPanInfoState.observe(this) {
            handleState(
                it, HttpCallBack<MyCollectDingPanInfoData>(
                    success = { data ->
                        viewModel.page.setTotal(data?.total ?: 0)
                        val list = data?.dingPanInfoList
                        PageList.setData(
                            list,
                            mBinding.refreshLayout,
                            mBinding.recycleView.getBaseAdapter(),
                            viewModel.page,
                            NoMoreDataBean(),
                            mBinding.emptyLayout
                        )
                    },
                    error = {
                        viewModel.page.decrease()
                    },
                    complete = {
                        mActivity.stopSmartRefresh(mBinding.refreshLayout)
                    }
                )
            )
        }
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // The first load, sent when the page is shown in a ViewPager, uses refresh false, the same
        // as a pull-to-refresh.
        requestData()
    }

    /**
     * The single entry point for every load; the flag is passed unchanged to
     * getDingPanInfoCollect.
     */
    private fun requestData(refresh: Boolean = false) {
        viewModel.getDingPanInfoCollect(refresh)
    }
}
