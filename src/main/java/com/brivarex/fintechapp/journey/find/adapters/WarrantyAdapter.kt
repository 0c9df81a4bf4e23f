/*
 * Lists warranty records in a RecyclerView and, when type is 1, appends one extra row holding an
 * add button. How a record row looks depends on policyStatus: 2 shows R.string.parsing_ing with an
 * estimated completion time, 3 shows R.string.parsing_failed, and any other value shows a colored
 * card with name, term and insured amount. Taps, long presses and the add button are forwarded to
 * an OnWarrantyActionListener set through setOnItemClick, and status 2 rows send no callbacks.
 * Callers fill the public items list directly.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemAddWarrantyBinding
import com.brivarex.fintechapp.journey.databinding.ItemWarrantyBinding
import com.brivarex.fintechapp.journey.find.beans.response.WarrantyRespInfo

class WarrantyAdapter(
    private val context: Context,
    private val type: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable; nothing in this class calls a notify method when it changes, so callers
     * that replace or edit it must notify the adapter themselves.
     */
    var items = ArrayList<WarrantyRespInfo>()

    companion object {}

    enum class ItemType {
        WARRANTY, ADD_WARRANTY
    }

    override fun getItemCount(): Int {
        // Type 1 adds the add-warranty row after the records, and any other type shows records
        // only; for example, 3 records with type 1 give 4 rows.
        if (type == 1) {
            return items.size + 1
        } else {
            return items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Uses itemCount, so with type 1 the last position (3 in the example above) is the add
        // row; the enum ordinal (0 or 1) serves as the view type.
        return if (position == itemCount - 1 && type == 1) ItemType.ADD_WARRANTY.ordinal else ItemType.WARRANTY.ordinal
    }

    /**
     * Null until setOnItemClick is called; every callback goes through ?. so events before then
     * are dropped.
     */
    private var listener: OnWarrantyActionListener? = null

    interface OnWarrantyActionListener {
        fun onAddClick(view: View)
        fun onItemClick(view: View, position: Int, data: WarrantyRespInfo)
        fun onItemLongClick(view: View, position: Int, data: WarrantyRespInfo)
    }

    fun setOnItemClick(onItemClick: OnWarrantyActionListener) {
        this.listener = onItemClick
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WarrantyViewHolder) {
            // Only record rows index items; the add row's position equals items.size and would be
            // out of range.
            val item = items[position]
            holder.binding.apply {
                when (item.policyStatus) {
                    2 -> {
                        // Each branch sets the image, background, tvShelf visibility and texts
                        // again because holders are recycled; a row reused from another status
                        // would otherwise keep the old drawable or visibility.
                        ivImg.setImageResource(R.drawable.img_insurance_scaning)
                        // Clears any rounded color background left on this recycled view by the
                        // default branch.
                        ivImg.setBackgroundResource(0)
                        tvTypeName.text = ""
                        tvTitle.text =
                            context.resources.getString(R.string.parsing_ing)
                        tvShelf.setVisible()
                        // parseExpectedTime goes into the estimated_completion_time format as is,
                        // while parseStartTime is formatted as yyyy-MM-dd HH:mm.
                        tvShelf.text = String.format(
                            context.resources.getString(R.string.estimated_completion_time),
                            item.parseExpectedTime
                        )
                        tvInsuredAmount.text = String.format(
                            context.resources.getString(R.string.warranty_upload_time),
                            DateUtils.formatTime(
                                item.parseStartTime,
                                "yyyy-MM-dd HH:mm"
                            )
                        )
                    }

                    3 -> {
                        ivImg.setImageResource(R.drawable.img_insurance_scaning)
                        ivImg.setBackgroundResource(0)
                        tvTypeName.text = ""
                        tvTitle.text =
                            context.resources.getString(R.string.parsing_failed)
                        tvShelf.setGone()
                        tvInsuredAmount.text = String.format(
                            context.resources.getString(R.string.warranty_upload_time),
                            DateUtils.formatTime(
                                item.parseStartTime,
                                "yyyy-MM-dd HH:mm"
                            )
                        )

                    }

                    else -> {
                        tvShelf.setVisible()
                        val color = colorForInsuranceType(item.insuranceTypeCode)
                        // Clears the scanning image that a recycled status 2 or 3 row may carry,
                        // so only the colored background shows.
                        ivImg.setImageResource(0)
                        // The color is a Long because 0xFF... literals exceed Int; toInt() keeps
                        // the low 32 bits, which form the ARGB int that setColor takes.
                        val bg = createRoundedBackground(color.toInt())
                        ivImg.background = bg
                        tvTypeName.text =
                            if (type == 1) item.insuranceType else {
                                context.resources.getString(R.string.expired)
                            }
                        tvTitle.text = item.insuranceName
                        // The duration format receives policyDate and then policyTerm, in that
                        // order.
                        tvShelf.text = String.format(
                            context.resources.getString(R.string.duration),
                            item.policyDate,
                            item.policyTerm
                        )

                        tvInsuredAmount.text = String.format(
                            context.resources.getString(R.string.basic_insured_amount),
                            item.insuredAmount
                        )
                    }
                }
                // Returning true consumes the long press in every case, even for status 2 rows
                // that fire no callback.
                root.setOnLongClickListener {
                    if (item.policyStatus != 2) {
                        listener?.onItemLongClick(it, position, item)
                    }
                    true
                }
                root.setClickWithTrigger{
                    // Status 2 rows swallow taps; all other statuses report the position and item
                    // captured at bind time.
                    if (item.policyStatus == 2){
                        return@setClickWithTrigger
                    }else{
                        listener?.onItemClick(it, position, item)
                    }
                }
            }
        } else if (holder is AddWarrantyViewHolder) {
            // The add button's click handler is set again on every bind of the add row.
            holder.binding.btnAddWarranty.setClickWithTrigger{
                listener?.onAddClick(it)
            }
        }
    }

    // 1. Color mapping as a pure function.
    private fun colorForInsuranceType(insuranceTypeCode: Int): Long {
        // Codes not listed here, such as 8 or 0, fall to the default color.
        return when (insuranceTypeCode) {
            1 -> 0xFF7EA4CA
            2 -> 0xFFB2757A
            3 -> 0xFFB3A270
            4 -> 0xFF4D6CA3
            5 -> 0xFF7776A2
            6 -> 0xFF8F75A1
            7 -> 0xFF97AE83
            9 -> 0xFFA46883
            10 -> 0xFFB2AF74
            11 -> 0xFF8BC1BC
            else -> 0xFFB89EA5
        }
    }

    // 2. Creates a rounded-corner shape with the given fill color.
    private fun createRoundedBackground(color: Int): GradientDrawable {
        // A new drawable is built on each call, so no two rows share one background instance.
        return GradientDrawable().apply {
            // 4 dp is converted to whole pixels through dpToPxInt, then to the float that
            // cornerRadius takes.
            cornerRadius = 4.dpToPxInt().toFloat()
            setColor(color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than WARRANTY's ordinal 0 gets the add-row layout.
        if (viewType == ItemType.WARRANTY.ordinal) {
            val binding = ItemWarrantyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return WarrantyViewHolder(binding)
        } else {
            val binding = ItemAddWarrantyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AddWarrantyViewHolder(binding)
        }
    }

    inner class WarrantyViewHolder(itemBinding: ItemWarrantyBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding

    }

    inner class AddWarrantyViewHolder(itemBinding: ItemAddWarrantyBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }
}
