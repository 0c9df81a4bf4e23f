/*
 * Lists AppealReason entries as selectable chips, and the selection is held in each entry's
 * checked flag. A click flips the flag and swaps the background to match. It then tells a hosting
 * ComPlaintActivity to re-evaluate its submit state from the same objects. Several entries can be
 * selected at once, because toggling one never clears the others.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.ComPlaintActivity
import com.brivarex.fintechapp.journey.account.beans.response.AppealReason
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemComplaintReasonBinding

class ComplaintAdapter(val context: Context) : RecyclerView.Adapter<ComplaintAdapter.ComplaintViewHolder>() {

    /**
     * The click handler mutates the entries in place, so whoever holds this list sees the current
     * selection through checked.
     */
    var reasons = arrayListOf<AppealReason>()

    override fun onBindViewHolder(holder: ComplaintViewHolder, position: Int) {
        holder.bind(reasons[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintViewHolder {
        val binding = ItemComplaintReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComplaintViewHolder(binding)
    }

    override fun getItemCount() = reasons.size

    inner class ComplaintViewHolder(val binding: ItemComplaintReasonBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * checked is nullable: only true counts as selected, and both null and false get the plain
         * background.
         */
        fun bind(date: AppealReason) = with(binding) {
            tvReason.text = date.value

            if (date.checked == true) {
                root.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
            } else {
                root.setBackgroundResource(R.drawable.shape_f9fafc_cornor100)
            }

            // Toggle the selection and let the activity refresh its state
            root.setClickWithTrigger {
                // Null is treated as unselected, so null becomes true, true becomes false and
                // false becomes true.
                date.checked = !(date.checked == true)
                if (date.checked == true) {
                    root.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
                } else {
                    root.setBackgroundResource(R.drawable.shape_f9fafc_cornor100)
                }
                // Only called when the context is a ComPlaintActivity, where the smart cast allows
                // the call. Any other context just toggles.
                if (context is ComPlaintActivity) {
                    context.updateSubmitState()
                }
                // Rebinds every row. The clicked row already has its new background from just
                // above, so rebinding it shows the same state.
                notifyDataSetChanged()
            }

        }
    }


}
