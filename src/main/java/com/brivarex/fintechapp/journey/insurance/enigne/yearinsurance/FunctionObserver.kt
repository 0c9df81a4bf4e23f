/*
 * Wraps a plain function as a LiveData Observer that hands every value to it. Equality and hash
 * come from the wrapped function through FunctionAdapter, so two wrappers around the same function
 * instance compare equal.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
