/*
 * Shows an editable list of annuity entries, one row per AnnuityInfo, and writes each edit
 * straight back into the entry the row shows. Each bind first sets limits on the three number
 * inputs, then swaps in new text watchers and click listeners tied to the current item, and only
 * then fills the fields. Because the new watchers are already attached, filling the fields also
 * runs them and rewrites the stored values. The watchers clear zero input and cap time and period
 * at 100, while the type and unit taps record their codes and move the red highlight. The host
 * loads data with setItems, changes the list with addItem, removeItem and ensureOneItem, and reads
 * it through getValidItems.
 */
package com.brivarex.fintechapp.journey.insurance.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.AnnuityInfo
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.NumberUtils
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceOtherBinding
import java.util.ArrayList

/**
 * ctx supplies the amount unit strings and is passed to AssetUtils for each highlight change.
 */
class InsuranceOtherAdapter(private var ctx: Context) : RecyclerView.Adapter<InsuranceOtherAdapter.OtherViewHolder>() {
    companion object {
        /**
         * Codes stored in annuityReceivingType: 2 yearly, 3 monthly, 6 without a receiving period;
         * the click listeners in bindListeners write the same numbers as literals.
         */
        private const val TYPE_YEAR = 2
        private const val TYPE_MONTH = 3
        private const val TYPE_SIX = 6
        /**
         * Codes stored in annuityReceivingUnit for the two time-unit options; bindFields
         * highlights one of them only for these two values.
         */
        private const val UNIT_TWO = 2
        private const val UNIT_SEVEN = 7
        /**
         * Upper bound that AnnuityPeriodWatcher and AnnuityTimeWatcher clamp to, so a typed 150
         * becomes 100 in both the field and the item.
         */
        private const val MAX_GET_ANNUITY_TIME = 100
    }

    /**
     * Owned by the adapter: setItems copies the entries into it, and the watchers change those
     * same AnnuityInfo objects in place, so getValidItems returns the edited data.
     */
    private val items = ArrayList<AnnuityInfo>()


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: OtherViewHolder, position: Int) {
        val item = items[position]
        // Order matters: the watchers are rebound before bindFields sets any text, so setText
        // writes back into this item rather than the row's previous one; for example, a stored
        // period of "0" is set as text, and the watcher then nulls it and clears the field.
        configureInputs(holder.binding, item)
        bindListeners(holder.binding, item)
        bindFields(holder.binding, item)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherViewHolder {
        return OtherViewHolder(ItemInsuranceOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("SetTextI18n")
    private fun bindFields(binding: ItemInsuranceOtherBinding, item: AnnuityInfo) {
        // Empty values are written as null rather than skipped, so a recycled row does not keep
        // the text of the item it showed before.
        if (!TextUtils.isEmpty(item.annuityReceivingAmount)) {
            binding.edtAmount.setText(item.annuityReceivingAmount?.formatNumericString("##0.00"))
        } else {
            binding.edtAmount.setText(null)
        }
        if (item.annuityReceivingTime != null) {
            binding.etGetAnnuityTime.setText(item.annuityReceivingTime.toString())
        } else {
            binding.etGetAnnuityTime.setText(null)
        }
        if (!TextUtils.isEmpty(item.annuityReceivingPeriod)) {
            binding.etGetAnnuityDuration.setText(item.annuityReceivingPeriod)
        } else {
            binding.etGetAnnuityDuration.setText(null)
        }
        when (item.annuityReceivingUnit) {
            UNIT_TWO -> AssetUtils.highlightRedSelection(binding.tvTimeUnitOptionTwo, arrayOf(binding.tvTimeUnitOptionSeven), ctx)
            UNIT_SEVEN -> AssetUtils.highlightRedSelection(binding.tvTimeUnitOptionSeven, arrayOf(binding.tvTimeUnitOptionTwo), ctx)
        }
        // Types 2 and 3 show the period field and differ only in the unit label; type 6 hides the
        // period field with setInvisible.
        when (item.annuityReceivingType) {
            TYPE_YEAR -> {
                binding.tvAmountUnit.text = ctx.getString(R.string.yuan_year)
                setVisible(binding.edtAmount)
                setVisible(binding.etGetAnnuityDuration)
                AssetUtils.highlightRedSelection(binding.tvTypeYearly, arrayOf(binding.tvTypeMonthly, binding.tvTypeNoDuration), ctx)
            }
            TYPE_MONTH -> {
                binding.tvAmountUnit.text = ctx.getString(R.string.yuan_month)
                setVisible(binding.edtAmount)
                setVisible(binding.etGetAnnuityDuration)
                AssetUtils.highlightRedSelection(binding.tvTypeMonthly, arrayOf(binding.tvTypeYearly, binding.tvTypeNoDuration), ctx)
            }
            TYPE_SIX -> {
                binding.tvAmountUnit.text = ctx.getString(R.string.yuan_year)
                setVisible(binding.edtAmount)
                setInvisible(binding.etGetAnnuityDuration)
                AssetUtils.highlightRedSelection(binding.tvTypeNoDuration, arrayOf(binding.tvTypeMonthly, binding.tvTypeYearly), ctx)
            }
        }
    }

    /**
     * Holds the generated view binding that onBindViewHolder passes to the helpers; its setter is
     * private to the holder.
     */
    inner class OtherViewHolder(binding: ItemInsuranceOtherBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemInsuranceOtherBinding = binding
            private set
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: ArrayList<AnnuityInfo>?) {
        // A null or empty list is ignored and the current rows stay; otherwise the entries replace
        // the current ones, but the passed list object itself is not kept.
        if (CollectionUtils.isListEmpty(list)) {
            return
        }
        items.clear()
        items.addAll(list!!)
        notifyDataSetChanged()
    }

    fun getValidItems(): ArrayList<AnnuityInfo>? {
        // Returns the adapter's own list, not a copy; null means allItemsValid returned false.
        return if (allItemsValid()) items else null
    }

    override fun getItemCount(): Int = items.size

    fun countItems() = items.size

    fun addItem() {
        // At most 10 entries; a blank entry is added only while allItemsValid returns true.
        if (countItems() >= 10) return
        if (allItemsValid()) {
            items.add(AnnuityInfo())
            notifyItemRangeChanged(items.size - 1, 1)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(position: Int) {
        // Positions at or past the end are ignored; this method sends no change notification to
        // RecyclerView.
        if (position >= countItems()) {
            return
        }
        items.removeAt(position)
    }

    fun ensureOneItem() {
        // Appends one blank entry when the list holds zero or one entry, so a list of one becomes
        // two; no change notification is sent.
        if (CollectionUtils.isListEmpty(items)
            || (items.isNotEmpty() && items.size <= 1)) {
            items.add(AnnuityInfo())
        }
    }

    fun allItemsValid(): Boolean {
        // An empty list counts as valid.
        var isValid = true

        for (item in items) {

            if (!TextUtils.isEmpty(item.annuityReceivingPeriod)) {
                NumberUtils.isPositive(item.annuityReceivingPeriod!!)
            }
            if (item.annuityReceivingTime != null) {
                NumberUtils.isPositive(item.annuityReceivingTime.toString())
            }
            // An empty or missing amount sets isValid to false; otherwise NumberUtils.isPositive
            // on the amount text decides.
            isValid = if (TextUtils.isEmpty(item.annuityReceivingAmount)) {
                false
            } else {
                NumberUtils.isPositive(item.annuityReceivingAmount!!)
            }
        }
        return isValid
    }

    /**
     * Mirrors the amount field into info: empty text stores null, a zero value such as "0.00"
     * stores null and clears the field, and anything else is stored as the raw text.
     */
    class AnnuityAmountWatcher(
            private val info: AnnuityInfo,
            private val binding: ItemInsuranceOtherBinding
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()
            if (TextUtils.isEmpty(text)) {
                info.annuityReceivingAmount = null
            } else if (text.toDouble() == 0.0) {
                info.annuityReceivingAmount = null
                // Clearing the text runs this watcher again with empty text, which leaves the
                // amount null.
                binding.edtAmount.setText("")
            } else {
                info.annuityReceivingAmount = text
            }
        }
    }

    /**
     * Keeps annuityReceivingPeriod as text: empty or zero becomes null, and values over
     * MAX_GET_ANNUITY_TIME are clamped in both the field and the item.
     */
    class AnnuityPeriodWatcher(
            private val info: AnnuityInfo,
            private val binding: ItemInsuranceOtherBinding
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()
            if (TextUtils.isEmpty(text)) {
                info.annuityReceivingPeriod = null
            } else if (text.toInt() == 0) {
                info.annuityReceivingPeriod = null
                binding.etGetAnnuityDuration.setText("")
            } else {
                if (text.toInt() > MAX_GET_ANNUITY_TIME) {
                    // setText runs this watcher again with "100", which stores "100" before this
                    // call resumes; the cursor is then moved after the digits so typing continues
                    // at the end.
                    binding.etGetAnnuityDuration.setText(MAX_GET_ANNUITY_TIME.toString())
                    binding.etGetAnnuityDuration.moveCursorToEnd()
                    // keep the stored value in line with the clamped text
                    info.annuityReceivingPeriod = MAX_GET_ANNUITY_TIME.toString()
                    return
                }
                info.annuityReceivingPeriod = text
            }
        }
    }

    /**
     * Same rules as AnnuityPeriodWatcher but stores annuityReceivingTime as an Int, e.g. typing
     * "150" leaves 100 in the field and in the item.
     */
    class AnnuityTimeWatcher(
            private val info: AnnuityInfo,
            private val binding: ItemInsuranceOtherBinding
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()
            if (TextUtils.isEmpty(text)) {
                info.annuityReceivingTime = null
            } else if (text.toInt() == 0) {
                info.annuityReceivingTime = null
                binding.etGetAnnuityTime.setText("")
            } else {
                if (text.toInt() > MAX_GET_ANNUITY_TIME) {
                    binding.etGetAnnuityTime.setText(MAX_GET_ANNUITY_TIME.toString())
                    binding.etGetAnnuityTime.moveCursorToEnd()
                    // keep the stored value in line with the clamped text
                    info.annuityReceivingTime = MAX_GET_ANNUITY_TIME
                    return
                }
                info.annuityReceivingTime = text.toInt()
            }
        }
    }


    /**
     * Runs before bindListeners and bindFields on every bind, so the limits are in place when
     * bindFields writes the stored values.
     */
    private fun configureInputs(binding: ItemInsuranceOtherBinding, item: AnnuityInfo) {
        // item annuity receiving amount
        binding.edtAmount.digit(9).decimal(2).build()
        // item annuity receiving time
        binding.etGetAnnuityTime.digit(3).decimal(0).build()
        // item annuity receiving period
        binding.etGetAnnuityDuration.digit(3).decimal(0).build()
    }

    /**
     * Every listener captures the item passed in, so typing and taps on a reused row change only
     * the entry bound most recently.
     */
    private fun bindListeners(binding: ItemInsuranceOtherBinding, item: AnnuityInfo) {
        // Each field keeps its watcher in its tag, and the one from the previous binding is
        // detached, so a recycled row writes only into the item it now shows.
        // annuity receiving time
        (binding.etGetAnnuityTime.tag as? TextWatcher)?.let { binding.etGetAnnuityTime.removeTextChangedListener(it) }
        binding.etGetAnnuityTime.tag = AnnuityTimeWatcher(item, binding).also { binding.etGetAnnuityTime.addTextChangedListener(it) }
        // annuity receiving period
        (binding.etGetAnnuityDuration.tag as? TextWatcher)?.let { binding.etGetAnnuityDuration.removeTextChangedListener(it) }
        binding.etGetAnnuityDuration.tag = AnnuityPeriodWatcher(item, binding).also { binding.etGetAnnuityDuration.addTextChangedListener(it) }
        // annuity receiving amount
        (binding.edtAmount.tag as? TextWatcher)?.let { binding.edtAmount.removeTextChangedListener(it) }
        binding.edtAmount.tag = AnnuityAmountWatcher(item, binding).also { binding.edtAmount.addTextChangedListener(it) }
        // Choosing a unit clears the time field, which through AnnuityTimeWatcher also sets
        // annuityReceivingTime to null, and then stores unit code 2.
        binding.tvTimeUnitOptionTwo.setOnClickListener {
            binding.etGetAnnuityTime.setText("")
            AssetUtils.highlightRedSelection(binding.tvTimeUnitOptionTwo, arrayOf(binding.tvTimeUnitOptionSeven), ctx)
            item.annuityReceivingUnit = 2
        }
        binding.tvTimeUnitOptionSeven.setOnClickListener {
            binding.etGetAnnuityTime.setText("")
            AssetUtils.highlightRedSelection(binding.tvTimeUnitOptionSeven, arrayOf(binding.tvTimeUnitOptionTwo), ctx)
            item.annuityReceivingUnit = 7
        }
        // yuan/year
        binding.tvTypeYearly.setOnClickListener {
            // Each type tap sets the label, code, period visibility and highlight the same way
            // bindFields does for that code, so a later rebind shows the same state.
            binding.tvAmountUnit.text = ctx.getString(R.string.yuan_year)
            item.annuityReceivingType = 2
            setVisible(binding.etGetAnnuityDuration)
            AssetUtils.highlightRedSelection(binding.tvTypeYearly, arrayOf(binding.tvTypeMonthly, binding.tvTypeNoDuration), ctx)
        }
        // yuan/month
        binding.tvTypeMonthly.setOnClickListener {
            binding.tvAmountUnit.text = ctx.getString(R.string.yuan_month)
            item.annuityReceivingType = 3
            setVisible(binding.etGetAnnuityDuration)
            AssetUtils.highlightRedSelection(binding.tvTypeMonthly, arrayOf(binding.tvTypeYearly, binding.tvTypeNoDuration), ctx)
        }
        // type without a receiving period
        binding.tvTypeNoDuration.setOnClickListener {
            binding.tvAmountUnit.text = ctx.getString(R.string.yuan_year)
            // Switching to type 6 hides the period field but leaves annuityReceivingPeriod as it
            // is.
            item.annuityReceivingType = 6
            setInvisible(binding.etGetAnnuityDuration)
            AssetUtils.highlightRedSelection(binding.tvTypeNoDuration, arrayOf(binding.tvTypeYearly, binding.tvTypeMonthly), ctx)
        }
    }
}
