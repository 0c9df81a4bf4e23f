package apiserver

/** The API server stand-in's endpoints for wealth, assets and the account book (groups E, F). */
object WealthEndpoints {
    fun register(r: Routes) = with(r) {
        WealthBookEndpoints.register(this)
        WealthAssetEndpoints.register(this)
        WealthSearchEndpoints.register(this)
        WealthPlanEndpoints.register(this)
        WealthEarningEndpoints.register(this)
    }
}
