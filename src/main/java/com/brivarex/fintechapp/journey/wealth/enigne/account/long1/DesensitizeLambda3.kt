package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

/** Callback that ignores its argument. */
internal object DesensitizeLambda3 : (Any?) -> Unit {
    /**
     * Does nothing for any value, null included; one shared instance serves every caller.
     */
    override fun invoke(value: Any?) {
    }
}
