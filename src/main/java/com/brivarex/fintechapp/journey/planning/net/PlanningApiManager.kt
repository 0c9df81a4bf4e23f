package com.brivarex.fintechapp.journey.planning.net

import api.PlanningApi
import planningservice.AgreementServiceProvider

/**
 * Holds the one PlanningApi (planning, planner and report endpoints) over the pinned client.
 */
object PlanningApiManager {
    /** The one PlanningApi that [AgreementServiceProvider] builds. */
    val service: PlanningApi get() = AgreementServiceProvider.getService()
}
