/*
 * Shows one stock-watching detail item and its interactive section, and can share it to WeChat.
 * newInstance stores the type and id as arguments, and initView reads them back while keeping the
 * root invisible. initData calls loadDetail to ask StockWatchingViewModel for the detail, and the
 * dingPanDetail observer re-renders every part of the screen on each emission: labels, text, fund
 * cards, chance block, and the vote or PK section chosen by infoType. A successful vote or PK
 * submission makes its observer call loadDetail again, so results are drawn by the same render
 * path. The last rendered DingpanInfo is kept so showShareDialog can build a share from it.
 */
package com.brivarex.fintechapp.journey.leek.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.bean.ShareViewData
import com.brivarex.fintechapp.journey.common.buryingpoint.MarketWatchTracker
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.databinding.FragmentStockInfoDetailBinding
import com.brivarex.fintechapp.journey.leek.beans.DingPanDetailData
import com.brivarex.fintechapp.journey.leek.beans.DingpanInfo
import com.brivarex.fintechapp.journey.leek.beans.FundExtraInfo
import com.brivarex.fintechapp.journey.leek.beans.PkDetail
import com.brivarex.fintechapp.journey.leek.beans.VoteDetail
import com.brivarex.fintechapp.journey.leek.view.ExpandableTextView
import com.brivarex.fintechapp.journey.leek.view.InfoVoteView
import com.brivarex.fintechapp.journey.leek.viewmodels.StockWatchingViewModel
import app.audio.ShareMenuFactory
import app.util.ToastUtils

class StockInfoDetailFragment : BaseFragment<StockWatchingViewModel, FragmentStockInfoDetailBinding>() {

    companion object {
        private const val INFO_TYPE = "INFO_TYPE"
        private const val CONTENT_ID = "CONTENT_ID"

        /**
         * Puts the type and id into the arguments bundle under the same keys initView reads. The
         * framework keeps fragment arguments across recreation, so the values survive it.
         */
        fun newInstance(infoType: Int, infoId: String): StockInfoDetailFragment {
            val fragment = StockInfoDetailFragment()
            val bundle = Bundle()
            bundle.putInt(INFO_TYPE, infoType)
            bundle.putString(CONTENT_ID, infoId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays -1 only until initView replaces it with the argument, or 0 when there are no
     * arguments. The render switch handles 0, 1 and 2; any other value leaves both the vote and PK
     * layouts untouched.
     */
    private var infoType: Int = -1
    /**
     * Index of the vote option the server marks as selected, or -1. bindVoteSection sets it and
     * uses it to choose between showing a result and accepting a new vote.
     */
    private var voteSelected: Int = -1
    /**
     * Index of the selected PK option, or -1. bindPkSection sets it, and bindPkOptions reads it to
     * choose the left-selected, right-selected or neutral result layout.
     */
    private var pkSelected: Int = -1

    /**
     * When this is null, loadDetail sends no request, so the root is never revealed.
     */
    private var contentId: String? = null
    private var voteDetail: VoteDetail? = null
    /**
     * bindPkOptions reads the PK data from this field rather than from a parameter, so
     * bindPkSection must store it first.
     */
    private var pkDetail: PkDetail? = null
    /**
     * Null until the first render, so showShareDialog does nothing before data arrives.
     */
    private var dingpanInfo: DingpanInfo? = null

    /**
     * One params object sized 20dp tall with a 6dp end margin, created on first use and passed
     * with every label view that renderLabels adds.
     */
    private val tagParams: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dpToPxInt(20)).apply {
            this.marginEnd = dpToPxInt(6)
        }
    }

    override fun initClick() {
    }

    override fun initData() {
        // Starts the first load. Later loads come only from successful vote or PK submissions.
        loadDetail()
    }

    override fun initVM() {
        mViewModel.run {
            // Each emission rebuilds the whole screen, so every section first resets its own
            // visibility and then shows what the new data needs.
            dingPanDetail.observe(this@StockInfoDetailFragment, { data ->
                mViewBinding.root.setVisible()
                // Tells the host that shareable content exists, passing infoType. This runs after
                // every reload, not just the first.
                shareCallback?.invoke(infoType)
                dingpanInfo = data.dingPanInfo
                renderLabels(data.dingPanInfo)
                mViewBinding.tvTime.text = data.dingPanInfo.getDetailPublishTime()
                // tvInfoTotal holds the full text. It starts gone and is shown either right away
                // for ordinary items or after the truncated view is expanded.
                with(mViewBinding.tvInfoTotal) {
                    setGone()
                    setContentColor(ContextCompat.getColor(this.context, R.color.color_DEDEDE))
                    this.text = data.dingPanInfo.commentContent?.trim()
                }
                if (data.dingPanInfo.isSpecialDetail()) {
                    with(mViewBinding.tvInfoDesc) {
                        setVisible()
                        // The expandable view is given an explicit width to measure against:
                        // screen width minus 52dp. For example, a 1080px screen at density 3 gives
                        // 1080 - 156 = 924px.
                        setContentWidth(DisplayUtils.getScreenWidth() - dpToPxInt(52))
                        this.maxLines =5
                        this.setDefaultOpenSuffix()
                        this.setOriginalText(data.dingPanInfo.commentContent?.trim())

                        // Opening swaps the truncated view for the full-text view. onClose does
                        // nothing, so once expanded the text stays expanded until the next render.
                        this.setOpenAndCloseCallback(object : ExpandableTextView.OpenCloseListener{
                            override fun onOpen() {
                                mViewBinding.tvInfoDesc.setGone()
                                mViewBinding.tvInfoTotal.setVisible()
                            }

                            override fun onClose() {
                            }
                        })
                    }
                } else {
                    mViewBinding.tvInfoDesc.setGone()
                    mViewBinding.tvInfoTotal.setVisible()
                }
                bindFundSection(data)
                // Hidden first so that a reload which no longer qualifies clears it. It is shown
                // only when the chance label is set and opportunityContent is non-empty.
                mViewBinding.layoutChance.setGone()
                if (data.dingPanInfo.isChanceLabel() && !data.dingPanInfo.opportunityContent.isNullOrEmpty()) {
                    mViewBinding.layoutChance.setVisible()
                    mViewBinding.tvChance.text =data.dingPanInfo.opportunityContent
                }
                // 0: plain info, 1: vote, 2: PK
                when (infoType) {
                    0 -> {
                        mViewBinding.layoutVote.root.setGone()
                        mViewBinding.layoutPk.root.setGone()
                    }
                    1 -> {
                        bindVoteSection(data)
                    }
                    2 -> {
                        bindPkSection(data)
                    }
                }
            })
            // On success the detail is re-queried, so counts and the chosen option come back from
            // the server and are redrawn. On failure only a toast is shown.
            voteForDingPan.observe(this@StockInfoDetailFragment, { data ->
                if (data.isSuccess()) {
                    loadDetail()
                } else {
                    ToastUtils.showCustomToast(
                        mContext,
                        getString(R.string.stock_info_detail_vote_failed)
                    )
                }
            })
            // Same pattern as the vote observer, but for PK results. This one reads isSuccess as a
            // property.
            pkForDingPan.observe(this@StockInfoDetailFragment, { data ->
                if (data.isSuccess) {
                    loadDetail()
                } else {
                    ToastUtils.showCustomToast(
                        mContext,
                        getString(R.string.stock_info_detail_pk_failed)
                    )
                }
            })
        }
    }

    override fun initView() {
        // Keeps the layout space but shows nothing until the first dingPanDetail emission.
        mViewBinding.root.setInvisible()
        // Bundle.getInt returns 0 for a missing key, and the elvis covers null arguments, so both
        // cases are treated as type 0.
        infoType = arguments?.getInt(INFO_TYPE) ?: 0
        contentId = arguments?.getString(CONTENT_ID)
    }

    override fun lazyLoadData() {
    }

    /**
     * Set by the host through setShareListener. While it is null, renders notify no one.
     */
    private var shareCallback: ((Int) -> Unit)? = null

    fun setShareListener(method: (Int) -> Unit) {
        shareCallback = method
    }

    /**
     * Hides the PK layout, then fills the vote layout. If voteDetail is null, nothing inside the
     * vote layout changes.
     */
    private fun bindVoteSection(data: DingPanDetailData) {
        mViewBinding.layoutPk.root.setGone()
        with(mViewBinding.layoutVote) {
            data.voteDetail?.let { vote ->
                voteDetail = vote
                if (vote.isRunning()) {
                    tvVoteRunning.setVisible()
                    tvVoteEnd.setGone()
                } else {
                    tvVoteRunning.setGone()
                    tvVoteEnd.setVisible()
                }
                tvVoteTotal.setVisible()
                tvVoteTotal.text = String.format(
                    requireContext().getString(R.string.stock_info_detail_vote_total),
                    vote.allDataCnt
                )
                tvVoteTitle.text = vote.title ?: ""
                if (vote.voteOptionList.isNullOrEmpty()) {
                    // With no options, the running or ended state, total and title are still
                    // shown, but the vote view is not filled.
                    return@let
                }
                // Three collections are built in option order. The ids are used for submission and
                // the titles for tracking; the title-to-count map feeds the view, and its
                // insertion order keeps view index i matching list index i. If two options share a
                // title, the map keeps one entry holding the later count.
                val contentVoteIds = arrayListOf<String>()
                val titles = arrayListOf<String?>()
                val voteList = linkedMapOf<String, Int>()
                vote.voteOptionList?.forEachIndexed { index, detail ->
                    contentVoteIds.add(detail.contentVoteOptionId)
                    titles.add(detail.optionTitle)
                    // A null count is shown as 0.
                    voteList[detail.optionTitle] = detail.dataCnt ?: 0
                    // If more than one option is marked selected, the last index wins.
                    if (detail.isSelected) {
                        voteSelected = index
                    }
                }
                voteView.setVoteData(voteList)
                // There are three cases. If an option is already chosen, that child is selected.
                // If voting has ended with no choice, child 0 is selected. If voting is running
                // with no choice, a tap listener is attached.
                if (voteSelected != -1) {
                    voteView.selectChild(voteSelected, false)
                } else {
                    if (vote.isRunning().not()) {
                        voteView.selectChild(0, true)
                    } else {
                        voteView.setInfoVoteListener(object : InfoVoteView.InfoVoteListener {
                            // Only a tap reporting status true submits a vote. It sends a
                            // one-element list holding that option's id, and the trailing lambda
                            // shows msg, or the vote-failed text when msg is null or empty.
                            // Tracking is sent as soon as the request is started, whatever its
                            // outcome.
                            override fun onVoteClick(view: View, index: Int, status: Boolean): Boolean {
                                if (status) {
                                    mViewModel.voteForDingPan(
                                        mutableListOf<String>().apply { add(contentVoteIds[index]) }
                                    ) { msg, _ ->
                                        ToastUtils.showCustomToast(
                                            mContext,
                                            msg.orEmpty().ifEmpty { getString(R.string.stock_info_detail_vote_failed) })
                                    }
                                    MarketWatchTracker.trackTopicOptionClick(
                                        data.dingPanInfo.getInfoTitle(),
                                        "投票",
                                        data.dingPanInfo.dingpanId,
                                        vote.title ?: "",
                                        titles[index] ?: ""
                                    )
                                }
                                return true
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Mirrors bindVoteSection: hides the vote layout and does nothing more when pkDetail is null.
     */
    private fun bindPkSection(data: DingPanDetailData) {
        mViewBinding.layoutVote.root.setGone()
        with(mViewBinding.layoutPk) {
            data.pkDetail?.let { pk ->
                pkDetail = pk
                if (pk.isRunning) {
                    tvPkRunning.setVisible()
                    tvPkEnd.setGone()
                } else {
                    tvPkRunning.setGone()
                    tvPkEnd.setVisible()
                }
                tvPkTotal.setVisible()
                tvPkTotal.text = String.format(
                    requireContext().getString(R.string.stock_info_detail_vote_total),
                    pk.allDataCnt
                )
                tvPkTitle.text = pk.title ?: ""
                // With no options, all three PK content views are hidden, leaving only the state,
                // total and title.
                if (pk.pkOptionList.isNullOrEmpty()) {
                    layoutPkBefore.setGone()
                    layoutPkResult.setGone()
                    tvPkDetail.setGone()
                } else {
                    // Finds the index the server marks as selected. If several are marked, the
                    // last one wins.
                    pk.pkOptionList.forEachIndexed { index, detail ->
                        if (detail.isSelected) {
                            pkSelected = index
                        }
                    }
                    // If the user already chose, results are shown. If not and the PK is running,
                    // the two pick buttons are shown. If not and it has ended, results are shown
                    // with pkSelected still -1, which selects the neutral layout.
                    if (pkSelected != -1) {
                        bindPkOptions()
                    } else {
                        if (pk.isRunning) {
                            layoutPkBefore.setVisible()
                            layoutPkResult.setGone()
                            // Option 0 is the left side and option 1 the right, so this branch
                            // expects at least two options.
                            tvPkLeft.text = pk.pkOptionList?.get(0)?.optionTitle
                            tvPkRight.text = pk.pkOptionList?.get(1)?.optionTitle
                            // A tap submits that side's option id. Success arrives through the
                            // pkForDingPan observer, which reloads and redraws this section as
                            // results.
                            tvPkLeft.setClickWithTrigger {
                                mViewModel.pkForDingPan(
                                    optionId = pk.pkOptionList!![0].contentPkOptionId
                                ) { msg, _ ->
                                    ToastUtils.showCustomToast(
                                        mContext,
                                        msg.orEmpty().ifEmpty { getString(R.string.stock_info_detail_pk_failed) }
                                    )
                                }
                                MarketWatchTracker.trackTopicOptionClick(
                                    data.dingPanInfo.getInfoTitle(),
                                    "PK",
                                    data.dingPanInfo.dingpanId,
                                    pk.title ?: "",
                                    pk.pkOptionList!![0].optionTitle
                                )
                            }
                            tvPkRight.setClickWithTrigger {
                                mViewModel.pkForDingPan(
                                    optionId = pk.pkOptionList!![1].contentPkOptionId
                                ) { msg, _ ->
                                    ToastUtils.showCustomToast(
                                        mContext,
                                        msg.orEmpty().ifEmpty { getString(R.string.stock_info_detail_pk_failed) }
                                    )
                                }
                                MarketWatchTracker.trackTopicOptionClick(
                                    data.dingPanInfo.getInfoTitle(),
                                    "PK",
                                    data.dingPanInfo.dingpanId,
                                    pk.title ?: "",
                                    pk.pkOptionList!![1].optionTitle
                                )
                            }
                        } else {
                            bindPkOptions()
                        }
                    }
                    // Builds two lines from the first two options. For example, titles A and B
                    // with contents x and y give "A：x" then "B：y".
                    with(tvPkDetail) {
                        setVisible()
                        this.text = pk.pkOptionList?.get(0)?.optionTitle + "：" + pk.pkOptionList?.get(0)?.content +
                                "\n" + pk.pkOptionList?.get(1)?.optionTitle + "：" + pk.pkOptionList?.get(1)?.content
                    }
                }
            }
        }

    }

    /**
     * Hides the pick buttons and all five result variants, then shows exactly one variant
     * according to pkSelected and the two counts.
     */
    private fun bindPkOptions() {
        with(mViewBinding.layoutPk) {
            layoutPkBefore.setGone()
            layoutPkResult.setVisible()
            layoutTotalSelected.setGone()
            layoutTotalUnselected.setGone()
            layoutLeftSelected.setGone()
            layoutRightSelected.setGone()
            layoutUnselected.setGone()

            pkDetail?.let {
                // This returns from bindPkOptions itself, leaving layoutPkResult visible with the
                // variants hidden.
                if (it.pkOptionList.isNullOrEmpty()) return
                // Index 0 feeds the left labels and index 1 the right, matching the pick buttons.
                tvPkResultContentLeft.text = it.pkOptionList?.get(0)?.optionTitle
                tvPkResultContentRight.text = it.pkOptionList?.get(1)?.optionTitle
                tvPkResultCountLeft.text = it.pkOptionList?.get(0)?.formatPercent
                tvPkResultCountRight.text = it.pkOptionList?.get(1)?.formatPercent
                // Left chosen. If the right side has no votes, a single full-width left bar is
                // shown. Otherwise the bar weights are the raw counts, so counts 30 and 10 split
                // the bar 3:1, with the left taking 75%.
                when (pkSelected) {
                    0 -> {
                        if (it.pkOptionList?.get(1)?.dataCnt == 0) {
                            layoutTotalSelected.setVisible()
                            tvPkProgressLeftTotal.setVisible()
                            tvPkProgressRightTotal.setGone()
                        } else {
                            layoutLeftSelected.setVisible()
                            val left =
                                tvPkProgressLeftBig.layoutParams as LinearLayoutCompat.LayoutParams
                            val right =
                                tvPkProgressRightSmall.layoutParams as LinearLayoutCompat.LayoutParams
                            left.weight = it.pkOptionList?.get(0)?.dataCnt?.toFloat() ?: 0F
                            right.weight = it.pkOptionList?.get(1)?.dataCnt?.toFloat() ?: 0F
                        }
                    }
                    // Mirror image of the left case, using the left count to decide between one
                    // full bar and a weighted split.
                    1 -> {
                        if (it.pkOptionList?.get(0)?.dataCnt == 0) {
                            layoutTotalSelected.setVisible()
                            tvPkProgressLeftTotal.setGone()
                            tvPkProgressRightTotal.setVisible()
                        } else {
                            layoutRightSelected.setVisible()
                            val left =
                                tvPkProgressLeftSmall.layoutParams as LinearLayoutCompat.LayoutParams
                            val right =
                                tvPkProgressRightBig.layoutParams as LinearLayoutCompat.LayoutParams
                            left.weight = it.pkOptionList?.get(0)?.dataCnt?.toFloat() ?: 0F
                            right.weight = it.pkOptionList?.get(1)?.dataCnt?.toFloat() ?: 0F
                        }
                    }
                    else -> {
                        // No choice. If exactly one side has votes, that side gets a full-width
                        // bar. If both are zero, the weights are 1:1. Otherwise the raw counts are
                        // the weights, e.g. 5 and 15 gives a 1:3 split.
                        when {
                            it.pkOptionList?.get(0)?.dataCnt == 0 && it.pkOptionList?.get(1)?.dataCnt!! > 0 -> {
                                layoutTotalUnselected.setVisible()
                                tvPkProgressLeftUnselectedTotal.setGone()
                                tvPkProgressRightUnselectedTotal.setVisible()
                            }
                            it.pkOptionList?.get(0)?.dataCnt!! > 0 && it.pkOptionList?.get(1)?.dataCnt == 0 -> {
                                layoutTotalUnselected.setVisible()
                                tvPkProgressLeftUnselectedTotal.setVisible()
                                tvPkProgressRightUnselectedTotal.setGone()
                            }
                            else -> {
                                layoutUnselected.setVisible()
                                val left =
                                    tvPkProgressLeftUnselected.layoutParams as LinearLayoutCompat.LayoutParams
                                val right =
                                    tvPkProgressRightUnselected.layoutParams as LinearLayoutCompat.LayoutParams
                                if (it.pkOptionList?.get(0)?.dataCnt == 0 && it.pkOptionList?.get(1)?.dataCnt == 0) {
                                    left.weight = 1F
                                    right.weight = 1F
                                } else {
                                    left.weight = it.pkOptionList?.get(0)?.dataCnt?.toFloat() ?: 0F
                                    right.weight = it.pkOptionList?.get(1)?.dataCnt?.toFloat() ?: 0F
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Hidden first, and shown only when the fund list is non-empty. With two or more funds, only
     * the first two are displayed. With one fund, the right card is set invisible rather than
     * gone.
     */
    private fun bindFundSection(data: DingPanDetailData) {
        with(mViewBinding.layoutRecommendFund) {
            root.setGone()
            val fundList = data.dingPanInfo.fundProductList
            if (!fundList.isNullOrEmpty()) {
                root.setVisible()
                if (fundList.size > 1) {
                    rightFundLayout.setVisible()
                    leftFundName.text = fundList[0].productName
                    rightFundName.text = fundList[1].productName
                    setReturnValueText(leftFundReturnValue, fundList[0].returnValue)
                    setReturnValueText(rightFundReturnValue, fundList[1].returnValue)
                    // Each card passes isRight so openFundPage picks index 0 or 1 of the same
                    // list.
                    leftFundLayout.setClickWithTrigger {
                        openFundPage(data.dingPanInfo)
                    }
                    rightFundLayout.setClickWithTrigger {
                        openFundPage(data.dingPanInfo, true)
                    }
                } else {
                    rightFundLayout.setInvisible()
                    leftFundName.text = fundList[0].productName
                    setReturnValueText(leftFundReturnValue, fundList[0].returnValue)
                    leftFundLayout.setClickWithTrigger {
                        openFundPage(data.dingPanInfo)
                    }
                }
            }
        }
    }

    /**
     * When extraInfo is empty, the internal fund detail URL is built from the list item's
     * productCode with a ".OF" suffix. For code 000001 that is
     * "internal_url=multi-apps/fund/?hideNavigation=1#/details/000001.OF?isTopPage=1". Otherwise
     * extraInfo is parsed as FundExtraInfo JSON.
     */
    private fun openFundPage(dingpanInfo: DingpanInfo, isRight: Boolean = false) {
        val fundProduct =
            if (isRight) dingpanInfo.fundProductList!![1] else dingpanInfo.fundProductList!![0]
        if (TextUtils.isEmpty(fundProduct.extraInfo)) {
            Internals.startActivity(
                requireContext(),
                CommonWebViewActivity::class.java,
                "key_web_url" to "internal_url=${"multi-apps/fund/?hideNavigation=1#/details/${if (isRight) dingpanInfo.fundProductList!![1].productCode else dingpanInfo.fundProductList!![0].productCode}.OF?isTopPage=1"}"
            )
        } else {
            fundProduct.extraInfo?.let { extraInfo ->
                val fundData =
                    Gson().fromJson(extraInfo, FundExtraInfo::class.java)
                // In the fallback below, the productCode comes from the parsed JSON, not from the
                // list item. A non-empty fundUrl is passed without the internal_url= prefix.
                val fundUrl = fundData.fundUrl
                // A configured fund URL is opened as given; otherwise the internal fund detail page is used
                Internals.startActivity(
                    requireContext(),
                    CommonWebViewActivity::class.java,
                    "key_web_url" to if (TextUtils.isEmpty(fundUrl)) "internal_url=multi-apps/fund/?hideNavigation=1#/details/${fundData.productCode}.OF?isTopPage=1" else fundUrl
                )
            }
        }
    }

    /**
     * Clears the flow layout and re-adds tags in a fixed order: the important icon, one text tag
     * per non-null labelName, then the vote icon or else the PK icon (never both), and finally the
     * chance icon.
     */
    private fun renderLabels(info: DingpanInfo) {
        with(mViewBinding.labelFlowLayout) {
            removeAllViews()
            if (info.isImportantLabel()) {
                addView(ImageView(this.context).apply {
                    this.scaleType = ImageView.ScaleType.FIT_XY
                    this.setImageResource(R.drawable.icon_stock_info_detail_label_important)
                }, tagParams)
            }
            info.labelList?.forEach {
                it.labelName?.let { labelName ->
                    addView(TextView(this.context).apply {
                        this.text = labelName
                        this.textSize = 12f
                        this.gravity = Gravity.CENTER
                        this.setTypeface(this.typeface, Typeface.BOLD)
                        this.setPadding(dpToPxInt(6), 0, dpToPxInt(6), 0)
                        this.setBackgroundResource(R.drawable.shape_corner_f67959_e9442d_2dp)
                        this.setTextColor(ContextCompat.getColor(this.context, R.color.white))
                    }, tagParams)
                }
            }
            if (info.isVoteLabel()) {
                addView(ImageView(this.context).apply {
                    this.setImageResource(R.drawable.icon_stock_info_detail_label_vote)
                }, tagParams)
            } else if (info.isPkLabel()) {
                addView(ImageView(this.context).apply {
                    this.setImageResource(R.drawable.icon_stock_info_detail_label_pk)
                }, tagParams)
            }
            if (info.isChanceLabel()) {
                addView(ImageView(this.context).apply {
                    this.setImageResource(R.drawable.icon_stock_info_detail_label_chance)
                }, tagParams)
            }
        }
    }

    private fun loadDetail() {
        // Called on start and after each successful vote or PK submission. With a null contentId
        // it does nothing.
        contentId?.let {
            mViewModel.queryDingPanDetail(contentId = it, true)
        }
    }

    /**
     * The value is a fraction held as a string and is scaled by 100 before formatting. For
     * example, "0.0523" becomes 5.23 before formatDouble, then "%" is appended. Zero and positive
     * values use color_FA462D, negative values use color_30AD69, and null shows a placeholder in
     * the positive colour.
     */
    private fun setReturnValueText(textView: TextView, value: String?) {
        if (value == null) {
            textView.text = "- -%"
            textView.setTextColor(requireContext().getColor(R.color.color_FA462D))
        } else {
            if (value.toDouble() >= 0) {
                textView.setTextColor(requireContext().getColor(R.color.color_FA462D))
            } else {
                textView.setTextColor(requireContext().getColor(R.color.color_30AD69))
            }
            textView.text =
                (value.toDouble() * 100).formatDouble() + "%"
        }
    }
    /**
     * Builds a two-column dialog with the WeChat friends and moments entries for the stored item.
     * After any item action, including an unmatched category, it reports behaviour code 7 with the
     * content type and id, and returns true.
     */
    fun showShareDialog() {
        dingpanInfo?.let { info ->
            val shareData = listOf(
                ShareMenuFactory.instance.createWechatFriendsShare(requireContext()),
                ShareMenuFactory.instance.createWechatMomentsShare(requireContext())
            )
            CommonShareFragmentDialog().setFragmentManager(childFragmentManager)
                .setSpanCount(2)
                .setViewDataList(ArrayList<ShareViewData>(shareData))
                .setItemActionListener { shareViewData, _ ->
                    // category 1: WeChat friends (scene 0), category 2: WeChat moments (scene 1)
                    when (shareViewData.category) {
                        1 -> {
                            shareWeb(0, info)
                        }
                        2 -> {
                            shareWeb(1, info)
                        }
                    }
                    mViewModel.updateUserBehaviorForDingPan(7, info.getContentType(), info.dingpanId)
                    true
                }
                .show()
        }
    }
    /**
     * Loads the share thumbnail through KGlideExt with icon_dingpan_share, and shares nothing if
     * the callback gets a null bitmap. The link is the stored web base URL plus the research
     * detail path and dingpanId. The description joins the publish time and comment content with a
     * space.
     */
    private fun shareWeb(scene: Int, info: DingpanInfo?) {
        info?.let { dingPanInfo ->
            KGlideExt.preloadBitmapOrRes(requireContext(), "", R.drawable.icon_dingpan_share) {
                it?.let { bitmap ->
                    val webUrl = SharedPrefsManager.getWebBaseUrl() +
                            "multi-apps/research/#/informationDetails/${dingPanInfo.dingpanId}"
                    WechatUtils.shareWebpage(
                        bitmap,
                        "${dingPanInfo.getPublishTime()} ${dingPanInfo.commentContent}",
                        requireContext().getString(R.string.stock_watching_info_title),
                        webUrl,
                        scene
                    )
                }
            }
        }
    }
}
