/*
 * Gives a 16:9 height for the screen width, e.g. 1080 wide yields 607.5.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import com.brivarex.fintechapp.journey.common.utils.DisplayUtils

private object PortraitVideoHeightProvider : () -> Float {
    override fun invoke(): Float = DisplayUtils.getScreenWidth() * 9f / 16f
}
