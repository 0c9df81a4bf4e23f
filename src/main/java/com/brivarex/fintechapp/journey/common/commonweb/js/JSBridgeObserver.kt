/*
 * Wraps a Kotlin function as a LiveData Observer and bases equality on that function, so two
 * wrappers around the same function compare equal and hash alike.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class JSBridgeObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
