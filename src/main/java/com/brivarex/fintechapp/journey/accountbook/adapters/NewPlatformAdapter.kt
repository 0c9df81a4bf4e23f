/*
 * Renders platform tags as selectable chips, followed by one trailing add tile. setPlatforms swaps
 * in a new list and refreshes every row. getItemViewType sends positions inside the list to the
 * chip layout (type 0) and the one extra last position to the add layout (type 1). Tapping a chip
 * makes it the only selected one and reports it through OnItemPlatformClickListener. Tapping the
 * add tile opens a CustomAddPlatformDialog whose submit is forwarded to the same listener. If no
 * listener has been set, both callbacks are skipped without error.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.CustomAddPlatformDialog
import com.brivarex.fintechapp.journey.databinding.ItemAddBinding
import com.brivarex.fintechapp.journey.databinding.ItemNoteBinding

class NewPlatformAdapter(
    private val context: AppCompatActivity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * tag列表
     */
    private var platforms = arrayListOf<Platform>()
    private var currentTag: String? = null
    private var listener: OnItemPlatformClickListener? = null

    /**
     * The list is held by reference, so selection changes made by chip taps write into the
     * caller's Platform objects.
     */
    fun setPlatforms(platformList: ArrayList<Platform>) {
        platforms = platformList
        notifyDataSetChanged()
    }

    fun setItemClickListener(onItemPlatformClickListener: OnItemPlatformClickListener) {
        listener = onItemPlatformClickListener
    }

    interface OnItemPlatformClickListener {
        fun onPlatformSelected(platform: Platform)
        fun onCustomPlatformAdded(req: CustomTagReq, dialog: CustomAddPlatformDialog)
    }

    override fun getItemCount(): Int {
        // The extra slot holds the add tile, so an empty list still shows one add tile at position
        // 0.
        return platforms.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 platforms, positions 0 to 2 return 0 (chip) and position 3 returns 1
        // (add tile).
        return if (platforms.size > position) 0
        else 1
    }

    fun setCurrentTag(tag: String?) {
        currentTag = tag
    }

    inner class ItemNoteViewHolder(val b: ItemNoteBinding) :
        RecyclerView.ViewHolder(b.root)

    inner class ItemAddViewHolder(val b: ItemAddBinding) : RecyclerView.ViewHolder(b.root)

    private fun bindNoteItem(holder: ItemNoteViewHolder, position: Int) {
        val platform = platforms[position]
        holder.b.tvType.text = platform.customTagName
        /**
         * A type of 1 marks the selected chip, which gets the pressed background and black text;
         * every other value is drawn as unselected.
         */
        if (platform.type == 1) {
            holder.b.tvType.background =
                AppCompatResources.getDrawable(context, R.drawable.shape_note_press)
            holder.b.tvType.setTextColor(ContextCompat.getColor(context, R.color.tv_black))
        } else {
            holder.b.tvType.background =
                AppCompatResources.getDrawable(context, R.drawable.shape_note_default)
            holder.b.tvType.setTextColor(ContextCompat.getColor(context, R.color.color_9D9BAF))
        }
        holder.b.root.setClickWithTrigger { _ ->
            platforms.forEach { it.type = 2 }
            platform.type = 1
            notifyDataSetChanged()
            listener?.onPlatformSelected(platform)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemNoteViewHolder) {
            bindNoteItem(holder, position)
        }
        if (holder is ItemAddViewHolder) {
            holder.b.addIcon.setClickWithTrigger {
                BuryingPointTracker.reportCreatePlatform()
                // A new dialog is built on each tap and shown on the activity's support fragment
                // manager. The adapter does not add the new platform itself; that is left to the
                // listener, which receives both the request and the dialog.
                val customPlatformDialog =
                    CustomAddPlatformDialog()
                customPlatformDialog.setFragmentManager(context.supportFragmentManager)
                    .setDialogClickListener(object :
                        CustomAddPlatformDialog.OnDialogClickListener {
                        override fun onCustomTagSubmit(
                            dialogFragment: CustomAddPlatformDialog,
                            req: CustomTagReq,
                        ) {
                            listener?.onCustomPlatformAdded(req, dialogFragment)
                        }
                    })
                    .show()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // A viewType of 0 builds a chip; any other value builds the add tile.
        if (viewType == 0) {
            return ItemNoteViewHolder(
                ItemNoteBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        } else {
            return ItemAddViewHolder(
                ItemAddBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }
    }

    companion object {}
}
