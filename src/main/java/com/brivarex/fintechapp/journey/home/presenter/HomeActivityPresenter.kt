/*
 * Drives the home screen's hot-topic section from one ActivityAd. showActivityAd fills the floor
 * title, banner pager, banner image, event title, status icon and card colours, or hides the whole
 * section when given null. The click handlers are attached once in init and read the ad and floor
 * title that showActivityAd last stored, so taps on the banner or card before any ad is shown do
 * nothing.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import app.tracking.Analytics
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onClick
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.extension.setStatusIcon as setStatus
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBinding
import com.brivarex.fintechapp.journey.home.activities.FilterEventListActivity
import com.brivarex.fintechapp.journey.home.beans.ActivityAd
import com.brivarex.fintechapp.journey.home.beans.BannerInfoX
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import com.brivarex.fintechapp.journey.wealth.presenter.BannerListPresenter

class HomeActivityPresenter(
    private val context: Context,
    private val binding: FragmentHomeBinding,
    private val viewModel: HomeViewModel
) {
    /**
     * Holds the last non-null ad passed to showActivityAd; a later null hides the section but
     * leaves this value in place.
     */
    private var activityAd: ActivityAd? = null
    /**
     * Starts empty and is replaced by the ad's floor title, which may be null; analytics calls
     * send whatever value is current at tap time.
     */
    private var floorTitle: String? = ""

    init {
        with(binding.includeHotTopic) {
            tvMore.onClick {
                Analytics.clickViewAll(floorTitle)
                Internals.startActivity(context, FilterEventListActivity::class.java, emptyArray())
            }
            bannerImage.onClick {
                activityAd?.bannerInfo?.let {
                    Analytics.clickBanner(floorTitle, it.title)
                    context.openLink(it.targetLinkUrl, it.title, it.targetLinkLoginFlag, it.targetLinkInfo)
                }
            }
            cardView.onClick {
                activityAd?.eventInfo?.let {
                    Analytics.clickEvent(floorTitle, it.title)
                    // The event id is formatted into the event-detail URL template and passed to
                    // the web view screen under the key_web_url extra.
                    val webUrl = UrlConfig.eventDetail.url().format(it.eventId)
                    Internals.startActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to webUrl)
                    )
                }
            }
        }

    }

    /**
     * The callback ignores both values it receives and only hides the section; an ad is shown only
     * through showActivityAd.
     */
    fun getActivityAd() {
        viewModel.observeActivityAd { _, _ ->
            binding.includeHotTopic.root.hide()
        }
    }

    fun showActivityAd(ad: ActivityAd?) {
        if (ad == null) {
            binding.includeHotTopic.root.hide()
        } else {
            activityAd = ad
            binding.includeHotTopic.root.show()
            // Assigned before showFloorTitle, so clicks log the new title even when it is null,
            // while the text view keeps its old text.
            floorTitle = ad.floorTitle
            showFloorTitle(floorTitle)
            showBanners(ad.bannerInfoList)
            binding.includeHotTopic.bannerImage.loadImage(ad.bannerInfo?.fileUrl)
            binding.includeHotTopic.tvEventTitle.text = ad.eventInfo?.title
            // The status icon and card colours change only when the event has a status, so without
            // one they keep the previous ad's look. A replayFlag of 1 becomes isReplay true; any
            // other value, null included, becomes false.
            ad.eventInfo?.status?.let {
                binding.includeHotTopic.ivStatus.setStatus(
                    it,
                    ad.eventInfo?.isParticipate,
                    ad.eventInfo?.replayFlag == 1,
                    ad.eventInfo?.type
                )
                setCardStyle(
                    binding.includeHotTopic.cardView,
                    binding.includeHotTopic.ivLive,
                    it,
                    ad.eventInfo?.isParticipate,
                    ad.eventInfo?.replayFlag == 1,
                    ad.eventInfo?.type
                )
            }
        }
    }

    /**
     * Created on the first non-empty banner list and then reused; its click callback reads
     * floorTitle at tap time, not at creation.
     */
    private val mBannerListPresenter by lazy {
        BannerListPresenter<BannerInfoX> {
            Analytics.clickBannerItem(floorTitle, it.title)
        }
    }

    private fun showBanners(list: List<BannerInfoX>?) {
        // A null or empty list returns before touching the pager, so banners from an earlier ad
        // stay on screen.
        if (list.isNullOrEmpty()) {
            return
        }
        mBannerListPresenter.showData(
            context,
            binding.includeHotTopic.vpBanner,
            binding.includeHotTopic.llVpIndicator,
            list as ArrayList<BannerInfoX>
        )
    }


    private fun showFloorTitle(floorTitle: String?) {
        floorTitle?.let {
            binding.includeHotTopic.tvFloorTitle.text = it
        }
    }

    /**
     * Picks the card background from status and one secondary field, and shows the live icon only
     * for status 0 with an event type other than 1 (null counts as other). Status 2 without
     * replay, status 3 and any unlisted status all share one colour.
     */
    fun setCardStyle(
        cardView: CardView,
        ivLive: ImageView,
        status: Int,
        participate: Int?,
        isReplay: Boolean,
        eventType: Int?
    ) {
        when (status) {
            0 -> {
                if (eventType == 1) {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_F4FBF5))
                    ivLive.hide()
                } else {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_F6F8FE))
                    ivLive.show()
                }
            }
            1 -> {
                if (participate == 1) {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_FEF9F7))
                    ivLive.hide()
                } else {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_FEFCF7))
                    ivLive.hide()
                }
            }
            2 -> {
                if (isReplay) {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_F3FCFC))
                    ivLive.hide()
                } else {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_F6F7FA))
                    ivLive.hide()
                }

            }
            3 -> {
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_F6F7FA))
                ivLive.hide()
            }
            else -> {
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_F6F7FA))
                ivLive.hide()
            }
        }
    }
}
