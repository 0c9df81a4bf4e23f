/*
 * Fills an event detail screen from an EventDetailResp: title, image banner, online or offline
 * details, start time, registration period and HTML description, plus follow state, thumbs-up icon
 * and a jump to the profile-completion screen. setViewData drives the banner path: it rebuilds
 * detailImages, has NewActiveDetailPresenter turn them into pages for the adapter, and starts
 * auto-advance only when the adapter reports more than one page. Because this is a singleton
 * object, detailImages and autoSwitchEnabled are shared by every screen that calls it.
 */
package com.brivarex.fintechapp.journey.live.presenter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MinePerfectInfoActivity
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ActivityActiveBinding
import com.brivarex.fintechapp.journey.home.beans.EventDetailResp
import com.brivarex.fintechapp.journey.live.adapter.ActiveDetailImageAdapter
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

object ActivePresenter {
    private val detailPresenter = NewActiveDetailPresenter()
    /**
     * Written by the page-change listener in setViewData: it is true only while the pager's scroll
     * state is idle, so the timer skips its tick while a page is being dragged or settling.
     */
    private var autoSwitchEnabled = true

    // Advances the banner every 4 seconds while resumed, wrapping to the first page
    private fun bannerAutoSwitch(mViewBinding: ActivityActiveBinding, scope: LifecycleCoroutineScope, vpItemCount: Int) {
        // launchWhenResumed pauses the loop while the lifecycle is below resumed, and isActive
        // ends it once the scope is cancelled.
        scope.launchWhenResumed {
            while (isActive) {
                delay(4000L)
                if (autoSwitchEnabled) {
                    // Wraps to the first page: with 3 pages and page 2 showing, 2 + 1 = 3 reaches
                    // the count, so page 0 is shown next.
                    val nextItem = (mViewBinding.vpNewActiveBanner.currentItem + 1).let { if (it >= vpItemCount) 0 else it }
                    mViewBinding.vpNewActiveBanner.currentItem = nextItem
                }
            }
        }
    }

    fun disableFeedbackButton(context: Context, mViewBinding: ActivityActiveBinding) {
        mViewBinding.tvStartApplication.isEnabled = false
        // The button is both disabled and given the unselected background, so it looks inactive as
        // well as ignoring taps.
        mViewBinding.tvStartApplication.background = ContextCompat.getDrawable(context, R.drawable.shape_account_book_feedback_unselected)
    }

    fun updateThumbsUpIcon(mViewBinding: ActivityActiveBinding, it: Int) {
        // Only 0 shows the default icon; any other value, including negatives, shows the selected
        // one.
        val thumbsUpRes = if (it == 0) R.drawable.icon_home_like_default else R.drawable.icon_home_like_selected
        mViewBinding.ivThumbsUp.loadResourceImage(thumbsUpRes)
    }

    val detailImages = mutableListOf<String>()

    fun setViewData(context: Context, mViewBinding: ActivityActiveBinding, data: EventDetailResp, lifecycleScope: LifecycleCoroutineScope) {
        val registrationPeriodLabel = context.getString(R.string.registration_period)
        mViewBinding.tvTitle.text = data.title
        // The list is replaced for every event: it holds exactly the appDetailImage entry when
        // present, and is empty otherwise.
        detailImages.clear()
        data.appDetailImage?.let {
            detailImages.addAll(listOf(it))
        }

        // The adapter receives the pages built by createBannerImages, not detailImages itself, so
        // the page count below is read back from the adapter.
        val detailImageAdapter = ActiveDetailImageAdapter(ArrayList(detailPresenter.createBannerImages(context,detailImages)))
        mViewBinding.vpNewActiveBanner.adapter = detailImageAdapter
        mViewBinding.vpNewActiveBanner.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                autoSwitchEnabled = state == ViewPager.SCROLL_STATE_IDLE
            }
        })
        // A missing adapter counts as 0 pages, and a single page never starts the auto-advance
        // timer.
        val itemCount = mViewBinding.vpNewActiveBanner.adapter?.count ?: 0
        if (itemCount > 1) {
            bannerAutoSwitch(mViewBinding, lifecycleScope, itemCount)
        }
        mViewBinding.tvDesc.text = data.tag
        // Type 0 hides the address row and type 1 hides the live-type row; any other type leaves
        // both rows visible.
        when (data.type) {
            0 -> { setGone(mViewBinding.llLiveAddress) }
            1 -> { setGone(mViewBinding.llLiveType) }
        }
        mViewBinding.tvHeadline.text = data.title
        mViewBinding.tvDesc.text = data.tag
        mViewBinding.tvLiveType.text = "${context.getString(R.string.on_line)}" + context.getString(R.string.live_broadcast)
        mViewBinding.tvLiveAddress.text = "${context.getString(R.string.off_line)} | ${data.location}"
        // A null holdingStartTime becomes epoch millisecond 0 rather than being skipped, and the
        // registration times below are handled the same way.
        val startDate = Date(data.holdingStartTime ?: 0L)
        mViewBinding.tvLiveStartTime.text =
            DateUtils.formatDate(startDate, "yyyy-MM-dd") + " " + DateUtils.getChineseWeekday(startDate) + " " + DateUtils.formatDate(startDate, "HH:mm")

        val startTimeText = DateUtils.formatDate(Date(data.registrationStartTime ?: 0L), "yyyy-MM-dd") +
                DateUtils.getChineseWeekday(Date(data.registrationStartTime ?: 0L))
        val endTimeText = DateUtils.formatDate(Date(data.registrationEndTime ?: 0L), "yyyy-MM-dd") +
                DateUtils.getChineseWeekday(Date(data.registrationEndTime ?: 0L))
        // The result is the label, then the start date and weekday, then " 至 ", then the end date
        // and weekday.
        mViewBinding.tvLiveDeadlineTime.text = "$registrationPeriodLabel$startTimeText 至 $endTimeText"
        
        // The web view is left untouched when desc is null.
        data.desc?.let {
            detailPresenter.loadDescriptionHtml(mViewBinding.bwvWebview, it)
        }
    }

    fun bindFocusStatus(context: Context, mViewBinding: ActivityActiveBinding, focusStatus: Int, focusCount: Int) {
        mViewBinding.tvConcern.isSelected = focusStatus == 1//判断是否用户已经关注 1=关注
        // focusCount fills the placeholder in the focus_count string resource.
        mViewBinding.tvFollowers.text = String.format(context.getString(R.string.focus_count), focusCount)
    }

    fun navigateToPerfectInfo(context: Context) {
        // The current screen is finished only when context is an Activity; any other context just
        // starts the new screen.
        Internals.startActivity(context,MinePerfectInfoActivity::class.java).also { (context as? android.app.Activity)?.finish() }
    }
}
