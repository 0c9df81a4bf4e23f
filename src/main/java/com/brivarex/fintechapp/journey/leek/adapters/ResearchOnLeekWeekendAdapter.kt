/*
 * Shows Jiuyan entries as cards in a RecyclerView and leaves out every entry whose tradeDayFlag is
 * 2. setData replaces the backing list and redraws all cards. onBindViewHolder fills each card
 * with the total score, the date with its weekday, and the first long and short factor. A click on
 * a card passes the stored commune type and the item's jiuyanId to the optional callback.
 */
package com.brivarex.fintechapp.journey.leek.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.formatRoundDown
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.ItemLeekWeekendBinding
import com.brivarex.fintechapp.journey.home.beans.Jiuyan
import java.util.Date

/**
 * switchMethod may be null, in which case clicking a card does nothing.
 */
class ResearchOnLeekWeekendAdapter(private val context: Context,private val switchMethod:((switch:Int,jiuyanId:String) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private val list = arrayListOf<Jiuyan>()
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<Jiuyan>){
        list.clear()
        list.addAll(data)
        // Filtering runs after the copy, so positions count only the kept items, and entries with
        // tradeDayFlag 2 never take a row.
        list.removeAll { it.tradeDayFlag == 2 }
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemLeekWeekendViewHolder){
            val binding = holder.binding
            val item = list[position]
            binding.tvValue.text = item.totalScore_2.toString()
            // A null effectTime is formatted as time 0 instead of leaving the date blank.
            binding.tvDate.text = DateUtils.formatTime(item.effectTime?:0L, "MM-dd") + " " + DateUtils.getChineseWeekday(Date(item.effectTime?:0L))
            if(!item.longFactorList.isNullOrEmpty()){
                val longTitle = item.longFactorList!![0].title
                // Only the text after the last "@" is shown: "a@b@c" shows "c", and a title with
                // no "@" is shown whole.
                val longTag = if (longTitle.contains("@")) {
                    longTitle.substringAfterLast("@")
                } else {
                    longTitle
                }
                binding.tvContentGood.text = longTag
                val longTagScore =
                    (item.longFactorList!![0].score.toDouble()).formatRoundDown("#.##")
                binding.tvHigh.text = longTagScore
            } else{
                // Cleared explicitly because holders are recycled, so text left from an earlier
                // item would otherwise stay.
                binding.tvContentGood.text = ""
                binding.tvHigh.text = ""
            }

            if(!item.shortFactorList.isNullOrEmpty()){
                val shortTitle = item.shortFactorList!![0].title
                val shortTag = if (shortTitle.contains("@")) {
                    shortTitle.substringAfterLast("@")
                } else {
                    shortTitle
                }
                binding.tvContentBad.text = shortTag
                val shortTagScore =
                    (item.shortFactorList!![0].score.toDouble()).formatRoundDown("#.##")
                binding.tvLow.text = shortTagScore
            } else {
                binding.tvContentBad.text = ""
                binding.tvLow.text = ""
            }

            binding.root.setClickWithTrigger{
                // The commune type is read when the card is clicked, not when it is bound, so a
                // later change to the stored value is picked up.
                val switchType = SharedPrefsManager.defaultCommuneType()
                // A null jiuyanId is passed as an empty string.
                switchMethod?.invoke(switchType,item.jiuyanId.orEmpty())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemLeekWeekendViewHolder(
            ItemLeekWeekendBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    inner class ItemLeekWeekendViewHolder(val binding: ItemLeekWeekendBinding) : RecyclerView.ViewHolder(binding.root)

}
