package com.brivarex.fintechapp.journey.wealth.money

class MoneyTabDefaults {
    /**
     * Reachable as MoneyTabDefaults.log without creating an instance.
     */
    companion object {
        // Messages are dropped; logging is disabled.
        fun log(message: String) {
        }
    }
}
