/*
 * Mutable holder of four tab-visibility flags and a switch-tab flag, each defaulting to false.
 */
package com.brivarex.fintechapp.journey.financing.bean

data class TabInfoBean(
    var wealthSquareTabVisible: Boolean = false,
    var teleTabVisible: Boolean = false,
    var fundTabVisible: Boolean = false,
    var newbieTabVisible: Boolean = false,
    var isNeedSwitchTab: Boolean = false
)
