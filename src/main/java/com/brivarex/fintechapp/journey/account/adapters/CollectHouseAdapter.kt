/*
 * Shows a list of favorited house properties as RecyclerView rows and opens a web page for the
 * tapped one. The caller passes in the whole list through setData, which redraws every row.
 * onCreateViewHolder inflates one layout per row, and the holder looks up its views once.
 * onBindViewHolder then copies the house's name, address parts, total price, area and unit price
 * into those views and attaches the tap handler.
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
import com.brivarex.fintechapp.journey.account.beans.response.MyFavorHousePropertyResponse
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager

class CollectHouseAdapter(val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as an empty list, so getItemCount reports zero rows before setData is first called.
     */
    private var houseList: ArrayList<MyFavorHousePropertyResponse>? = ArrayList()

    /**
     * Keeps the caller's list object itself rather than a copy, and signals a full data change so
     * every visible row is rebound.
     */
    fun setData(list: ArrayList<MyFavorHousePropertyResponse>) {
        houseList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return houseList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OldAgeContentViewHolder).apply {
            val house=houseList?.get(position)
            titleView.text=house?.houseName
            // The address line joins province, city, area and house name with single spaces, so
            // four parts give three separators.
            addressView.text=house?.provinceName+" "+house?.cityName+" "+house?.areaName+" "+house?.houseName
            totalMoneyView.text= house?.houseTotalPriceStr.toString()
            totalAreaView.text=house?.houseAreaStr.toString()
            // The unit price text is followed directly by a unit string resource, with no space
            // between them.
            averageRoomRateView.text= house?.housePriceStr+activity.getString(R.string.myriad_yuan_unit_square)

            // When tapped, the handler reads the house from the list again at the position
            // captured when the row was bound. It passes that house's name as the page title.
            rootLayout.setClickWithTrigger {
                // The page URL is the stored web base URL followed by a fixed path that embeds the
                // property id.
                Internals.internalStartActivity(
                    activity,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to "${SharedPrefsManager.getWebBaseUrl()}fintools/?hideNavigation=1#/house/purchasetarget/1/${houseList!![position].housePropertyId}/1",
                        "key_web_title" to houseList!![position].houseName.toString()),true,
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.item_collect_house_content_item, parent, false)
        return OldAgeContentViewHolder(view)
    }

    /**
     * Holds the row's view references, so findViewById runs once per created row instead of on
     * every bind.
     */
    inner class OldAgeContentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val addressView:TextView=itemView.findViewById(R.id.tv_address)
        val totalMoneyView:TextView=itemView.findViewById(R.id.tv_total_money)
        val totalAreaView:TextView=itemView.findViewById(R.id.tv_total_area)
        val averageRoomRateView:TextView=itemView.findViewById(R.id.tv_average_room_rate)
        val rootLayout: ConstraintLayout=itemView.findViewById(R.id.cl_root)
    }
}
