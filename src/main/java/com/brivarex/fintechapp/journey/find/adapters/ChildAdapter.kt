/*
 * Shows a list of children, each with a checkbox, and then one trailing cell that triggers
 * addClickAction. Positions below children.size are children and the last position is the add
 * cell. With three children, getItemCount is 4 and position 3 is the add cell. Checkbox state is
 * kept in checkedPositions, keyed by adapter position rather than stored on the FamilyInfo
 * objects. getSelectedChildren and getCheckedCount read that state back for the caller.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemAddChildEduBinding
import com.brivarex.fintechapp.journey.databinding.ItemChildBinding
import com.brivarex.fintechapp.journey.find.beans.response.FamilyInfo

class ChildAdapter(private var context: Context, private val addClickAction: (View) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ItemType {
        CHILD_EDU,
        ADD_CHILD_EDU,
    }

    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getCheckedPositions() below. The children setter and setChildren are handled the same way.
     */
    @get:JvmName("getCheckedPositionsValue")
    val checkedPositions = SparseBooleanArray()
    @set:JvmName("setChildrenValue")
    var children: ArrayList<FamilyInfo> = ArrayList()

    private fun isChecked(position: Int): Boolean {
        // Positions that were never toggled are absent from the array, and SparseBooleanArray.get
        // returns false for them.
        return checkedPositions.get(position)
    }

    private fun setChecked(position: Int, isChecked: Boolean) {
        checkedPositions.put(position, isChecked)
    }

    /**
     * Counts only true entries. Positions that were checked and then unchecked stay in the array
     * as false and are skipped.
     */
    fun getCheckedCount(): Int {
        var count = 0
        for (i in 0 until checkedPositions.size()) {
            if (checkedPositions.valueAt(i)) {
                count++
            }
        }
        return count
    }

    override fun getItemCount(): Int {
        return children.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The add cell is always last, so when children is empty it sits at position 0.
        if (position == itemCount - 1) {
            return ItemType.ADD_CHILD_EDU.ordinal
        }
        return ItemType.CHILD_EDU.ordinal
    }

    /**
     * Replaces only the list reference. The adapter is not notified and checkedPositions is not
     * cleared, so existing selections stay tied to positions, not to the new items.
     */
    fun setChildren(childList: ArrayList<FamilyInfo>) {
        children = childList
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemChildViewHolder) {
            val binding = holder.getBinding()
            val item = children[position]
            // Both times are divided by 1000, so dateOfBirth is read in milliseconds and compared
            // in seconds. The annum string is appended after the year count.
            binding.tvAge.text =
                "${DateUtils.yearsBetween(item.dateOfBirth / 1000, System.currentTimeMillis() / 1000)}${context.resources.getString(R.string.annum)}"
            binding.tvName.text = item.nickName
            // Only gender 1 gets the son label and icon; any other value, including 0, gets the
            // daughter ones.
            if (item.gender == 1) {
                binding.tvIdentity.text = context.resources.getString(R.string.son)
                binding.ivHead.setImageResource(R.drawable.icon_son)
            } else {
                binding.tvIdentity.text = context.resources.getString(R.string.dau)
                binding.ivHead.setImageResource(R.drawable.icon_daughter)
            }
            binding.cbChild.isChecked = isChecked(position)
            // The listener captures the position at bind time and flips its stored flag. The
            // checkbox toggles its own check mark.
            binding.cbChild.setOnClickListener {
                if (isChecked(position)) {
                    setChecked(position, false)
                } else {
                    setChecked(position, true)
                }
            }
        } else if (holder is ItemAddChildViewHolder) {
            holder.getBinding().addChildButton.setClickWithTrigger { getAddClickAction().invoke(it) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than CHILD_EDU's ordinal builds the add-cell holder.
        val holder: RecyclerView.ViewHolder = if (viewType == ItemType.CHILD_EDU.ordinal) {
            val binding = ItemChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemChildViewHolder(binding)
        } else {
            val binding = ItemAddChildEduBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemAddChildViewHolder(binding)

        }
        return holder
    }

    inner class ItemChildViewHolder(private val binding: ItemChildBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding() = binding
    }

    inner class ItemAddChildViewHolder(private val binding: ItemAddChildEduBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding() = binding
    }

    fun getAddClickAction() = addClickAction
    fun getSelectedChildren(): ArrayList<FamilyInfo> {
        val selectedChildren = arrayListOf<FamilyInfo>()
        // Walks only the indices of children, so any stored flags beyond the list are ignored.
        for (i in 0 until children.size) {
            if (isChecked(i)) {
                selectedChildren.add(children[i])
            }
        }
        return selectedChildren
    }

    fun getCheckedPositions() = checkedPositions
}
