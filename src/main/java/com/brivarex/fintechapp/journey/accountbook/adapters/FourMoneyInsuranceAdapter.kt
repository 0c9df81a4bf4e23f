/*
 * Shows one card per insurance policy with its category, name, insured amount, annual premium, an
 * icon chosen by category code and the coverage period. The Activity from ContextProvider is used
 * for inflating, string lookups and the screen size. Taps go to a separate JumpListener set
 * through setJumpListener. setPolicies replaces the data and redraws all cards.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsurancePolicy
import com.brivarex.fintechapp.journey.analytics.tracker.FourMoneyInsuranceTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPx
import com.brivarex.fintechapp.journey.common.extension.formatDouble as formatAmount
import com.brivarex.fintechapp.journey.common.extension.formatDouble as formatPremium
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnDebouncedClick
import com.brivarex.fintechapp.journey.common.extension.setWidth as setViewWidth
import com.brivarex.fintechapp.journey.common.utils.DateUtils2 as DateFormatter
import com.brivarex.fintechapp.journey.common.utils.InsuranceIconLoader
import com.brivarex.fintechapp.journey.databinding.ItemFourMoneyInsuranceBinding
import me.jessyan.autosize.utils.ScreenUtils

class FourMoneyInsuranceAdapter(private val listener: ContextProvider) :
    RecyclerView.Adapter<FourMoneyInsuranceAdapter.InsuranceViewHolder>() {

    private var policies: List<InsurancePolicy> = ArrayList()
    /**
     * This is lateinit, so setJumpListener must run before the first card tap, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mJumpLister: JumpListener

    inner class InsuranceViewHolder(bind: ItemFourMoneyInsuranceBinding) :
        RecyclerView.ViewHolder(bind.root) {
        val binding = bind
    }

    override fun onBindViewHolder(holder: InsuranceViewHolder, position: Int) {
        val context = listener.context

        // Each card is sized to the screen width less 16 dp. For example, on a 1080 px wide screen
        // where dpToPx(16) gives 48, the card is 1032 px wide.
        holder.binding.itemLlInsurance.setViewWidth(
            ScreenUtils.getScreenSize(context)[0] - dpToPx(16)
        )

        val policy: InsurancePolicy = policies[position]

        // The click first reports the policy's assetId to the JumpListener and then records the
        // policy name with the tracker.
        holder.binding.itemLlInsurance.setOnDebouncedClick {
            mJumpLister.onInsuranceClick(policy.assetId)
            FourMoneyInsuranceTracker.track(policy.insuranceName)
        }
        holder.binding.tvInsuranceCategory.text = policy.insuranceCategory
        // The amount and the premium go through the same formatting extension, imported under two
        // names, and are then placed into localized format strings.
        holder.binding.tvInsuranceAmount.text = String.format(
            context.getString(R.string.input_insured_amount),
            policy.insured.formatAmount()
        )
        holder.binding.tvInsuranceName.text = policy.insuranceName
        holder.binding.tvInsurancePremium.text = String.format(
            context.getString(R.string.annual_premium),
            policy.premium.formatPremium()
        )

        InsuranceIconLoader.loadIcon(holder.binding.itemFourMoneyInsuranceIv, policy.insuranceCategoryCode, listener.context)

        // An end time of 0 marks cover with no end date, shown with the life_long text. Otherwise
        // both times are formatted as yyyy-MM-dd.
        if (policy.insuranceEndTime == 0L) {
            holder.binding.tvInsuranceTime.text = String.format(
                context.getString(R.string.duration),
                DateFormatter.formatDate(policy.insuranceStartTime, "yyyy-MM-dd"),
                context.getString(R.string.life_long)
            )
        } else {
            holder.binding.tvInsuranceTime.text = String.format(
                context.getString(R.string.duration),
                DateFormatter.formatDate(policy.insuranceStartTime, "yyyy-MM-dd"),
                DateFormatter.formatDate(policy.insuranceEndTime, "yyyy-MM-dd")
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceViewHolder {
        val binding = ItemFourMoneyInsuranceBinding.inflate(
            LayoutInflater.from(listener.context),
            parent,
            false
        )
        return InsuranceViewHolder(binding)
    }

    /**
     * Null becomes an empty list, so getItemCount returns 0. A non-null list is kept as given, not
     * copied.
     */
    fun setPolicies(data: List<InsurancePolicy>?) {
        if (data == null) this.policies = ArrayList()
        else this.policies = data
        notifyDataSetChanged()
    }

    fun setJumpListener(jumpLister: JumpListener) {
        mJumpLister = jumpLister
    }

    override fun getItemCount(): Int = policies.size


    /**
     * Supplies the Activity used for inflation, resources, icon loading and screen size.
     */
    interface ContextProvider {
        val context: Activity
    }

    /**
     * Receives the assetId of the tapped policy.
     */
    interface JumpListener {
        fun onInsuranceClick(id: String)
    }
}
