/*
 * Renders one home-feed card for a video or news item, and sends taps to a target link, the video
 * list or a web article. setupViewData is the entry point. It fills the shared text and hides the
 * duration badge and comment row, then passes the item by type to setupViewVideoType or
 * setupViewNewsType. Each of those loads the cover and sets its aspect ratio through
 * applyImageRatio on the container's ConstraintSet. The image view's tag holds the bound item, and
 * the video path reads it back to drop bitmaps that arrive after the card was bound to another
 * item.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.util.Size
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintSet
import app.tracking4.FeedTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.downloadBitmap
import com.brivarex.fintechapp.journey.common.extension.targetLinkIdEx
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache as loadPlaceholderImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.ItemHomeFeedsVideoAndTextBinding
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType
import com.brivarex.fintechapp.journey.sns.module.video.VideoListActivity
import com.brivarex.fintechapp.journey.common.extension.buildArticleHashUrl

class FeedsInformationView(val ctx: Context) : LinearLayoutCompat(ctx) {
    private val binding by lazy { ItemHomeFeedsVideoAndTextBinding.inflate(LayoutInflater.from(ctx), this) }
    /**
     * Ratios are width:height strings, the form that ConstraintSet.setDimensionRatio takes and
     * calcHeightByRatio parses.
     */
    private val videoRatio = "172:110"
    private val portraitRatio = "4:5"
    private val squareRatio = "1:1"

    /**
     * Returns width scaled by h/w with integer division, e.g. "172:110" with width 500 gives
     * 55000/172 = 319. Returns null when the string lacks exactly two integer parts or the width
     * part is zero.
     */
    private fun calcHeightByRatio(ratio: String, width: Int): Int? {
        val parts = ratio.split(":")
        if (parts.size != 2) return null

        val w = parts[0].toIntOrNull() ?: return null
        val h = parts[1].toIntOrNull() ?: return null

        if (w == 0) return null

        return width * h / w
    }

    /**
     * News cards show the read count and an optional comment and stretch the cover to fill the
     * view. The ratio comes from the item's own image size, falling back to square when either
     * dimension is missing, non-numeric or zero, e.g. imgWidth "800" and imgHeight "600" give
     * "800:600".
     */
    private fun setupViewNewsType(vo: FeedsInformationVO) {
        binding.apply {
            readNum.visible()
            readNum.text = ctx.getString(R.string.home_feeds_information_read, vo.viewSum)
            if (vo.comment.isNullOrBlank()) {
                commentLayout.gone()
            } else {
                commentLayout.visible()
                commentText.text = vo.comment
            }
            image.scaleType = ImageView.ScaleType.FIT_XY
            image.loadPlaceholderImage(vo.postUrl, R.drawable.bg_home_feeds_placeholder, R.drawable.bg_home_feeds_placeholder)
            applyImageRatio(
                if (isPositiveNumber(vo.imgWidth) && isPositiveNumber(vo.imgHeight)) {
                    "${vo.imgWidth}:${vo.imgHeight}"
                } else {
                    squareRatio
                }
            )
        }
    }

    /**
     * True only when the string parses to an Int other than zero; null or non-numeric text gives
     * false.
     */
    private fun isPositiveNumber(input: String?): Boolean {
        return input?.toIntOrNull().let { it != null && it != 0 }
    }

    /**
     * Hours appear only when nonzero: 3725 gives "01:02:05", and 125 gives "02:05".
     */
    private fun formatDuration(seconds: Int): String {
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60

        return if (h > 0) {
            "%02d:%02d:%02d".format(h, m, s)
        } else {
            "%02d:%02d".format(m, s)
        }
    }

    /**
     * A videoType of 100 or 101 decides directly; otherwise the image size decides, with equal
     * width and height counting as landscape, e.g. "1080" by "1920" is portrait. A null item, or a
     * size whose product is not positive, defaults to landscape.
     */
    private fun isLandscape(vo: FeedsInformationVO?): Boolean {
        if (vo == null) return true

        return when (vo?.videoType) {
            100 -> false   // 竖屏
            101 -> true    // 横屏
            else -> {
                val w = vo.imgWidth?.toLongOrNull() ?: 0L
                val h = vo.imgHeight?.toLongOrNull() ?: 0L
                if (w * h > 0) {
                    w >= h
                } else {
                    true
                }
            }
        }
    }

    private fun setupViewVideoType(vo: FeedsInformationVO) {
        binding.apply {
            readNum.gone()
            // Only a known duration shows the badge; setupViewData hides it beforehand so a badge
            // from an earlier item does not linger.
            vo.videoDuration?.let {
                videoDuration.visible()
                duration.text = formatDuration(it)
            }

            val ratio =
                if (vo.type == FeedsInformationViewType.Video.type) {
                    if (isLandscape(vo)) videoRatio else portraitRatio
                } else {
                    videoRatio
                }
            val feedsPadding = dpToPxInt(24)
            val margin = dpToPxInt(9)
            // Decode width is (screen width - 24dp - 9dp) / 2, and height follows from the ratio.
            // If either is not positive, targetSize is null.
            val w = (DisplayUtils.getScreenWidth() - feedsPadding - margin) / 2
            val h = calcHeightByRatio(ratio, w) ?: 0
            // When the size cannot be computed, no target size is passed to downloadBitmap.
            val targetSize =
                if (w > 0 && h > 0) {
                    Size(w, h)
                } else {
                    null
                }
            // 设置默认图片
            with(image) {
                setImageDrawable(null)
                setImageResource(R.drawable.bg_home_feeds_placeholder)
            }
            // 加载图片
            image.context.downloadBitmap(vo.postUrl ?: "", R.drawable.bg_home_feeds_placeholder, R.drawable.bg_home_feeds_placeholder, targetSize, block = { bitmap ->
                bitmap?.takeIf { image.tag === vo }?.let {
                    image.scaleType = ImageView.ScaleType.CENTER_CROP
                    image.setImageBitmap(it)
                }
            })
            applyImageRatio(ratio)
        }
    }

    private fun applyImageRatio(ratio: String) {
        // Any failure, such as a malformed ratio, is swallowed, so the image keeps the ratio it
        // already had.
        runCatching {
            val cs = ConstraintSet()
            cs.clone(binding.container)
            cs.setDimensionRatio(binding.image.id, ratio)
            cs.applyTo(binding.container)
        }
    }

    /**
     * position is used only as the resourceOrder reported to the tracker.
     */
    fun setupViewData(data: FeedsInformationVO, position: Int) {
        binding.apply {
            // Stored so that the asynchronous bitmap callback in setupViewVideoType can tell
            // whether this card still shows the same item.
            image.tag = data
            content.text = data.title
            authorAvatar.loadPlaceholderImage(data.authorAvatar, error = R.drawable.bg_home_feeds_placeholder)
            authorName.text = data.authorName
            // Both optional rows start hidden, and only the type-specific setup shows them again.
            // A type other than Video or News, including Column, runs neither setup.
            videoDuration.gone()
            commentLayout.gone()
            when (data.type) {
                FeedsInformationViewType.Video.type -> {
                    setupViewVideoType(data)
                }
                FeedsInformationViewType.News.type -> {
                    setupViewNewsType(data)
                }
            }
            this@FeedsInformationView.setClickWithTrigger(block = { view ->
                runCatching {
                    FeedTracker.trackResource(resourceOrder = position.toString(), contentType = FeedTracker.feedTypeNames[FeedsInfoType.CONTENT.type], contentName = data.title, elementContent = if (data.type == FeedsInformationViewType.Video.type) "视频" else "资讯")
                }
                if (data.targetLinkInfo?.targetLinkUrl != null) {
                    data.targetLinkInfo!!.handleTargetLink(view.ctx)
                } else if (data.targetLinkInfo?.targetLinkId != null) {
                    targetLinkIdEx(view.ctx, data.targetLinkInfo!!.targetLinkId)
                } else if (data.itemId != null) {
                    when (data.type) {
                        FeedsInformationViewType.Video.type -> {
                            VideoListActivity.start(
                                ctx, data.itemId!!, data.columnId
                                    ?: ""
                            )
                        }
                        // News and Column items open the article URL built from itemId in the
                        // shared web view activity.
                        FeedsInformationViewType.News.type, FeedsInformationViewType.Column.type -> {
                            Internals.startActivity(
                                ctx, CommonWebViewActivity::class.java, "key_web_url" to data.itemId!!.buildArticleHashUrl()
                            )
                        }
                    }
                }
            })
        }
    }
}
