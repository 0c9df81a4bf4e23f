/*
 * Keeps the image square. After the normal measure pass, the smaller of the two spec sizes sets
 * both measured values, and the sizes super computed are overwritten. Example: a 200 px wide, 120
 * px tall spec gives 120 for both. A spec whose size is 0 therefore makes both dimensions come
 * from 0.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

class SquareShapeableImageView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ShapeableImageView(context, attrs, defStyle) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val width = MeasureSpec.getSize(widthMeasureSpec)
    val height = MeasureSpec.getSize(heightMeasureSpec)
    if (width > height) {
      setMeasuredDimension(
        MeasureSpec.makeMeasureSpec(
          height,
          MeasureSpec.EXACTLY
        ), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
      )
    } else {
      setMeasuredDimension(
        MeasureSpec.makeMeasureSpec(
          width,
          MeasureSpec.EXACTLY
        ), MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
      )
    }
  }
}
