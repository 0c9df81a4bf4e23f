/*
 * Passes a medal picked in MedalLevelScrollView to the activity's view model. It sets medalInfo
 * only when the id differs, so picking the shown medal again does not re-run the detail observers.
 */
package com.brivarex.fintechapp.journey.sns.module.user

import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalInfo
import com.brivarex.fintechapp.journey.sns.module.widget.MedalLevelScrollView

class MedalSelectHandler(private val activity: MedalInfoActivity) : MedalLevelScrollView.IMedalSelectListener {

    override fun onMedalSelected(medalInfo: MedalInfo) {
        activity.mViewModel.apply {
            if (medalInfo.medalId != this.medalInfo.value?.medalId) {
                this.medalInfo.value = medalInfo
            }
        }
    }
}
