/*
 * Pairs a text colour resource with a background drawable resource for styling a consult button.
 */
package com.brivarex.fintechapp.journey.live.adapter

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class ConsultBtnStyle(
    @ColorRes val textColorRes: Int,
    @DrawableRes val bgDrawableRes: Int,
)
