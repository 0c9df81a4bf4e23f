/*
 * Shows a list of favorited rest homes as RecyclerView rows and opens a detail screen for the
 * tapped one. setData replaces the list and redraws every row. onBindViewHolder fills each row
 * with the name, a nature label looked up from a string array, the address and the month the home
 * was established. It then attaches a tap handler that passes the home's id to
 * PensionDetailActivity.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.PensionDetailActivity
import com.brivarex.fintechapp.journey.account.beans.response.MyFavorRestHomeResponses
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils

class CollectOldAgeAdapter(val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until setData is called, so the list starts with zero rows.
     */
    private var restHomeList: ArrayList<MyFavorRestHomeResponses>? = ArrayList()

    fun setData(list: ArrayList<MyFavorRestHomeResponses>) {
        restHomeList = list
        notifyDataSetChanged()
    }

    /**
     * Maps a nature code to a label. Codes 1 to 4 pick array entries 0 to 3, so code 2 gives the
     * second entry. A null code, or any other value, gives an empty string.
     */
    private fun getNatureName(p: Int?): String{
        val array = activity.resources.getStringArray(R.array.business)
        return if(p in 1..4) array[p!!-1] else ""
    }

    override fun getItemCount(): Int {
        return restHomeList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OldAgeContentViewHolder).apply {
            val pension=restHomeList?.get(position)
            titleView.text = pension?.restHomeName
            tagView.text = getNatureName(pension?.restHomeNature)
            // A missing address is shown as an empty string, so a reused row never keeps the
            // previous row's address.
            locationView.text = pension?.restHomeAddress?: ""
            // Without an establishment time, the row shows the prefix followed by the no-content
            // string. Otherwise the time is converted to Long and formatted as year and month.
            // Both branches set the text, so a reused row never keeps an old date.
            if(pension?.restHomeEstTime==null){
                timeView.text = activity.resources.getString(R.string.formed)+"  "+activity.getString(R.string.noContent)
            }else{
                timeView.text=activity.resources.getString(R.string.formed)+"  "+DateUtils.formatTime(pension!!.restHomeEstTime!!.toLong(), "yyyy年MM月")
            }
            // On tap, the home's id is read from the list at the bound position and passed to the
            // detail screen under the key id.
            rootLayout.setClickWithTrigger {
                Internals.internalStartActivity(
                    activity,
                    PensionDetailActivity::class.java,
                    arrayOf("id" to restHomeList?.get(position)!!.id),
                    true
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.item_collect_old_age_content_item, parent, false)
        return OldAgeContentViewHolder(view)
    }

    /**
     * Caches the row's views once per created row, so binding only sets their text.
     */
    inner class OldAgeContentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val tagView:TextView=itemView.findViewById(R.id.tv_tag)
        val locationView:TextView=itemView.findViewById(R.id.tv_location)
        val timeView:TextView=itemView.findViewById(R.id.tv_time)
        val rootLayout:ConstraintLayout=itemView.findViewById(R.id.cl_root)

    }
}
