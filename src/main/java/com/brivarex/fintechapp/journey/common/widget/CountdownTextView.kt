/*
 * Runs a countdown as a flow launched in the caller's scope. It calls onStart once, onTick for
 * each emitted value and onEnd with a completion status. The view keeps only the running Job:
 * startCountDown cancels any earlier one before launching, and cancelCountDown stops it.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 带有流式倒计时功能的文本框
 *
 * 不需要倒计时的时候记得取消倒计时
 *
 */
class CountdownTextView @JvmOverloads constructor(context: Context, attributes: AttributeSet) :
    AppCompatTextView(context, attributes) {
    private val TAG = CountdownTextView::class.java.simpleName

    companion object

    /**
     * Holds the most recently launched job and is null before the first start.
     */
    private var countDownJob: Job? = null

    private fun createCountDownFlow(
        duration: Int,
        interval: Int,
        scope: CoroutineScope,
        onTick: ((duration: Int) -> Unit)?,
        onStart: ((duration: Int) -> Unit)?,
        onEnd: ((status: Int) -> Unit)?
    ): Job {
        return flow {
            // Values step down from duration: duration 10 with interval 3 emits 10, 7, 4, 1 with a
            // 3-second delay after each, so onEnd comes about 12 seconds after the start. An
            // interval of zero or less makes step throw inside the flow.
            for (second in duration downTo 0 step interval) {
                emit(second)
                delay((interval * 1000).toLong())
            }
        }.flowOn(Dispatchers.Default) // only the ticks' delays run off the main thread; the callbacks touch views
            .onEach {
                // These operators come after flowOn, so they run on the scope's own dispatcher.
                onTick?.invoke(it)
            }
            .onStart {
                onStart?.invoke(duration)
            }
            .onCompletion {
                // A null cause means the loop finished; cancellation or any exception gives a
                // non-null cause.
                val status = if (it == null) {
                    1          // 1-倒计时完成
                } else {
                    2          // 2-用户主动取消倒计时
                }
                onEnd?.invoke(status)
            }
            .launchIn(scope)
    }


    fun cancelCountDown() {
        countDownJob?.cancel()
    }

    /**
     * 注意当页面销毁的时候，需要显式调用 cancelCountDown()
     *
     * @param [duration] 倒计时
     * @param [interval] 倒计时间隔，默认为1
     * @param [scope] 协程上下文作用域，如果是Activity 请使用 lifecycleScope(生命周期结束后会取消协程)
     * @param [onTick] 时钟跳动回调，参数duration类型为Int，默认为null
     * @param [onStart] 开始时间点回调，参数duration类型为Int，默认为null
     * @param [onEnd] 结束回调，参数status-类型为Int，1-倒计时完成，2-中途取消倒计时
     *
     */
    fun startCountDown(
        duration: Int,
        interval: Int = 1,
        scope: CoroutineScope,
        onTick: ((duration: Int) -> Unit)? = null,
        onStart: ((duration: Int) -> Unit)? = null,
        onEnd: ((status: Int) -> Unit)? = null
    ) {
        // Cancelling the earlier job makes its onEnd fire with status 2 once that cancellation
        // completes, so a restart also reports an end for the old countdown.
        cancelCountDown()

        countDownJob = createCountDownFlow(
            duration,
            interval,
            scope,
            onTick,
            onStart,
            onEnd
        )
    }
}
