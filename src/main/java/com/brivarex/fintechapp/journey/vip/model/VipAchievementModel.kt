/*
 * Caches one AchievementData per integer type. Setting a type again overwrites it, and unset types
 * read as null.
 */
package com.brivarex.fintechapp.journey.vip.model

class VipAchievementModel {
    private val achievementMap = HashMap<Int, AchievementData>()

    fun setData(achieveType: Int, data: AchievementData) {
        achievementMap[achieveType] = data
    }

    fun getData(achieveType: Int): AchievementData? {
        return achievementMap[achieveType]
    }
}
