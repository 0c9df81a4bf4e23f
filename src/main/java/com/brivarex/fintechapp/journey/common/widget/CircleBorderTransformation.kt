/*
 * Crops a Glide-loaded image to its centered square and paints it as a filled circle, optionally
 * ringed by a stroke. The three-argument constructor builds the stroke paint, and transform passes
 * the work to cropCircle. cropCircle checks whether that paint was built before drawing the ring,
 * so the no-argument constructor yields a plain circle.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CircleBorderTransformation : BitmapTransformation {
    private lateinit var mBorderPaint: Paint
    private var borderWidth = 0f

    constructor()
    /**
     * width is in dp and is converted with the system display density; for example 2dp at density
     * 3 gives a 6px stroke.
     */
    constructor(context: Context, width: Int, color: Int) {
        mBorderPaint = Paint()
        borderWidth = width * Resources.getSystem().displayMetrics.density
        mBorderPaint.isDither = true
        mBorderPaint.isAntiAlias = true
        mBorderPaint.color = color
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.strokeWidth = borderWidth
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return cropCircle(pool, toTransform)
    }

    private fun cropCircle(pool: BitmapPool, source: Bitmap): Bitmap {
        val size = Math.min(source.width, source.height)
        // Example: a 200x300 source with a 6px border gives size 200 and newSize 197, and the crop
        // below starts at x (200-197)/2 = 1 and y (300-197)/2 = 51.
        val newSize = (size - borderWidth / 2).toInt()
        val squared = Bitmap.createBitmap(
            source, (source.width - newSize) / 2,
            (source.height - newSize) / 2,
            newSize, newSize
        )
        val result = pool[newSize, newSize, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(result)
        val paint = Paint()
        // 绘制圆形图片
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val radius = newSize / 2f
        canvas.drawCircle(radius, radius, radius, paint)
        // 绘制圆形边框
        if (::mBorderPaint.isInitialized) {
            // A stroke is centred on its path, so insetting the radius by half the width keeps the
            // whole ring inside the bitmap.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2, mBorderPaint)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {}
}
