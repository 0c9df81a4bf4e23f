/*
 * Ignores both message and code, for calls that need a callback but no reaction.
 */
package com.brivarex.fintechapp.journey.vip.activity

import kotlin.jvm.functions.Function2

internal object NoOpStringIntCallback : Function2<String?, Int, Unit> {
    override fun invoke(msg: String?, code: Int) {}
}
