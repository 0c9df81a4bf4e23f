package apiserver

/** The API server stand-in's endpoints for insurance, planning, VIP and funds (groups G, H, I, N). */
object ServiceEndpoints {
    fun register(r: Routes) = with(r) {
        InsuranceEndpoints.register(this)
        PlanningEndpoints.register(this)
        VipEndpoints.register(this)
        FundEndpoints.register(this)
    }
}
