/*
 * Lists platform tags for editing, with each row showing the tag name plus an edit icon and a
 * delete icon that call back into the owning PlatformEditActivity. The edit icon asks the activity
 * to open its edit dialog with a localized title and the tag's name and id. The delete icon passes
 * the name and id to the activity's addCustomTag. When isMain is true, either tap also reports the
 * tag name to WealthTracker and MoneyPageTabTracker.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.MoneyPageTabTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.PlatformEditActivity
import com.brivarex.fintechapp.journey.accountbook.beans.GridBean
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemPlatformEditBinding

class PlatformEditAdapter(val mContext : Context, val mList : ArrayList<GridBean>, val activity : PlatformEditActivity,val isMain: Boolean) : RecyclerView.Adapter<PlatformEditAdapter.ItemPlatformEditBindingViewHolder>(){
    override fun getItemViewType(position: Int): Int {
        return mList.size

    }
    override fun onBindViewHolder(holder: ItemPlatformEditBindingViewHolder, position: Int) {
        holder.b.name.text = mList[position].customTagName
        holder.b.editIcon.setClickWithTrigger() {
            val string = mContext.resources.getString(R.string.edit_platform)
            // The name and id go through toString(), so a null value arrives as the text "null"
            // rather than as null.
            activity.showEditDialog(string, mList[position].customTagName.toString(),mList[position].customTagId.toString())
            // Tracking runs only for the main list and only when the tag name is non-null; the
            // delete icon below follows the same rule.
            if (isMain) {
                mList[position].customTagName?.let {
                    WealthTracker.trackPlatformListClick(it)
                    MoneyPageTabTracker.trackPlatformList(it)
                }
            }
        }
        holder.b.deleteIcon.setClickWithTrigger() {
            activity.addCustomTag(mList[position].customTagName.toString(),mList[position].customTagId.toString())
            if (isMain) {
                mList[position].customTagName?.let {
                    WealthTracker.trackPlatformListClick(it)
                    MoneyPageTabTracker.trackPlatformList(it)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPlatformEditBindingViewHolder {
        val itemBinding = ItemPlatformEditBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemPlatformEditBindingViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return mList.size

    }

    inner class ItemPlatformEditBindingViewHolder(val b: ItemPlatformEditBinding) :
        RecyclerView.ViewHolder(b.root)

}
