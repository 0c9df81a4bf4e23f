/*
 * Matches the clear-icon callback shape but ignores the icon and changes no text.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import androidx.appcompat.widget.AppCompatImageView

internal object AfterTextChangedNoopListener : (AppCompatImageView) -> Unit {
        override fun invoke(clear: AppCompatImageView) {
            // do nothing
        }
    }
