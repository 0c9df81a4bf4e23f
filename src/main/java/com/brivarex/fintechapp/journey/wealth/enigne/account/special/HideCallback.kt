/*
 * Callback that accepts a result of any type and discards it.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

private object HideCallback : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // 不处理结果
    }
}
