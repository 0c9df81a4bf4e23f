/*
 * Computes screen height times 9/16, e.g. a height of 1920 gives 1080.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import com.brivarex.fintechapp.journey.common.utils.DisplayUtils

private object PortraitVideoWidthProvider : () -> Float {
    override fun invoke(): Float = DisplayUtils.getScreenHeight() * 9f / 16f
}
