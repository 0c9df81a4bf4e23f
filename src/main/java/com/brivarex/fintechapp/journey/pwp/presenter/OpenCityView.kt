package com.brivarex.fintechapp.journey.pwp.presenter

import android.content.Context
import com.brivarex.fintechapp.journey.home.beans.HotCity

/**
 * What a PWP booking page needs from the open-city check: a tip for the user and whether the
 * user's city is among the cities where the planner service is open.
 */
interface OpenCityView {
    fun showTips(context: Context, openCityTips: String)

    fun isHotCityMatch(hotCity: HotCity?, userCityCode: String?): Boolean
}
