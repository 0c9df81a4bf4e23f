package com.brivarex.fintechapp.journey.planning.fragments

import android.view.View

/**
 * Returns a new empty view list each time it is invoked.
 */
internal object PwpViewsFactory : () -> List<View> {
    override fun invoke(): List<View> = ArrayList()
}
