/*
 * Wraps a Kotlin function as a LiveData Observer and implements FunctionAdapter, so two wrappers
 * of the same function count as equal.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** LiveData 观察者包装器用于适配 Lambda 表达式风格的回调 */
class FunctionObserver<T>(
        private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function
  override fun onChanged(value: T) = function(value)
  /**
   * Equality and hash depend only on the wrapped function. Lookups by equality, such as
   * removeObserver with a fresh wrapper of the same lambda, therefore match the registered one.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
  }
  override fun hashCode(): Int = functionDelegate.hashCode()
}
