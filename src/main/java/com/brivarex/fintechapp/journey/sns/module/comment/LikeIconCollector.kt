/*
 * Plays a small like animation on each view the flow emits, sizing and anchoring the icon against
 * that view.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import app.util.ImageAnimator
import kotlinx.coroutines.flow.FlowCollector

object LikeIconCollector : FlowCollector<View> {

    override suspend fun emit(value: View) {
        value.addLikeIcon()
    }

    private fun View.addLikeIcon() {
        // Top, bottom and end are tied to this view's own id, so the icon sits against its end
        // edge and is centred vertically between top and bottom.
        val params = ConstraintLayout.LayoutParams(0, 0).apply {
            topToTop = id
            bottomToBottom = id
            endToEnd = id
        }

        // The icon width is 16 dp converted to whole pixels for the current display density.
        ImageAnimator.playLikeAnimation(
            this,
            params,
            w = dpToPxInt(16),
            iconRes = R.mipmap.ico_liked_small
        )
    }
}
