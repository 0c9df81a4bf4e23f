package com.brivarex.fintechapp.journey.planning.fragments

import android.view.View

/**
 * Each call gives back a fresh, empty ArrayList of views.
 */
internal object RmViewsFactory : () -> List<View> {
    override fun invoke(): List<View> = ArrayList()
}
