/*
 * Contract for holding a selected index, reacting to achieve-type changes and refreshing.
 */
package com.brivarex.fintechapp.journey.vip.activity

interface AchieveTypeListener {
    fun getSelectedIndex(): Int
    fun setSelectedIndex(index: Int)
    fun onAchieveTypeChanged(achieveType: Int?)
    fun refresh()
}
