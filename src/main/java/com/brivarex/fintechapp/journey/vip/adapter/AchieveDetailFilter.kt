/*
 * Removes duplication when both an insurance and a pinnacle achievement are present by dropping
 * every entry of one of the two types. The first entry of each type decides which type survives.
 * Certification wins first. When both are certified, the earlier open-account date wins, and equal
 * dates go to the higher level code. Input that lacks either type, including null, is returned
 * unchanged.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import com.brivarex.fintechapp.journey.vip.beans.AchieveDetail
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum

fun filterAchieveDetails(
    data: List<AchieveDetail>?
): List<AchieveDetail>? {
    var result: List<AchieveDetail>? = null

    // Types match by enum ordinal, so achieveType codes must follow the declaration order of
    // AchieveTypeEnum.
    val insuranceDetail = data?.filter {
        it.achieveType == AchieveTypeEnum.INSURANCE.ordinal
    }
    val pinnacleDetail = data?.filter {
        it.achieveType == AchieveTypeEnum.PINNACLE.ordinal
    }

    // Null data makes both filters null, so null input returns null.
    if (insuranceDetail.isNullOrEmpty() || pinnacleDetail.isNullOrEmpty()) {
        result = data
    } else {
        // Any further entries of the same type are ignored when deciding, but they are kept or
        // removed along with the first one.
        val insuranceOpenAccountDate = insuranceDetail.getOrNull(0)?.openAccountDate
        val pinnacleOpenAccountDate = pinnacleDetail.getOrNull(0)?.openAccountDate
        val isOpenAccountDateExist = insuranceOpenAccountDate != null &&
            pinnacleOpenAccountDate != null
        val insuranceCert = insuranceDetail.getOrNull(0)?.certFlag == true
        val pinnacleCert = pinnacleDetail.getOrNull(0)?.certFlag == true

        when {
            insuranceCert && pinnacleCert -> {
                // 两个都获得认证
                if (isOpenAccountDateExist &&
                    insuranceOpenAccountDate == pinnacleOpenAccountDate
                ) {
                    // 如果开户日期相同，比较成就等级，保留成就等级高的
                    val isInsuranceLevelCodeIsHigher = (insuranceDetail.getOrNull(0)
                        ?.levelCode ?: 0) > (pinnacleDetail.getOrNull(0)?.levelCode ?: 0)

                    // Equal levels keep pinnacle, and a missing level counts as 0. For example,
                    // levels 3 and 3, or null and 0, drop insurance.
                    result = if (isInsuranceLevelCodeIsHigher) {
                        data?.filter { it.achieveType != AchieveTypeEnum.PINNACLE.ordinal }
                    } else {
                        data?.filter { it.achieveType != AchieveTypeEnum.INSURANCE.ordinal }
                    }
                } else {
                    // 如果开户日期不一样，保留开户早的
                    result = if (insuranceOpenAccountDate != null &&
                        pinnacleOpenAccountDate != null &&
                        insuranceOpenAccountDate < pinnacleOpenAccountDate
                    ) {
                        // If either date is null, pinnacle is kept. For example, insurance 1000
                        // against pinnacle null still drops insurance.
                        data?.filter { it.achieveType != AchieveTypeEnum.PINNACLE.ordinal }
                    } else {
                        data?.filter { it.achieveType != AchieveTypeEnum.INSURANCE.ordinal }
                    }
                }
            }

            // Reached when insurance is certified and pinnacle's certFlag is false or null.
            insuranceCert -> {
                // 保险已认证，PINNACLE 过滤掉，显示保险的成就
                result =
                    data?.filter { it.achieveType != AchieveTypeEnum.PINNACLE.ordinal }
            }

            else -> {
                // PINNACLE 已认证，保险过滤掉，显示 PINNACLE 的成就
                // 如果两者都没有认证，也是显示 PINNACLE 的成就
                result =
                    data?.filter { it.achieveType != AchieveTypeEnum.INSURANCE.ordinal }
            }
        }
    }

    return result
}
