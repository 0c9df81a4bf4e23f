/*
 * Renders a fixed four-row detail screen for one protection policy from a single
 * ProtectDetailResp: a header with the product name and policy number, a status block holding a
 * nested list of insurance entries, then the policy holder's and the insured person's identity
 * rows. getItemCount takes the row count from ItemType, getItemViewType turns a position into an
 * ItemType ordinal, onCreateViewHolder inflates the layout for that ordinal, and onBindViewHolder
 * fills fields according to the holder's class. The response is only read here, never changed.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.InsuranceInfoResponse
import com.brivarex.fintechapp.journey.account.beans.response.ProtectDetailResp
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout

/**
 * The response is fixed for the adapter's lifetime; nothing here replaces it, so showing another
 * policy means building a new adapter.
 */
class FamilyProDetailAdapter(private val context: Context, private val protectDetailResp: ProtectDetailResp) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declaration order matters: each ordinal is the view type int and the number of constants is
     * the row count, so adding a constant adds a row and reordering changes which layout each
     * position gets.
     */
    enum class ItemType {
        FAMILYPRO_DETAIL_TOP,
        FAMILYPRO_DETAIL_INFOMATION,
        FAMILYPRO_DETAIL_APPLICANTT,
        FAMILYPRO_DETAIL_INSURED,
    }

    /**
     * Always four rows, one per ItemType, whatever the response holds; an empty insurance list
     * still produces the information row.
     */
    override fun getItemCount(): Int {
        return ItemType.values().size
    }

    /**
     * Positions 0 to 2 map one to one; with a count of four only position 3 reaches the else
     * branch and becomes the insured row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ItemType.FAMILYPRO_DETAIL_TOP.ordinal
            1 -> ItemType.FAMILYPRO_DETAIL_INFOMATION.ordinal
            2 -> ItemType.FAMILYPRO_DETAIL_APPLICANTT.ordinal
            else -> ItemType.FAMILYPRO_DETAIL_INSURED.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopViewHolder) {
            holder.titleText.text = protectDetailResp.insuranceName
            // Without this branch a null number would print as the text "null" in the template;
            // instead the label is followed by the lose-efficacy string.
            if (protectDetailResp.policyNo == null) {
                holder.chitNumText.text =
                    "${context.resources.getString(R.string.chitNum)}${context.resources.getString(R.string.verfityLoseEfficacy)}"
            } else {
                holder.chitNumText.text =
                    "${context.resources.getString(R.string.chitNum)}${protectDetailResp.policyNo}"
            }
        } else if (holder is FamilyPropertyInfomationViewHolder) {
            // Only status 1 shows the red assurance label; any other value, including 0 or an
            // unknown code, shows black expired text.
            if (protectDetailResp.policyStatus == 1) {
                holder.statusText.setTextColor(context.resources.getColor(R.color.color_EF3024))
                holder.statusText.text = context.resources.getString(R.string.assurance)
            } else {
                holder.statusText.setTextColor(context.resources.getColor(R.color.tv_black))
                holder.statusText.text = context.resources.getString(R.string.expired)
            }
            // A new ProDetailAdapter and layout setup are made on every bind of this row; with an
            // empty list no adapter is assigned at all.
            if (protectDetailResp.insuranceInfoResponses.isNotEmpty()) {
                val adapter =
                    ProDetailAdapter(context, protectDetailResp.insuranceInfoResponses as ArrayList<InsuranceInfoResponse>)
                // The chained assignment works because setLinearLayout returns the RecyclerView it
                // configured.
                holder.infoRecyclerView.setLinearLayout(1).adapter = adapter
            }
        } else if (holder is FamilyProtectionApplicantViewHolder) {
            // Applicant and insured rows fill the same five fields from two different person
            // objects; the phone field is set to empty text in both.
            holder.nameText.text = protectDetailResp.policyHolderInfo.fullName
            holder.genderText.text = protectDetailResp.policyHolderInfo.sex
            holder.idTypeText.text = protectDetailResp.policyHolderInfo.idTypeDesc
            holder.idNumText.text = protectDetailResp.policyHolderInfo.idNumber
            holder.phoneText.text = ""
        } else if (holder is FamilyProtectionInsuredViewHolder) {
            holder.nameText.text = protectDetailResp.policyInsuredInfo.fullName
            holder.genderText.text = protectDetailResp.policyInsuredInfo.sex
            holder.idTypeText.text = protectDetailResp.policyInsuredInfo.idTypeDesc
            holder.idNumText.text = protectDetailResp.policyInsuredInfo.idNumber
            holder.phoneText.text = ""
        }
    }

    /**
     * viewType is the ordinal produced by getItemViewType; the else branch covers the insured
     * ordinal.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.FAMILYPRO_DETAIL_TOP.ordinal -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_family_detail_top, parent, false)
                TopViewHolder(view)
            }
            ItemType.FAMILYPRO_DETAIL_INFOMATION.ordinal -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_family_detail_infomation, parent, false)
                FamilyPropertyInfomationViewHolder(view)
            }
            ItemType.FAMILYPRO_DETAIL_APPLICANTT.ordinal -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_family_detail_applicant, parent, false)
                FamilyProtectionApplicantViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_family_detail_insured, parent, false)
                FamilyProtectionInsuredViewHolder(view)
            }
        }
    }

    /**
     * Views are looked up once when the holder is created and reused on every bind.
     */
    inner class TopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.tvFamilyProDetailTitle)
        val chitNumText: TextView = itemView.findViewById(R.id.tvFamilyProDetailChitNum)
    }

    inner class FamilyPropertyInfomationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val statusText = itemView.findViewById<TextView>(R.id.tvStutas)
        val infoRecyclerView: RecyclerView = itemView.findViewById(R.id.rvInfomation)
    }

    /**
     * The applicant and insured layouts use the same view ids, so these two holders are
     * field-for-field alike but stay separate classes so onBindViewHolder can tell which person to
     * show.
     */
    inner class FamilyProtectionApplicantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.tvName)
        val genderText: TextView = itemView.findViewById(R.id.tvGender)
        val idTypeText: TextView = itemView.findViewById(R.id.tvIdType)
        val idNumText: TextView = itemView.findViewById(R.id.tvIdNum)
        val phoneText: TextView = itemView.findViewById(R.id.tvPhone)
    }

    inner class FamilyProtectionInsuredViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.tvName)
        val genderText: TextView = itemView.findViewById(R.id.tvGender)
        val idTypeText: TextView = itemView.findViewById(R.id.tvIdType)
        val idNumText: TextView = itemView.findViewById(R.id.tvIdNum)
        val phoneText: TextView = itemView.findViewById(R.id.tvPhone)
    }
}
