/*
 * Shows one search response as a single RecyclerView list with four sections: fund managers,
 * themes or industries, Yingmi funds, and funds. Each section has its own row layout and view
 * holder. setSearchData stores the response, and getItemCount recomputes the four section sizes
 * into fields. getItemViewType and onBindViewHolder then use those fields to map a flat position
 * to a section and an index within that section's list. Each bind method fills a row and sets a
 * click handler that saves the search term in the hosting activity, fires trackers and opens a
 * detail page, while fund rows also toggle the optional-fund state.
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
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.WebInterimParamsMapper
import com.brivarex.fintechapp.journey.databinding.ItemFundSearchBinding
import com.brivarex.fintechapp.journey.databinding.ItemFundSearchManagerBinding
import com.brivarex.fintechapp.journey.databinding.ItemFundSearchThemeBinding
import com.brivarex.fintechapp.journey.databinding.ItemFundSearchYmBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity
import app.tracking.WealthPreSearchTracker
import java.math.BigDecimal

/**
 * The history and optional-fund calls act only when context is a SearchActivity,
 * SearchFundActivity or SearchAllActivity. currentType is passed to the click trackers and also
 * picks the recommend row background. block receives true when a fund is being added to the
 * optional list and false when it is being removed.
 */
class FundSearchAdapter(
    val context: Context,
    val currentType: Int,
    val block: (Boolean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids returned by getItemViewType. onCreateViewHolder turns each id into its holder
     * and treats any other id like VIEW_TYPE_ITEM.
     */
    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_ITEM_MANAGER = 7
        const val VIEW_TYPE_ITEM_THEM = 8
        const val VIEW_TYPE_ITEM_YINGMI = 9
    }

    /**
     * Null until setSearchData runs. A null response or a null list counts as an empty section, so
     * a null response shows no rows.
     */
    private var searchResponse: SearchNewFundResponse? = null

    /**
     * Replaces the whole response and redraws every row. RecyclerView then calls getItemCount
     * again, so the cached section counts match the new data before rows are bound.
     */
    fun setSearchData(response: SearchNewFundResponse?) {
        searchResponse = response
        notifyDataSetChanged()
    }

    /**
     * Section sizes cached by getItemCount and read by getItemViewType and onBindViewHolder. They
     * are refreshed only in getItemCount, so position mapping depends on it having run for the
     * current response.
     */
    private var fundCount = 0
    private var managerCount = 0
    private var themeCount = 0
    private var ymFundCount = 0

    /**
     * Set through setOnOperateListener. It gets the operateStatus computed in bindFundItem and the
     * fund's windCode, which is an empty string when null.
     */
    private var operateListener: ((Int, String) -> Unit)? = null
    /**
     * Gets a fund's targetLinkId, or an empty string, when a tapped fund row has a blank windCode.
     * When this is null, that tap opens nothing.
     */
    private var linkListener: ((String) -> Unit)? = null

    fun setOnOperateListener(block: (Int, String) -> Unit) {
        operateListener = block
    }

    /**
     * Saves a tapped row's text as search history in the hosting activity. Empty input is dropped.
     * SearchAllActivity saves it only when queryBody.searchType is not "SEARCH",
     * SearchFundActivity always saves it as a term, and any other context ignores it.
     */
    private fun navigateSearch(searchInput: String) {
        if (searchInput.isEmpty()) return
        when (context) {
            is SearchAllActivity -> {
                with(context) {
                    if (queryBody.searchType != "SEARCH")
                    saveSearchHistory(searchInput)
                }
            }

            is SearchFundActivity -> {
                with(context) { saveSearchTerm(searchInput) }
            }
        }
    }

    /**
     * Each of these three checks is true when the other three lists are all null or empty.
     * onBindViewHolder then hides the divider under that section's last row, because no other row
     * kind is shown.
     */
    private fun isManagerSectionLast(): Boolean {
        val isFundEmpty = searchResponse?.data.isNullOrEmpty()
        val isThemeEmpty = searchResponse?.themeAndIndustryList.isNullOrEmpty()
        val isYMFundEmpty = searchResponse?.yingmiFundList.isNullOrEmpty()
        return isFundEmpty && isThemeEmpty && isYMFundEmpty
    }

    private fun isThemeSectionLast(): Boolean {
        val isFundEmpty = searchResponse?.data.isNullOrEmpty()
        val isManagerEmpty = searchResponse?.managerList.isNullOrEmpty()
        val isYMFundEmpty = searchResponse?.yingmiFundList.isNullOrEmpty()
        return isFundEmpty && isManagerEmpty && isYMFundEmpty
    }

    private fun isYmSectionLast(): Boolean {
        val isFundEmpty = searchResponse?.data.isNullOrEmpty()
        val isManagerEmpty = searchResponse?.managerList.isNullOrEmpty()
        val isThemeEmpty = searchResponse?.themeAndIndustryList.isNullOrEmpty()
        return isManagerEmpty && isThemeEmpty && isFundEmpty
    }

    inner class FundManagerChildViewHolder(val binding: ItemFundSearchManagerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FundChildViewHolder(val binding: ItemFundSearchBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FundThemeChildViewHolder(val binding: ItemFundSearchThemeBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FundYMChildViewHolder(val binding: ItemFundSearchYmBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A fund with a highlightFundRecommendDesc shows only the recommend row with that HTML text.
     * Otherwise the info row shows name, code, risk level, type, return and the optional toggle.
     * The root click handler and the recommend background are set in both cases.
     */
    private fun bindFundItem(fund: SearchFund, holder: FundChildViewHolder) {
        with(holder.binding) {
            if (fund.highlightFundRecommendDesc == null) {
                setGone(llRecommend)
                setVisible(llFundInfo)
                // 1: add to optional funds, 2: remove from optional funds
                val operateStatus = if (fund.optional) {
                    ivOptional.setImageResource(R.drawable.icon_fund_cancle)
                    2
                } else {
                    ivOptional.setImageResource(R.drawable.icon_fund_add)
                    1
                }
                // fund.optional is read again when tapped, and each activity is told the new
                // state, the opposite of fund.optional. The same flag drives block, the tracker
                // flag and the icon chosen at bind time, so all of them agree for the bound fund.
                ivOptional.setClickWithTrigger {
                    context.isLoginEx {
                        SearchTracker.trackFundSelfSelectClick(fund.fundName ?: "")
                        if (fund.optional) {
                            block(false)
                            WealthPreSearchTracker.trackFundClick(fund.fundName ?: "", false)
                        } else {
                            block(true)
                            WealthPreSearchTracker.trackFundClick(fund.fundName ?: "", true)
                        }
                        operateListener?.invoke(operateStatus, fund.windCode ?: "")
                        when (context) {
                            is SearchActivity -> {
                                with(context) {
                                    this.searchRootFragment.updateFundSelection(
                                        fund.windCode ?: "",
                                        !fund.optional
                                    )
                                }
                            }
                            is SearchFundActivity -> {
                                with(context) {
                                    searchFragment?.setFundOptional(fund.windCode ?: "", !fund.optional)
                                }
                            }
                            is SearchAllActivity -> {
                                with(context) { updateFundOptional(fund.windCode ?: "", !fund.optional) }
                            }
                        }
                    }
                }
                tvFundName.text = Html.fromHtml(fund.highlightFundName ?: "", Html.FROM_HTML_MODE_LEGACY)
                tvFundCode.text = Html.fromHtml(fund.highlightFundCode ?: "", Html.FROM_HTML_MODE_LEGACY)
                tvRiskLevel.text = fund.riskLevel ?: ""
                tvFundType.text = fund.fundTypeName ?: ""
                // The return prefers favgreturnYear under the 近一年 label. Only when it is null is
                // favgreturnThisyear shown under 成立以来. With both null the row shows the "--.--%"
                // placeholder in black. For example, a null favgreturnYear with a set
                // favgreturnThisyear takes the last branch.
                when {
                    fund.favgreturnYear == null && fund.favgreturnThisyear == null -> {
                        tvReturnPeriod.text = "近一年"
                        tvMoney.text = "--.--%"
                        tvMoney.setTextColor(context.getColor(R.color.black))
                    }

                    fund.favgreturnYear != null -> {
                        tvReturnPeriod.text = "近一年"
                        tvMoney.setText(BigDecimal(fund.favgreturnYear).formatPercentWithSign())
                        tvMoney.setTextColorByAmount(BigDecimal(fund.favgreturnYear))
                    }

                    else -> {
                        tvReturnPeriod.text = "成立以来"
                        tvMoney.setText(BigDecimal(fund.favgreturnThisyear).formatPercentWithSign())
                        tvMoney.setTextColorByAmount(BigDecimal(fund.favgreturnThisyear))
                    }
                }
            } else {
                setVisible(llRecommend)
                setGone(llFundInfo)
                tvRecommendDesc.setText(
                    Html.fromHtml(
                        fund.highlightFundRecommendDesc,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
            }
            // Row tap: saves a search term, fires two trackers, opens a page, and in
            // SearchAllActivity may also record the visit.
            this.root.setClickWithTrigger {
                val fundName = fund.fundName
                val windCode = fund.windCode
                // Without a fundName, the recommend description becomes the search term. Otherwise
                // the term is name plus code, e.g. "Fund A (X1)", and a null windCode appears as
                // "null" inside the parentheses.
                if (fundName.isNullOrEmpty()) {
                    navigateSearch(fund.fundRecommendDesc ?: "")
                } else {
                    navigateSearch("$fundName ($windCode)")
                }
                // Both trackers get index 0 whatever the row's position, and an empty string when
                // fundName is null.
                SearchTracker.trackCategoryClick(currentType, index = 0, content = fundName ?: "")
                WealthPreSearchTracker.trackSearchResultContent(currentType, fundIndex = 0, content = fundName ?: "")
                // A null or blank windCode cannot build a details URL, so the row hands its
                // targetLinkId to linkListener instead of opening the web view.
                if (windCode.isNullOrBlank()) {
                    linkListener?.invoke(fund.targetLinkId ?: "")
                } else {
                    Internals.internalStartActivity(context,CommonWebViewActivity::class.java,
                        arrayOf<Pair<String, Any?>>("key_web_url" to windCode.buildFundDetailsUrl()), true)
                }
                // Only SearchAllActivity records the visit, and only when windCode is non-null and
                // UserSession.isEngineLoggedIn is true.
                if(context is SearchAllActivity){
                    windCode?.let {
                        if(UserSession.isEngineLoggedIn){
                            context.apply {
                                setWindCode(it)
                                addSearch("0",it,fund.fundName,"0")
                            }
                        }
                    }
                }
            }
            // currentType 0 clears the recommend row background, and any other type fills it with
            // color_F6F7FA. Setting both branches matters because reused holders would otherwise
            // keep the previous row's background.
            if(currentType != 0){
                llRecommend.setBackgroundColor(context.getColor(R.color.color_F6F7FA))
            }else{
                llRecommend.setBackground(null)
            }
        }
    }

    /**
     * Shows the highlighted manager name and the company. A tap saves "name (company)" as search
     * history and opens the manager details page built from fundManagerId.
     */
    private fun bindManagerItem(response: ManagerResponse, holder: FundManagerChildViewHolder) {
        with(holder.binding) {
            tvManagerName.text = Html.fromHtml(
                response.highlightFundManagerName,
                Html.FROM_HTML_MODE_LEGACY
            )
            tvCompanyName.text = response.companyName
            this.root.setClickWithTrigger {
                navigateSearch(response.fundManagerName + " (${response.companyName})")
                Internals.internalStartActivity(context,CommonWebViewActivity::class.java,
                    arrayOf<Pair<String, Any?>>("key_web_url" to response.fundManagerId.buildManagerDetailsUrl()), true)
            }
        }
    }

    /**
     * The type check picks both the label and, on tap, which page opens from code. Type 1 goes to
     * the theme info URL, and every other type goes to the base selection URL.
     */
    private fun bindThemeItem(response: ThemeAndIndustryResponse, holder: FundThemeChildViewHolder) {
        with(holder.binding) {
            tvTitle.text = Html.fromHtml(response.highlightTitle ?: "", Html.FROM_HTML_MODE_LEGACY)
            // type 1 is a theme, anything else an industry
            if (response.type == 1) {
                tvType.text = "主题"
            } else {
                tvType.text = "行业"
            }
            this.root.setClickWithTrigger {
                navigateSearch(response.title)
                if (response.type == 1) {
                    Internals.internalStartActivity(context,CommonWebViewActivity::class.java,
                        arrayOf<Pair<String, Any?>>("key_web_url" to response.code.buildThemeInfoInternalUrl()), true)
                } else {
                    Internals.internalStartActivity(context,CommonWebViewActivity::class.java,
                        arrayOf<Pair<String, Any?>>("key_web_url" to response.code.buildBaseSelectionUrl()), true)
                }
            }
        }
    }

    /**
     * Fills a Yingmi fund row with the same return rules as bindFundItem, using getYmTypeName for
     * the type text. llFundInfo is made visible on every bind, since this row has no recommend
     * variant to switch from.
     */
    private fun bindYmItem(resp: YingmiFundInfoResp, holder: FundYMChildViewHolder) {
        with(holder.binding) {
            setVisible(llFundInfo)
            tvFundName.text = Html.fromHtml(resp.highlightProductName ?: "", Html.FROM_HTML_MODE_LEGACY)
            tvFundCode.text = Html.fromHtml(resp.highlightYingmiFundCode ?: "", Html.FROM_HTML_MODE_LEGACY)
            tvFundType.text = resp.getYmTypeName()
            when {
                resp.favgreturnYear == null && resp.favgreturnThisyear == null -> {
                    tvReturnPeriod.text = "近一年"
                    tvMoney.text = "--.--%"
                    tvMoney.setTextColor(context.getColor(R.color.black))
                }

                resp.favgreturnYear != null -> {
                    tvReturnPeriod.text = "近一年"
                    tvMoney.setText(BigDecimal(resp.favgreturnYear).formatPercentWithSign())
                    tvMoney.setTextColorByAmount(BigDecimal(resp.favgreturnYear))
                }
                else -> {
                    tvReturnPeriod.text = "成立以来"
                    tvMoney.setText(BigDecimal(resp.favgreturnThisyear).formatPercentWithSign())
                    tvMoney.setTextColorByAmount(BigDecimal(resp.favgreturnThisyear))
                }
            }
            this.root.setClickWithTrigger {
                // The search term is the code alone when yingmifundName is null or empty, and
                // "name (code)" otherwise.
                resp.yingmifundName.let {
                    if (it.isNullOrEmpty()) {
                        navigateSearch(resp.yingmifundCode ?: "")
                    } else {
                        navigateSearch("$it (${resp.yingmifundCode})")
                    }
                }
                // Without a productCode the tap only saves history and may record the visit. With
                // one, a YingMiTransitReq is mapped to params and
                // CommonStartWebInterimPageActivity is started. The string template turns a null
                // productTypeCode into the text "null".
                if (!resp.productCode.isNullOrBlank()) {
                    val params = WebInterimParamsMapper.buildYingMiParams(
                        YingMiTransitReq(
                            2,
                            resp.productCode,
                            "${resp.productTypeCode}"
                        )
                    )
                    Internals.internalStartActivity(context,CommonStartWebInterimPageActivity::class.java,
                        arrayOf<Pair<String, Any?>>("commonStartWebInterimPageData" to params), true)
                }
                // Recording is gated on a non-null yingmifundCode and the engine login. What gets
                // recorded is productCode, or an empty string, along with productName.
                if(context is SearchAllActivity){
                    resp.yingmifundCode?.let {
                        if(UserSession.isEngineLoggedIn){
                            context.apply {
                                setWindCode(resp.productCode ?: "")
                                addSearch("0",resp.productCode ?: "",resp.productName,"0")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Besides returning the total, this refreshes the four count fields from searchResponse. For
     * example, 2 managers, 3 themes, 1 Yingmi fund and 4 funds give 10.
     */
    override fun getItemCount(): Int {
        fundCount = searchResponse?.data?.size ?: 0
        managerCount = searchResponse?.managerList?.size ?: 0
        themeCount = searchResponse?.themeAndIndustryList?.size ?: 0
        ymFundCount = searchResponse?.yingmiFundList?.size ?: 0
        return fundCount + managerCount + themeCount + ymFundCount
    }

    // Sections are laid out as managers, themes, Yingmi funds, then funds
    override fun getItemViewType(position: Int): Int {
        // Positions are compared against running totals of the cached counts. With counts 2, 3, 1
        // and 4, positions 0–1 are managers, 2–4 themes, 5 the Yingmi fund and 6–9 funds. An empty
        // section simply drops out of the ranges.
        return when {
            position < managerCount -> VIEW_TYPE_ITEM_MANAGER
            position < managerCount + themeCount -> VIEW_TYPE_ITEM_THEM
            position < managerCount + themeCount + ymFundCount -> VIEW_TYPE_ITEM_YINGMI
            else -> VIEW_TYPE_ITEM
        }
    }

    /**
     * Turns the flat position into an index within its section by subtracting the sizes of the
     * sections before it. The holder is then cast to the type onCreateViewHolder built for that
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM -> {
                // With counts 2, 3, 1 and 4, position 8 reads data[8 - 2 - 3 - 1] = data[2]. The
                // !! does not fire for an in-range position, because an absent list has a count of
                // 0 and gets no positions.
                val fund = searchResponse?.data?.get(position - managerCount - themeCount - ymFundCount)!!
                bindFundItem(fund, holder as FundChildViewHolder)
            }
            VIEW_TYPE_ITEM_MANAGER -> {
                val managerItem = (searchResponse?.managerList?.get(position))!!
                val managerHolder = holder as FundManagerChildViewHolder
                // The divider under a section shows only on its last row, and only while another
                // section has rows. For example, with 2 managers and 3 themes, manager row 1 draws
                // it and manager row 0 does not.
                if (position == (managerCount - 1) && !isManagerSectionLast()) {
                    setVisible(managerHolder.binding.viewLine)
                } else {
                    setGone(managerHolder.binding.viewLine)
                }
                bindManagerItem(managerItem, managerHolder)
            }
            VIEW_TYPE_ITEM_THEM -> {
                val themeItem = searchResponse?.themeAndIndustryList?.get(position - managerCount)!!
                val themeHolder = holder as FundThemeChildViewHolder
                // position - managerCount is the row's index among the themes, so the last theme
                // has index themeCount - 1.
                if (position - managerCount == (themeCount - 1) && !isThemeSectionLast()) {
                    setVisible(themeHolder.binding.viewLine)
                } else {
                    setGone(themeHolder.binding.viewLine)
                }
                bindThemeItem(themeItem, themeHolder)
            }

            VIEW_TYPE_ITEM_YINGMI -> {
                val yingmiItem = searchResponse?.yingmiFundList?.get(position - managerCount - themeCount)!!
                val yingmiHolder = holder as FundYMChildViewHolder
                // Subtracting both earlier sections gives the index within yingmiFundList. With
                // counts 2, 3 and 1, position 5 is index 0, which is also the last Yingmi row.
                if (position - managerCount - themeCount == (ymFundCount - 1) && !isYmSectionLast()) {
                    setVisible(yingmiHolder.binding.viewLine)
                } else {
                    setGone(yingmiHolder.binding.viewLine)
                }
                bindYmItem(yingmiItem, yingmiHolder)
            }
        }
    }

    /**
     * Inflates the layout for viewType without attaching it to parent, since RecyclerView attaches
     * the row itself. Unknown view types get the fund layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM_MANAGER -> {
                return FundManagerChildViewHolder(
                    ItemFundSearchManagerBinding.inflate(
                        LayoutInflater.from(this.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_ITEM_THEM -> {
                FundThemeChildViewHolder(
                    ItemFundSearchThemeBinding.inflate(
                        LayoutInflater.from(this.context),
                        parent,
                        false
                    )
                )
            }

            VIEW_TYPE_ITEM_YINGMI -> {
                return FundYMChildViewHolder(
                    ItemFundSearchYmBinding.inflate(
                        LayoutInflater.from(this.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                FundChildViewHolder(
                    ItemFundSearchBinding.inflate(
                        LayoutInflater.from(this.context),
                        parent,
                        false
                    )
                )
            }

        }
    }


}
