/*
 * Adapts a plain function into a LiveData Observer that forwards every value, null included, to
 * that function.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        // Equality and hash both rest on the wrapped function, so any lookup by equals finds a
        // wrapper of the same function.
        return other is FunctionObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
