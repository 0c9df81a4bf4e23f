/*
 * Shows one row per loan from the list given to setLoanInfos, with its type, repayment method,
 * balance, date, remaining term and interest rate. onBindViewHolder takes the entry at the
 * position and passes it to the holder's bind, which fills the views from that entry alone.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.formatDouble as formatDefault
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.databinding.ActivityAccountAssetLoanItemBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.LoanInfo

class LoanInfoAdapter(private val context: Context) : RecyclerView.Adapter<LoanInfoAdapter.ItemViewHolder>() {

    private var loanInfos : ArrayList<LoanInfo> = arrayListOf()



    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

      var loanInfo = loanInfos.get(position)

        holder.bind( loanInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val binding = ActivityAccountAssetLoanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemViewHolder(binding)
    }

    fun setLoanInfos(loanInfos: ArrayList<LoanInfo>) {

        // Stores the list reference passed in, not a copy, and makes no adapter notify call.
        this.loanInfos = loanInfos
    }

    override fun getItemCount(): Int {

        return  loanInfos.size

    }

    inner class ItemViewHolder(private val binding: ActivityAccountAssetLoanItemBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(loanInfo: LoanInfo) {

            binding.apply {

                // Values 1 and 2 pick the commercial-loan and provident-fund-loan labels; any
                // other value sets no text, so the view keeps what it showed before.
                when (loanInfo.loanType) {
                    1 -> tvLoanType.text = "商业贷款"
                    2 -> tvLoanType.text = "公积金贷款"
                }

                // The next repayment row only applies to equal-installment loans
                when (loanInfo.repaymentType) {
                    // Type 1 is equal principal and hides the label, amount and unit; type 2 is
                    // equal installment and shows them with the amount. Other values change
                    // neither text nor visibility.
                    1 -> {
                        tvRepaymentType.text = "等额本金"
                        tvNextRepaymentLabel.visibility = View.GONE
                        tvNextRepaymentBalance.visibility = View.GONE
                        tvNextRepaymentUnit.visibility = View.GONE
                    }
                    2 -> {
                        tvRepaymentType.text = "等额本息"
                        tvNextRepaymentLabel.visibility = View.VISIBLE
                        tvNextRepaymentBalance.visibility = View.VISIBLE
                        tvNextRepaymentUnit.visibility = View.VISIBLE
                        // A null balance leaves the text null, which a TextView shows as empty.
                        tvNextRepaymentBalance.text = loanInfo.nextRepaymentBalance?.toDouble()?.formatDefault()
                    }
                  }

                  // The balance is divided by 10000 before formatting, so 1234567 is passed on as
                  // 123.4567; a null balance gives empty text.
                  tvLoanBalance.text = loanInfo.loanBalance?.toDouble()?.div(10000)?.formatDefault()
                  tvRepaymentDate.text = AppUtils.formatDate(loanInfo.repaymentDate)
                  // The remaining period gets the 期 suffix, so 24 shows as "24期".
                  tvRemainingPeriod.text =  loanInfo.remainePeriod.toString()+"期"
                  // Multiplying by 100 turns 0.0435 into 4.35, which the "0.000" pattern and the
                  // percent sign turn into "4.350%".
                  tvLoanInterest.text = loanInfo.loanInterest.toDouble().times(100).formatDouble("0.000")+"%"
            }


        }


    }
}
