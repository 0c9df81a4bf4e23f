/*
 * Wraps a function as a lifecycle Observer, passing each changed value straight to it.
 */
package com.brivarex.fintechapp.journey.vip.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> =
    function

  /**
   * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, and
   * hashCode follows the delegate, so separate wrappers of one function compare equal.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> &&
        other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }

  override fun onChanged(value: T) {
    function(value)
  }
}
