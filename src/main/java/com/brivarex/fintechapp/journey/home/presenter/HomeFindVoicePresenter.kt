/*
 * Turns a find-voice response into one MorningVoiceData and hands it to
 * HomeMorningVoicePresenter.showData for the morning-voice block of the home binding. A null
 * response or missing floor info hides that block instead. Floor type 1 builds the data from the
 * article summary, and types 2 and 3 build it from the information summary. The two callbacks
 * given at construction are forwarded: one reports popup visibility changes and the other signals
 * that a time point has arrived. playVoiceQueue works on the span list and current index held by
 * HomeMorningVoicePresenter, which is state it shares with showData.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import app.audio.AppSessionState
import com.brivarex.fintechapp.journey.common.extension.goneEx
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBinding
import com.brivarex.fintechapp.journey.find.beans.response.FindVoiceResp
import com.brivarex.fintechapp.journey.home.beans.MorningVoiceData

/**
 * find 语音
 */
class HomeFindVoicePresenter(
    private val context: Context?, private val mViewBinding: FragmentHomeBinding,
    val voicePopWindowChangeBlock: ((Boolean) -> Unit)?,
    val timeArriveBlock: (() -> Unit)?
) {

    fun parseFindVoice(resp: FindVoiceResp?) {
        // A null response hides the block and returns, and showData is not called at all.
        if (resp == null) {
            mViewBinding.includeVoiceMorningUp.layoutVoice.goneEx()
            return
        }

        val marketReportFloorInfo = resp.marketReportFloorInfo
        if (marketReportFloorInfo == null) {
            mViewBinding.includeVoiceMorningUp.layoutVoice.goneEx()
            return
        }

        val articleSimple = marketReportFloorInfo.articleSimple

        // For example, type 1 with a null articleSimple gives null data. Type 2 with
        // informationSimple present gives data that carries only the information fields and the
        // type.
        val data = when (marketReportFloorInfo.marketReportFloorType) {
            1 -> {
                articleSimple?.let {
                    // The ?.toString() keeps a null articleId as null rather than turning it into
                    // text.
                    MorningVoiceData(
                        articleId = articleSimple.articleId?.toString(),
                        audioUrl = articleSimple.audioUrl,
                        brief = articleSimple.brief,
                        title = articleSimple.title,
                        marketReportFloorType = marketReportFloorInfo.marketReportFloorType
                    )
                }
            }
            2, 3 -> {
                val informationSimple = marketReportFloorInfo.informationSimple
                informationSimple?.let {
                    MorningVoiceData(
                        informationId = it.informationId,
                        informationTitle = it.informationTitle,
                        marketReportFloorType = marketReportFloorInfo.marketReportFloorType
                    )
                }
            }
            else -> {
                // The cast types the whole when expression as MorningVoiceData?, so unknown types
                // yield null data, and that null is still passed on.
                null as MorningVoiceData?
            }
        }

        try {
            // showData is skipped when context is null or when AppSessionState.retryCount is
            // exactly 1.
            if (context != null && AppSessionState.retryCount != 1) {
                HomeMorningVoicePresenter.showData(context, mViewBinding.includeVoiceMorningUp, data, {
                    voicePopWindowChangeBlock?.invoke(it)
                }) {
                    timeArriveBlock?.invoke()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 标记第一个已到时间且未播放的片段，通知 timeArriveBlock，并把其后的片段都标记为已播放
     */
    fun playVoiceQueue() {
        // The scan below reads the span flags and the index as they stand after resetSpans.
        HomeMorningVoicePresenter.resetSpans()
        for ((index, span) in HomeMorningVoicePresenter.spanRanges.withIndex()) {
            // Only the first span whose time is reached and that is not yet triggered gets picked,
            // and break ensures timeArriveBlock fires at most once per call.
            if (HomeMorningVoicePresenter.isTimeReached(
                    span.start,
                    span.end
                ) && !span.triggered
            ) {
                span.triggered = true
                HomeMorningVoicePresenter.currentSpanIndex = index
                timeArriveBlock?.invoke()
                break
            }
        }

        // This loop starts from currentSpanIndex, which is either the picked span or the value
        // left after resetSpans. It leaves the index equal to spanRanges.size. For example, with 4
        // spans and span 1 picked, spans 1, 2 and 3 are flagged and the index ends at 4.
        while (HomeMorningVoicePresenter.currentSpanIndex < HomeMorningVoicePresenter.spanRanges.size) {
            HomeMorningVoicePresenter.spanRanges[HomeMorningVoicePresenter.currentSpanIndex].triggered = true
            ++HomeMorningVoicePresenter.currentSpanIndex
        }
    }
}
