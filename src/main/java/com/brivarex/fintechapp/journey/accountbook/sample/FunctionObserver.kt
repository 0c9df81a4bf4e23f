/*
 * Adapts a plain Kotlin function into a LiveData Observer, with onChanged delegating to that
 * function and equals and hashCode based on it, so two wrappers of one function compare equal.
 */
package com.brivarex.fintechapp.journey.accountbook.sample

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) = function(value)
}
