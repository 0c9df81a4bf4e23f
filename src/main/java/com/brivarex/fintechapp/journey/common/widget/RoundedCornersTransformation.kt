/*
 * Center-crops an image to the requested size with Glide's helper, then paints it into a same-size
 * bitmap clipped to a rounded rectangle. Each instance's cornerRadius is copied into the shared
 * companion radius inside a block synchronized on the companion. The drawing helper therefore
 * reads this instance's value even when several transforms run at once.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class RoundedCornersTransformation @JvmOverloads constructor(dp: Int = 4) : BitmapTransformation() {

    private val cornerRadius: Float

    init {
        val scale = Resources.getSystem().displayMetrics.density
        // Each instance keeps its own radius. For example, 4dp at density 2.75 gives 11px.
        cornerRadius = dp * scale
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return synchronized(Companion) {
            radius = cornerRadius
            // drawRoundedCorners returns null only for a null source.
            drawRoundedCorners(pool, source)!!
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {}

    companion object {
        private var radius = 0f

        private fun drawRoundedCorners(pool: BitmapPool, source: Bitmap?): Bitmap? {
            if (source == null) {
                return null
            }
            // A null from the pool falls back to a freshly created bitmap of the same size and
            // config.
            var result = pool[source.width, source.height, Bitmap.Config.ARGB_8888]
            if (result == null) {
                result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(result)
            val paint = Paint()
            paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.isAntiAlias = true
            val rectF = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
            // Both corner radii come from the shared radius, which transform set while holding the
            // lock.
            canvas.drawRoundRect(rectF, radius, radius, paint)
            return result
        }
    }
}
