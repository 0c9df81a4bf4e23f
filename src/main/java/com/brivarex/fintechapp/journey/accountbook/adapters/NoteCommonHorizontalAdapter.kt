/*
 * Shows a horizontal row of tag chips built from a GridBean list, treating the list's last element
 * as a trailing add button rather than a tag. Tapping a tag makes it the only entry with type 1,
 * which bind draws as pressed. Tapping the add button opens an add-platform or target dialog
 * depending on mode. Both taps update selected and report the adapter's mode to the listener, and
 * tag decides which tracker records add-button events.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.GridBean
import app.tracking.AssetRecordTracker
import app.tracking.AssetTypePageTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setSingleClickListener
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.databinding.ItemAddBinding
import com.brivarex.fintechapp.journey.databinding.ItemNoteBinding

class NoteCommonHorizontalAdapter(
    val context: Context,//上下文
    val list: ArrayList<GridBean>,
    val activity: FragmentActivity,
    val mode: Int,
    val content: String?,//字符串内容
    val tag: String? //标签，与记一笔比较
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives only the adapter's mode; the chosen tag is the list entry whose type is 1, and
     * isSelected tells whether the add button was tapped last.
     */
    interface OnItemSelectListener {
        fun onItemSelect(mode: Int)
    }

    /**
     * Starts false, becomes true after the add button is tapped, and goes back to false after any
     * tag is tapped.
     */
    private var selected: Boolean = false

    fun isSelected(): Boolean {
        return selected
    }

    private var listener: OnItemSelectListener? = null

    fun setListener(listener: OnItemSelectListener) {
        this.listener = listener
    }

    /**
     * When tag equals this, AssetRecordTracker records the events. Otherwise AssetTypePageTracker does.
     */
    private val defaultTag = "记一笔"

    private val viewTypeNote = 1//标签
    private val viewTypeAdd = 2//+

    override fun getItemCount(): Int {
        return list.size
    }

    //添加 + 占位
    override fun getItemViewType(position: Int): Int {
        // The last position is always the add button: with 4 beans, positions 0 to 2 are tags and
        // position 3 is the add button, so the last bean's customTagName is never shown.
        return if (position == list.size - 1)
            viewTypeAdd
        else viewTypeNote
    }

    /**初始化viewHolder*/
    inner class ItemNoteViewHolder(val binding: ItemNoteBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**初始化viewHolder*/
    inner class ItemAddViewHolder(val binding: ItemAddBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemNoteViewHolder -> {//标签
                holder.binding.tvNote.text = list[position].customTagName
                // Type 1 marks the selected tag; any other value draws the default look.
                if (list[position].type == 1) {
                    holder.binding.tvNote.background =
                        context.resources.getDrawable(R.drawable.shape_note_press)
                    holder.binding.tvNote.setTextColor(context.resources.getColor(R.color.tv_black))
                } else {
                    holder.binding.tvNote.background =
                        context.resources.getDrawable(R.drawable.shape_note_default)
                    holder.binding.tvNote.setTextColor(context.resources.getColor(R.color.color_9D9BAF))
                }

                // Clearing every type before setting this one keeps at most one tag selected, and
                // notifyDataSetChanged then repaints every chip; tapping position 1 leaves
                // list[1].type at 1 and all others at 0.
                holder.binding.tvNote.setSingleClickListener {
                    selected = false
                    resetItemTypes()
                    selected = false
                    list[position].type = 1
                    listener?.onItemSelect(mode)
                    notifyDataSetChanged()
                }
            }
            is ItemAddViewHolder -> {//添加
                holder.binding.addIcon.setSingleClickListener {
                    println(tag)
                    // Set before the listener runs, so isSelected already reports true inside
                    // onItemSelect.
                    selected = true
                    listener?.onItemSelect(mode)
                    // Mode 1 logs a selection event and then opens the add-platform dialog; other
                    // modes open the target dialog first and then log a creation event.
                    if (mode == 1) {
                        // A null or empty tag fails this check and falls to AssetTypePageTracker;
                        // a null content is sent as an empty string.
                        if (!TextUtils.isEmpty(tag) && tag == defaultTag)//记一笔
                            AssetRecordTracker.trackNoteSelect(content ?: "")
                        else
                            AssetTypePageTracker.trackAccountNoteSelect(content ?: "")
                        DialogUtils.showAddPlatform(context, list = list, isEdit = false, comeType = tag ?: "", comeWhere = content ?: "", isMark = false)
                    } else {
                        DialogUtils.showTargetDialog(
                            context,
                            activity,
                            valiatePlatforms = list, assetType = content ?: "", isMark = false
                        )
                        if (!TextUtils.isEmpty(tag) && tag == defaultTag)//记一笔
                            AssetRecordTracker.trackNoteCreate(content ?: "")
                        else{
                            AssetTypePageTracker.trackAccountNoteCreate(content ?: "")
                        }
                    }
                }
            }
        }
    }
    /**重置标签状态*/
    private fun resetItemTypes() {
        // Also sets the trailing placeholder to 0.
        for (type in list) {
            type.type = 0
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than viewTypeAdd gets a tag holder, inflated without attaching so
        // the RecyclerView adds it itself.
        return if (viewType == viewTypeAdd)
            ItemAddViewHolder(
                ItemAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        else
            ItemNoteViewHolder(
                ItemNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }
}
