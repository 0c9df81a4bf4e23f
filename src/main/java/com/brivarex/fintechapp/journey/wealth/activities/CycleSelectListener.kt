/*
 * Applies the period picked in a two-column CommonSelectDialogFragment to NewFundAssetEditActivity
 * when the user confirms. The first column is compared with localized weekly and monthly labels.
 * The chosen branch writes the row label and sets default mode, time unit, select type and time
 * period together, so these four stay in step.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.widget.CommonSelectDialogFragment

class CycleSelectListener(
    private val fragment: CommonSelectDialogFragment,
    private val activity: NewFundAssetEditActivity,
) : CommonSelectDialogFragment.OnDialogClickListener {
    /**
     * Moving through the choices changes nothing; only onConfirm writes to the activity.
     */
    override fun onSelect(parent: View?, one: String, twoSelect: String) {
    }

    override fun onConfirm(parent: View?, one: String, two: String) {
        if (one == fragment.resources.getString(R.string.weekly)) {
            activity.mViewBinding.timeType.tvRight.text = "$one-$two"
            activity.setDefaultMode(4)
            activity.setTimeUnit(4)
            // Monday to Friday map to 1–5; any other day leaves select type and period unchanged,
            // while mode and unit become 4.
            when {
                two == fragment.resources.getString(R.string.monday_week) -> {
                    activity.setSelectType(1)
                    activity.setTimePeriod(1)
                }

                two == fragment.resources.getString(R.string.tuesday_week) -> {
                    activity.setSelectType(2)
                    activity.setTimePeriod(2)
                }

                two == fragment.resources.getString(R.string.wednesday_week) -> {
                    activity.setSelectType(3)
                    activity.setTimePeriod(3)
                }

                two == fragment.resources.getString(R.string.thursday_week) -> {
                    activity.setSelectType(4)
                    activity.setTimePeriod(4)
                }

                two == fragment.resources.getString(R.string.friday_week) -> {
                    activity.setSelectType(5)
                    activity.setTimePeriod(5)
                }
            }
        } else if (one == fragment.resources.getString(R.string.per_month)) {
            activity.mViewBinding.timeType.tvRight.text = "$one-$two"
            activity.setDefaultMode(3)
            activity.setTimeUnit(3)
            // The day number is the text before 日, e.g. "15日" gives 15; text without leading
            // digits makes toInt throw.
            activity.setSelectType(two.split("日")[0].toInt())
            activity.setTimePeriod(two.split("日")[0].toLong())
        } else {
            activity.mViewBinding.timeType.tvRight.text = one
            activity.setDefaultMode(5)
            activity.setTimeUnit(5)
            activity.setSelectType(-1)
            activity.setTimePeriod(-1)
        }
    }
}
