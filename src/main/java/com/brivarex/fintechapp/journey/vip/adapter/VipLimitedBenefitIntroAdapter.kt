/*
 * Shows a VIP limited-benefit introduction as a RecyclerView list. setData puts a head-image row
 * at position 0, ahead of the filtered benefit items, and each item's type chooses one of four
 * holder layouts. Intro rows show their value as HTML text, or in a WebView when the value holds
 * an image tag, or as a nested child list when they have sub-items and no value. The caller starts
 * a one-second RefreshTimer with startCountDown; each tick rebinds position 1, so that row's
 * countdown, built from the end time passed to setIntroRsp, stays current. The timer pauses when
 * the RecyclerView leaves the window or drops this adapter, and it resumes on reattach only if it
 * was running when it paused.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.isActivityContext
import com.brivarex.fintechapp.journey.common.extension.loadImageInto
import com.brivarex.fintechapp.journey.common.extension.loadImagePlaceholder
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.databinding.ItemVipBenefitIntroBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipBenefitIntroHeadBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipBenefitLimitIntroHeaderBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipBenefitLimitIntroImportantBinding
import com.brivarex.fintechapp.journey.vip.beans.VipBenefitIntroItems
import com.brivarex.fintechapp.journey.vip.beans.VipBenefitIntroRsp
import com.brivarex.fintechapp.journey.vip.constant.paragraphEndToBreak
import com.brivarex.fintechapp.journey.vip.constant.removeParagraphStart
import com.brivarex.fintechapp.journey.vip.constant.wrapHtml
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import me.jessyan.autosize.AutoSize

class VipLimitedBenefitIntroAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index 0 always holds the head-image placeholder that setData inserts, so real benefit items
     * start at index 1.
     */
    private val items = ArrayList<VipBenefitIntroItems>()
    private var imageUrl: String? = null
    private var headerText: String? = null
    /**
     * Read on every header bind; its presence decides whether the countdown view is shown at all.
     */
    private var introRsp: VipBenefitIntroRsp? = null
    /**
     * Holds only the most recently created child adapter; each intro holder keeps its own instance
     * on its nested RecyclerView.
     */
    private var childAdapter: VipBenefitIntroChildAdapter? = null
    private val refreshTimer = RefreshTimer()
    /**
     * Set only when a running timer is paused, so reattaching never starts a timer the caller had
     * not started.
     */
    private var pausedWhileRunning = false
    /**
     * Ties the timer to the window state of the RecyclerView, so no ticks rebind rows while it is
     * off screen.
     */
    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            resumeCountDown()
        }

        override fun onViewDetachedFromWindow(v: View) {
            pauseCountDown()
        }
    }

    fun setData(
        listData: ArrayList<VipBenefitIntroItems>?,
        imageUrl: String?,
        headerText: String?
    ) {
        // A null list leaves the current rows and the notify untouched, but the image URL and
        // header text below are still replaced.
        listData?.let {
            // 过滤掉标题中包含“权益分类”的项
            it.removeIf { item -> 
                item.title?.contains("权益分类") == true
            }
            items.clear()
            items.addAll(it)
            // Type 1 maps to VipHeadImgHolder; no notify follows the later field assignments,
            // which show on the next bind.
            items.add(0, VipBenefitIntroItems(type = 1))
            notifyDataSetChanged()
        }
        this.imageUrl = imageUrl
        this.headerText = headerText
    }

    fun setIntroRsp(introRsp: VipBenefitIntroRsp?) {
        // Null is ignored, so once set the countdown stays enabled; there is no notify here, so
        // the change appears on the next bind, such as the next timer tick.
        if (introRsp == null) return
        this.introRsp = introRsp
    }

    fun startCountDown() {
        // The running flag guards against starting a second overlapping CountDownTimer.
        if (!refreshTimer.running) {
            refreshTimer.start()
            refreshTimer.running = true
        }
    }

    private fun pauseCountDown() {
        if (refreshTimer.running) {
            refreshTimer.cancel()
            refreshTimer.running = false
            // Remembered so that resumeCountDown can restart exactly this timer.
            pausedWhileRunning = true
        }
    }

    private fun resumeCountDown() {
        if (pausedWhileRunning) {
            pausedWhileRunning = false
            startCountDown()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The listener covers later attach and detach of the RecyclerView's window.
        recyclerView.addOnAttachStateChangeListener(attachListener)
        // An already attached view sends no attach callback, so resume is called here directly.
        if (recyclerView.isAttachedToWindow) {
            resumeCountDown()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(attachListener)
        // Pausing here also marks the timer to resume if the adapter is attached to a RecyclerView
        // again.
        pauseCountDown()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null type falls back to 1, the head-image layout.
        return items[position]?.type ?: 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        // Reapplies AutoSize's global density for the hosting activity before views are bound; it
        // is skipped for non-activity contexts.
        if (context.isActivityContext()) {
            AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity())
        }

        val item = items.getOrNull(position)
        if (holder is VipBenefitIntroHeaderHolder) {
            val binding = holder.binding
            binding.headerTitle.text = item?.title
            binding.headerLevelImage.loadImagePlaceholder(
                item?.benefitLvlRequireFileUrl.orEmpty(),
                R.drawable.shape_placeholder
            )
            binding.headerContent.setHtml(item?.value.orEmpty())
            binding.headerContent.setVisibilityOfDefaults(!item?.value.isNullOrEmpty())
            // Hidden first because recycled header views keep their last visibility; it is shown
            // again only when introRsp is set.
            binding.countDown.setGone()
            if (introRsp != null) {
                binding.countDown.setVisible()
                binding.countDown.setIntroBg()
                // Called again on each rebind, which the timer triggers every second for position
                // 1.
                binding.countDown.setCountDown(introRsp?.endTime)
            }
        } else if (holder is VipBenefitIntroImportantHolder) {
            val binding = holder.binding
            val tvImportanceTip = binding.tvImportanceTip
            tvImportanceTip.setHtml(item?.title.orEmpty())
        } else if (holder is VipBenefitIntroHolder) {
            val binding = holder.binding
            binding.titleTv.setHtml(item?.title.orEmpty())
            // A non-null value wins over sub-items; a row with neither takes this branch and ends
            // up with empty text.
            if (item?.items.isNullOrEmpty() || item?.value != null) {
                binding.itemRv.setGone()
                if (item?.value?.contains("<img") == true || item?.type == 1) {
                    binding.valueTv.setGone()
                    binding.webviewDefult.setVisible()

                    val web = binding.webviewDefult
                    // Reached only for a non-null value containing "<img", or for type 1; wrapHtml
                    // wraps the fragment before it is loaded.
                    val input = wrapHtml(item!!.value)

                    // The analytics SDK hook receives the same HTML, MIME type and encoding before
                    // the WebView loads it.
                    JSHookAop.loadData(web, input, "text/html", "UTF-8")
                    web.loadData(input, "text/html", "UTF-8")
                } else {
                    binding.valueTv.setVisible()
                    binding.webviewDefult.setGone()
                    // A null value yields empty text after the paragraph helpers are applied.
                    val text = item?.value?.removeParagraphStart()?.paragraphEndToBreak().orEmpty()
                    binding.valueTv.setHtml(text)
                }
            } else {
                // 使用该条目自身列表上的子适配器
                (binding.itemRv.adapter as? VipBenefitIntroChildAdapter)?.setItems(item?.items)
                binding.valueTv.setGone()
                binding.webviewDefult.setGone()
                binding.itemRv.setVisible()
            }
        } else if (holder is VipHeadImgHolder) {
            val binding = holder.binding
            binding.titleTv.text = headerText
            binding.img.context.loadImageInto(imageUrl, binding.img)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types: -2 is the important tip, -1 is the countdown header, 1 is the head image,
        // and any other value is an intro row.
        val holder = when (viewType) {
            -2 -> {
                val binding = ItemVipBenefitLimitIntroImportantBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VipBenefitIntroImportantHolder(binding)
            }
            -1 -> {
                val binding = ItemVipBenefitLimitIntroHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VipBenefitIntroHeaderHolder(binding)
            }
            1 -> {
                val binding = ItemVipBenefitIntroHeadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VipHeadImgHolder(binding)
            }
            else -> {
                val binding = ItemVipBenefitIntroBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Each intro holder gets its own child adapter and linear layout manager at
                // creation, so the bind only has to pass the sub-items.
                childAdapter = VipBenefitIntroChildAdapter()
                binding.itemRv.setLinearLayoutManager().also {
                    it.adapter = childAdapter
                }
                VipBenefitIntroHolder(binding)
            }
        }
        return holder
    }

    inner class VipHeadImgHolder(val binding: ItemVipBenefitIntroHeadBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VipBenefitIntroHolder(val binding: ItemVipBenefitIntroBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VipBenefitIntroHeaderHolder(val binding: ItemVipBenefitLimitIntroHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VipBenefitIntroImportantHolder(val binding: ItemVipBenefitLimitIntroImportantBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Int.MAX_VALUE milliseconds is about 24.8 days of one-second ticks, so in practice the timer
     * acts as an endless ticker.
     */
    inner class RefreshTimer : CountDownTimer(Int.MAX_VALUE.toLong(), 1000) {

        var running = false

        override fun onFinish() {
            this@VipLimitedBenefitIntroAdapter.startCountDown()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Position 1 is the first real item after the head row, which is where the countdown
            // header is expected.
            this@VipLimitedBenefitIntroAdapter.notifyItemChanged(1)
        }
    }
}
