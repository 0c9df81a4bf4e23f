/*
 * Factory that returns a new, empty, mutable list of views on each call.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.view.View

internal object NormViewsFactory : () -> List<View> {
    override fun invoke(): List<View> = ArrayList()
}
