/*
 * Hosts one row that holds a horizontal lane list of bullet comments. A coroutine ticker keeps
 * scrolling that list sideways while the row is attached to the window. The single inner
 * DanmuAdapter is created lazily and shared by every holder. The inner list swallows all touches,
 * so users cannot drag it. The ticker starts on bind and on attach, and is cancelled on detach.
 */
package com.brivarex.fintechapp.journey.live.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemDanmuRootListBinding
import com.brivarex.fintechapp.journey.live.data.MessageChatData
import com.brivarex.fintechapp.journey.live.utils.countdown
import com.brivarex.fintechapp.journey.live.widget.LaneLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn

class DanmuRootAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var messages: List<MessageChatData>
    /**
     * Lazy, so the inner adapter is created on first use and then reused by every holder.
     */
    private val danmuAdapter = lazy { DanmuAdapter() }

    /**
     * Returning true marks every touch as handled, so the lane list never scrolls from a user
     * gesture.
     */
    private fun consumeTouch(view: View?, event: MotionEvent?) = true

    fun RecyclerView.installTouchConsumer() {
        setOnTouchListener(::consumeTouch)
    }

    override fun getItemCount(): Int {
        // Always one row: the container for the scrolling lane list.
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemDanMuViewHolder
        // messages is lateinit, so it must be assigned before binding, otherwise this read throws.
        danmuAdapter.value.setMessages(this.messages)
        startTicker(viewHolder)
    }

    private fun startTicker(viewHolder: ItemDanMuViewHolder) {
        val recyclerView = viewHolder.binding.recyclerView
        // Each tick scrolls the lane list 10 px horizontally. A totalTimes of Long.MAX_VALUE keeps
        // it running with no practical end. Each start replaces the holder's previous loop.
        viewHolder.tickerJob?.cancel()
        viewHolder.tickerJob = countdown(
            duration = Long.MAX_VALUE,
            interval = 50,
            context = Dispatchers.Main,
            onCountdown = {
                recyclerView.smoothScrollBy(10, 0)
            },
        ).launchIn(MainScope())
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Restarts the ticker only if there is none or the previous one has stopped. This avoids
        // two loops scrolling the same list after a bind followed by an attach.
        val viewHolder = holder as? ItemDanMuViewHolder ?: return
        if (viewHolder.tickerJob?.isActive != true) startTicker(viewHolder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ItemDanMuViewHolder)?.tickerJob?.cancel()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemDanmuRootListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ItemDanMuViewHolder(binding)
        // The adapter and LaneLayoutManager are set once when the holder is created, not on every
        // bind.
        viewHolder.binding.recyclerView.adapter = danmuAdapter.value
        viewHolder.binding.recyclerView.layoutManager = LaneLayoutManager()
        viewHolder.binding.recyclerView.installTouchConsumer()
        return viewHolder
    }

    inner class ItemDanMuViewHolder(val binding: ItemDanmuRootListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The running scroll loop for this holder. It is replaced on each start and cancelled on
         * detach.
         */
        var tickerJob: Job? = null

    }
}
