/*
 * Text-view click handler that opens InsuranceDialogUtils.showSelectDialog for the stored activity
 * and option list, tagged with this class's fixed select-type string. It ignores the view
 * argument.
 */
package com.brivarex.fintechapp.journey.common.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import java.util.ArrayList

internal class InsuranceDialogUtilsSevereIllnessClick(private val activity: AppCompatActivity, private val oneList: ArrayList<OneSelect>) : (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        InsuranceDialogUtils.showSelectDialog(activity, oneList, selectType = "重疾")
    }
}
