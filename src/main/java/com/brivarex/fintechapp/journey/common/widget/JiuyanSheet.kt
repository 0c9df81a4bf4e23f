/*
 * Shows a full-window, bottom-anchored dialog with a title and body text, plus at most one news or
 * video card chosen by the factor bean's item type. On start the content card's height is pinned
 * and its width animated from zero to nearly the screen width. The bottom-block callback receives
 * the factor's item id when that animation ends, not when show() returns. showFactorContent fills
 * and enlarges the card. Tapping a filled card records two tracking events and opens a web view
 * activity with an article or video URL built from the item's id.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.BottomJiuyanDialogBinding
import com.brivarex.fintechapp.journey.home.beans.FactorBean
import com.brivarex.fintechapp.journey.home.presenter.EmptyAnimatorListener
import com.brivarex.fintechapp.journey.leek.beans.InformationVideoData
import app.tracking.AnalyticsTracker

/**
 * Without a factorBean the sheet never shows a news or video card and never calls the bottom-block
 * listener; title and content are displayed exactly as passed.
 */
class JiuyanSheet(
    ctx: AppCompatActivity,
    private var title: String,
    private var content: String,
    private val factorBean: FactorBean? = null
) :
    BaseDialog(ctx, R.style.DialogThemeAlpha07) {
    private val binding: BottomJiuyanDialogBinding = BottomJiuyanDialogBinding.inflate(layoutInflater)
    private var bottomBlockListener: ((id: String) -> Unit)? = null

    init {
        setContentView(binding.root)
        binding.titleText.text = title
        binding.contentText.text = content
        // Bottom gravity with a MATCH_PARENT window in both directions lets the inflated layout,
        // rather than the window size, decide where the card sits.
        window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        initListener()
    }

    private fun notifyBottomBlock() {
        // Does nothing when factorBean or its itemId is null, so the listener is only ever handed
        // a non-null id.
        factorBean?.run {
            itemId?.let { bottomBlockListener?.invoke(it) }
        }
    }

    private fun initListener() {
        binding.closeImage.setClickWithTrigger { hide() }
        binding.closeView.setClickWithTrigger { hide() }
        setOnDismissListener {
        }
    }

    fun setBottomBlockListener(bottomBlockListener: (id: String) -> Unit) {
        this.bottomBlockListener = bottomBlockListener
    }

    private fun setInformation(data: InformationVideoData) {
        binding.videoBinding.root.setGone()
        binding.informationBinding.root.setVisible()
        binding.informationBinding.headImage.loadImageWithOptions(
            data.informationAvatarUrl,
            RequestOptions.bitmapTransform(CircleCrop())
        )
        // Source and date share one line; a null source becomes empty and a null time becomes 0,
        // so the date shown is whatever DateUtils.formatTime returns for timestamp 0.
        binding.informationBinding.nameText.text = (data.informationSource ?: "") + " " +
                DateUtils.formatTime(data.informationTime?.toLong() ?: 0, "MM-dd")
        binding.informationBinding.image.loadCornerImage(data.informationImgUrl)
        binding.informationBinding.contentText.text = data.informationTitle
        binding.informationBinding.root.setClickWithTrigger {
            InvestStarPageTracker.trackFactorDetailArticle(data.informationTitle ?: "")
            AnalyticsTracker.trackArticleClick(data.informationTitle ?: "")

            // A null informationId gives an empty URL rather than skipping the launch, so the web
            // view still opens.
            Internals.startActivityWith(
                context,
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to (data.informationId?.toString()?.buildArticleUrl(0) ?: "")),
                true
            )
        }
    }

    private fun setVideo(data: InformationVideoData) {
        binding.informationBinding.root.setGone()
        binding.videoBinding.root.setVisible()
        binding.videoBinding.headImage.loadImageWithOptions(
            data.informationAvatarUrl,
            RequestOptions.bitmapTransform(CircleCrop())
        )
        binding.videoBinding.nameText.text = data.informationSource ?: ""
        binding.videoBinding.image.loadCornerImage(data.informationImgUrl)
        binding.videoBinding.contentText.text = data.informationTitle
        binding.videoBinding.root.setClickWithTrigger {
            InvestStarPageTracker.trackFactorDetailVideo(data.informationTitle ?: "")
            AnalyticsTracker.trackVideoClick(data.informationTitle ?: "")
            // Same null handling as the article card: no id yields an empty URL.
            val url = data.informationId?.toString()?.buildVideoUrl("") ?: ""
            Internals.startActivityWith(
                context,
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to url),
                true
            )
        }
    }

    /**
     * Grows cvContent from zero width to the screen width minus 20 dp over 500 ms, mutating one
     * layout params object on every frame. For example, on a 1080 px screen where 20.dpToPxInt()
     * is 60, the card ends at 1020 px.
     */
    private fun animateWidth() {
        val widthA = 0
        val widthB = context.resources.displayMetrics.widthPixels - 20.dpToPxInt()
        val lp = binding.cvContent.layoutParams
        ValueAnimator.ofInt(widthA, widthB)
            .apply {
                duration = 500
                addUpdateListener {
                    lp.width =
                        it.animatedValue.toString().toInt()
                    // Reassigning layoutParams is what requests a new layout; changing lp.width
                    // alone would not resize the view.
                    binding.cvContent.layoutParams = lp
                }
                addListener(object : EmptyAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        notifyBottomBlock()
                    }
                })
                start()
            }

    }

    /**
     * Hides both cards first, then shows at most one. NEWS adds 84 dp to the card's current height
     * and fills the article card; VIDEO adds 100 dp and fills the video card. Any other itemType,
     * or no factorBean, leaves both cards hidden and the height unchanged. Because it adds to
     * cvContent.height, the result depends on whether the card has been laid out, and each extra
     * call adds the height again.
     */
    fun showFactorContent(data: InformationVideoData) {
        binding.informationBinding.root.setGone()
        binding.videoBinding.root.setGone()
        factorBean?.run {
            if (itemType == "NEWS") {
                binding.cvContent.height.let {
                    binding.cvContent.setHeight(it + 84.dpToPxInt())
                }
                setInformation(data)
            } else if (itemType == "VIDEO") {
                binding.cvContent.height.let {
                    binding.cvContent.setHeight(it + 100.dpToPxInt())
                }
                setVideo(data)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // post defers the work until after layout, when cvContent.height holds a measured value;
        // pinning it stops the height from following the content while the width runs up from
        // zero.
        binding.cvContent.post {
            // Fix the measured height before the width animation starts
            binding.cvContent.height.let {
                binding.cvContent.setHeight(it)
            }
            animateWidth()
        }
    }

    override fun show() {
        super.show()
    }
}
