/*
 * Shows limited-time benefits, each with a title, a selling point, an icon, a receive-state button
 * and a countdown to its end time. The adapter ties each holder's per-second countdown to window
 * attachment: attach calls start and detach calls stop. Taps on the row or the button record a
 * tracking event, chosen by the hosting activity's type, then open the benefit's intro screen.
 * setBenefits copies the list and returns the adapter for chaining.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.loadFittedImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.databinding.ItemVipLimitWelfareBinding
import com.brivarex.fintechapp.journey.vip.activity.VipLimitedBenefitIntroActivity
import com.brivarex.fintechapp.journey.vip.activity.VipPanelActivity
import com.brivarex.fintechapp.journey.vip.beans.BenefitShowBean

class VipLimitWelfareAdapter :
    RecyclerView.Adapter<VipLimitWelfareAdapter.VipLimitWelfareVh>() {
    private val benefits: MutableList<BenefitShowBean> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipLimitWelfareVh =
        VipLimitWelfareVh(
            ItemVipLimitWelfareBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = benefits.size

    @SuppressLint("NotifyDataSetChanged")
    fun setBenefits(benefits: ArrayList<BenefitShowBean>) = apply {
        this.benefits.clear()
        this.benefits.addAll(benefits)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VipLimitWelfareVh, position: Int) {
        holder.bind(benefits[position])
    }

    /**
     * Restarts the countdown when a row comes on screen, including a recycled row that was bound
     * to a new benefit.
     */
    override fun onViewAttachedToWindow(holder: VipLimitWelfareVh) {
        super.onViewAttachedToWindow(holder)
        holder.start()
    }

    /**
     * Removes the pending tick so rows that are off screen stop refreshing.
     */
    override fun onViewDetachedFromWindow(holder: VipLimitWelfareVh) {
        super.onViewDetachedFromWindow(holder)
        holder.stop()
    }

    inner class VipLimitWelfareVh(private val binding: ItemVipLimitWelfareBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind, and the click handlers and updateCountDown do nothing while
         * it is null.
         */
        private var benefit: BenefitShowBean? = null

        /**
         * The listeners are set once per holder and read benefit at tap time, so they follow
         * whatever the holder was last bound to.
         */
        init {
            with(binding) {
                layout.setRoundOutline(4.autoSizeDpToPx().toFloat())
                layout.setClickWithTrigger {
                    openDetail(it.context)
                }
                tvGet.setClickWithTrigger {
                    openDetail(it.context)
                }
            }
        }

        fun bind(b: BenefitShowBean) {
            benefit = b
            // Runs before the text is set, so a holder that is already attached shows the new
            // endTime at once instead of waiting for the next tick.
            updateCountDown()
            with(binding) {
                tvTitle.text = b.name
                tvDesc.text = b.benefitSellingPoint
                ivImg.loadFittedImage(
                    b.icon
                )
                // A receiveType of 1 gets the "get" label with white text, and 2 gets the "already
                // got" label. Any other value gets the "look" label; the last two both use grey
                // text on the f2f2f2 background.
                when (b.receiveType) {
                    1 -> {
                        tvGet.text = tvGet.context.getString(R.string.vip_panel_limit_state_get)
                        tvGet.setTextColor(tvGet.context.getColor(R.color.white))
                        tvGet.setBackgroundResource(R.drawable.shape_db0011_corner_10dp)
                    }

                    2 -> {
                        tvGet.text =
                            tvGet.context.getString(R.string.vip_panel_limit_state_already_get)
                        tvGet.setTextColor(tvGet.context.getColor(R.color.color_999999))
                        tvGet.setBackgroundResource(R.drawable.shape_f2f2f2_cornor10)
                    }

                    else -> {
                        tvGet.text = tvGet.context.getString(R.string.vip_panel_limit_state_look)
                        tvGet.setTextColor(tvGet.context.getColor(R.color.color_999999))
                        tvGet.setBackgroundResource(R.drawable.shape_f2f2f2_cornor10)
                    }
                }
            }
        }

        fun scheduleTick() {
            // The tick is posted on the countdown view, so removeCallbacks on that same view is
            // what cancels it.
            binding.countdown.postDelayed(refreshTask, 1000L)
        }

        /**
         * Each run posts itself again, giving one refresh every 1000 ms until stop removes it.
         */
        private val refreshTask = Runnable {
            updateCountDown()
            scheduleTick()
        }

        fun start() {
            // Clearing any pending tick first stops a repeated start from running two chains,
            // which would refresh twice per second.
            stop()
            updateCountDown()
            scheduleTick()
        }

        fun stop() {
            binding.countdown.removeCallbacks(refreshTask)
        }

        private fun openDetail(context: Context) {
            // A tap before any bind does nothing.
            benefit?.let { b ->
                when (context) {
                    is VipPanelActivity -> MemberBuryingPointTracker.trackLimitedBenefitClick(
                        b.id,
                        b.name
                    )

                    else -> MemberBuryingPointTracker.trackAchieveLimitedBenefitClick(
                        b.id,
                        b.name
                    )
                }

                VipLimitedBenefitIntroActivity.start(
                    context,
                    b.id
                )
            }
        }

        fun updateCountDown() {
            benefit?.let {
                // setCountDown receives the raw endTime on every tick.
                binding.countdown.setCountDown(it.endTime)
            }
        }
    }
}
