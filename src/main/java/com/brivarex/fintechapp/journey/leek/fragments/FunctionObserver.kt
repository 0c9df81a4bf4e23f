/*
 * Adapts a Kotlin function into a LiveData Observer, passing each changed value straight to the
 * function.
 */
package com.brivarex.fintechapp.journey.leek.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    // two observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter. Anything else is
        // unequal, and hashCode uses the same wrapped function, so the two stay consistent.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(it: Any?) {
        function.invoke(it)
    }
}
