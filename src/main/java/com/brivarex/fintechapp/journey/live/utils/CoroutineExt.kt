/*
 * Builds a cold countdown flow that emits the full duration at once and then each remaining time
 * every interval, mapping each value through onCountdown on the given context.
 */
package com.brivarex.fintechapp.journey.live.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * 倒计时扩展
 * @param duration 总的持续时间
 * @param interval 间隔的时间，也就是持续时间内发射的次数 = duration / interval
 */
fun <T> countdown(
    duration: Long, //总时间
    interval: Long, //间隔
    context: CoroutineContext = Dispatchers.Default,
    onCountdown: suspend (Long) -> T
) = flow {
    // With duration 3000 and interval 1000 this yields 2000, 1000 and 0, but 2500 yields only 1500
    // and 500, since 0 is reached only for exact multiples.
    for (countdown in duration - interval downTo 0 step interval) {
        emit(countdown)
    }
}.onEach {
    // This runs before each loop value goes downstream, so every value after the first waits one
    // interval.
    delay(interval)
}.onStart {
    // The start value is emitted below onEach, so it skips the delay and arrives immediately.
    emit(duration)
}.flatMapMerge { timeLeft ->
    flow {
        emit(onCountdown(timeLeft))
    }
}.flowOn(context)
