/*
 * Scroll view whose height can be capped from XML. The cap is either a fixed pixel size or a
 * fraction of the screen height. onMeasure replaces the parent's height spec with an AT_MOST spec
 * when a cap is set.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight

class MaxHeightScrollView : ScrollView {
    private var maxHeight: Int = 0
    private var maxHeightScale = 0f

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        // In the layout editor attributes are skipped, so both caps stay 0 and the parent's spec
        // is used.
        if (isInEditMode) {
            return
        }

        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
            maxHeight = array.getDimensionPixelSize(R.styleable.MaxHeightScrollView_max_height, 0)
            maxHeightScale = array.getFloat(R.styleable.MaxHeightScrollView_max_height_scale, 0f)
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A pixel cap wins over the scale. For example, scale 0.5 on a 2000px screen gives AT_MOST
        // 1000. With neither set, the parent's spec passes through unchanged.
        val measureSpec = when {
            maxHeight > 0 -> MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            maxHeightScale > 0f -> MeasureSpec.makeMeasureSpec(
                (getScreenHeight() * maxHeightScale).toInt(),
                MeasureSpec.AT_MOST
            )
            else -> heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, measureSpec);
    }
}
