package com.brivarex.fintechapp.journey.vip.activity

interface AchieveTypeListener {
    var selectedIndex: Int
    /**
     * The type is nullable, so implementers must handle null.
     */
    fun onAchieveTypeChanged(achieveType: Int?)
    fun refresh()
}
