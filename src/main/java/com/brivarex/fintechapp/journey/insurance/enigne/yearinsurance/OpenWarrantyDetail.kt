/*
 * Click handler for a monthly row.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.insurance.beans.GuaranteeSlipList
import com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail.WarrantyDetailActivity

internal class OpenWarrantyDetail(
    private val activity: YearInsuranceCalendarActivity,
    private val model: GuaranteeSlipList,
) : (LinearLayout) -> Unit {

    /**
     * The clicked view is unused. WarrantyDetailActivity and the row's policyId under the asset_id
     * key are passed to Internals.d, with true as the last argument.
     */
    override fun invoke(view: LinearLayout) {
        Internals.d(
            activity,
            WarrantyDetailActivity::class.java,
            arrayOf("asset_id" to model.policyId),
            true
        )
    }
}
