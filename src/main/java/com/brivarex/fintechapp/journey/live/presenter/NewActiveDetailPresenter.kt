/*
 * Fills an event detail screen from an ActivityDataV2. It covers a looping image banner with an
 * indicator and timed auto-advance, seat figures with a capped progress bar, and the HTML
 * description and rules in web views. It also fills the mode and type tags, the place and times,
 * the benefit row, an expert pager and a file list. bindView must run first, because it creates
 * the expert and attachment adapters that setNewActiveViewData fills; before that, the null-safe
 * calls on them do nothing. setNewActiveViewData can run again on the same binding: it drops its
 * previous page listener and scroll job before adding new ones. The autoScroll flag is shared
 * between the banner's scroll-state listener and the auto-advance loop, and a single WebViewClient
 * serves both web views.
 */
package com.brivarex.fintechapp.journey.live.presenter

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.ActivityDetailBurying
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setBackgroundColorRes
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setCityText
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setStartDrawable
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ActivityNewActiveDetailBinding
import com.brivarex.fintechapp.journey.databinding.ItemActiveBenefitBinding
import com.brivarex.fintechapp.journey.home.adapters.EventAdapter
import com.brivarex.fintechapp.journey.home.beans.ActiveBenefit
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView
import com.brivarex.fintechapp.journey.live.adapter.ActiveAttachmentAdapter
import com.brivarex.fintechapp.journey.live.adapter.ActiveDetailImageAdapter
import com.brivarex.fintechapp.journey.live.adapter.ActiveExpertAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.Date

/**
 * Holds only view-wiring state (adapters, banner listener, scroll job), so one instance should
 * stay paired with one binding across calls.
 */
class NewActiveDetailPresenter {

    /**
     * Wires the parts that don't depend on data: the expert pager's indicator follows the selected
     * page, and the file list gets a vertical layout with a divider.
     */
    fun bindView(mViewBinding: ActivityNewActiveDetailBinding) {
        expertAdapter = ActiveExpertAdapter().also {
            mViewBinding.vpExpert.adapter = it
        }
        mViewBinding.vpExpert.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewBinding.indicatorExpert.setCurrentPosition(position)
            }
        })
        attachmentAdapter = ActiveAttachmentAdapter()
        mViewBinding.rvFiles.setLinearLayoutManager().adapter = attachmentAdapter
        // Draws a line between the stacked file rows.
        val dividerItemDecoration = DividerItemDecoration(mViewBinding.rvFiles.context, DividerItemDecoration.VERTICAL)
        // If the drawable lookup returns null, the decoration keeps its default divider.
        with(dividerItemDecoration) {
            ContextCompat.getDrawable(mViewBinding.rvFiles.context, R.drawable.shape_horizontal_line_f4f4f5)
                ?.let { setDrawable(it) }
        }
        mViewBinding.rvFiles.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Requires holdingStartTime, registrationStartTime and registrationEndTime to be non-null,
     * since they are read with !! and a null one throws. Sections whose data is null or empty are
     * hidden.
     */
    fun setNewActiveViewData(context: Context, mViewBinding: ActivityNewActiveDetailBinding, data: ActivityDataV2, lifecycleScope: LifecycleCoroutineScope) {
        //轮播
        val list = ArrayList<String>()
        data.appDetailImageList?.let {
            if (it.isNotEmpty()) {
                list.addAll(it)
            }
        }
        // Two images are doubled to A,B,A,B, giving four pages but an indicator of 4 / 2 = 2. One
        // image hides the indicator. Any other count, including zero, shows that many dots, while
        // createBannerImages then supplies a single placeholder page.
        when (list.size) {
            2 -> {
                setVisible(mViewBinding.bannerIndicator)
                list.add(list[0])
                list.add(list[1])
                mViewBinding.bannerIndicator.setIndicatorCount(list.size / 2)
            }
            1 -> {
                setGone(mViewBinding.bannerIndicator)
            }
            else -> {
                setVisible(mViewBinding.bannerIndicator)
                mViewBinding.bannerIndicator.setIndicatorCount(list.size)
            }
        }
        val pagerAdapterList = arrayListOf<ImageView>().apply {
            addAll(createBannerImages(context, list))
        }
        val pagerAdapter = ActiveDetailImageAdapter(pagerAdapterList)
        mViewBinding.vpNewActiveBanner.adapter = pagerAdapter
        // Starts far from page 0 at list.size * 50, for example 150 for three images or 200 for
        // the doubled list. Both are multiples of the image count, so the start lines up with
        // indicator 0.
        mViewBinding.vpNewActiveBanner.currentItem = list.size * 50
        mViewBinding.bannerIndicator.setNewIndicator(0)
        // Drops the listener from an earlier call so repeated binding doesn't stack listeners.
        pageChangeListener?.let { mViewBinding.vpNewActiveBanner.removeOnPageChangeListener(it) }
        mViewBinding.vpNewActiveBanner.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Uses the original image count, not the doubled list, so with two images page 3
                // shows dot 3 mod 2 = 1. A null or empty list falls back to 1, which keeps mod
                // from dividing by zero.
                val size = if (data.appDetailImageList?.size ?: 0 > 0) data.appDetailImageList?.size
                    ?: 1 else 1
                mViewBinding.bannerIndicator.setNewIndicator(position.mod(size))
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Auto-advance pauses whenever the user is dragging or the pager is settling, and
                // resumes once it is idle again.
                autoScroll = state == ViewPager.SCROLL_STATE_IDLE
            }
        }.also { pageChangeListener = it })

        // Cancels the previous loop so only one timer ever moves the banner.
        launchJob?.cancel()
        launchJob = lifecycleScope.launchWhenResumed {
            // Reads the count the adapter reports once, at start. With one page or fewer there is
            // nothing to rotate, so the loop never starts.
            val adapterCount = mViewBinding.vpNewActiveBanner.adapter?.count ?: 0
            if (adapterCount <= 1) {
                return@launchWhenResumed
            }
            if (!isActive) {
                return@launchWhenResumed
            }
            while (true) {
                // Every 4000 ms it moves one page forward, wrapping to 0 past the end: with a
                // count of 4, page 3 becomes 4 and then 0. launchWhenResumed suspends the block
                // while the lifecycle is below resumed.
                delay(4000)
                if (autoScroll) {
                    var currentItem = mViewBinding.vpNewActiveBanner.currentItem + 1
                    if (currentItem >= adapterCount) {
                        currentItem = 0
                    }
                    mViewBinding.vpNewActiveBanner.currentItem = currentItem
                }
                if (!isActive) {
                    break
                }
            }
        }

        //已报名
        val diff = (data.virtualRegistrationCount ?: 0)
        // Shows the virtual registration count, with 0 when absent.
        mViewBinding.participantsCount.text = "${diff}人"
        //剩余名额
        if ((data.eventJoinLimit ?: 0) > 100 && (data.remainingSeats ?: 0) in 1..9) {
            // Reached when the join limit is over 100 and the real remainingSeats is 1 to 9 (e.g.
            // limit 200, 5 left). The title then says seats are scarce and no number is shown;
            // otherwise virtualRemainingSeats is shown.
            mViewBinding.remainSeatTitle.text = context.getString(R.string.new_active_remain_seats_less_detail)
            mViewBinding.remainSeat.text = ""
        } else {
            mViewBinding.remainSeatTitle.text = context.getString(R.string.new_active_remain_seats_hint)
            mViewBinding.remainSeat.text = "${(data.virtualRemainingSeats ?: 0)}人"
        }
        mViewBinding.viewBtnState.setBtnState(data)
        setRemainProgress(data.remainProgress, mViewBinding.seekbarRemainSeatsProgress)
        //html

        if (!data.description.isNullOrEmpty()) {
            // HTML loads only while the section is not yet shown, so a repeat call with it visible
            // keeps the page already loaded.
            if (mViewBinding.newActiveDesc.visibility != View.VISIBLE) {
                loadDescriptionHtml(mViewBinding.bwvWebviewDesc, data.description.orEmpty())
            }
            setVisible(mViewBinding.newActiveDesc)
        } else {
            setGone(mViewBinding.newActiveDesc)
            mViewBinding.bwvWebviewDesc.apply {
                // Loads an empty page so an earlier description doesn't linger in the hidden web
                // view.
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            }
        }
        if (!data.eventRule.isNullOrEmpty()) {
            if (mViewBinding.newActiveRules.visibility != View.VISIBLE) {
                loadDescriptionHtml(mViewBinding.bwvWebviewRules, data.eventRule.orEmpty())
            }
            setVisible(mViewBinding.newActiveRules)
        } else {
            setGone(mViewBinding.newActiveRules)
            mViewBinding.bwvWebviewRules.apply {
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            }
        }
        //tags
        mViewBinding.newActiveTags.removeAllViews()
        // Starts hidden and is shown only if a live tag or at least one type tag is added below.
        setGone(mViewBinding.newActiveTags)
        // The live tag appears for both the purely online and the mixed mode.
        if (data.eventMode == "Online" || data.eventMode == "Online-Offline") {
            setVisible(mViewBinding.newActiveTags)
            mViewBinding.newActiveTags.addView(createLiveTagView(context))
        }
        if (!data.type.isNullOrEmpty()) {
            setVisible(mViewBinding.newActiveTags)
        }
        data.type?.forEach { tag ->
            mViewBinding.newActiveTags.addView(
                EventAdapter.createTag(context, tag, R.color.color_999999, R.drawable.shape_activity_detail_tag)
            )
        }
        //线下信息
        when (data.eventMode) {
            "Offline", "Online-Offline" -> {
                // For offline and mixed events the participants group shows only when a join limit
                // exists. eventMode values other than the three listed leave these views as they
                // were.
                mViewBinding.tvNewActiveOfflineStatus.setCityText(data)
                setVisible(mViewBinding.tvNewActiveOfflineStatus)
                setVisible(mViewBinding.offlineStatusAddress)
                if (data.eventJoinLimit == null) {
                    setGone(mViewBinding.participantsGroup)
                } else {
                    setVisible(mViewBinding.participantsGroup)
                }
            }
            "Online" -> {
                setGone(mViewBinding.tvNewActiveOfflineStatus)
                setGone(mViewBinding.offlineStatusAddress)
                setGone(mViewBinding.participantsGroup)
            }
        }
        //时间
        mViewBinding.headline.text = data.title
        val date = Date(data.holdingStartTime!!)
        // Builds month-day, full weekday and hour-minute from the start time, separated by spaces.
        val dateStr = DateUtils.formatDate(date, "MM-dd") + " " +
                DateUtils.getFullWeekday(date) + " " +
                DateUtils.formatDate(date, "HH:mm")
        mViewBinding.liveStartTime.text = dateStr

        // The registration window runs from start to end, each as year-month-day hour:minute.
        val deadline =
            context.getString(R.string.application_period) +
                    DateUtils.formatDate(Date(data.registrationStartTime!!), "yyyy-MM-dd HH:mm") + " 至 " +
                    DateUtils.formatDate(Date(data.registrationEndTime!!), "yyyy-MM-dd HH:mm")
        mViewBinding.deadlineTime.text = deadline
        //活动福利
        if (data.awardList.isNullOrEmpty()) {
            setGone(mViewBinding.newActiveBenefit)
        } else {
            // The benefit indicator appears only for more than three awards. Its binding is
            // posted, so it runs after the current binding pass ends and the award views have been
            // added.
            buildAwardViews(mViewBinding.llBenefit, data.awardList!!)
            if ((data.awardList?.size ?: 0) <= 3) {
                setGone(mViewBinding.indicatorBenefit)
            } else {
                setVisible(mViewBinding.indicatorBenefit)
                mViewBinding.indicatorBenefit.post {
                    bindBenefitScroll(mViewBinding, data)
                }
            }
            setVisible(mViewBinding.newActiveBenefit)
        }
        //专家
        expertAdapter?.setExperts(data.expertList)
        // One expert hides the pager indicator; two or more set its dot count to the list size.
        if (data.expertList.isNullOrEmpty()) {
            setGone(mViewBinding.newActiveExpert)
        } else {
            if (data.expertList?.size == 1) {
                setGone(mViewBinding.indicatorExpert)
            } else {
                setVisible(mViewBinding.indicatorExpert)
                mViewBinding.indicatorExpert.setCount(data.expertList?.size ?: 1)
            }
            setVisible(mViewBinding.newActiveExpert)
        }
        //相关附件
        attachmentAdapter?.setAttachments(data.attachmentList)
        // The adapter is given the list even when it is null or empty, and then the list view is
        // hidden.
        if (data.attachmentList.isNullOrEmpty()) {
            setGone(mViewBinding.rvFiles)
        } else {
            setVisible(mViewBinding.rvFiles)
        }
    }

    /**
     * Builds a single page showing the default cover, stretched with FIT_XY over a light
     * background.
     */
    private fun createPlaceholderViews(context: Context): List<ImageView> =
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            setBackgroundColorRes(R.color.color_F6F7FA)
            KGlideExt.loadResourceImage(this, defaultCoverRes)
        }.let(::listOf)

    /**
     * Builds one center-cropped, corner-loaded ImageView per URL; a null or empty list yields the
     * single placeholder page instead.
     */
    fun createBannerImages(context: Context, urlList: List<String>?) =
        urlList?.let { urls ->
            urls.takeIf { it.isNotEmpty() }?.map { url ->
                ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setBackgroundColorRes(R.color.color_F6F7FA)
                    KGlideExt.loadCornerImage(this, url)
                }
            } ?: createPlaceholderViews(context)
        } ?: createPlaceholderViews(context)

    /**
     * Written by the banner's scroll-state listener and read by the auto-advance loop on each
     * tick.
     */
    private var autoScroll = true
    private var expertAdapter: ActiveExpertAdapter? = null
    private var attachmentAdapter: ActiveAttachmentAdapter? = null
    /**
     * The running banner loop, kept so the next bind can cancel it.
     */
    private var launchJob: Job? = null
    /**
     * Kept so the next bind can remove it from the banner pager.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    companion object {
        /**
         * Cover shown when there are no banner images.
         */
        val defaultCoverRes = R.drawable.cover_event_detail_default

        /**
         * Lets the benefit indicator track the horizontal scroll of the benefit row, sized to the
         * number of awards.
         */
        private fun bindBenefitScroll(binding: ActivityNewActiveDetailBinding, data: ActivityDataV2) {
            //福利角标
            val indicator = binding.indicatorBenefit
            indicator.setScrollView(binding.svBenefit)
            indicator.setItemCount(data.awardList?.size ?: 1)
        }
    }

    /**
     * Builds the red live tag, 18 (auto-sized) units high with a 6 dp end gap, single-line and set
     * to marquee when the text is too long.
     */
    private fun createLiveTagView(context: Context): TextView =
        TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                autoSizeDpToPx(18f)).apply {
                marginEnd = dpToPxInt(6)
                bottomMargin = autoSizeDpToPx(5f)
            }
            setPadding(dpToPxInt(4), dpToPxInt(0), dpToPxInt(4), dpToPxInt(0))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            setTextColor(context.getColor(R.color.color_DB0011))
            gravity = Gravity.CENTER_VERTICAL
            text = context.getString(R.string.new_active_opt_live_tag)
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.MARQUEE
            setBackgroundResource(R.drawable.shape_activity_datail_live_tag)
        }

    /**
     * Takes progress as a fraction: 0.375 gives 37, and 1.2 gives 120, which is capped at 100.
     */
    private fun setRemainProgress(progress: Float, progressBar: SeekBar) {
        progressBar.max = 100
        val progressInt = (progress * 100).toInt()
        progressBar.progress = if (progressInt > 100) 100 else progressInt
    }

    /**
     * Built lazily on first use and then shared by the description and rules web views.
     */
    private val webViewClientLazy: Lazy<WebViewClient> = lazy {
        object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            @TargetApi(24)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                return super.shouldInterceptRequest(view, url)
            }

            /**
             * The request-based overload only calls super, and the platform's default forwards it
             * to this String overload. So link taps on any API level end up here.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // links in the html carry the prefix added by addPrefixForHrefLink
                Internals.internalStartActivity(
                    view.context,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to url.removePrefix("validhreflink://")),
                    true
                )
                // Returning true stops the web view from navigating itself; the link opens in its
                // own screen.
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    private val webViewClient get() = webViewClientLazy.value

    /**
     * Loads the wrapped page with an empty base URL, then installs the shared client that handles
     * link taps.
     */
    fun loadDescriptionHtml(webView: BridgeWebView, description: String) {
        val wrapHtml = wrapHtml(description)
        webView.apply {
            loadDataWithBaseURL("", wrapHtml, "text/html", "UTF-8", null)
        }
        webView.webViewClient = webViewClient
    }

    /**
     * Wraps a fragment in a full page. The viewport fixes the scale and blocks zoom, default
     * margins are reset, the text is 14px, and images are scaled to the page width and centered.
     */
    private fun wrapHtml(htmlContent: String): String {
        val htmlStart = "<html lang=\"en\">"
        val rtmlHead =
            "<head>" +
                    "<meta charset=\"UTF-8\">" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, viewport-fit=cover, user-scalable=no\" >" +
                    "<style>" +
                    "*,*::before,*::after {  box-sizing: border-box;}" +
                    "body,h1,h2,h3,h4,p,figure,blockquote,dl,dd {  margin: 0;}" +
                    "body {" +
                    "font-family: 'PingFang SC', 'Microsoft Yahei', sans-serif;" +
                    "font-size: 14px;" +
                    "background: #ffffff;" +
                    "}" +
                    "img{" +
                    "max-width: 100%;" +
                    "display: block;" +
                    "margin-left: auto;" +
                    "margin-right: auto;" +
                    "}" +
                    "</style>" +
                    "</head>"
        val htmlBody = "<body>" +
                "<div>${addPrefixForHrefLink(htmlContent)}</div>" +
                "</body>"
        val htmlEnd = "</html>"
        return htmlStart + rtmlHead + htmlBody + htmlEnd
    }

    private fun addPrefixForHrefLink(html: String): String {
        val pattern = Regex("href=\"(.*?)\"")
        return pattern.replace(html) { matchResult ->
            val originalLink = matchResult.groupValues[1]
            val newLink = "validhreflink://$originalLink"
            "href=\"$newLink\""
        }
    }

    /**
     * Rebuilds the row from scratch so a repeated bind doesn't append duplicates. Each benefit
     * gets its name, an icon chosen by type, and a tap handler.
     */
    private fun buildAwardViews(layout: LinearLayout, list: List<ActiveBenefit>) {
        layout.removeAllViews()
        val inflater = LayoutInflater.from(layout.context)
        list.forEachIndexed { i: Int, b: ActiveBenefit ->
            val viewBinding: ItemActiveBenefitBinding = ItemActiveBenefitBinding.inflate(inflater)
            viewBinding.apply {
                benefitText.text = b.name
                benefitText.setStartDrawable(getBenefitIconRes(b.itemType))
                benefitText.setClickWithTrigger {
                    // A benefit without a path stays inert. With one, the tap is recorded with the
                    // benefit's name before its page opens.
                    if (!b.path.isNullOrEmpty()) {
                        //埋点
                        ActivityDetailBurying.instance.clickActivityWelfare(b.name.orEmpty())
                        Internals.internalStartActivity(
                            it.context,
                            CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to b.path),
                            true
                        )
                    }
                }
            }
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            // Adds a 10 dp gap before every item except the first.
            if (i > 0) {
                params.marginStart = dpToPxInt(10)
            }
            layout.addView(viewBinding.root, params)
        }
    }

    /**
     * Maps known award types to icons; null or any other value gets the generic icon.
     */
    @DrawableRes
    private fun getBenefitIconRes(itemType: Int?): Int {
        return when (itemType) {
            601 -> R.drawable.icon_active_benefit_entity
            0 -> R.drawable.icon_active_benefit_customize
            1 -> R.drawable.icon_active_benefit_card
            701 -> R.drawable.icon_active_benefit_virtual
            else -> R.drawable.icon_active_benefit_other
        }
    }
}
