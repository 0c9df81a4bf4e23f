/*
 * Holds the parts of an achievement page: the achievement, service packages, tasks, two banners
 * and a limited benefit. Each part is nullable and defaults to null, so the parts can be filled in
 * separately.
 */
package com.brivarex.fintechapp.journey.vip.model

import com.brivarex.fintechapp.journey.home.beans.FloorDetail
import com.brivarex.fintechapp.journey.vip.beans.VasPackageInfo
import com.brivarex.fintechapp.journey.vip.beans.VipAchievementRsp
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.vip.beans.VipNewTask

data class AchievementData(
    var achievement: VipAchievementRsp? = null,
    var servicePackageList: List<VasPackageInfo>? = null,
    var taskList: VipNewTask? = null,
    var banner: FloorDetail? = null,
    var recommendBanner: FloorDetail? = null,
    var limitBenefit: VipCommonRsp? = null
)
