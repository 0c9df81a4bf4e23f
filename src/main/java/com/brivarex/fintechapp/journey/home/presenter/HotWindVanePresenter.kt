/*
 * Fills a home-screen fund section: seven tag tiles showing five-day returns, a row of up to three
 * hot news items, a collapsible body whose state is saved in preferences, and a scrolling strip of
 * market index quotes. initData builds the tiles, the news list and the expand toggle. showIndex
 * fills the index strip from one inflated layout reused on every call, and on first use registers
 * the presenter as a lifecycle observer. That observer is needed only so onDestroy can release the
 * strip. Taps send tracking events and open web pages or HotWindVaneActivity through
 * Internals.startActivity.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.FundHomeTracker
import com.brivarex.fintechapp.journey.common.extension.appendItem
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setBackgroundColorRes
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setEndDrawable
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.extension.setTextColorRes
import com.brivarex.fintechapp.journey.common.extension.setVerticalOrientation
import com.brivarex.fintechapp.journey.common.extension.visibleEx
import com.brivarex.fintechapp.journey.common.interfaces.ILifecycle
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.IncludeHotWindVaneBinding
import com.brivarex.fintechapp.journey.databinding.ItemScrollHotWindVaneTopBinding
import com.brivarex.fintechapp.journey.fund.viewmodels.HomeFundViewModel
import com.brivarex.fintechapp.journey.home.activities.HotWindVaneActivity
import com.brivarex.fintechapp.journey.home.adapters.HomeHotWindVaneAdapter
import com.brivarex.fintechapp.journey.home.beans.CsIndexDetailData
import com.brivarex.fintechapp.journey.home.beans.HotInformation
import com.brivarex.fintechapp.journey.home.beans.HotTagsDetail
import com.brivarex.fintechapp.journey.home.beans.HotWindTag
import com.brivarex.fintechapp.journey.home.beans.QueryBehaviorRequestData
import app.tracking.FundPageTracker
import java.math.BigDecimal
import java.text.DecimalFormat

class HotWindVanePresenter(
    private val context: Context,
    private val binding: IncludeHotWindVaneBinding,
    private val viewModel: HomeFundViewModel
) : ILifecycle {

    /**
     * layoutList, tvTitleList, tvIndexFiveList and tvIndexList run in parallel: position i in each
     * list belongs to the same tile, in the same seven-tile order. That is why initData caps the
     * tag list at seven entries.
     */
    private val layoutList by lazy {
        arrayListOf<View>(
            binding.clTopLeft, binding.clBottomLeft,
            binding.clTopMiddle, binding.clBottomMiddle,
            binding.clTopEnd, binding.clBottomEndLeft, binding.clBottomEnd
        )
    }

    private val tvTitleList by lazy {
        arrayListOf<TextView>(
            binding.tvTopTitleLeft, binding.tvBottomTitleLeft,
            binding.tvTopTitleMiddle, binding.tvBottomTitleMiddle,
            binding.tvTopTitleEnd, binding.tvBottomTitleEndLeft, binding.tvBottomTitleEnd,
        )
    }

    private val tvIndexFiveList by lazy {
        arrayListOf<TextView>(
            binding.tvTopIndexLeftFive, binding.tvBottomIndexLeftFive,
            binding.tvTopIndexMiddleFive, binding.tvBottomIndexMiddleFive,
            binding.tvTopIndexEndFive, binding.tvBottomIndexEndLeftFive, binding.tvBottomIndexEndFive,
        )
    }

    private val tvIndexList by lazy {
        arrayListOf<TextView>(
            binding.tvTopIndexLeft, binding.tvBottomIndexLeft,
            binding.tvTopIndexMiddle, binding.tvBottomIndexMiddle,
            binding.tvTopIndexEnd, binding.tvBottomIndexEndLeft, binding.tvBottomIndexEnd,
        )
    }

    /**
     * Inflated lazily with no parent and bound once. showIndex refills this same instance on every
     * call, and attaches it to stvView only the first time.
     */
    private val mBd by lazy {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.item_scroll_hot_wind_vane_top, null)
        ItemScrollHotWindVaneTopBinding.bind(root)
    }

    /**
     * Holds the opposite of the state now on screen, because updateExpanded stores !isExpanded.
     * The tvExpand click can then just call updateExpanded(expanded) to toggle. For example, a
     * collapsed section leaves expanded true, so the next tap expands it.
     */
    private var expanded = false
    private var title = ""

    /**
     * Filled with four cells from mBd on each showIndex call, in the order left-top, right-top,
     * left-bottom, right-bottom. Entry i of the index list is shown in cell i.
     */
    private val indexNameList = ArrayList<TextView>()
    private val indexValueList = ArrayList<TextView>()

    /**
     * Stores title before the null check, so tracking still uses the new title even when
     * hotTagsQueryInfo is null. In that case the method returns at once, and no tiles, news list,
     * click handlers or saved expand state are applied.
     */
    fun initData(hotTagsDetail: HotTagsDetail, title: String) {
        this.title = title
        val hotTagsQueryInfo = hotTagsDetail.hotTagsQueryInfo ?: return
        val dataList = ArrayList<HotWindTag>()//混合标签
        hotTagsQueryInfo.mixTagList?.let {
            // Tiles with no matching tag keep their earlier content and listeners.
            if (it.size > 7) {
                dataList.addAll(it.subList(0, 7))
            } else {
                dataList.addAll(it)
            }
        }
        dataList.forEachIndexed { index, industryTag ->
            tvTitleList[index].text = industryTag.windTagName

            // For a non-negative return, the tile gets red text on a pink background; for a
            // negative one, green text on a light green background. Zero is tested with compareTo,
            // not equals, because BigDecimal equals also compares scale. So 0.00 still prints as
            // "0.00%" with no plus sign. For example, 0.0123 shows "+1.23%" and -0.045 shows
            // "-4.50%". A null return shows "--" and leaves the colours and visibility as they
            // were.
            tvIndexList[index].text = industryTag.fiveDayRet?.let {
                if (it >= BigDecimal(0)) {
                    tvIndexFiveList[index].visibleEx()
                        .setTextColorRes(R.color.color_DB0011)
                    tvIndexList[index]
                        .setTextColorRes(R.color.color_DB0011)
                    layoutList[index].setBackgroundColorRes(R.color.color_FFECED)
                    if (it.compareTo(BigDecimal.ZERO) == 0) {
                        val df = DecimalFormat("0.00%")
                        df.format(it)
                    } else {
                        "+" + DecimalFormat("0.00%").format(it)
                    }
                } else {
                    tvIndexFiveList[index].visibleEx()
                        .setTextColorRes(R.color.color_289239)
                    tvIndexList[index]
                        .setTextColorRes(R.color.color_289239)
                    layoutList[index].setBackgroundColorRes(R.color.color_E5F8E8)
                    DecimalFormat("0.00%").format(it)
                }
            } ?: "--"

            layoutList[index].setClickWithTrigger {
                FundHomeTracker.trackProductName(title, industryTag.windTagName)
                FundPageTracker.reportProductName(title, industryTag.windTagName)

                val baseUrl = SharedPrefsManager.getWebBaseUrl()
                // Tag types 1 to 4 each choose a web route that carries windTagCode. Any other
                // type gives an empty path, so the page opened is the bare web base URL.
                val path = when (industryTag.windTagType) {
                    1 -> "multi-apps/fund/?hideNavigation=1#/middleService/insight/${industryTag.windTagCode}?isTopPage=1"
                    2 -> "multi-apps/fund/?hideNavigation=1#/middleService/stockSelection/${industryTag.windTagCode}?isTopPage=1"
                    3 -> "multi-apps/fund/?hideNavigation=1#/middleService/baseSelection/${industryTag.windTagCode}?isTopPage=1"
                    4 -> "multi-apps/fund/?hideNavigation=1#/middleService/theme/info/${industryTag.windTagCode}?isTopPage=1"
                    else -> ""
                }
                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to (baseUrl + path)),
                    true
                )
            }
        }

        val dataList1 = ArrayList<HotInformation>()
        // A list of three or more items is cut to its first three, a shorter list is taken whole,
        // and a null list becomes empty.
        dataList1.addAll(
            (if ((hotTagsQueryInfo.hotInformationList?.size ?: 0) > 2)
                hotTagsQueryInfo.hotInformationList?.subList(0, 3) else hotTagsQueryInfo.hotInformationList)
                ?: emptyList()
        )
        binding.rvHotWindVaneTag.setVerticalOrientation(false).adapter =
            HomeHotWindVaneAdapter(context, dataList1, title)

        // The side "more" label is hidden unless there are exactly three news items. Only in that
        // case does the scroll area open HotWindVaneActivity when tapped.
        if (dataList1.size != 3) {
            binding.tvSideMore.gone()
        } else {
            binding.hsHotWindVane.setClickWithTrigger(150) { openHotWindVane(title) }
        }

        // The behaviour report and the tracking calls all receive expanded before the toggle, so
        // they describe the state the tap is about to apply.
        binding.tvExpand.setClickWithTrigger {
            queryBehavior()
            //---------------------------------------------------------------------------埋点
            FundHomeTracker.trackExpandCollapse(this.title, expanded)
            FundPageTracker.reportExpandCollapse(this.title, expanded)
            //---------------------------------------------------------------------------埋点
            updateExpanded(expanded)
        }

        binding.cardView.setRoundOutline(8.dpToPxInt().toFloat())
        // Only logged-out users get the saved expand state back here. For logged-in users,
        // initData leaves expanded at its current value, which is false on a new presenter, so the
        // first tap collapses the section.
        if (!LoginGuard.isLoggedIn()) {
            updateExpanded(SharedPrefsManager.isHotWindVaneExpanded())
        }
    }

    /**
     * Shows or hides both the card and the news row, swaps the toggle's label and end icon, and
     * saves the new state. It then stores the inverse in expanded, so the next tap reverses it.
     */
    fun updateExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            binding.cardView.visibleEx()
            binding.hsHotWindVane.visibleEx()
            binding.tvExpand.setEndDrawable(R.drawable.icon_expand_close)
            binding.tvExpand.text = context.resources.getString(R.string.no_expand)
        } else {
            binding.cardView.gone()
            binding.hsHotWindVane.gone()
            binding.tvExpand.setEndDrawable(R.drawable.icon_expand_open)
            binding.tvExpand.text = context.resources.getString(R.string.expand)
        }
        SharedPrefsManager.saveHotWindVaneExpanded(isExpanded)
        expanded = !isExpanded
    }

    /**
     * Sends the "more hotspots" tracking events first, then opens the full list page, passing the
     * section title as the "title" extra.
     */
    private fun openHotWindVane(title: String) {
        //---------------------------------------------------------------------------埋点
        FundHomeTracker.trackMoreHotspots(title)
        FundPageTracker.reportMoreHotspot(title)
        //---------------------------------------------------------------------------埋点
        Internals.startActivity(
            context,
            HotWindVaneActivity::class.java,
            arrayOf("title" to title),
            true
        )
    }

    /**
     * Cleared only once an AppCompatActivity is found, either as the context itself or one
     * ContextWrapper level below it. Any other context is checked again on each showIndex call,
     * and the observer is never added for it.
     */
    private var observerPending = true

    @SuppressLint("SetTextI18n")
    fun showIndex(list: ArrayList<CsIndexDetailData>?) {
        if (observerPending) {
            if (context is AppCompatActivity) {
                observerPending = false
                context.lifecycle.addObserver(this)
            } else if (context is ContextWrapper && context.baseContext is AppCompatActivity) {
                observerPending = false
                (context.baseContext as AppCompatActivity).lifecycle.addObserver(this)
            }
        }

        // A null list hides the strip. An empty list shows it again but leaves the cells
        // unchanged.
        if (list == null) {
            binding.stvView.gone()
            return
        }
        binding.stvView.visibleEx()

        val item = mBd
        indexNameList.clear()
        indexValueList.clear()
        indexNameList.appendItem(item.tvIndexNameLeftTop)
            .appendItem(item.tvIndexNameRightTop)
            .appendItem(item.tvIndexNameLeftBottom)
            .appendItem(item.tvIndexNameRightBottom)

        indexValueList.appendItem(item.tvIndexLeftTop)
            .appendItem(item.tvIndexRightTop)
            .appendItem(item.tvIndexLeftBottom)
            .appendItem(item.tvIndexRightBottom)
        list.forEachIndexed { index, indexData ->
            indexNameList[index].text = indexData.indexName
            val textView = indexValueList[index]

            val quoteChange = indexData.quoteChange
            // Direction is judged only by a "-" in the quoteChange string, so a null change counts
            // as a rise.
            val isFall = quoteChange != null && quoteChange.contains("-")
            // realTimeIndex "3245.678" with quoteChange "-0.0123" gives "3245.68   -1.23%", and
            // quoteChange "0.005" gives "3245.68   +0.50%". A null field is read as "0.0". A
            // string that BigDecimal cannot parse throws; the error is logged, the cell keeps its
            // old text, and the colour and arrow below are still set.
            try {
                val format = DecimalFormat("0.00")
                val realIndexDoubleStr =
                    format.format(BigDecimal(indexData.realTimeIndex ?: "0.0"))

                val realQuoteChange = if (isFall) {
                    val decimalFormat = DecimalFormat("0.00%")
                    "   " + decimalFormat.format(BigDecimal(indexData.quoteChange ?: "0.0"))
                } else {
                    val decimalFormat = DecimalFormat("0.00%")
                    "   +" + decimalFormat.format(
                        BigDecimal(indexData.quoteChange ?: "0.0")
                    )
                }

                textView.text = realIndexDoubleStr + realQuoteChange
            } catch (e: Exception) {
                Logger2.e(e)
            }


            // Red text with an up arrow for rises, green with a down arrow for falls.
            // compoundDrawablePadding is measured in raw pixels, not dp.
            if (isFall) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_289239))
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(context, R.drawable.icon_home_fund_down),
                    null
                )
                textView.compoundDrawablePadding = 4
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_DB0011))
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(context, R.drawable.icon_home_fund_up),
                    null
                )
                textView.compoundDrawablePadding = 4
            }
            // The value cell reads the name from indexNameList[index] when tapped. This stays
            // correct because each call refills that list with the same views from mBd.
            textView.setClickWithTrigger {
                //---------------------------------------------------------------------------埋点
                FundHomeTracker.trackMarketIndex(title, indexNameList[index].text.toString())
                FundPageTracker.reportMarketIndex(title, indexNameList[index].text.toString())
                //---------------------------------------------------------------------------埋点
                val url =
                    SharedPrefsManager.getWebBaseUrl() + "multi-apps/fund/?hideNavigation=1#/indexFund/home?isTopPage=1"
                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to (url)),
                    true
                )
            }
            // The name cell and the value cell open the same index fund page. Here the tracked
            // name is the tapped view's own text.
            indexNameList[index].setClickWithTrigger { tv ->
                //---------------------------------------------------------------------------埋点
                FundHomeTracker.trackMarketIndex(title, tv.text.toString())
                FundPageTracker.reportMarketIndex(title, tv.text.toString())
                //---------------------------------------------------------------------------埋点
                val url =
                    SharedPrefsManager.getWebBaseUrl() + "multi-apps/fund/?hideNavigation=1#/indexFund/home?isTopPage=1"
                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to (url)),
                    true
                )
            }
        }

        // Later calls find the strip already attached and only change the text of the shared mBd
        // views.
        if (!binding.stvView.isAttach()) {
            binding.stvView.attach(mBd)
            binding.stvView.show()
        }
    }

    /**
     * Sent only for logged-in users. The last argument is 1 when the tap will expand the section
     * and 2 when it will collapse it.
     */
    private fun queryBehavior() {
        if (LoginGuard.isLoggedIn()) {
            viewModel.addUserPersonalizationBehavior(
                QueryBehaviorRequestData(
                    3,
                    700,
                    if (expanded) 1 else 2
                )
            )
        }
    }

    /**
     * This is the only lifecycle callback with work in it; the others are empty. It runs only if
     * showIndex found an activity to register with.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        binding.stvView.release()
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
