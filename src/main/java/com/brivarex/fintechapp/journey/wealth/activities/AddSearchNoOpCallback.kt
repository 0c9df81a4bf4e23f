package com.brivarex.fintechapp.journey.wealth.activities

/** No-op callback for adding search history */
private object AddSearchNoOpCallback : (String, Int) -> Unit {
    /**
     * Ignores both arguments, so the add-search result is never acted on.
     */
    override fun invoke(p1: String, p2: Int) {}
}
