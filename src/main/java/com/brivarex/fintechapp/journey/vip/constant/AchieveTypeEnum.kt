/*
 * Lists the achieve types; isExtendedAchieveType compares against their ordinals, so reordering
 * them changes those codes.
 */
package com.brivarex.fintechapp.journey.vip.constant

enum class AchieveTypeEnum {
    VIP,
    BUSINESS,
    HEALTH,
    INSURANCE,
    TREASURE,
    PINNACLE
}
