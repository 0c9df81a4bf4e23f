/*
 * Click handler that shows InsuranceDialogUtils.showSelectDialog for the stored activity and
 * options, using this class's fixed select-type string. The clicked text view is not read.
 */
package com.brivarex.fintechapp.journey.common.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import java.util.ArrayList

internal class InsuranceDialogUtilsTheDiseaseClick(private val activity: AppCompatActivity, private val oneList: ArrayList<OneSelect>) : (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        InsuranceDialogUtils.showSelectDialog(activity, oneList, selectType = "中疾")
    }
}
