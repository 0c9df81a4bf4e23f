package eventstatus

import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2

/**
 * The badges of an event card. [bottomType]: 1 appointment open (the live is announced), 2 replay
 * available, 3 registration open, 4 in progress, anything else hides the status badge.
 * [topType]: 1 live now, 2 an online (live) event, anything else hides the live label.
 */
data class ActivityStatus(val bottomType: Int, val topType: Int)

/**
 * Derives an event card's [ActivityStatus] from its times, live state (webinarState 1 live,
 * 2 announced) and replay flag; null when neither badge applies.
 */
object ActivityStatusResolver {

    fun resolve(data: ActivityDataV2, now: Long = System.currentTimeMillis()): ActivityStatus? {
        val regStart = data.registrationStartTime
        val regEnd = data.registrationEndTime
        val holdStart = data.holdingStartTime
        val holdEnd = data.holdingEndTime
        val bottomType = when {
            regStart != null && regEnd != null && now in regStart..regEnd -> 3
            data.webinarState == 2 -> 1
            holdStart != null && holdEnd != null && now in holdStart..holdEnd -> 4
            holdEnd != null && now > holdEnd && data.replayFlag == true -> 2
            else -> 0
        }
        val online = data.eventModeList?.any { it.startsWith("Online") } == true ||
            data.eventMode?.startsWith("Online") == true
        val topType = when {
            data.webinarState == 1 -> 1
            online -> 2
            else -> 0
        }
        if (bottomType == 0 && topType == 0) return null
        return ActivityStatus(bottomType, topType)
    }
}

/** The same status under the name the live screens use. */
object ActivityStatusHelper {
    fun getStatus(data: ActivityDataV2): ActivityStatus? = ActivityStatusResolver.resolve(data)
}

/** The same status under the name the planning event list uses. */
object ActivityDrawableConverter {
    fun convert(data: ActivityDataV2): ActivityStatus? = ActivityStatusResolver.resolve(data)
}
