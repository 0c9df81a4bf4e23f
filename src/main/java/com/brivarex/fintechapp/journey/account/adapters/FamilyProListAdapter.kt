/*
 * Lists insurance policies, one row each, with the name, cover period, basic amount, type label
 * and a rounded color badge chosen from the type code. Tapping a row opens FamilyProDetailActivity
 * with that policy's id. getTypeColor turns the type code into an ARGB value, and
 * createRoundedBackground paints it as a fill with 4dp corners behind the icon.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.account.activities.FamilyProDetailActivity
import com.brivarex.fintechapp.journey.account.beans.response.PolicyDetailResponse
import com.brivarex.fintechapp.journey.common.extension.DimensionUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onDebouncedClick

class FamilyProListAdapter(
    val context: Context, mList: ArrayList<PolicyDetailResponse>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    var policies: ArrayList<PolicyDetailResponse>

    init {
        this.policies = mList
    }

    /**
     * Builds a new drawable on every bind, so each row's badge color is set on its own instance
     * and is not shared with other rows.
     */
    private fun createRoundedBackground(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius = dpToPxInt(4).toFloat()
            setColor(color)
        }
    }

    override fun getItemCount(): Int {
        return policies.size
    }

    // 绑定数据到视图
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FamilyProListViewHolder) {
            val item = policies[position]
            holder.title.text = item.insuranceName
            // The period text is the localized prefix, then the start date, the literal 至
            // separator and the end date; the amount line places insuredAmount between two
            // localized strings.
            var time = context.resources.getString(R.string.protectionDuring) +
                    item.policyDate + "至 " + item.policyTerm
            holder.time.text = time
            var money = context.resources.getString(R.string.basicProtection) +
                    item.insuredAmount + context.resources.getString(R.string.myriad_yuan)
            holder.money.text = money
            holder.type.text = item.insuranceType
            // The type code must be present, because a null code throws here before the row's
            // color is set.
            val typeCode = item.insuranceTypeCode!!
            val color = getTypeColor(typeCode)
            // getTypeColor returns a Long so that the ARGB literals fit as positive values; toInt
            // keeps the low 32 bits, which is the signed ARGB Int that setColor expects. For
            // example, 0xFF7EA4CAL becomes the negative Int with the same bits.
            holder.icon.background = createRoundedBackground(color.toInt())
            // The click looks up the policy by the position captured in this bind and sends only
            // its policyId.
            holder.container.onDebouncedClick {
                val intent = Intent(context, FamilyProDetailActivity::class.java)
                intent.putExtra("policyId", policies[position].policyId)
                context.startActivity(intent)
            }
        }
    }

    // 创建ViewHolder实例
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_family_pro_list, parent, false)
        return FamilyProListViewHolder(view)
    }

    inner class FamilyProListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val bg: ImageView = itemView.findViewById(R.id.ivFamilyProListBg)
        val bottom: ImageView = itemView.findViewById(R.id.ivFamilyProListBottom)
        val icon: ImageView = itemView.findViewById(R.id.ivFamilyProList)
        val iconIcon: ImageView = itemView.findViewById(R.id.ivFamilyProListIcon)
        val title: TextView = itemView.findViewById(R.id.tvFamilyProListTitle)
        val time: TextView = itemView.findViewById(R.id.tvFamilyProListTime)
        val money: TextView = itemView.findViewById(R.id.tvFamilyProListMoney)
        val type: TextView = itemView.findViewById(R.id.tvFamilyProListType)
        val container: ConstraintLayout = itemView.findViewById(R.id.cl)
    }

    /**
     * Codes 1 to 7 and 9 to 11 each have a fixed color; 8, and any other code, gets the default
     * color.
     */
    private fun getTypeColor(typeCode: Int): Long {
        return when (typeCode) {
            1 -> 0xFF7EA4CAL;
            2 -> 0xFFB2757AL;
            3 -> 0xFFB3A270L;
            4 -> 0xFF4D6CA3L;
            5 -> 0xFF7776A2L;
            6 -> 0xFF8F75A1L;
            7 -> 0xFF97AE83L;
            9 -> 0xFFA46883L;
            10 -> 0xFFB2AF74L;
            11 -> 0xFF8BC1BCL;
            else -> 0xFFB89EA5L; // 默认颜色
        }
    }
}
