package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R

/**
 * The icon of an insurance policy card. Every category shows the four-money insurance icon.
 */
object InsuranceIconLoader {
    fun loadIcon(imageView: ImageView, categoryCode: Int, context: Context) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_fourmoney_insurance))
    }
}
