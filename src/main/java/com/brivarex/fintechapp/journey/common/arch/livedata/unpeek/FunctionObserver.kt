/*
 * Adapts a Kotlin lambda into an Observer whose identity is the lambda itself, so two wrappers of
 * the same lambda compare equal.
 */
package com.brivarex.fintechapp.journey.common.arch.livedata.unpeek

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that hands each value to [function].
 */
internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Equality and hashing both go through the delegate, so any equality-based lookup treats two
     * wrappers of one lambda as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

}
