package planningservice

import api.PlanningApi
import app.network2.PinnedApiClient

/**
 * Holds the planning service (agreements, planners, reports, guarantee tips, return charts),
 * built once from the pinned client on first use.
 */
object AgreementServiceProvider {

    /** The object itself, for callers that read it as `AgreementServiceProvider.instance`. */
    val instance: AgreementServiceProvider get() = this

    private val planningService: PlanningApi by lazy {
        PinnedApiClient.getInstance().createService(PlanningApi::class.java)
    }

    @get:JvmName("planningApiService")
    val planningApi: PlanningApi get() = planningService

    fun getService(): PlanningApi = planningService

    fun planningApi(): PlanningApi = planningService

    fun get(): PlanningApi = planningService
}
