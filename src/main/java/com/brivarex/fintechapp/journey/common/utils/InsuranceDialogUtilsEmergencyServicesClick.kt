/*
 * Click handler for a text view that opens InsuranceDialogUtils.showSelectDialog with the stored
 * activity and option list, under this class's fixed select type. The clicked view is ignored.
 */
package com.brivarex.fintechapp.journey.common.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import java.util.ArrayList

internal class InsuranceDialogUtilsEmergencyServicesClick(private val activity: AppCompatActivity, private val oneList: ArrayList<OneSelect>) : (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        InsuranceDialogUtils.showSelectDialog(activity, oneList, selectType = "紧急救援服务")
    }
}
