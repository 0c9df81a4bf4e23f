package com.brivarex.fintechapp.journey.wealth.activities

// Callback that ignores the query result.
object SearchAllActivityQueryCurrentTypeDataCallback : (String, Int) -> Unit {
    /**
     * Both arguments are dropped, so invoking it has no side effects.
     */
    override fun invoke(t: String, u: Int) {
    }

}
