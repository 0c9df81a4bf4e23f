/*
 * Pairs each flavor constant with its lowercase name as a string value.
 */
package com.brivarex.fintechapp.journey.common.enum_

enum class Flavor(val value: String) {
    SIT("sit"),
    UAT("uat"),
    DEV("dev"),
    PROD("prod"),
    MOT("mot")
}
