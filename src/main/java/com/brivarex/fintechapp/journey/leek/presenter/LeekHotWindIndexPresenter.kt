/*
 * Fills the view flipper of the home hot-index card with pages of market indices, two indices per
 * page, each showing its name, current value and percentage change. `showIndex` hides the flipper
 * on missing data. Otherwise it clears the old pages and sets margins and background for a
 * standalone or stacked card. It then inflates one page per pair and starts flipping. Every page
 * opens the same index-fund web page when tapped, after a tracking call.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setMargins
import com.brivarex.fintechapp.journey.common.extension.setTextColorRes
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.ItemHomeLeekHotIndexBinding
import com.brivarex.fintechapp.journey.databinding.ItemScrollLeekHotWindVaneTopBinding
import com.brivarex.fintechapp.journey.home.beans.CsIndexDetailData
import app.tracking.MarketOverviewTracker
import java.math.BigDecimal

class LeekHotWindIndexPresenter(
    private val context: Context,
    private val mBinding: ItemHomeLeekHotIndexBinding
) {
    private val tag = LeekHotWindIndexPresenter::class.java.simpleName

    /**
     * `indexList` defaults to null, so calling with no arguments just hides the flipper; `isOnly`
     * picks the card layout.
     */
    fun showIndex(
        indexList: ArrayList<CsIndexDetailData>? = null,
        isOnly: Boolean = true
    ) {
        // Returns before `removeAllViews`, so the previous pages stay attached to the flipper but
        // are not visible.
        if (indexList.isNullOrEmpty()) {
            mBinding.viewFlipper.setGone()
            return
        }
        mBinding.viewFlipper.setVisible()
        // Clearing first makes each call replace the pages instead of adding to them.
        mBinding.viewFlipper.removeAllViews()
        // A standalone card gets a top-rounded background and no bottom spacing. A stacked card
        // gets a fully rounded background with 12dp below both the parent and the flipper.
        if (isOnly) {
            mBinding.llParent.setMargins(start = 0, top = 0, end = 0, bottom = 0)
            mBinding.viewFlipper.setMargins(start = 6.dpToPxInt(), top = 12.dpToPxInt(), end = 6.dpToPxInt(), bottom = 0)
            mBinding.llParent.setBackgroundResource(R.drawable.shape_white_corner_16top_16dp)
        } else {
            mBinding.llParent.setMargins(start = 0, top = 0, end = 0, bottom = 12.dpToPxInt())
            mBinding.viewFlipper.setMargins(
                start = 6.dpToPxInt(), top = 12.dpToPxInt(),
                end = 6.dpToPxInt(), bottom = 12.dpToPxInt()
            )
            mBinding.llParent.setBackgroundResource(R.drawable.shape_ffffff_16dp)
        }
        var hotWindVaneTopBinding: ItemScrollLeekHotWindVaneTopBinding
        var indexDataLeft: CsIndexDetailData?
        var indexValueLeft: BigDecimal
        var circleSizeLeft: String?
        var stringOneLeft: String
        var stringTwoLeft: String
        var indexDataRight: CsIndexDetailData?
        var indexValueRight: BigDecimal
        var circleSizeRight: String?
        var stringOneRight: String
        var stringTwoRight: String
        // Pages start at indices 0, 2, 4, and so on. With 5 items, the third page holds item 4 on
        // the left, and the right side gets a null entry from `getOrNull`: an empty name and a
        // change computed from "0".
        for (i in 0 until indexList.size step 2) {
            hotWindVaneTopBinding =
                ItemScrollLeekHotWindVaneTopBinding.inflate(LayoutInflater.from(context))
            //先处理左边的部分
            indexDataLeft = indexList.getOrNull(i)
            indexDataRight = indexList.getOrNull(i + 1)
            hotWindVaneTopBinding.tvIndexNameLeftBottom.text = indexDataLeft?.indexName ?: ""
            // `quoteChange` is a fraction string scaled to a percent, e.g. "0.0123" becomes 1.23.
            // A non-numeric string makes `toBigDecimal` throw NumberFormatException.
            indexValueLeft =
                (indexDataLeft?.quoteChange ?: "0").toBigDecimal().times(BigDecimal(100))
            // `compareTo` returns 1 only for a strictly positive value: it is shown red with a "+"
            // prefix. Zero and negatives are shown green with no prefix added.
            if (indexValueLeft.compareTo(BigDecimal.ZERO) == 1) {
                hotWindVaneTopBinding.tvIndexLeftBottom.setTextColorRes(R.color.color_DB0011)
                stringOneLeft = "+" + indexValueLeft.formatBigDecimal("#.##") + "%"
            } else {
                hotWindVaneTopBinding.tvIndexLeftBottom.setTextColorRes(R.color.color_289239)
                stringOneLeft = indexValueLeft.formatBigDecimal("#.##") + "%"
            }
            circleSizeLeft = (indexDataLeft?.realTimeIndex)?.formatNumericString("#.##")
            stringTwoLeft = "$circleSizeLeft" + "  " + stringOneLeft
            hotWindVaneTopBinding.tvIndexLeftBottom.text = stringTwoLeft


            //再处理右边的部分
            hotWindVaneTopBinding.tvIndexNameRightBottom.text = indexDataRight?.indexName ?: ""
            indexValueRight =
                (indexDataRight?.quoteChange ?: "0").toBigDecimal().times(BigDecimal(100))
            if (indexValueRight.compareTo(BigDecimal.ZERO) == 1) {
                hotWindVaneTopBinding.tvIndexRightBottom.setTextColorRes(R.color.color_DB0011)
                stringOneRight = "+" + indexValueRight.formatBigDecimal("#.##") + "%"
            } else {
                hotWindVaneTopBinding.tvIndexRightBottom.setTextColorRes(R.color.color_289239)
                stringOneRight = indexValueRight.formatBigDecimal("#.##") + "%"
            }
            circleSizeRight = (indexDataRight?.realTimeIndex)?.formatNumericString("#.##")
            // When the right entry or its `realTimeIndex` is missing, the text is just the two
            // spaces followed by the change.
            stringTwoRight = "${circleSizeRight ?: ""}" + "  " + stringOneRight
            hotWindVaneTopBinding.tvIndexRightBottom.text = stringTwoRight


            // The handler does not use the page's indices: every page opens the same URL, built
            // from the stored web base URL plus a fixed path. The URL is passed under
            // "key_web_url".
            hotWindVaneTopBinding.llBottom.setClickWithTrigger {
                MarketOverviewTracker.trackIndexValuation()
                val url = SharedPrefsManager.getWebBaseUrl() +
                        "multi-apps/fund/?hideNavigation=1#/indexFund/home?isTopPage=1"
                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf<Pair<String, Any?>>("key_web_url" to url),
                    true
                )
            }
            mBinding.viewFlipper.addView(hotWindVaneTopBinding.root)

        }
        // Animations are assigned and flipping started only once. Later calls while flipping just
        // swap in the new pages, and the flipper keeps cycling through them.
        if (!mBinding.viewFlipper.isFlipping) {
            mBinding.viewFlipper.inAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_flipper_home_in)
            mBinding.viewFlipper.outAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_flipper_home_out)
            mBinding.viewFlipper.startFlipping()
        }
    }


}
