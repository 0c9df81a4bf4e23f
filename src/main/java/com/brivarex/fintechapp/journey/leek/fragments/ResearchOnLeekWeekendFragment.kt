/*
 * Shows a weekly score screen: initView creates the bottom-tools, bubble and paging presenters,
 * the list adapter and a scroll listener, and setData then fills the date range, the score chart,
 * the list and the bottom tools from one JiuYanResp. The response is kept in resp so the
 * comment-more click and the chart's rise and fall listeners can read it later. Chart taps go out
 * through the callback from setDataCallback, which must be set before initView for the adapter to
 * receive it. Sharing opens a dialog whose custom view holds a snapshot of the page, and a bitmap
 * of that card goes to WechatUtils.
 */
package com.brivarex.fintechapp.journey.leek.fragments

import android.view.LayoutInflater
import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.AddTraceReq
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.databinding.FragmentResearchOnLeekWeekendBinding
import com.brivarex.fintechapp.journey.databinding.ViewLeekWeekendShareBinding
import com.brivarex.fintechapp.journey.home.beans.JiuYanResp
import com.brivarex.fintechapp.journey.home.beans.Jiuyan
import com.brivarex.fintechapp.journey.leek.adapters.ResearchOnLeekWeekendAdapter
import com.brivarex.fintechapp.journey.leek.beans.LeekChartViewData
import com.brivarex.fintechapp.journey.leek.presenter.IntegrationBubblePresenter
import com.brivarex.fintechapp.journey.leek.presenter.InteractionPresenter
import com.brivarex.fintechapp.journey.leek.presenter.NextPagerPresenter
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekViewModel
import app.tracking.AnalyticsTracker
import app.audio.ShareMenuFactory
import kotlin.math.abs

class ResearchOnLeekWeekendFragment : BaseFragment<LeekViewModel, FragmentResearchOnLeekWeekendBinding>() {
    companion object {
        fun create(): ResearchOnLeekWeekendFragment {
            return ResearchOnLeekWeekendFragment()
        }
    }

    private var interactionPresenter: InteractionPresenter? = null
    private var adapter: ResearchOnLeekWeekendAdapter? = null
    /**
     * Last response passed to setData; null until then, so the comment click and chart listeners
     * do nothing before data arrives.
     */
    private var resp: JiuYanResp? = null
    private var bubblePresenter: IntegrationBubblePresenter? = null
    private var nextPagerPresenter: NextPagerPresenter? = null
    /**
     * Receives the value of SharedPrefsManager.defaultCommuneType() and a jiuyanId; the adapter
     * keeps the value this field holds when initView runs.
     */
    private var dataCallback: ((dataTime: Int, jiuyanId: String) -> Unit)? = null
    //分享图片
    private var shareBinding: ViewLeekWeekendShareBinding? = null
    override fun initVM() {
    }

    override fun initClick() {

        mViewBinding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        // Both tracking events fire on every click, but the web page opens only when resp exists
        // and carries a weeklyCommentaryId.
        mViewBinding.llCommentMore.setClickWithTrigger {
            InvestStarPageTracker.trackCommentMore()
            AnalyticsTracker.trackWeeklyCommentaryClick()
            resp?.let {
                val weeklyCommentaryId = it.weeklyCommentaryId
                if (weeklyCommentaryId != null) {
                    Internals.startActivity(
                        requireContext(),
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to weeklyCommentaryId.buildArticleUrl()),
                        true
                    )
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
        interactionPresenter = InteractionPresenter(
            this,
            mViewModel,
            mViewBinding.bottomTools
        )
        bubblePresenter = IntegrationBubblePresenter(this, mViewModel)
        nextPagerPresenter =
            NextPagerPresenter(this, mViewBinding.historyIndex, mViewModel)

        //toolbar背景初始全透明，滑动时渐变
        mViewBinding.toolbar.background.mutate().alpha = 0

        // The callback is read once here, so a later setDataCallback call reaches the chart
        // listeners but not the adapter.
        adapter = ResearchOnLeekWeekendAdapter(requireContext(), dataCallback)

        // Vertical list with 10 bottom spacing between items, wired in that order on the
        // RecyclerView.
        mViewBinding.recyclerView.setLinearLayout().addSpacesDecoration(bottom = 10).setAdapter(adapter)
        mViewBinding.historyIndex.includeInformation.root.setBackgroundResource(R.color.color_151542)
        initScrollListener()
    }

    override fun lazyLoadData() {
    }


    private fun initScrollListener() {
        // Toolbar opacity follows scroll distance: alpha is |scrollY| divided by 80dp in pixels,
        // capped at 1. For example, at 3x density 80dp is 240px, so scrollY 120 gives alpha 0.5
        // and background alpha (255 * 0.5).toInt() = 127.
        mViewBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            //根据滑动的位置设置toolbar透明度的渐变
            var alpha: Float = abs(scrollY).toFloat() / (80.dpToPxInt())
            if (alpha > 1f) {
                alpha = 1f
            }
            // mutate() gives this drawable its own state, so the alpha change does not spread to
            // other views sharing the same background resource.
            mViewBinding.toolbar.background.mutate().alpha = (255 * alpha).toInt()
            mViewBinding.tvTitle.alpha = alpha
        })

        // 分享
        interactionPresenter?.setShareListener { //分享
            showShareDialog()
        }
    }

    private fun bindChart(chartList: ArrayList<LeekChartViewData>, level: Int) {
        mViewBinding.leekChart.setLeekChartData(chartList, level)
        // Maps the tapped chart index to the entry at that position in resp.jiuyanList and reports
        // its id (empty when null) with the stored value. The fall listener below does the same.
        mViewBinding.leekChart.setRiseExponentListener { value, percentage ->
            resp?.jiuyanList?.run {
                if (this.size >= value) {
                    val currentTime = SharedPrefsManager.defaultCommuneType()
                    dataCallback?.invoke(currentTime, this[value].jiuyanId.orEmpty())
                }
            }
        }
        mViewBinding.leekChart.setFallExponentListener { value, percentage ->
            resp?.jiuyanList?.run {
                if (this.size >= value) {
                    val currentTime = SharedPrefsManager.defaultCommuneType()
                    dataCallback?.invoke(currentTime, this[value].jiuyanId.orEmpty())
                }
            }
        }
    }

    fun setData(data: JiuYanResp) {
        resp = data
        // The cast needs jiuyanList to be a non-null ArrayList; a null value or another list type
        // makes setData throw here.
        val jiuyanList = data.jiuyanList as ArrayList<Jiuyan>
        val leekHistoryLevel: Int = classifyScores(jiuyanList)

        //构建图表
        val chartList = arrayListOf<LeekChartViewData>()
        data.jiuyanList?.run {
            if (this.isNotEmpty()) {
                // Range runs from the first entry's effectTime to the last's as yyyy-MM-dd, joined
                // by "~"; a missing time is formatted as 0L.
                val string = DateUtils.formatTime(data.jiuyanList[0].effectTime ?: 0L, "yyyy-MM-dd") +
                        "~" + DateUtils.formatTime(
                    data.jiuyanList[data.jiuyanList.size - 1].effectTime ?: 0L,
                    "yyyy-MM-dd"
                )
                mViewBinding.tvDateRange.text = string
            }
        }

        // One chart point per entry, in list order: totalScore_2 as text, the date as MM-dd,
        // whether tradeDayFlag equals 1, and the not_market_day string.
        data.jiuyanList.forEachIndexed { index, jiuyan ->
            chartList.add(
                LeekChartViewData(
                    jiuyan.totalScore_2.toString(),
                    DateUtils.formatTime(jiuyan.effectTime ?: 0L, "MM-dd"),
                    jiuyan.tradeDayFlag == 1,
                    requireContext().resources.getString(R.string.not_market_day)
                )
            )
        }

        //绑定图表
        mViewBinding.leekChart.post {
            // Deferred with post so the chart gets its data after the current UI pass, once the
            // view can lay itself out.
            bindChart(chartList, leekHistoryLevel)
        }
        //绑定数据到列表
        data.jiuyanList?.run {
            if (this.isNotEmpty()) {
                // An empty list leaves the adapter's earlier data untouched.
                adapter?.setData(data.jiuyanList)
            }
        }
        interactionPresenter?.bindData(data)

    }

    /**
     * 按分数分类
     *
     * 1 全部为负 2 正负混合或没有分数 3 全部非负
     */
    private fun classifyScores(list: ArrayList<Jiuyan>): Int {
        // Trace: scores -3 and -1 put both entries in the first list and none in the second, so
        // the result is 1. Scores -2 and 4 (totalScore set) fill both lists and give 2. An entry
        // whose totalScore is null and whose totalScore_2 is at least 0 falls into neither list.
        val positiveScores = list.filter { it.totalScore_2 < 0 }
        val negativeScores = list.filter { it.totalScore != null && it.totalScore_2 >= 0 }

        return if (positiveScores.isEmpty() && negativeScores.isEmpty() ||
            positiveScores.isNotEmpty() && negativeScores.isNotEmpty()
        ) {
            2
        } else if (positiveScores.isEmpty()) {
            3
        } else {
            1
        }
    }

    fun setDataCallback(method: (dataTime: Int, jiuyanId: String) -> Unit) {
        dataCallback = method
    }

    fun showShareDialog() {
        // Two share items in a two-column grid, built from the shared ShareMenuFactory instance.
        CommonShareFragmentDialog()
            .setFragmentManager(childFragmentManager)
            .setSpanCount(2)
            .setViewDataList(
                arrayListOf(
                    ShareMenuFactory.instance.createWechatFriendsShare(requireContext()),
                    ShareMenuFactory.instance.createWechatMomentsShare(requireContext()),
                )
            )
            .setItemActionListener { it, dialog ->
                when (it.category) {
                    1 -> {
                        // When shareBinding or its card is still null, no image is shared, yet the
                        // trace below is still recorded.
                        shareBinding?.cardView?.run {
                            val shareBitmap = BitmapUtils.viewToBitmap(this)
                            //分享
                            shareBitmap?.let {
                                // Category 1 passes 0 to shareImage and category 2 passes 1. Both
                                // use the same bitmap taken from shareBinding.cardView.
                                WechatUtils.shareImage(it, 0)
                            }
                        }
                        // A SHARE trace is sent only for logged-in users.
                        if (isLoggedIn()) {
                            mViewModel.addTrace(
                                AddTraceReq("SHARE", "INVESTMENT_INDEX", 1, null)
                            )
                        }
                    }

                    2 -> {
                        shareBinding?.cardView?.run {
                            val shareBitmap = BitmapUtils.viewToBitmap(this)
                            //分享
                            shareBitmap?.let {
                                WechatUtils.shareImage(it, 1)
                            }
                        }
                        if (isLoggedIn()) {
                            mViewModel.addTrace(
                                AddTraceReq("SHARE", "INVESTMENT_INDEX", 1, null)
                            )
                        }
                    }

                    else -> {}
                }
                // Returning true reports the item action as handled to the dialog.
                true
            }
            .setViewInitializer {
                // Binds the dialog's custom view and copies a bitmap of llShareContent into it, so
                // the shared card shows the page as it is when the dialog opens.
                shareBinding = ViewLeekWeekendShareBinding.bind(it)
                shareBinding?.run {
                    this.ivContent?.setImageBitmap(BitmapUtils.viewToBitmap(mViewBinding.llShareContent))
                }
            }
            .setCancelCallback { }
            .setCustomView(inflateShareBinding().root).show()
    }

    /**
     * Inflated with no parent; the dialog receives its root through setCustomView.
     */
    private fun inflateShareBinding(): ViewLeekWeekendShareBinding {
        return ViewLeekWeekendShareBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

}
