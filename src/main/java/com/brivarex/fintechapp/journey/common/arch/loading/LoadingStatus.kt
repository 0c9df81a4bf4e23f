package com.brivarex.fintechapp.journey.common.arch.loading

import android.view.View
import android.view.ViewGroup

/**
 * One state page (empty, error, guide ...) that [LoadingView.applyStatus] shows in place of the
 * content: it inflates its view into the loading view, then binds it.
 */
interface LoadingStatus {
    /** Inflates the state's view into [parent] and returns it. */
    fun onCreateView(parent: ViewGroup): View

    /** Binds the view made by [onCreateView]. */
    fun onViewCreated(view: View)
}
