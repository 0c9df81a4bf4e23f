/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each onChanged value
 * to it. Equality and hashCode go through the wrapped function, so two observers built around the
 * same function compare equal.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
        private val function: Function1<T, Unit>
    ) : Observer<T>, FunctionAdapter {
        override fun onChanged(t: T) {
            function(t)
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter &&
                (getFunctionDelegate() == other.getFunctionDelegate())

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }
