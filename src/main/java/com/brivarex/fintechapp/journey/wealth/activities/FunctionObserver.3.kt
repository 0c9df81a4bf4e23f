package com.brivarex.fintechapp.journey.wealth.activities

/**
 * LiveData Observer wrapper for Kotlin function
 */
private class FunctionObserver<T>(private val function: (T?) -> Unit) : androidx.lifecycle.Observer<T>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: T?) {
        function(value)
    }
    
    /**
     * Equality and hash follow the wrapped function, so two wrappers of one lambda count as the
     * same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && 
               this.functionDelegate == other.functionDelegate
    }
    
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
    
    override val functionDelegate: kotlin.Function<*>
        get() = function
}
