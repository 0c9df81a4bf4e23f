/*
 * Styles an SNSIndicatorView as a horizontal row of dots anchored to the bottom centre, with a
 * drawable spacer between the dots.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import android.view.Gravity
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.sns.module.widget.SNSIndicatorView

internal val BannerIndicatorStyle = { indicator: SNSIndicatorView, params: ConstraintLayout.LayoutParams ->
    indicator.orientation = LinearLayout.HORIZONTAL
    indicator.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    indicator.dividerDrawable = ContextCompat.getDrawable(
        indicator.context,
        R.drawable.shape_sns_width_space
    )
    indicator.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
    params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    params.verticalBias = 1f
    params.bottomMargin = 6.dpToPxInt()
}
