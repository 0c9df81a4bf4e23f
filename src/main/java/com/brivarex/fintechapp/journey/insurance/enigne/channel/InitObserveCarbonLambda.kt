/*
 * Fills the activity's header with ranking, emission and energy values from a carbon response,
 * writing straight into the binding views. Each field is handled on its own, so one can update
 * while another is skipped. A null response changes nothing. Zero values get special text or hide
 * the energy indicator.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import android.text.TextUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import com.brivarex.fintechapp.journey.insurance.beans.CarbonEmissionResp

/** Observer for the carbon emission data; a value of "-" leaves the matching view as it is. */
internal class InitObserveCarbonLambda(
    private val activity: InsuranceChannelNewActivity,
) : Function1<CarbonEmissionResp?, Unit> {
    override fun invoke(resp: CarbonEmissionResp?) {
        if (resp != null) {
            if (!TextUtils.equals("-", resp.ranking)) {
                // A zero ranking shows the home_watch string instead of a number.
                if (NumberEditText.isZeroValue(resp.ranking)) {
                    activity.mBinding.layoutHeader.tvRanking.text = activity.getString(R.string.home_watch)
                } else {
                    // For example, a ranking of "12" shows as "12" followed by the suffix
                    // resource.
                    val rankingText = resp.ranking + activity.getString(R.string.insurance_ranking_suffix)
                    activity.mBinding.layoutHeader.tvRanking.text = rankingText
                }
            }

            if (!TextUtils.equals("-", resp.emission)) {
                if (NumberEditText.isZeroValue(resp.emission)) {
                    // A zero emission shows the fixed text "0kg" and skips number formatting.
                    activity.mBinding.layoutHeader.tvEmission.text = "0kg"
                } else {
                    // A non-zero value is formatted first, then "kg" is appended.
                    val formatted = resp.emission?.formatNumericString() + "kg"
                    activity.mBinding.layoutHeader.tvEmission.text = formatted
                }
            }

            if (!TextUtils.equals("-", resp.energy)) {
                // The raw energy text is always shown. Only the indicator depends on zero.
                activity.mBinding.layoutHeader.tvEnergy.text = resp.energy
                if (NumberEditText.isZeroValue(resp.energy)) {
                    activity.mBinding.layoutHeader.energyIndicator.setGone()
                } else {
                    activity.mBinding.layoutHeader.energyIndicator.setVisible()
                }
            }
        }
    }
}
