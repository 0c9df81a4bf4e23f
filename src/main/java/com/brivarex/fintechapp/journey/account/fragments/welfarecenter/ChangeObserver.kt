/*
 * Wraps a Kotlin function as a LiveData Observer that passes each onChanged value to it, taking
 * equality and hash code from the wrapped function.
 */
package com.brivarex.fintechapp.journey.account.fragments.welfarecenter

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ChangeObserver<T> (
    private val function: (t: T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function
    override fun equals(other: Any?): Boolean {
        // Any Observer exposing a function delegate can match, so a FunctionObserver around the
        // same lambda also compares equal.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
    override fun onChanged(change: T) {
        function?.invoke(change)
    }
}
