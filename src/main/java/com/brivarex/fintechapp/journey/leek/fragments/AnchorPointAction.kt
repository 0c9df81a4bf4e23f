/*
 * Scrolls the research page to the section named by a position key and records the jump with two
 * trackers. Each call reads the fragment's view binding afresh, measures the target view's
 * position in the window, and asks svConflict to smooth-scroll by that y as a delta. Sections
 * under includeLeekBottom are used only while they are visible. Otherwise starInfoLayout is the
 * target, as it is for JIUYAN_SCORE and for unknown keys, while TODAY_VIEW does nothing.
 */
package com.brivarex.fintechapp.journey.leek.fragments

import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.databinding.FragmentResearchLeekStarBinding

/**
 * position is matched exactly and case-sensitively against fixed keys. The fragment's mViewBinding
 * must be a FragmentResearchLeekStarBinding, or every cast below throws ClassCastException.
 */
class AnchorPointAction(
    private val position: String,
    private val fragment: ResearchOnLeekStarFragment,
) : Function0<Unit> {
    override fun invoke() {
        // x and y of the target section in the window; the page scrolls by its y
        val location = IntArray(2)
        // Because the scroll is relative, a target at window y 600 moves the content down 600 px,
        // and one above the window top gives a negative y that scrolls up.
        when (position) {
            "JIUYAN_SCORE" -> {
                // This branch and the else branch track with the fragment's pageTitle.
                InvestStarPageTracker.trackPopupAnchor(fragment.pageTitle)
                AnalyticsTracker.trackPopupAnchor(fragment.pageTitle)

                (fragment.mViewBinding as FragmentResearchLeekStarBinding).starInfoLayout.getLocationInWindow(
                    location
                )
                (fragment.mViewBinding as FragmentResearchLeekStarBinding).svConflict.smoothScrollBy(
                    0,
                    location[1]
                )
            }
            "VIDEO" -> {
                // The video and news branches send a fixed label to both trackers instead of the
                // page title.
                InvestStarPageTracker.trackPopupAnchor("视频")
                AnalyticsTracker.trackPopupAnchor("视频")

                // When the video block is not visible by isVisibleView, the scroll falls back to
                // starInfoLayout, so the tap still moves the page.
                if ((fragment.mViewBinding as FragmentResearchLeekStarBinding).includeLeekBottom.video.root.isVisibleView) {
                    (fragment.mViewBinding as FragmentResearchLeekStarBinding).includeLeekBottom.video.root.getLocationInWindow(
                        location
                    )
                    (fragment.mViewBinding as FragmentResearchLeekStarBinding).svConflict.smoothScrollBy(
                        0,
                        location[1]
                    )
                } else {
                    (fragment.mViewBinding as FragmentResearchLeekStarBinding).starInfoLayout.getLocationInWindow(
                        location
                    )
                    (fragment.mViewBinding as FragmentResearchLeekStarBinding).svConflict.smoothScrollBy(
                        0,
                        location[1]
                    )
                }
            }
            "TODAY_VIEW" -> {
                // This key returns at once, with no tracking and no scroll.
                return
            }
            "NEWS" -> {
                InvestStarPageTracker.trackPopupAnchor("资讯")
                AnalyticsTracker.trackPopupAnchor("资讯")

                // This follows the same visible-or-fallback rule as the video branch, using the
                // information block.
                if ((fragment.mViewBinding as FragmentResearchLeekStarBinding).includeLeekBottom.includeInformation.root.isVisibleView) {
                    (fragment.mViewBinding as FragmentResearchLeekStarBinding).includeLeekBottom.includeInformation.root.getLocationInWindow(
                        location
                    )
                    (fragment.mViewBinding as FragmentResearchLeekStarBinding).svConflict.smoothScrollBy(
                        0,
                        location[1]
                    )
                } else {
                    (fragment.mViewBinding as FragmentResearchLeekStarBinding).starInfoLayout.getLocationInWindow(
                        location
                    )
                    (fragment.mViewBinding as FragmentResearchLeekStarBinding).svConflict.smoothScrollBy(
                        0,
                        location[1]
                    )
                }
            }
            else -> {
                // Any other key, including a mismatched case such as "video", behaves like
                // JIUYAN_SCORE, though the two trackers are called in the reverse order.
                AnalyticsTracker.trackPopupAnchor(fragment.pageTitle)
                InvestStarPageTracker.trackPopupAnchor(fragment.pageTitle)

                (fragment.mViewBinding as FragmentResearchLeekStarBinding).starInfoLayout.getLocationInWindow(
                    location
                )
                (fragment.mViewBinding as FragmentResearchLeekStarBinding).svConflict.smoothScrollBy(
                    0,
                    location[1]
                )
            }
        }
    }
}
