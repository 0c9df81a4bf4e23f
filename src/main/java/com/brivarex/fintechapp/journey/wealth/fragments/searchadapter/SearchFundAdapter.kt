/*
 * Shows one fund search response as a single scrolling list with four row kinds: fund managers,
 * themes or industries, ym fund entries, and then ordinary funds. getItemCount re-reads the four
 * list sizes from searchResponse into cached counters. getItemViewType and onBindViewHolder use
 * those counters to turn an adapter position into a row kind and an index inside that list. Each
 * bind method fills its row and sets a click handler that saves a search term through the hosting
 * activity, sends tracking events and opens a web page. Fund rows can also add or remove the fund
 * from the watchlist through a listener and the hosting activity.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchadapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.ManagerResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchFund
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewFundResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.ThemeAndIndustryResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.YingmiFundInfoResp
import com.brivarex.fintechapp.journey.common.activity.CommonStartWebInterimPageActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.bean.request.YingMiTransitReq
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.buildBaseSelectionUrl
import com.brivarex.fintechapp.journey.common.extension.buildFundDetailsUrl
import com.brivarex.fintechapp.journey.common.extension.buildManagerDetailsUrl
import com.brivarex.fintechapp.journey.common.extension.buildThemeInfoInternalUrl
import com.brivarex.fintechapp.journey.common.extension.formatPercentWithSign
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.WebInterimParamsMapper
import com.brivarex.fintechapp.journey.databinding.ItemSearchFundBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchFundManagerBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchFundThemeBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchFundYmBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity
import app.tracking.WealthPreSearchTracker

/**
 * context is both the inflater source and the host that clicks report back to, chosen by runtime
 * type checks against the search activities; currentType goes to the tracking calls and picks the
 * divider view and the recommendation background (0 versus any other value).
 */
class SearchFundAdapter(val context: Context, val currentType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a response refreshes the whole list; a null response, or null inner lists, yields
     * zero rows of that kind.
     */
    var searchResponse: SearchNewFundResponse? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Section sizes cached by getItemCount; position-to-section mapping reads only these, so they
     * must match the current searchResponse when rows are typed and bound.
     */
    private var fundCount = 0
    private var managerCount = 0
    private var themeCount = 0
    private var ymCount = 0

    /**
     * True when neither funds nor themes exist; the last manager row uses this to decide whether
     * it needs a divider below it.
     */
    private fun isDataAndThemeEmpty(): Boolean {
        return (searchResponse?.data.isNullOrEmpty() &&
                searchResponse?.themeAndIndustryList.isNullOrEmpty())
    }

    /**
     * True when neither funds nor managers exist; the last theme row uses this to decide whether
     * it needs a divider.
     */
    private fun isDataAndManagerEmpty(): Boolean {
        return (searchResponse?.data.isNullOrEmpty() &&
                searchResponse?.managerList.isNullOrEmpty())
    }

    /**
     * Called on a watchlist tap with 1 for add or 2 for remove, and the fund's windCode (empty
     * string when null).
     */
    private var onFundOptional: ((Int, String) -> Unit)? = null

    /**
     * Called with a fund's targetLinkId (empty when null) when a tapped fund row has no windCode.
     */
    private var onSearchTerm: ((String) -> Unit)? = null

    fun setOnFundOptionalListener(block: (Int, String) -> Unit) {
        onFundOptional = block
    }

    fun setOnSearchTermListener(block: (String) -> Unit) {
        onSearchTerm = block
    }

    /**
     * Example with 2 managers, 3 themes and 1 ym fund: positions 0–1 give 7, 2–4 give 8, 5 gives
     * 9, and 6 onward give 0 for plain funds.
     */
    override fun getItemViewType(position: Int): Int {
        // managers first, then themes, then ym funds, then funds
        if (position < managerCount) {
            return 7
        } else if (position < managerCount + themeCount) {
            return 8
        } else if (position < managerCount + themeCount + ymCount) {
            return 9
        }

        return 0
    }

    /**
     * Refreshes all four counters as a side effect before returning their sum; plain funds take
     * every position after the other three sections.
     */
    override fun getItemCount(): Int {
        fundCount = searchResponse?.data?.size ?: 0
        managerCount = searchResponse?.managerList?.size ?: 0
        themeCount = searchResponse?.themeAndIndustryList?.size ?: 0
        ymCount = searchResponse?.yingmiFundList?.size ?: 0

        return fundCount + managerCount + themeCount + ymCount
    }

    // 保存has searched key word
    private fun saveSearchTerm(term: String) {
        if (term.isEmpty()) return
        if (context is SearchAllActivity) {
            if (context.queryBody.searchType != "SEARCH") {
                context.saveSearchHistory(term)
            }
        } else if (context is SearchFundActivity) {
            context.saveSearchTerm(term)
        }
    }

    /**
     * A fund row shows either a recommendation line, when highlightFundRecommendDesc is non-null,
     * or the full fund details; the click handler and background are set in both cases.
     */
    private fun bindFundData(fund: SearchFund, childViewHolder: FundChildViewHolder) {
        childViewHolder.binding.apply {

            if (fund.highlightFundRecommendDesc == null) {
                recommendFrame.setGone()
                contentLayout.setVisible()

                // Fixed at bind time: 2 means the fund is already in the watchlist and the tap
                // removes it, 1 means the tap adds it.
                val optionalResult: Int
                if (fund.optional) {
                    fundStatusIcon.setImageResource(R.drawable.icon_fund_cancle)
                    optionalResult = 2
                } else {
                    fundStatusIcon.setImageResource(R.drawable.icon_fund_add)
                    optionalResult = 1
                }

                // Runs only through isLoginEx; it shows the matching toast, tracks the tap,
                // notifies onFundOptional, then tells the host activity the new state.
                fundStatusIcon.setClickWithTrigger {
                    context.isLoginEx {
                        SearchTracker.trackFundSelfSelectClick(fund.fundName ?: "")
                        if (fund.optional) {
                            context.showToast("移除自选成功")
                            WealthPreSearchTracker.trackFundClick(fund.fundName ?: "", false)

                        } else {
                            context.showToast("添加自选成功")
                            WealthPreSearchTracker.trackFundClick(fund.fundName ?: "", true)

                        }

                        onFundOptional?.invoke(optionalResult, fund.windCode ?: "")

                        // Each host gets !fund.optional, the state after the tap; contexts that
                        // are none of these three activities get no update.
                        if (context is SearchActivity) {
                            context.searchRootFragment.updateFundSelection(
                                fund.windCode ?: "",
                                !fund.optional
                            )
                        } else if (context is SearchFundActivity) {
                            context.searchFragment?.setFundOptional(
                                fund.windCode ?: "",
                                !fund.optional
                            )
                        } else if (context is SearchAllActivity) {
                            context.updateFundOptional(
                                fund.windCode ?: "",
                                !fund.optional
                            )
                        }
                    }
                }

                // Highlight fields hold HTML markup, so they are rendered with Html.fromHtml; null
                // becomes an empty string.
                fundTitleText.text =
                    Html.fromHtml(fund.highlightFundName ?: "", Html.FROM_HTML_MODE_LEGACY)
                encodeText.text =
                    Html.fromHtml(fund.highlightFundCode ?: "", Html.FROM_HTML_MODE_LEGACY)
                riskText.text = fund.riskLevel ?: ""
                fundTypeText.text = fund.fundTypeName ?: ""
                // favgreturnYear wins when present; otherwise favgreturnThisyear is shown under
                // the other label; with neither, a "--.--%" placeholder in black appears. Colour
                // follows the sign of the shown value.
                if (fund.favgreturnYear == null) {
                    if (fund.favgreturnThisyear == null) {
                        earlyTypeText.text = "近一年"
                        tvMoney.text = "--.--%"
                        tvMoney.setTextColor(context.getColor(R.color.black))
                    } else {
                        earlyTypeText.text = "成立以来"
                        tvMoney.text = fund.favgreturnThisyear!!.toBigDecimal().formatPercentWithSign()
                        tvMoney.setTextColorByAmount(fund.favgreturnThisyear!!.toBigDecimal())
                    }
                } else {
                    earlyTypeText.text = "近一年"
                    tvMoney.text = fund.favgreturnYear!!.toBigDecimal().formatPercentWithSign()
                    tvMoney.setTextColorByAmount(fund.favgreturnYear!!.toBigDecimal())
                }
            } else {
                recommendFrame.setVisible()
                contentLayout.setGone()
                titleText.text =
                    Html.fromHtml(
                        fund.highlightFundRecommendDesc,
                        Html.FROM_HTML_MODE_LEGACY
                    )
            }

            // Example: fundName "Alpha" with windCode "X1" saves "Alpha (X1)"; an empty name falls
            // back to fundRecommendDesc, or to an empty string, which saveSearchTerm skips.
            root.setClickWithTrigger {
                val displayTitle = if (fund.fundName.isNullOrEmpty()) fund.fundRecommendDesc ?: "" else "${fund.fundName} (${fund.windCode})"
                saveSearchTerm(displayTitle)
                SearchTracker.trackCategoryClick(
                    currentType,
                    0,
                    fund.fundName ?: ""
                )
                WealthPreSearchTracker.trackSearchResultContent(
                    currentType,
                    0,
                    fund.fundName ?: ""
                )

                // With no windCode the row acts as a query suggestion through onSearchTerm;
                // otherwise it opens the fund detail web page built from windCode.
                if (fund.windCode.isNullOrBlank()) {
                    onSearchTerm?.invoke(fund.targetLinkId ?: "")
                } else {
                    Internals.startActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to fund.windCode!!.buildFundDetailsUrl()),
                        true
                    )
                }

                // SearchAllActivity also records the tapped fund, but only when windCode is
                // non-null and UserSession.isEngineLoggedIn is true.
                if (context is SearchAllActivity) {
                    if (fund.windCode != null && UserSession.isEngineLoggedIn) {
                        context.setWindCode(fund.windCode!!)
                        context.addSearch("0", fund.windCode, fund.fundName, "0")
                    }
                }
            }

            // Set on every bind so that a recycled row does not keep the previous background.
            if (currentType != 0) {
                recommendFrame.setBackgroundColor(context.getColor(R.color.color_F6F7FA))
            } else {
                recommendFrame.background = null
            }
        }
    }

    /**
     * Manager rows show the highlighted name and company; a tap saves "name (company)" and opens
     * the manager detail page from fundManagerId.
     */
    private fun bindManagerData(
        managerData: ManagerResponse,
        managerViewHolder: FundManagerChildViewHolder
    ) {
        managerViewHolder.binding.apply {
            managerNameText.text =
                Html.fromHtml(managerData.highlightFundManagerName, Html.FROM_HTML_MODE_LEGACY)
            companyText.text = managerData.companyName

            root.setClickWithTrigger {
                saveSearchTerm("${managerData.fundManagerName} (${managerData.companyName})")

                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to managerData.fundManagerId.buildManagerDetailsUrl()),
                    true
                )
            }
        }
    }

    /**
     * type 1 is labelled and routed as a theme (theme info page); any other type is labelled as an
     * industry and opens the base selection page built from the same code.
     */
    private fun bindThemeData(
        themeData: ThemeAndIndustryResponse,
        themeViewHolder: FundThemeChildViewHolder
    ) {
        themeViewHolder.binding.apply {
            themeNameText.text =
                Html.fromHtml(themeData.highlightTitle ?: "", Html.FROM_HTML_MODE_LEGACY)
            if (themeData.type == 1) {
                themeTypeText.text = "主题"
            } else {
                themeTypeText.text = "行业"
            }

            root.setClickWithTrigger {
                saveSearchTerm(themeData.title)

                if (themeData.type == 1) {
                    Internals.startActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to themeData.code.buildThemeInfoInternalUrl()),
                        true
                    )
                } else {
                    Internals.startActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to themeData.code.buildBaseSelectionUrl()),
                        true
                    )
                }
            }
        }
    }

    /**
     * Fills a ym fund row; fundLayout is made visible on every bind, and the return figure follows
     * the same year, this-year, placeholder order as plain fund rows.
     */
    private fun bindYmFundData(resp: YingmiFundInfoResp, ymViewHolder: FundYMChildViewHolder) {
        ymViewHolder.binding.apply {
            fundLayout.setVisible()
            ymFundNameText.text = Html.fromHtml(resp.highlightProductName ?: "", Html.FROM_HTML_MODE_LEGACY)
            encodeText.text = Html.fromHtml(resp.highlightYingmiFundCode ?: "", Html.FROM_HTML_MODE_LEGACY)
            fundTitleText.text = resp.getYmTypeName()

            if (resp.favgreturnYear == null) {
                if (resp.favgreturnThisyear == null) {
                    earlyTypeText.text = "近一年"
                    moneyText.text = "--.--%"
                    moneyText.setTextColor(context.getColor(R.color.black))
                } else {
                    earlyTypeText.text = "成立以来"
                    moneyText.text = resp.favgreturnThisyear!!.toBigDecimal().formatPercentWithSign()
                    moneyText.setTextColorByAmount(resp.favgreturnThisyear!!.toBigDecimal())
                }
            } else {
                earlyTypeText.text = "近一年"
                moneyText.text = resp.favgreturnYear!!.toBigDecimal().formatPercentWithSign()
                moneyText.setTextColorByAmount(resp.favgreturnYear!!.toBigDecimal())
            }

            root.setClickWithTrigger {
                // Uses "name (code)" when yingmifundName is present, otherwise yingmifundCode
                // alone.
                val displayTitle = if (resp.yingmifundName.isNullOrEmpty()) resp.yingmifundCode ?: "" else "${resp.yingmifundName} (${resp.yingmifundCode})"
                saveSearchTerm(displayTitle)
                // 直接跳ym页面
                if (!resp.productCode.isNullOrBlank()) {
                    val bundle = WebInterimParamsMapper.buildYingMiParams(
                        YingMiTransitReq(
                            2,
                            resp.productCode,
                            "${resp.productTypeCode}",
                        )
                    )
                    Internals.startActivity(
                        context,
                        CommonStartWebInterimPageActivity::class.java,
                        arrayOf("commonStartWebInterimPageData" to bundle),
                        true
                    )
                }
                // For SearchAllActivity the check is on yingmifundCode, but the recorded values
                // are productCode and productName.
                if (context is SearchAllActivity) {
                    if (resp.yingmifundCode != null && UserSession.isEngineLoggedIn) {
                        context.setWindCode(resp.productCode ?: "")
                        context.addSearch("0", resp.productCode ?: "", resp.productName, "0")
                    }
                }
            }
        }
    }

    /**
     * Maps 7, 8 and 9 to the manager, theme and ym layouts; every other type, including 0,
     * inflates the plain fund layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            7 -> {
                val productBinding =
                    ItemSearchFundManagerBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                FundManagerChildViewHolder(productBinding)
            }

            8 -> {
                val productBinding =
                    ItemSearchFundThemeBinding.inflate(LayoutInflater.from(context), parent, false)
                FundThemeChildViewHolder(productBinding)
            }

            9 -> {
                val productBinding =
                    ItemSearchFundYmBinding.inflate(LayoutInflater.from(context), parent, false)
                FundYMChildViewHolder(productBinding)
            }

            else -> {
                val productBinding =
                    ItemSearchFundBinding.inflate(LayoutInflater.from(context), parent, false)
                FundChildViewHolder(productBinding)
            }
        }
    }

    /**
     * Finds the index inside each list by subtracting the sizes of the sections before it. With
     * counts 2 managers, 3 themes, 1 ym: position 7 is fund 7−2−3−1 = 1, position 3 is theme 1,
     * position 5 is ym 0.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val newViewPosition = position - managerCount - themeCount - ymCount
                // The !! holds as long as the counters came from this same response, because type
                // 0 is only returned past the other sections.
                val fund = searchResponse?.data?.get(newViewPosition)!!
                val childViewHolder = holder as FundChildViewHolder
                bindFundData(fund, childViewHolder)
            }

            7 -> {
                var newViewPosition = position
                val managerData = searchResponse?.managerList?.get(newViewPosition)!!
                val managerViewHolder = holder as FundManagerChildViewHolder

                // Only the last manager row gets a divider, and only when funds or themes follow;
                // currentType 0 uses lineView, other types use secondLineView. Other rows hide
                // both, which resets recycled holders.
                if (newViewPosition == managerCount - 1 && !isDataAndThemeEmpty()) {
                    if (currentType == 0) {
                        managerViewHolder.binding.lineView.setVisible()
                    } else {
                        managerViewHolder.binding.secondLineView.setVisible()
                    }
                } else {
                    managerViewHolder.binding.lineView.setGone()
                    managerViewHolder.binding.secondLineView.setGone()
                }

                bindManagerData(managerData, managerViewHolder)
            }

            8 -> {
                val newViewPosition = position - managerCount
                val themeData = searchResponse?.themeAndIndustryList?.get(newViewPosition)!!
                val themeViewHolder = holder as FundThemeChildViewHolder

                // Same divider rule for the last theme row, this time when funds or managers
                // exist.
                if (newViewPosition == themeCount - 1 && !isDataAndManagerEmpty()) {
                    if (currentType == 0) {
                        themeViewHolder.binding.lineView.setVisible()
                    } else {
                        themeViewHolder.binding.secondLineView.setVisible()
                    }
                } else {
                    themeViewHolder.binding.lineView.setGone()
                    themeViewHolder.binding.secondLineView.setGone()
                }
                bindThemeData(themeData, themeViewHolder)
            }

            // ym rows have no divider handling; the index skips managers and themes.
            9 -> {
                val newViewPosition = position - managerCount - themeCount
                val ymData = searchResponse?.yingmiFundList?.get(newViewPosition)!!
                val yingmiHolder = holder as FundYMChildViewHolder
                bindYmFundData(ymData, yingmiHolder)
            }
        }
    }

    companion object

    /**
     * Each holder only keeps its view binding so that the bind methods can reach the row's views.
     */
    inner class FundChildViewHolder(val binding: ItemSearchFundBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FundManagerChildViewHolder(val binding: ItemSearchFundManagerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FundThemeChildViewHolder(val binding: ItemSearchFundThemeBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FundYMChildViewHolder(val binding: ItemSearchFundYmBinding) :
        RecyclerView.ViewHolder(binding.root)


}
