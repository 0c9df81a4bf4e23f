/*
 * Lists share options as chips in a row; the chip whose bean has check set gets a color_FFF2F2
 * fill, and the others get a thin color_E8EAEE outline. A tap goes through
 * InstrumentationCallbacks to _onItemClick, which makes the tapped bean the only checked one. It
 * then calls the click listener, rebinds every row and reports the view to the Sensors Data
 * helper. clearSelection unchecks all beans without calling the listener, leaving no chip checked.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.databinding.ItemAccountTransferShareBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class AccountTransferShareAdapter(private val context: Context) :
    RecyclerView.Adapter<AccountTransferShareAdapter.AccountTransferShareVh>() {

    /**
     * Filled only by setItems, which copies the given beans in; the beans themselves are shared,
     * so check flags set here are visible on the caller's objects.
     */
    private var items = ArrayList<BasicBean>()
    private var itemClickListener: ((BasicBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountTransferShareVh {
        val binding = ItemAccountTransferShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountTransferShareVh(binding)
    }

    override fun onBindViewHolder(holder: AccountTransferShareVh, position: Int) {
        val bean = items[position]
        bindClick(holder, bean, position)
        bindView(holder, bean, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun bindClick(holder: AccountTransferShareVh, bean: BasicBean, position: Int) {
        // The lambda captures this bean, which is items[position] at bind time; the full rebind
        // after each change replaces it.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.binding.shareLayout) { view ->
            _onItemClick(bean, view)
        }

    }


    private fun bindView(holder: AccountTransferShareVh, bean: BasicBean, position: Int) {
        holder.binding.apply {
            // Every row except the last gets an end margin, so with three items positions 0 and 1
            // get it and position 2 gets 0. It is set on every bind because a recycled view keeps
            // the margin from its previous row.
            val margin = (if (position == items.size - 1) 0 else 8.autoSizeDpToPx())
            val lp = shareLayout.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginEnd = margin
            shareLayout.layoutParams = lp

            // A new drawable is built in each branch so the checked fill and the unchecked stroke
            // never mix on a reused view.
            if (bean.check) {
                titleText.setTextColor(context.getColor(R.color.color_16142D))
                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = 2.autoSizeDpToPx().toFloat()
                gradientDrawable.setColor(context.getColor(R.color.color_FFF2F2))
                titleText.background = gradientDrawable
            } else {
                titleText.setTextColor(context.getColor(R.color.color_9d9BAF))
                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = 2.autoSizeDpToPx().toFloat()
                gradientDrawable.setStroke(1, context.getColor(R.color.color_E8EAEE))
                titleText.background = gradientDrawable
            }
            titleText.text = bean.title
        }
    }

    @Suppress("NotifyDataSetChanged")
    fun setItems(items: ArrayList<BasicBean>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Tapping the chip that is already checked still runs the listener and rebinds, because there
     * is no check for a repeated selection.
     */
    @SensorsDataInstrumented
    private fun _onItemClick(bean: BasicBean, view: View) {
        items.forEach {
            it.check = false
        }
        bean.check = true
        itemClickListener?.invoke(bean)
        notifyDataSetChanged()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun setItemClickListener(handle: (BasicBean) -> Unit) {
        this.itemClickListener = handle
    }

    /**
     * Rows are rebound, but itemClickListener is not called, so it is never told that the
     * selection was cleared.
     */
    fun clearSelection() {
        items.forEach {
            it.check = false
        }
        notifyDataSetChanged()
    }

    inner class AccountTransferShareVh(val binding: ItemAccountTransferShareBinding) :
        RecyclerView.ViewHolder(binding.root)
}
