package com.brivarex.fintechapp.journey.wealth.activities

/** No-op callback for init data loading */
private object InitDataNoOpCallback : (String, Int) -> Unit {
    /**
     * Ignores both arguments; the init-data load result is not acted on.
     */
    override fun invoke(p1: String, p2: Int) {}
}
