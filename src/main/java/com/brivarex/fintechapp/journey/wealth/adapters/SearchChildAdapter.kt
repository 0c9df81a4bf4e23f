/*
 * Shows one section of a combined search response in a RecyclerView: funds, insurance, tools,
 * topics, news, videos or events, as chosen by adapterType. setData stores the response and
 * refreshes the list. getItemCount reads the matching list size. For the fund section it also
 * caches four sub-counts, which getItemViewType and onBindViewHolder use to split positions into
 * manager, theme, yingmi fund and fund rows, so the counts must be computed before positions are
 * mapped. Each bind method fills one row and wires a click that saves the result name through
 * performSearch, sends tracking events and opens the target page.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.WealthPreSearchTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.ManagerResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchAllBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchEvent
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchFund
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchInsurance
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNews
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchTool
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchTopic
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchVideo
import com.brivarex.fintechapp.journey.accountbook.beans.response.ThemeAndIndustryResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.YingmiFundInfoResp
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.FundSearchTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.buildBaseSelectionUrl
import com.brivarex.fintechapp.journey.common.extension.buildManagerDetailsUrl
import com.brivarex.fintechapp.journey.common.extension.buildThemeInfoInternalUrl
import com.brivarex.fintechapp.journey.common.extension.formatPercentWithSign
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithId
import com.brivarex.fintechapp.journey.common.extension.openActiveEvent
import com.brivarex.fintechapp.journey.common.extension.openNewActiveDetail
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.requireLoginThen
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.ItemSearchEventBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchFundBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchFundManagerBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchFundThemeBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchFundYmBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchInsuranceBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchSpecialBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchToolBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchVideoBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity
import java.math.BigDecimal
import java.util.Date

/**
 * adapterType fixes the section for the adapter's whole life. currentType is passed to the
 * trackers unchanged, and on fund rows a value of 0 picks the first divider view and a frame with
 * no background.
 */
class SearchChildAdapter(
    val context: Context,
    private val adapterType: Int,
    val currentType: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * TYPE_FUND is both a section value and a view type. The fund sub-row types use 7 to 9, so
         * they never collide with section values 1 to 6 in the view-type switches of
         * onCreateViewHolder and onBindViewHolder.
         */
        const val TYPE_FUND = 0
        const val TYPE_FUND_MANAGER = 7
        const val TYPE_FUND_THEME = 8
        const val TYPE_FUND_YM = 9


        /**
         * The section values 1 to 6 are also returned unchanged as view types by getItemViewType.
         */
        const val TYPE_INSURANCE = 1
        const val TYPE_TOOLS = 2
        const val TYPE_SPECIAL = 3
        const val TYPE_NEW = 4
        const val TYPE_VIDEO = 5
        const val TYPE_EVENT = 6
    }

    /**
     * Null until setData is called. Every lookup goes through safe calls, so a null response, or a
     * missing branch inside it, gives zero rows.
     */
    private var data: SearchAllBeanResp? = null
    /**
     * Renames the generated setter on the JVM. Without this, the property setter and the
     * setListener function below would both compile to setListener(Function2) and clash.
     */
    @set:JvmName("setListenerValue")
    var listener : ((Int, String) -> Unit)? = null

    /**
     * Written only by getItemCount, and only for the fund section; the other sections leave them
     * at 0. Position mapping reads these cached values, so they stay stale after setData until
     * RecyclerView asks for the count again.
     */
    private var fundCount = 0
    private var managerCount= 0
    private var themeCount= 0
    private var ymCount= 0

    override fun getItemCount(): Int {
        return when (adapterType) {
            // Refreshes all four cached counts on every call. A missing list counts as 0, so a
            // response with only managers still yields rows.
            TYPE_FUND -> {
                fundCount = data?.searchTopBeanResp?.fund?.searchFundList?.size ?: 0
                managerCount = data?.searchTopBeanResp?.fund?.managerList?.size?:0
                themeCount = data?.searchTopBeanResp?.fund?.themeAndIndustryList?.size?:0
                ymCount = data?.searchTopBeanResp?.yingmiFund?.yingmiFundList?.size?:0
                // Example: 4 funds, 2 managers, 1 theme and 3 yingmi funds give 10 rows.
                fundCount + managerCount + themeCount + ymCount
            }
            TYPE_INSURANCE -> {
                // Every section except funds returns straight from its branch, so only the fund
                // branch yields the when's value.
                return data?.searchTopBeanResp?.insurance?.searchInsuranceList?.size ?: 0
            }
            TYPE_TOOLS -> {
                return data?.searchTopBeanResp?.tool?.searchToolList?.size ?: 0
            }
            TYPE_SPECIAL -> {
                // Topics, news, videos and events are read from searchBottomBeanResp; funds,
                // insurance and tools come from searchTopBeanResp.
                return data?.searchBottomBeanResp?.topic?.searchTopicList?.size ?: 0
            }
            TYPE_NEW -> {
                return data?.searchBottomBeanResp?.news?.searchNewsList?.size ?: 0
            }
            TYPE_VIDEO -> {
                return data?.searchBottomBeanResp?.video?.searchNewsList?.size ?: 0
            }
            TYPE_EVENT -> {
                return data?.searchBottomBeanResp?.event?.data?.size ?: 0
            }
            else -> {
                return 0
            }
        }
    }

    /**
     * The position bands are cumulative sums of the cached counts. With 2 managers, 1 theme and 3
     * yingmi funds: positions 0 to 1 are managers, 2 is a theme, 3 to 5 are yingmi funds, and 6
     * onwards are funds.
     */
    override fun getItemViewType(position: Int): Int {
        // Fund results are laid out as managers, themes, Yingmi funds, then funds
        if (adapterType == TYPE_FUND){
            if (position < managerCount){
                return TYPE_FUND_MANAGER
            }
            if (position < managerCount+themeCount){
                return TYPE_FUND_THEME
            }
            if (position < managerCount+themeCount+ymCount){
                return TYPE_FUND_YM
            }

            return TYPE_FUND
        }
        // Every non-fund section has a single row layout, so its view type is the section value
        // itself.
        return adapterType
    }

    /**
     * Replaces the whole response and rebinds every row. Counts and dividers are recomputed from
     * the new data on the next layout pass.
     */
    fun setData(data: SearchAllBeanResp?) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Receives the (operate flag, wind code) pair that FundOptionalToggleAction passes when a fund
     * row's watchlist icon is tapped: 1 adds, 2 removes.
     */
    fun setListener (block: (Int, String) -> Unit){
        this.listener = block
    }

    /**
     * Empty words are ignored. For the two search hosts, the word is stored in that screen's
     * history. For any other context the call does nothing.
     */
    fun performSearch(word :String) {
        if (word.isEmpty())return
        when(context) {
            is SearchAllActivity -> {
                context.saveSearchHistory(word)
            }
            is SearchFundActivity ->{
                context.saveSearchTerm(word)
            }
        }
    }

    /**
     * Each holder only exposes its generated binding; all filling and click wiring happens in the
     * bind methods.
     */
    inner class FundChildViewHolder(val binding: ItemSearchFundBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FundManagerChildViewHolder(val binding: ItemSearchFundManagerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FundThemeChildViewHolder(val binding: ItemSearchFundThemeBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FundYMChildViewHolder(val binding: ItemSearchFundYmBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class InsuranceChildViewHolder(val binding: ItemSearchInsuranceBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class ToolsChildViewHolder(val binding: ItemSearchToolBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SpecialChildViewHolder(val binding: ItemSearchSpecialBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class StockChildViewHolder protected constructor() : RecyclerView.ViewHolder(android.view.View(context))

    inner class VideoChildViewHolder(val binding: ItemSearchVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class EventChildViewHolder(val binding: ItemSearchEventBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * The casts rely on onCreateViewHolder creating the matching holder class for the same view
     * type; TYPE_NEW and TYPE_SPECIAL both use SpecialChildViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_FUND -> {
                val fund =
                    data?.searchTopBeanResp?.fund?.searchFundList?.get(position - managerCount - themeCount - ymCount)
                holder as FundChildViewHolder
                bindFund(fund!!, holder)
            }

            TYPE_FUND_MANAGER -> {
                val managerResp =
                    data?.searchTopBeanResp?.fund?.managerList?.get(position)
                holder as FundManagerChildViewHolder
                // A divider goes under the last manager row, unless the fund and theme lists are
                // both empty. All other manager rows hide both dividers, which also clears any
                // state left on a recycled holder.
                if (position == managerCount-1 && !isFundAndThemeEmpty()){
                    // currentType 0 uses lineView; any other value uses secondLineView.
                    if (currentType == 0){
                        holder.binding.lineView.setVisible()
                    }else{
                        holder.binding.secondLineView.setVisible()
                    }
                }else{
                    holder.binding.lineView.setGone()
                    holder.binding.secondLineView.setGone()
                }

                bindManager(managerResp!!, holder)
            }

            TYPE_FUND_THEME -> {
                val themeAndIndustryResponse =
                    data?.searchTopBeanResp?.fund?.themeAndIndustryList?.get(position - managerCount)
                holder as FundThemeChildViewHolder
                // Same divider rule as for managers: it appears only on the last theme row, and
                // only when funds or managers are present.
                if (position - managerCount == themeCount-1 && !isFundAndManagerEmpty()){
                    if (currentType == 0){
                        holder.binding.lineView.setVisible()
                    }else{
                        holder.binding.secondLineView.setVisible()
                    }
                }else{
                    holder.binding.lineView.setGone()
                    holder.binding.secondLineView.setGone()
                }
                bindTheme(themeAndIndustryResponse!!, holder)
            }

            TYPE_FUND_YM -> {
                val ymFundInfoResp =
                    data?.searchTopBeanResp?.yingmiFund?.yingmiFundList?.get(position - managerCount -themeCount)
                holder as FundYMChildViewHolder
                bindYmFund(ymFundInfoResp!!, holder)
            }

            TYPE_INSURANCE -> {
                val result = data?.searchTopBeanResp?.insurance?.searchInsuranceList?.get(position)
                holder as InsuranceChildViewHolder
                // Every insurance row hides its divider.
                holder.binding.lineView.setInvisible()
                bindInsurance(result, holder)
            }

            TYPE_TOOLS -> {
                val result = data?.searchTopBeanResp?.tool?.searchToolList?.get(position)
                holder as ToolsChildViewHolder
                holder.binding.viewLine.setInvisible()
                bindTool(result, holder)
            }

            TYPE_SPECIAL -> {
                val result = data?.searchBottomBeanResp?.topic?.searchTopicList?.get(position)
                holder as SpecialChildViewHolder
                // Topics and news share the special layout and hide its line on every row.
                holder.binding.viewLine.setGone()
                bindTopic(result, holder)
            }

            TYPE_NEW -> {
                val result = data?.searchBottomBeanResp?.news?.searchNewsList?.get(position)
                holder as SpecialChildViewHolder
                holder.binding.viewLine.setGone()
                bindNews(result, holder)
            }

            TYPE_VIDEO -> {
                val result = data?.searchBottomBeanResp?.video?.searchNewsList?.get(position)
                holder as VideoChildViewHolder
                bindVideo(result, holder)
            }

            TYPE_EVENT -> {
                val result = data?.searchBottomBeanResp?.event?.data?.get(position)
                holder as EventChildViewHolder
                bindEvent(result, holder)
            }
        }
    }

    /**
     * Fills a yingmi fund row: highlighted name and code rendered as HTML (null becomes an empty
     * string), a type name, and one return figure. The click is delegated to YmFundClickHandler,
     * which receives the response and this adapter.
     */
    private fun bindYmFund(resp: YingmiFundInfoResp, holder: FundYMChildViewHolder) {
        val binding = holder.binding

        binding.contentLayout.setVisible()
        binding.fundTitleText.text =
            Html.fromHtml(resp.highlightProductName ?: "", Html.FROM_HTML_MODE_LEGACY)
        binding.encodeText.text =
            Html.fromHtml(resp.highlightYingmiFundCode ?: "", Html.FROM_HTML_MODE_LEGACY)
        binding.ymFundNameText.text =
            resp.getYmTypeName()

        // Chooses which return to show. If both values are null, the one-year label and a black
        // placeholder are shown. If only favgreturnYear is null, favgreturnThisyear is shown under
        // the "成立以来" label. Otherwise favgreturnYear wins, even when both are present.
        if (resp.favgreturnYear == null && resp.favgreturnThisyear == null){
            binding.earlyTypeText.text = "近一年"
            binding.moneyText.text = "--.--%"
            binding.moneyText.setTextColor(context.getColor(R.color.black))
        }else{
            if (resp.favgreturnYear == null){
                //成立以来
                binding.earlyTypeText.text = "成立以来"
                binding.moneyText.text =
                    BigDecimal(resp.favgreturnThisyear).formatPercentWithSign()
                binding.moneyText.setTextColorByAmount(BigDecimal(resp.favgreturnThisyear))
            }else{
                binding.earlyTypeText.text = "近一年"
                binding.moneyText.text =
                    BigDecimal(resp.favgreturnYear).formatPercentWithSign()
                binding.moneyText.setTextColorByAmount(BigDecimal(resp.favgreturnYear))
            }
        }

        binding.root.setClickWithTrigger {
            YmFundClickHandler(resp, this).invoke(binding.root)
        }
    }

    /**
     * A fund row has two forms. With a recommendation description it shows only the recommend
     * frame with that HTML text. Without one it shows the content layout with a watchlist icon,
     * name, code, risk, type and return. The root click and the frame background apply to both
     * forms.
     */
    private fun bindFund(
        fund: SearchFund,
        holder: FundChildViewHolder,
    ) {
        val binding = holder.binding

        if (fund.highlightFundRecommendDesc == null) {
            binding.recommendFrame.setGone()
            binding.contentLayout.setVisible()

            // Decided at bind time from fund.optional: 2 (remove) when the fund is already
            // optional, 1 (add) otherwise. The icon shown matches the action a tap will send.
            val isAdd: Int
            if (fund.optional) {
                binding.fundStatusIcon.setImageResource(R.drawable.icon_fund_cancle)
                isAdd = 2
            } else {
                binding.fundStatusIcon.setImageResource(R.drawable.icon_fund_add)
                isAdd = 1
            }
            // After login, the click hands the change to FundOptionalToggleAction, which sends it
            // through the listener, then flips the local optional flag and rebinds so the icon
            // matches.
            binding.fundStatusIcon.setClickWithTrigger {
                context.requireLoginThen {
                    FundOptionalToggleAction(this@SearchChildAdapter, fund, isAdd).invoke(this)
                    // Sets the local flag to match the action just sent, then does a full rebind,
                    // so the icon and the next isAdd are computed again from the updated flag.
                    fund.optional = isAdd == 1
                    notifyDataSetChanged()
                }
            }

            binding.fundTitleText.text =
                Html.fromHtml(fund.highlightFundName ?: "", Html.FROM_HTML_MODE_LEGACY)
            binding.encodeText.text =
                Html.fromHtml(fund.highlightFundCode ?: "", Html.FROM_HTML_MODE_LEGACY)
            binding.riskText.text = fund.riskLevel ?: ""
            binding.fundTypeText.text = fund.fundTypeName ?: ""
            // Same return-choice rule as for yingmi rows: one-year value first, then
            // favgreturnThisyear under the since-inception label, otherwise a black placeholder.
            if (fund.favgreturnYear == null && fund.favgreturnThisyear == null) {
                binding.earlyTypeText.text = "近一年"
                binding.tvMoney.text = "--.--%"
                binding.tvMoney.setTextColor(context.getColor(R.color.black))
            } else {
                if (fund.favgreturnYear == null) {
                    //成立以来
                    binding.earlyTypeText.text = "成立以来"
                    binding.tvMoney.text =
                        BigDecimal(fund.favgreturnThisyear).formatPercentWithSign()
                    binding.tvMoney.setTextColorByAmount(BigDecimal(fund.favgreturnThisyear))
                } else {
                    binding.earlyTypeText.text = "近一年"
                    binding.tvMoney.text =
                        BigDecimal(fund.favgreturnYear).formatPercentWithSign()
                    binding.tvMoney.setTextColorByAmount(BigDecimal(fund.favgreturnYear))
                }
            }
        } else {
            binding.recommendFrame.setVisible()
            binding.contentLayout.setGone()
            binding.titleText.text =
                Html.fromHtml(fund.highlightFundRecommendDesc, Html.FROM_HTML_MODE_LEGACY)
        }

        // Saves the plain fund name (not the highlighted one) to search history, then hands
        // routing to judgeClickWithId with the fund's wind code and a loginFlag that defaults to
        // 0. Type-id web clicks go to FundTypeIdWebClickHandler.
        binding.root.setClickWithTrigger {
            performSearch(fund.fundName ?: "")
            // The fund search trackers fire only when the host is SearchFundActivity, because they
            // need that screen's searchText.
            if (context is SearchFundActivity){
                FundSearchTracker.trackSearchEvent("基金",fund.fundCode,context.searchText)
                app.tracking.FundSearchTracker.trackResultClick("基金",fund.fundCode,context.searchText)
            }
            context.judgeClickWithId(
                fund.urlPathType, fund.urlPath,
                fund.windCode, fund.loginFlag ?: 0, fund.targetLinkInfo,
                {},
                FundTypeIdWebClickHandler(this@SearchChildAdapter))
        }
        // When currentType is not 0, the recommend frame gets a tinted background. When it is 0,
        // the background is cleared, so a recycled holder never keeps the other style.
        if (currentType != 0){
            binding.recommendFrame.setBackgroundColor(context.getColor(R.color.color_F6F7FA))
        }else{
            binding.recommendFrame.background = null
        }
    }

    /**
     * Shows the highlighted manager name and the company. A click saves the plain manager name and
     * opens the manager details page in the common web view.
     */
    private fun bindManager(response: ManagerResponse, holder: FundManagerChildViewHolder) {
        val binding = holder.binding
        binding.managerNameText.text =
            Html.fromHtml(response.highlightFundManagerName, Html.FROM_HTML_MODE_LEGACY)
        binding.companyText.text = response.companyName
        binding.root.setClickWithTrigger {
            if (context is SearchFundActivity){
                FundSearchTracker.trackSearchEvent("基金经理",response.fundManagerName,context.searchText)
                app.tracking.FundSearchTracker.trackResultClick("基金经理",response.fundManagerName,context.searchText)
            }
            performSearch(response.fundManagerName)
            // The target page is passed to CommonWebViewActivity as a "key_web_url" extra, built
            // from fundManagerId.
            Internals.startActivity(
                context, CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to response.fundManagerId.buildManagerDetailsUrl()),
                true
            )
        }
    }

    /**
     * The type field selects both the label and the destination: 1 means a theme, and any other
     * value is treated as an industry.
     */
    private fun bindTheme(
        response: ThemeAndIndustryResponse,
        holder: FundThemeChildViewHolder,
    ) {
        val binding = holder.binding
        binding.themeNameText.text =
            Html.fromHtml(response.highlightTitle ?: "", Html.FROM_HTML_MODE_LEGACY)
        if (response.type == 1) {
            binding.themeTypeText.text =
                "主题"
        } else {
            binding.themeTypeText.text =
                "行业"
        }
        binding.root.setClickWithTrigger {
            performSearch(response.title)
            if (context is SearchFundActivity){
                FundSearchTracker.trackSearchEvent("主题与行业",response.title,context.searchText)
                app.tracking.FundSearchTracker.trackResultClick("主题与行业",response.title,context.searchText)
            }
            // Theme rows open the theme info URL; every other type opens the base selection URL,
            // each built from response.code.
            if (response.type == 1) {
                Internals.startActivity(
                    context, CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to response.code.buildThemeInfoInternalUrl()),
                    true
                )
            } else {
                Internals.startActivity(
                    context, CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to response.code.buildBaseSelectionUrl()),
                    true
                )
            }
        }
    }

    /**
     * A null result still binds: all three text fields are set to null. Clicks on such a row log
     * an empty name and then stop.
     */
    private fun bindInsurance(result: SearchInsurance?, holder: InsuranceChildViewHolder) {
        val binding = holder.binding

        binding.root.setClickWithTrigger {
            performSearch(result?.insuranceName ?: "")
            // Category 1 is sent for insurance.
            SearchTracker.trackCategoryClick(currentType, 1, result?.insuranceName ?: "")
            WealthPreSearchTracker.trackSearchResultContent(currentType, 1, result?.insuranceName ?: "")
            // Tracking and history run before this check, so a click is logged even when there is
            // nothing to open.
            result ?: return@setClickWithTrigger
            context.judgeClickWithId(
                result.urlPathType,
                result.urlPath,
                "",
                result.loginFlag ?: 0,
                result.targetLinkInfo,
                {}
            )
        }

        binding.insuranceText.text = result?.insuranceType
        binding.titleText.text = result?.insuranceName
        binding.contentText.text = result?.insuranceEntryDesc

    }

    /**
     * Shows the highlighted tool name and a description that is hidden when null or empty. A click
     * saves the name, tracks it and routes through judgeClickWithId.
     */
    private fun bindTool(result: SearchTool?, holder: ToolsChildViewHolder) {
        val binding = holder.binding
        binding.root.setClickWithTrigger {

            performSearch(result?.toolName ?: "")
            // Category 2 is sent for tools.
            SearchTracker.trackCategoryClick(currentType, 2, result?.toolName ?: "")
            WealthPreSearchTracker.trackSearchResultContent(currentType, 2, result?.toolName ?: "")
            // Type-id clicks are forwarded to the listener as (urlPathType, or 0 when null, then
            // typeId), so the host decides what to do with them.
            context.judgeClickWithId(
                result!!.urlPathType, result.urlPath,
                "", result.loginFlag ?: 0, result.targetLinkInfo,
                {},
                { typeId -> listener?.invoke(result!!.urlPathType ?: 0, typeId) },
            )
        }

        binding.tvTitle.text =
            Html.fromHtml(result?.highlightToolName, Html.FROM_HTML_MODE_LEGACY)
        binding.tvToolContent.text = result?.toolDesc

        if (result?.toolDesc.isNullOrEmpty()) {
            binding.tvToolContent.setGone()
        } else {
            binding.tvToolContent.setVisible()
        }
    }

    /**
     * Shows the topic name and its publish date as month-day. The date and the symbol next to it
     * are hidden when the host is SearchActivity.
     */
    private fun bindTopic(result: SearchTopic?, holder: SpecialChildViewHolder) {
        val binding = holder.binding
        binding.root.setClickWithTrigger {

            performSearch(result?.topicName ?: "")
            // Category 5 is sent for topics.
            SearchTracker.trackCategoryClick(currentType, 5, result?.topicName ?: "")
            WealthPreSearchTracker.trackSearchResultContent(currentType, 5, result?.topicName ?: "")
            result ?: return@setClickWithTrigger
            context.judgeClickWithId(
                result.urlPathType,
                result.urlPath,
                "",
                result.loginFlag ?: 0,
                result.targetLinkInfo,
                {}
            )
        }

        binding.tvTitle.text = result?.topicName
        // A null result or null publishTime becomes 0L, which formats the epoch instant instead of
        // failing.
        binding.tvTime.text =
            DateUtils.formatDate(Date(result?.publishTime ?: 0L), "MM-dd")
        // Hidden only, never shown again here, so this relies on every row in a SearchActivity
        // host taking this same branch.
        if (context is SearchActivity) {
            binding.tvSymbol.setGone()
            binding.tvTime.setGone()
        }
    }

    /**
     * Shows the highlighted news title, the author and the month-day publish date. A click routes
     * through judgeClickWithId, passing newsId as a string, with type-id clicks going to
     * NewsTypeIdWebClickHandler.
     */
    private fun bindNews(result: SearchNews?, holder: SpecialChildViewHolder) {
        val binding = holder.binding

        binding.root.setClickWithTrigger {

            performSearch(result?.newsName ?: "")
            // Category 6 is sent for news.
            SearchTracker.trackCategoryClick(currentType, 6, result?.newsName ?: "")
            WealthPreSearchTracker.trackSearchResultContent(currentType, 6, result?.newsName ?: "")
            result ?: return@setClickWithTrigger
            context.judgeClickWithId(
                result.urlPathType, result.urlPath,
                "${result.newsId}", result.loginFlag ?: 0, result.targetLinkInfo,
                {},
                NewsTypeIdWebClickHandler(this@SearchChildAdapter),
            )
        }

        binding.tvTitle.text =
            Html.fromHtml(result?.highlightNewsName, Html.FROM_HTML_MODE_LEGACY)
        binding.tvSuppliers.text = result?.newsAuthor

        // Unlike the other fields here, the date is read without a null fallback.
        val time = result!!.publishTime
        binding.tvTime.text = DateUtils.formatDate(Date(time), "MM-dd")

        if (context is SearchActivity) {
            binding.tvSymbol.setGone()
            binding.tvTime.setGone()
        }
    }

    /**
     * Shows the highlighted video title and an author/duration line. A click saves the name and
     * routes with newsId (empty string when null) to VideoTypeIdWebClickHandler.
     */
    private fun bindVideo(result: SearchVideo?, holder: VideoChildViewHolder) {
        val binding = holder.binding

        binding.root.setClickWithTrigger {

            performSearch(result?.newsName ?: "")
            // Category 4 is sent for videos.
            SearchTracker.trackCategoryClick(currentType, 4, result?.newsName ?: "")
            WealthPreSearchTracker.trackSearchResultContent(currentType, 4, result?.newsName ?: "")
            result ?: return@setClickWithTrigger
            context.judgeClickWithId(
                result.urlPathType, result.urlPath,
                result.newsId ?: "", result.loginFlag ?: 0, result.targetLinkInfo,
                {},
                VideoTypeIdWebClickHandler(this@SearchChildAdapter),
            )
        }

        binding.tvTitle.text =
            Html.fromHtml(result?.highlightNewsName, Html.FROM_HTML_MODE_LEGACY)

        // Both blank: nothing. Author blank: duration only. Duration blank: author only. Both
        // present: author, separator, then duration.
        if (result?.newsAuthor.isNullOrBlank() && result?.videoDuration.isNullOrBlank()) {
            binding.tvContent.text = ""
        } else if (result?.newsAuthor.isNullOrBlank()) {
            binding.tvContent.text = "时长 ${result?.videoDuration}"
        } else if (result?.videoDuration.isNullOrBlank()) {
            binding.tvContent.text = "${result?.newsAuthor}"
        } else {
            binding.tvContent.text =
                "${result?.newsAuthor}  |  时长 ${result?.videoDuration}"
        }
    }

    /**
     * Fills an event row: title, location text from the event mode, and a date line.
     */
    private fun bindEvent(event: SearchEvent?, holder: EventChildViewHolder) {
        val binding = holder.binding

        // Category 3 is sent for events. Events without an id open their URL path with login flag
        // defaulting to 2; events with an id open registration when eventRegistrationScene is 0,
        // otherwise the activity detail page.
        binding.root.setClickWithTrigger {
            performSearch(event?.title ?: "")
            SearchTracker.trackCategoryClick(currentType, 3, event?.title ?: "")
            WealthPreSearchTracker.trackSearchResultContent(currentType, 3, event?.title ?: "")

            // As with the other sections, history and tracking have already run when a null event
            // stops here.
            event ?: return@setClickWithTrigger
            val eventId = event.id
            if (eventId.isNullOrBlank()) {
                context.openTargetLink(event.urlPath, event.title, event.loginFlag
                        ?: 2, event.targetLinkInfo
                )
            } else {
                if (event.eventRegistrationScene == 0) {
                    context.openActiveEvent(event.id, event.entityCode)
                } else {
                    context.openNewActiveDetail(event.id, event.entityCode)
                }
            }
        }

        // If rendering the highlighted title throws, the plain title is shown.
        try {
            binding.tvTitle.text =
                Html.fromHtml(event?.highlightTitle, Html.FROM_HTML_MODE_LEGACY)
        } catch (e: Exception) {
            binding.tvTitle.text = event?.title
        }


        // "Online" shows the live-stream location and "Offline" shows province and city. Any other
        // non-null mode shows the combined online-and-offline text. A null mode clears the field,
        // so a recycled row never keeps an old location.
        if (event?.getEventMode() != null) {
            when (event.getEventMode()) {
                "Online" -> {
                    binding.tvLocation.setText("地点: 线上直播")
                }
                "Offline" -> {
                    binding.tvLocation.setText("地点: ${event.province} ${event.city}")
                }
                else -> {
                    binding.tvLocation.setText("地点: 线上直播、线下活动")
                }
            }
        } else {
            binding.tvLocation.setText("")
        }
        // eventDate is passed both to TradeTimeUtils and to Date, so it is a millisecond
        // timestamp. The line reads as date, full weekday, then hour:minute. Without a date, the
        // time view is hidden.
        event?.eventDate?.let {
            val date = TradeTimeUtils.formatDate(it, "yyyy-MM-dd")
            val weekDay = DateUtils.getFullWeekday(Date(it))
            val time = TradeTimeUtils.formatDate(it, "HH:mm")
            binding.tvTime.text = "时间: $date $weekDay $time"
            binding.tvTime.setVisible()
        } ?: run {
            binding.tvTime.setInvisible()
        }
    }

    /**
     * True only when both the fund and theme lists are null or empty. It decides whether the last
     * manager row gets a divider; the yingmi list is not considered.
     */
    private fun isFundAndThemeEmpty():Boolean{
        val isFundEmpty = data?.searchTopBeanResp?.fund?.searchFundList.isNullOrEmpty()
        val isThemeEmpty = data?.searchTopBeanResp?.fund?.themeAndIndustryList.isNullOrEmpty()
        return isFundEmpty && isThemeEmpty
    }

    /**
     * True only when both the fund and manager lists are null or empty. It decides whether the
     * last theme row gets a divider.
     */
    private fun isFundAndManagerEmpty():Boolean{
        val isFundEmpty = data?.searchTopBeanResp?.fund?.searchFundList.isNullOrEmpty()
        val isManagerEmpty = data?.searchTopBeanResp?.fund?.managerList.isNullOrEmpty()
        return isFundEmpty && isManagerEmpty
    }

    /**
     * Inflates the binding that matches each view type, without attaching it to the parent.
     * Unknown view types fall back to the special layout, so a holder is always returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            TYPE_EVENT -> {
                EventChildViewHolder(
                    ItemSearchEventBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            TYPE_FUND -> {
                FundChildViewHolder(
                    ItemSearchFundBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            TYPE_INSURANCE -> {
               InsuranceChildViewHolder(
                    ItemSearchInsuranceBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            // News and topics share one layout; their bind methods differ only in which fields
            // they fill.
            TYPE_NEW, TYPE_SPECIAL -> {
                SpecialChildViewHolder(
                    ItemSearchSpecialBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            TYPE_TOOLS -> {
               ToolsChildViewHolder(
                    ItemSearchToolBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            TYPE_VIDEO -> {
                VideoChildViewHolder(
                    ItemSearchVideoBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            TYPE_FUND_MANAGER ->{
                FundManagerChildViewHolder(
                    ItemSearchFundManagerBinding.inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                )
            }

            TYPE_FUND_THEME ->{
                FundThemeChildViewHolder(
                    ItemSearchFundThemeBinding.inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                )
            }

            TYPE_FUND_YM ->{
                FundYMChildViewHolder(
                    ItemSearchFundYmBinding.inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                )
            }

            else -> SpecialChildViewHolder(
                ItemSearchSpecialBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }
    }
}
