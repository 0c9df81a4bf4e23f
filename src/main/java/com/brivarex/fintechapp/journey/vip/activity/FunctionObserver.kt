package com.brivarex.fintechapp.journey.vip.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {

  override val functionDelegate: Function<*>
    get() = function

  /**
   * Equality and hash follow the wrapped function, so a second wrapper around the same lambda
   * matches the first, as when an observer is removed.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> &&
        other is FunctionAdapter &&
        functionDelegate == other.functionDelegate
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  override fun onChanged(value: T) {
    function(value)
  }
}
