/*
 * Receives the decoded banner bitmap from Glide, sizes it and shows it in the big banner view,
 * then sets up and starts the banner animations described by the response. The search tag
 * presenter, banner presenter and end animation presenter are reached through the activity, and a
 * null presenter skips its step. Every animation entry is configured first, and the animations
 * start afterwards, gated by the response's hasAnimate().
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchKeyWordBannerResponse
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.wealth.presenter.ShakePresenter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Callback for glide image loading
 */
class BannerImageTarget(
    private val activity: SearchAllActivity,
    private val response: SearchKeyWordBannerResponse
) : com.bumptech.glide.request.target.CustomTarget<android.graphics.Bitmap>() {

    override fun onResourceReady(
        resource: android.graphics.Bitmap,
        transition: com.bumptech.glide.request.transition.Transition<in android.graphics.Bitmap>?
    ) {
        // A bitmap that is wider than it is tall takes the screen width and a proportional height;
        // a square or taller bitmap fills the screen height and is centre-cropped.
        val height: Int
        val ratio =
            resource.height.toFloat() / resource.width.toFloat() < 1
        if (ratio) {
            // Keeps the aspect ratio against screen width, e.g. a 1000x500 bitmap on a 1080px
            // screen gives 540.
            height = (DisplayUtils.getScreenWidth() / resource.width
                .toFloat() * resource.height.toFloat()).toInt()
            height.toString()
        } else {
            height = DisplayUtils.getScreenHeight()
            activity.mViewBinding.ivBigBanner
                .scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // The already decoded bitmap is loaded again so that the 8 pixel rounded corners transform
        // applies to it.
        Glide.with(activity)
            .load(resource)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
            .into(activity.mViewBinding.ivBigBanner)
        activity.getSearchTagPresenter()?.setBannerHeight(height)
        // These flags record which animation types appeared. Unknown types are ignored, and a null
        // list leaves all three false. If a type repeats, each entry is applied in turn.
        var isAnimate = false
        var isFall = false
        var isRotate = false
        response.animationInfoList?.let {
            it.forEach { info ->
                when (info.keywordBannerAnimationType) {
                    "START_ANIMATION" -> {
                        activity.getSearchTagPresenter()?.setAnimationType(info.animationInfo)
                        isRotate = true
                    }

                    "GRAVITY_FALL_ELEMENT" -> {
                        activity.getBannerPresenter()?.setAnimationType(info.animationInfo)
                        isFall = true
                    }

                    "END_ANIMATION" -> {
                        activity.getBannerPresenter()?.endAnimPresenter = activity.getEndAnimPresenter()
                        activity.mViewBinding.ivEndPic
                            .setClickWithTrigger {
                                activity.mViewBinding.rlEndAnim.setGone()
                                activity.mViewModel.queryTargetLink(info.targetLinkId)
                            }
                        activity.getEndAnimPresenter()?.updateAnimation(info)
                        isAnimate = true
                    }
                }
            }
        }
        // Falling elements take precedence, so when both fall and end entries are present the
        // delayed end animation is not launched here. Shake and vibration run whenever
        // hasAnimate() is true, even with no recognised entries.
        if (response.hasAnimate()) {
            if (isFall) {
                activity.getBannerPresenter()?.startRain()
            } else if (isAnimate) {
                // Start the end animation after a short delay
                activity.lifecycleScope.launch {
                    // This runs in the activity's lifecycle scope, so the wait is cancelled if the
                    // activity is destroyed first.
                    delay(3000)
                    activity.getEndAnimPresenter()?.startAnimation()
                }
            }
            if (isRotate) {
                activity.getSearchTagPresenter()?.startAnimation()
            }
            ShakePresenter(activity, activity.mViewBinding).shake()
            SoundVibrationHelper.vibrate2(activity)
        }
    }

    override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {

    }
}
