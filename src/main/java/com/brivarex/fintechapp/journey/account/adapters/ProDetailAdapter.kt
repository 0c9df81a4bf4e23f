/*
 * Lists insurance policies, one InsuranceInfoResponse per row. Product name, type, policy date,
 * term and payment description are copied into text views as they are. The premium and insured
 * amount are shown followed by the myriad_yuan string. The adapter keeps the list it is given and
 * never changes it, so whoever changes that list must notify the adapter.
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

class ProDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the same list passed to the constructor; the item count and each row read from it
     * directly.
     */
    private var dateList: ArrayList<InsuranceInfoResponse>
    private var context: Context

    constructor(context: Context, dateList: ArrayList<InsuranceInfoResponse>) : super() {
        this.context = context
        this.dateList = dateList
    }

    override fun getItemCount(): Int = dateList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vOPI = dateList.get(position)
        (holder as ProDetailViewHolder).nameView.text = vOPI.productName
        holder.typeView.text = vOPI.productType
        holder.timeView.text = vOPI.policyDate
        // The amount is joined to the resource text as a string, with no formatting or space, e.g.
        // a payTermPremium of "1200" shows as "1200" followed directly by the myriad_yuan text.
        holder.firstMoneyView.text =
            vOPI.payTermPremium + context.resources.getString(
                R.string.myriad_yuan
            )
        holder.proTimeView.text = vOPI.policyTerm
        holder.basicMoneyView.text =
            vOPI.insuredAmount + context.resources.getString(R.string.myriad_yuan)
        holder.paymentMethodView.text = vOPI.payTypeDesc
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_pro_detail, parent, false)
        return ProDetailViewHolder(view)
    }

    /**
     * Looks up the seven text views of item_pro_detail once, when the row is inflated, so binding
     * only has to set text.
     */
    inner class ProDetailViewHolder : RecyclerView.ViewHolder {
        val nameView: TextView
        val typeView: TextView
        val timeView: TextView
        val firstMoneyView: TextView
        val proTimeView: TextView
        val basicMoneyView: TextView
        val paymentMethodView: TextView

        constructor(itemView: View) : super(itemView) {
            nameView = itemView.findViewById(R.id.tvName)
            typeView = itemView.findViewById(R.id.tvType)
            timeView = itemView.findViewById(R.id.tvTime)
            firstMoneyView = itemView.findViewById(R.id.tvFristMoney)
            proTimeView = itemView.findViewById(R.id.tvProTime)
            basicMoneyView = itemView.findViewById(R.id.tvBasicMoney)
            paymentMethodView = itemView.findViewById(R.id.tvPaymentMethod)
        }
    }
}
