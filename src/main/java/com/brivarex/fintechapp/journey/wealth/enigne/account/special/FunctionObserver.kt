/*
 * Adapts a Function1 callback to the LiveData Observer interface, so each emitted value goes
 * straight to that function.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 给 Observer 接口实现的内部类（观察者模式）
// 用于把 Lambda/Function1 类型的回调转接到 LiveData 的 Observer 接口
private class FunctionObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality follows the wrapped function, as hashCode below does, so two wrappers around one
     * function are interchangeable as map or set keys.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
