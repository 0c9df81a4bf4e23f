package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as a LiveData [Observer]; two wrappers are equal when they wrap the same function.
 */
internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter over the same function, whatever its
     * class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the delegate so equal wrappers always share a hash code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
