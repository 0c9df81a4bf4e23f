/*
 * Glide bitmap transformation that blurs each loaded image through BlurUtils with a radius from 0
 * to 25. equals, hashCode and the disk cache key are all built from its parameters, so Glide can
 * tell differently configured instances apart and cache their output separately.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.brivarex.fintechapp.journey.common.utils.BlurUtils
import java.security.MessageDigest

/**
 * bitmap 毛玻璃效果
 */
class BlurTransformation @JvmOverloads constructor(
    private val context: Context,
    private val radius: Float = DEFAULT_RADIUS,
    private val sampling: Float = DEFAULT_SAMPLING,
) : BitmapTransformation() {

    init {
        // A radius outside 0..25 or a sampling of zero or less fails construction with
        // IllegalArgumentException.
        require(radius in 0.0..25.0) { "radius must be in [0, 25]." }
        require(sampling > 0) { "sampling must be > 0." }
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Context is compared as well, so two instances with equal radius and sampling but
            // different contexts are unequal.
            other is BlurTransformation -> context == other.context &&
                    radius == other.radius &&
                    sampling == other.sampling

            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        // Combines the same three fields that equals compares, so equal instances get equal
        // hashes.
        result = 31 * result + radius.hashCode()
        return 31 * result + sampling.hashCode()
    }

    override fun toString() =
        "BlurTransformation(context=$context, radius=$radius, sampling=$sampling)"

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        var bitmap: Bitmap? = toTransform
        try {
            bitmap = BlurUtils.blurBitmap(context, toTransform, radius)
        } catch (e: Exception) {
            // keep the original bitmap when blurring fails
        }
        return bitmap!!
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // With the defaults, the key text is "BlurTransformation.1" + "10.0" + "1.0", which gives
        // "BlurTransformation.110.01.0"; context is not part of it.
        messageDigest.update((ID + radius + sampling).toByteArray(Key.CHARSET))
    }

    private companion object {
        private const val VERSION = 1
        private const val ID = "BlurTransformation.$VERSION"
        private const val DEFAULT_RADIUS = 10f
        private const val DEFAULT_SAMPLING = 1f
    }

}
