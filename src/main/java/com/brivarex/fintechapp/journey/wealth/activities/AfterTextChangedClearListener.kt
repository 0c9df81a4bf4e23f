/*
 * Empties the tvCompleteAuto text field when the clear icon is tapped, and ignores the icon
 * argument. The activity's binding must be an ActivityAccountEditBankBinding, or the cast throws
 * ClassCastException.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import androidx.appcompat.widget.AppCompatImageView
import com.brivarex.fintechapp.journey.databinding.ActivityAccountEditBankBinding

internal class AfterTextChangedClearListener(
        private val activity: NewBankEditAssetDetailActivity
    ) : (AppCompatImageView) -> Unit {
        override fun invoke(clear: AppCompatImageView) {
            (activity.mViewBinding as ActivityAccountEditBankBinding).tvCompleteAuto.setText("")
        }
    }
