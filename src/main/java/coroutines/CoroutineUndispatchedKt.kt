/*
 * Starts coroutine bodies in the calling thread up to their first suspension instead of
 * dispatching them. The two start functions install the completion's thread context only around
 * that synchronous part, and they report results or failures through the completion. The two scope
 * functions instead return the value directly, or return COROUTINE_SUSPENDED when the scope must
 * finish later. The checked variant lets a scope's own timeout yield the block's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * 启动指定代码块 [block] 的连续任务，直到其第一个挂起点。
 * */
fun <T> startCoroutineUndispatched(
    block: suspend () -> T,
    completion: Continuation<T>
) {
    // Debug-probe hook; the continuation it returns, not completion, is the one resumed below.
    val actualCompletion = probeCoroutineCreated(completion)

    val result = try {
        val context = completion.context
        // The completion's thread-context elements apply while the body runs synchronously, and
        // they are restored in finally even if the body throws.
        val newValue = updateThreadContext(context, null)
        try {
            block.startCoroutineUninterceptedOrReturn(actualCompletion)
        } finally {
            restoreThreadContext(context, newValue)
        }
    } catch (e: Throwable) {
        // Failures are delivered to the completion, not thrown, unlike the cancellable starters.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // A suspended body resumes the completion itself later; only an immediate value is reported
    // here.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(result as T))
    }
}

fun <R, T> startCoroutineUndispatchedWithReceiver(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)

    val result = try {
        val context = completion.context
        val newValue = updateThreadContext(context, null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, newValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(result as T))
    }
}

internal fun <T, R> undispatchedWithScope(
    scope: ScopeCoroutine<in T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val blockResult = try {
        block.startCoroutineUninterceptedOrReturn(receiver, scope)
    } catch (e: Throwable) {
        // A thrown exception becomes a completion state, so the scope treats it like any other
        // exceptional result.
        CompletedExceptionally(e)
    }
    if (blockResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

    val scopeResult = scope.makeCompletingOnce(blockResult)
    // Children are still running, so the caller suspends, and the scope resumes it once they
    // finish.
    if (scopeResult === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED

    if (scopeResult is CompletedExceptionally) throw scopeResult.cause
    // Converts the scope's final state back into the plain value returned to the caller.
    return scopeResult.unboxState()
}

internal fun <T, R> undispatchedWithScopeChecked(
    scope: ScopeCoroutine<in T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val blockResult = try {
        block.startCoroutineUninterceptedOrReturn(receiver, scope)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }

    if (blockResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val scopeResult = scope.makeCompletingOnce(blockResult)
    if (scopeResult === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED

    if (scopeResult is CompletedExceptionally) {
        val timeoutCause = scopeResult.cause
        // 仅当是本协程自身的超时异常时，不抛出超时异常，改为返回代码块的结果
        if (timeoutCause is TimeoutCancellationException && timeoutCause.coroutine === scope) {
            // For example, if the block returned 42 while its own timeout fired, 42 is returned;
            // if the block itself threw, that exception is thrown instead of the timeout.
            if (blockResult is CompletedExceptionally) {
                throw blockResult.cause
            }
            return blockResult
        }
        throw timeoutCause
    }
    return scopeResult.unboxState()
}
