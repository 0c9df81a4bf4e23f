/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each onChanged value to that
 * function.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 *
 * Description: Observers
 *
 */
internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function


    override fun onChanged(it: Any?) = function.invoke(it)

    /**
     * Two adapters are equal when they wrap the same function, so an observer can be found again
     * through a new adapter around that function; hashCode follows the function to match.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
