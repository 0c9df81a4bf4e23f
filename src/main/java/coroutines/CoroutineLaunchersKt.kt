/*
 * Starts coroutines through their interceptor with cancellable resumption. If starting throws, the
 * given completion is resumed with the failure, and the exception is still rethrown to the caller;
 * all three starters share that error path.
 */
@file:OptIn(InternalCoroutinesApi::class)

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * 以失败结果恢复 [completion]，然后重新抛出异常。
 */
private fun resumeWithFailureAndRethrow(completion: Continuation<*>, e: Throwable) {
    completion.resumeWith(Result.failure(e))
    // Rethrowing after the resume means both the completion and the caller see the error.
    throw e
}

/**
 * 经拦截器以可取消方式恢复此延续；失败时以异常恢复 [fatalCompletion] 并重新抛出。
 */
fun Continuation<Unit>.startInterceptedCancellable(fatalCompletion: Continuation<*>) {
    try {
        // intercepted() wraps the continuation for the context's dispatcher, so the resume may be
        // dispatched instead of running inline.
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithFailureAndRethrow(fatalCompletion, e)
    }
}

/**
 * 以可取消方式启动协程；启动失败时以异常恢复 [completion] 并重新抛出。
 */
fun <T> (suspend () -> T).startCancellable(completion: Continuation<T>) {
    try {
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithFailureAndRethrow(completion, e)
    }
}

/**
 * 以可取消方式启动带接收者 [receiver] 的协程；启动失败时以异常恢复 [completion] 并重新抛出。
 */
fun <R, T> (suspend R.() -> T).startCancellableWithReceiver(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // onCancellation is handed to the cancellable resume call; the other two starters pass
        // none.
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithFailureAndRethrow(completion, e)
    }
}
