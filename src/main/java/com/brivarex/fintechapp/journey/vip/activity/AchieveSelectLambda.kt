/*
 * Passes a selected position to mViewModel.selectTab, then calls the activity's
 * requestAchieveData, in that order.
 */
package com.brivarex.fintechapp.journey.vip.activity

internal class AchieveSelectLambda(
  private val activity: VipAchievementActivity
) : Function1<Int, Unit> {

  override fun invoke(position: Int) {
    activity.mViewModel.selectTab(position)
    activity.requestAchieveData()
  }
}
