/*
 * Text-view click handler that opens InsuranceDialogUtils.showSelectDialog with the held activity
 * and option list and this class's fixed select-type label. It ignores the clicked view.
 */
package com.brivarex.fintechapp.journey.common.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import java.util.ArrayList

internal class InsuranceDialogUtilsTheDiseaseWaiverClick(private val activity: AppCompatActivity, private val oneList: ArrayList<OneSelect>) : (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        InsuranceDialogUtils.showSelectDialog(activity, oneList, selectType = "中疾保险豁免")
    }
}
