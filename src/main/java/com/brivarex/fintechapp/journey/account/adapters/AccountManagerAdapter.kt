/*
 * Lists account names as rows; only the first row reacts to taps, by asking AccountManagerActivity
 * to show its logout pop-up. The same activity serves as the inflation context and as the click
 * target.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.AccountManagerActivity
import com.brivarex.fintechapp.journey.common.extension.click

class AccountManagerAdapter(val activity: AccountManagerActivity, val list: ArrayList<String>) :
    RecyclerView.Adapter<AccountManagerAdapter.AccountManagerViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    inner class AccountManagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val rlAccount: RelativeLayout = itemView.findViewById(R.id.rl_account)
    }

    override fun onBindViewHolder(holder: AccountManagerViewHolder, position: Int) {
        // Each string in list is shown unchanged as the row's name.
        holder.tvName.text = list.get(position)
        // Only the first row gets a click handler, which calls activity.onAccountClick(). Other
        // rows clear it.
        if (position == 0) {
            holder.rlAccount.click {
                activity.showLogoutPopWindow()
            }
        } else {
            // Holders are recycled, so a holder once bound at position 0 would otherwise keep the
            // logout handler when it is reused for another row.
            holder.rlAccount.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountManagerViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.item_account_manager, parent, false)
        return AccountManagerViewHolder(view)
    }
}
