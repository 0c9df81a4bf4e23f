package com.brivarex.fintechapp.journey.planning.net

import api.PlanningApi
import app.network2.PinnedApiClient

/**
 * Holds the one PlanningApi (planning, planner and report endpoints) over the pinned client.
 */
object PlanningApiManager {
    /**
     * Built on first use; lazy's default synchronized mode creates it only once across threads.
     */
    val service: PlanningApi by lazy {
        PinnedApiClient.getInstance().createService(PlanningApi::class.java)
    }
}
