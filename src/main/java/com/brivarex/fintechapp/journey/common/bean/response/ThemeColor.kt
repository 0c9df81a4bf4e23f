/*
 * Wraps a numeric setting value, and isGrey is true only when that value equals 1.
 */
package com.brivarex.fintechapp.journey.common.bean.response

data class ThemeColor(
    val settingValue: Int
){
    fun isGrey():Boolean{
        return settingValue == 1
    }
}
