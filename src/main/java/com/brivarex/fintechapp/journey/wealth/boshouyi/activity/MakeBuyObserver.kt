/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value straight to
 * it, with equality and hashing taken from the wrapped function.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MakeBuyObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter matches if its delegate is equal, not only
        // another MakeBuyObserver.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
