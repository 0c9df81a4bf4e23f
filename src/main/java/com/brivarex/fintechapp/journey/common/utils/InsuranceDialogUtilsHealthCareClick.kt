/*
 * Click handler for a text view that calls InsuranceDialogUtils.showSelectDialog with the stored
 * activity and options, passing its own fixed select-type label. The clicked view is unused.
 */
package com.brivarex.fintechapp.journey.common.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import java.util.ArrayList

internal class InsuranceDialogUtilsHealthCareClick(private val activity: AppCompatActivity, private val oneList: ArrayList<OneSelect>) : (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        InsuranceDialogUtils.showSelectDialog(activity, oneList, selectType = "医疗保障")
    }
}
