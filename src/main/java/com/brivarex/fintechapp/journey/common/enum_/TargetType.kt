/*
 * Pairs each target type with a code string; declaration order does not follow code order.
 */
package com.brivarex.fintechapp.journey.common.enum_

enum class TargetType(val value: String) {
    RETIREMENT("13001"),
    EDU("13002"),
    HOUSE("13003"),
    TRAVEL("13004"),
    CAR("13005"),
    NOTHING("13006"),
    RESERVE("14001"),
    RETIREMENT_WALLET("13000")
}
