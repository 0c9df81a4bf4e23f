/*
 * Shows a list of interest options as checkboxes and records each check directly on its
 * InterestItem. getSelectedNames later joins the checked names. setItems replaces the adapter's
 * own copy of the list and redraws everything.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemInterestViewBinding
import com.brivarex.fintechapp.journey.home.beans.InterestItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class InterestAdapter() : RecyclerView.Adapter<InterestAdapter.InterestHolder>() {

    private val items = ArrayList<InterestItem>()

    companion object {
        // Writes the new state onto the bound item, skipping a null item, then reports the click
        // to Sensors analytics.
        @SensorsDataInstrumented
        private fun onItemCheckedChanged(item: InterestItem?, button: CompoundButton?, isChecked: Boolean) {
            item?.isCheck = isChecked
            SensorsDataAutoTrackHelper.trackViewOnClick(button)
        }
    }

    /**
     * Each checked name is followed by a semicolon, so checking A and C gives "A;C;". With nothing
     * checked the result is an empty string.
     */
    fun getSelectedNames(): String {
        val sb = StringBuilder()
        items.forEach { item ->
            if (item.isCheck) {
                sb.append(item.name).append(";")
            }
        }
        return sb.toString()
    }

    override fun onBindViewHolder(holder: InterestHolder, position: Int) {
        val binding = holder.binding
        val item = items.getOrNull(position)
        // Detach the listener first so that setting the recycled checkbox's state below does not
        // write into an item.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = item?.isCheck == true
        binding.checkbox.setOnCheckedChangeListener { button, checked -> onItemCheckedChanged(item, button, checked) }
        binding.checkbox.text = item?.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestHolder {
        val binding = ItemInterestViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InterestHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<InterestItem>?) {
        // A null argument leaves the current list as it is. Otherwise the entries are copied, so
        // later changes to the caller's list are not seen.
        if (items == null) return
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class InterestHolder(val binding: ItemInterestViewBinding) : RecyclerView.ViewHolder(binding.root)
}
