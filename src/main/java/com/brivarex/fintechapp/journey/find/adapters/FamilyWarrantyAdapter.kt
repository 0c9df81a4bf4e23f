/*
 * Shows family members as avatar cells with a single highlighted selection, plus a trailing add
 * cell, all using one view type. selectedPosition starts at 0, so the first member, labelled as
 * the user, stays selected until another member is tapped. Taps are reported through
 * OnItemClickListener: onItemClick for a member and onAddClick for the last cell. Avatars come
 * from bindAvatar. For one relation code, its choice depends on state left by binding an earlier
 * member, so the result can vary with bind order.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadCircleImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemFamilyWarrantyBinding
import com.brivarex.fintechapp.journey.find.beans.response.FamilyInfo

class FamilyWarrantyAdapter(private var context: Context) : RecyclerView.Adapter<FamilyWarrantyAdapter.ItemViewHolder>() {

    private var members: ArrayList<FamilyInfo> = arrayListOf()
    private var selectedPosition: Int = 0
    /**
     * Written when a relation 11 member is bound and read when a relation 101 member is bound; it
     * starts at 0.
     */
    private var selectedGender: Int = 0

    /**
     * Does not notify the adapter, so the new list appears only on the next rebind.
     */
    fun setMembers(members: ArrayList<FamilyInfo>) {
        this.members = members
    }

    inner class ItemViewHolder(private val binding: ItemFamilyWarrantyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding() = binding
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, familyInfo: FamilyInfo)
        fun onAddClick(view: View)
    }

    private fun setItemSelected(isSelected: Boolean, binding: ItemFamilyWarrantyBinding) {
        if (isSelected) {
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_C51724))
            binding.ivHead.setBackgroundResource(R.drawable.shape_red_stroke_origin_bg)
        } else {
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_16142D))
            binding.ivHead.setBackgroundResource(0)
        }
    }

    override fun getItemCount(): Int {
        return members.size + 1
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.getBinding()
        // Member cells and the add cell share one layout and can be recycled into each other. This
        // branch therefore clears the selection background and text colour that a member cell may
        // have left.
        if (position == itemCount - 1) {
            // Set background, image, and text color for add button
            binding.ivHead.setBackgroundResource(0)
            binding.ivHead.setImageResource(R.drawable.icon_add_family)
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_16142D))
            binding.tvName.text = context.resources.getString(R.string.add)
            binding.root.setClickWithTrigger {
                onItemClickListener?.onAddClick(it)
            }
        } else {
            val member = members[position]
            // Set name by position and a default avatar
            binding.tvName.visibility = View.VISIBLE
            binding.tvName.text = if (position == 0) context.resources.getString(R.string.myself) else member.nickName
            // Loaded first as a fallback, so codes that bindAvatar does not match keep this image.
            // Examples are petType 3 or an unlisted relation.
            binding.ivHead.loadCircleImage(R.drawable.icon_daddy)

            // Set selected background and text color based on position
            setItemSelected(position == selectedPosition, holder.getBinding())
            bindAvatar(binding, member.relation, member.gender, member.isPet, member.petType)
            // Rebinds the old selected position, which draws it unselected. It then records the
            // new position and highlights this cell directly instead of waiting for a rebind. The
            // listener is nullable, so with none set only the highlight changes.
            binding.root.setClickWithTrigger {
                onItemClickListener?.onItemClick(it, position, member)
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                setItemSelected(true, binding)
            }
        }
    }

    private fun bindAvatar(
        binding: ItemFamilyWarrantyBinding,
        relation: Int,
        gender: Int,
        isPet: Int,
        petType: Int
    ) {
        // Pet status takes precedence over relation. petType 0 and 1 both map to the dog icon.
        if (isPet == 1) {
            when (petType) {
                0 -> binding.ivHead.loadCircleImage(R.drawable.icon_dog)
                1 -> binding.ivHead.loadCircleImage(R.drawable.icon_dog)
                2 -> binding.ivHead.loadCircleImage(R.drawable.icon_cat)
            }
        } else {
            when (relation) {
                11 -> {
                    selectedGender = gender
                    if (gender == 2) {
                        binding.ivHead.loadCircleImage(R.drawable.icon_hostess)
                    } else {
                        binding.ivHead.loadCircleImage(R.drawable.icon_dad)
                    }
                }

                91 -> {
                    if (gender == 1) {
                        binding.ivHead.loadCircleImage(R.drawable.icon_son)
                    } else {
                        binding.ivHead.loadCircleImage(R.drawable.icon_daughter)
                    }
                }

                // Uses selectedGender from the most recent relation 11 member bound: 0 or 1 gives
                // the hostess icon, and anything else gives the dad icon. For example, a relation
                // 11 member with gender 2 sets it to 2, so a later relation 101 member shows
                // icon_dad.
                101 -> {
                    if (selectedGender == 1 || selectedGender == 0) {
                        binding.ivHead.loadCircleImage(R.drawable.icon_hostess)
                    } else {
                        binding.ivHead.loadCircleImage(R.drawable.icon_dad)
                    }
                }

                111 -> {
                    if (gender == 1) {
                        binding.ivHead.loadCircleImage(R.drawable.icon_daddy)
                    } else {
                        binding.ivHead.loadCircleImage(R.drawable.icon_mom)
                    }
                }

                1, 1000 -> {
                    binding.ivHead.loadCircleImage(R.drawable.icon_other_family)
                }
            }
        }
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        onItemClickListener = onItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemFamilyWarrantyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

}
