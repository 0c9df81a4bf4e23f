/*
 * Captures an event id, an entity code and the map's "type" entry in a no-argument function, so
 * handing NewActivePWPActivity and those pairs to Internals.d waits until the function is invoked.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.content.Context
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.live.activity.NewActivePWPActivity

class NewActivePwpLambda(
    private val ctx: Context,
    private val eventId: String,
    private val map: Map<String, Any?>,
    private val entityCode: String
) : () -> Unit {
    override fun invoke() {
        Internals.d(
            ctx, NewActivePWPActivity::class.java,
            arrayOf(
                "event_id" to eventId,
                "key_apply_event_mode" to map["type"],
                "entity_code" to entityCode
            ),
            true
        )
    }
}
