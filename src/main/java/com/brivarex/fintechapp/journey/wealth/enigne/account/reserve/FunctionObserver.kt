/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two wrappers around the same function compare equal.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(
        private val f: (T) -> Unit
) : Observer<T>, FunctionAdapter
{
    override fun onChanged(value: T)
    {
        f(value)
    }

    override fun getFunctionDelegate(): Function<*> = f

    override fun equals(other: Any?): Boolean
    {
        // Any Observer that is also a FunctionAdapter can match, not only this class.
        return other is Observer<*> && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int
    {
        return getFunctionDelegate().hashCode()
    }
}
