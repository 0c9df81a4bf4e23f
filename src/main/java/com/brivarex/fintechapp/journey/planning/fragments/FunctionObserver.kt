/*
 * Wraps an (Any?) -> Unit function as a LiveData Observer that forwards each change to it.
 * Equality and hash come from the wrapped function, so two wrappers around the same function count
 * as one observer.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // This matches any Observer that also implements FunctionAdapter and has an equal
        // delegate, not only other FunctionObserver instances.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> =
        function
}
