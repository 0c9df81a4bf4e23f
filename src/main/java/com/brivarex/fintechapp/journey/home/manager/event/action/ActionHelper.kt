package com.brivarex.fintechapp.journey.home.manager.event.action

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.viewmodels.EventActionViewModel

/**
 * One action a user takes on an event (apply, consult): the event pages call [doAction] on the
 * tapped view; the action runs its requests through the screen's [EventActionViewModel].
 */
interface ActionHelper {
    /** Runs the action for [event]; [page] is the page it was started from (for tracking). */
    fun execute(view: View, event: ActivityDataV2, page: String?)

    fun doAction(view: View, event: ActivityDataV2, page: String? = null) = execute(view, event, page)

    /** The view model of the activity that holds [view], shared with the screen. */
    fun getViewModel(view: View): EventActionViewModel =
        ViewModelProvider(view.context.getAppCompatActivity())[EventActionViewModel::class.java]
}
