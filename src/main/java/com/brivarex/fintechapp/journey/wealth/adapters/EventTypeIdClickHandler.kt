/*
 * Opens an active event for a clicked type id through the adapter's context, passing the search
 * event's entity code, or null when the event is null.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchEvent
import com.brivarex.fintechapp.journey.common.extension.openActiveEvent

class EventTypeIdClickHandler(private val adapter: SearchChildAdapter, private val eventData: SearchEvent?) :
    Function1<String, Unit> {
    override fun invoke(typeId: String) {
        adapter.context.openActiveEvent(typeId, eventData?.entityCode)
    }
}
