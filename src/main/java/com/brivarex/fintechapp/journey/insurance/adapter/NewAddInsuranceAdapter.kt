/*
 * Binds GuaranteeInfo entries to rows with two inputs, a guarantee value and a basic coverage
 * amount, and writes each edit back into the entry at the row's position. Each bind removes the
 * watchers left on a recycled row, fills both fields from the entry, then attaches new watchers
 * and keeps them in the EditText tags for the next bind. After each edit the watchers call
 * refreshSubmitButton on the activity given through setActivity. The adapter works on the list it
 * is handed rather than a copy, so the caller's list receives the edits.
 */
package com.brivarex.fintechapp.journey.insurance.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.GuaranteeInfo
import com.brivarex.fintechapp.journey.common.utils.NumberUtils
import com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout
import com.brivarex.fintechapp.journey.insurance.enigne.addinsurance.AddInsuranceActivity
import java.math.BigDecimal
import java.util.ArrayList

class NewAddInsuranceAdapter(private var context: Context, private var mList:ArrayList<GuaranteeInfo>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * JvmName renames the property setter so it does not clash on the JVM with the explicit
     * setActivity function, which has the same signature.
     */
    @set:JvmName("setActivityValue")
    internal var activity: AddInsuranceActivity? = null

    /**
     * Both getters return the live list, not a copy.
     */
    fun getGuaranteeItems(): ArrayList<GuaranteeInfo> = mList
    fun getGuaranteeList(): ArrayList<GuaranteeInfo> {
        return mList
    }

    fun setActivity(activity: AddInsuranceActivity) {
        this.activity = activity
    }

    /**
     * A null list is ignored; a non-null list replaces the reference and redraws all rows.
     */
    fun setGuaranteeList(list: ArrayList<GuaranteeInfo>?){
        if (list != null) {
            mList = list
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_add_insurance, parent, false)
        return AddInsuranceViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as AddInsuranceViewHolder
        val guaranteeInfo = mList[position]
        // Watchers from the previous bind are removed before inputText is assigned, so these
        // assignments run with none of this adapter's watchers attached.
        if (item.getContentLayout().etContent.tag != null && item.getContentLayout().etContent.tag is TextWatcher) {
            item.getContentLayout().etContent.removeTextChangedListener(item.getContentLayout().etContent.tag as TextWatcher)
        }
        if (item.getBasicCoverageLayout().etContent.tag != null && item.getBasicCoverageLayout().etContent.tag is TextWatcher) {
            item.getBasicCoverageLayout().etContent.removeTextChangedListener(item.getBasicCoverageLayout().etContent.tag as TextWatcher)
        }
        item.getContentLayout().inputText = mList[position].guaranteeValue
        // A missing balance is set to 0 in the entry itself, not only in the field.
        if (mList[position].guaranteeBalance == null) {
            mList[position].guaranteeBalance = BigDecimal(0)
        }
        // A negative balance marks an emptied field, so it is shown as empty text; for example,
        // clearing the field stores -1 and a rebind shows an empty field again.
        if (!NumberUtils.isNegative(mList[position].guaranteeBalance)) {
            item.getBasicCoverageLayout().inputText = NumberUtils.formatScale(mList[position].guaranteeBalance, 0)
        }else{
            item.getBasicCoverageLayout().inputText = ""
        }
        val contentWatcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // position is captured at bind time, so the write goes to whichever entry sits at
                // that index in mList when the edit happens.
                getGuaranteeItems()[position].guaranteeValue = s.toString()
                activity?.refreshSubmitButton()
            }
        }
        item.getContentLayout().etContent.addTextChangedListener(contentWatcher)
        item.getContentLayout().etContent.tag = contentWatcher
        val basicCoverageWatcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    // An empty field is stored as -1 rather than null, which onBindViewHolder maps
                    // back to empty text.
                    getGuaranteeItems()[position].guaranteeBalance = BigDecimal("-1")
                }else{
                    getGuaranteeItems()[position].guaranteeBalance = BigDecimal(s.toString())
                }
                activity?.refreshSubmitButton()
            }
        }
        item.getBasicCoverageLayout().etContent.addTextChangedListener(basicCoverageWatcher)
        item.getBasicCoverageLayout().etContent.tag = basicCoverageWatcher
    }

    inner class AddInsuranceViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * Both inputs are CustomConstraintLayout wrappers; the adapter reaches their EditText
         * through etContent.
         */
        private val contentLayout: CustomConstraintLayout = itemView.findViewById(R.id.ccl_content)
        private val basicCoverageLayout: CustomConstraintLayout = itemView.findViewById(R.id.ccl_basic_coverage)

        fun getBasicCoverageLayout(): CustomConstraintLayout {
            return basicCoverageLayout
        }

        fun getContentLayout(): CustomConstraintLayout {
            return contentLayout
        }
    }
}
