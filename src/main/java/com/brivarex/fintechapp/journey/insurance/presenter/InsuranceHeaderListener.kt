/*
 * Binds a horizontal RecyclerView of family member headers for a host that supplies a Context and
 * a masking flag. setupList registers an add row and member rows, and its bind callback calls
 * getHostContext and hide for each row it binds, so a changed hide value appears only after rows
 * rebind. Each member row shows a name, an icon, a policy count badge, a check state and margins
 * that depend on its position.
 */
package com.brivarex.fintechapp.journey.insurance.presenter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.loadCircleImage
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setSize
import com.brivarex.fintechapp.journey.common.utils.RelationHelper
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceHeaderBinding
import com.brivarex.fintechapp.journey.insurance.beans.FamilyMemberInfo

interface InsuranceHeaderListener {
    fun getHostContext(): Context
    /**
     * When true, the policy count text becomes the same string formatted with asterisks in place
     * of the number.
     */
    fun hide(): Boolean

    // Sets up the horizontal list of family member headers
    fun setupList(list: RecyclerView) {
        list.setLinearLayoutManager(RecyclerView.HORIZONTAL)
            .setBaseAdapter {
                // Rows are typed by model class: a String model gets the add layout and a
                // FamilyMemberInfo gets the header layout. The layout id comes back as
                // itemViewType in onBind.
                addType<String>(R.layout.item_insurance_header_add)
                addType<FamilyMemberInfo>(R.layout.item_insurance_header)
            }
            .onBind {
                when (itemViewType) {
                    // Add rows get no per-row binding here.
                    R.layout.item_insurance_header_add -> {

                    }
                    R.layout.item_insurance_header -> {
                        val data = typedModel<FamilyMemberInfo>()
                        val binding = getBinding<ItemInsuranceHeaderBinding>()
                        binding.ivHeader.setSize(48.autoSizeDpToPx(), 48.autoSizeDpToPx())
                        //全部
                        if (data.memberId == -1L) {
                            // A memberId of -1 skips the name and relationship lookup and shows
                            // the family label with a fixed icon.
                            binding.tvName.text = getHostContext().getString(R.string.my_family_insurance)
                            binding.ivHeader.loadCircleImage(R.drawable.icon_my_family)
                        } else {
                            // 不是"MYSELF"的名称显示
                            if (data.relationship == 11) {
                                // Relationship 11 shows the fixed myself string instead of the
                                // member's own name.
                                binding.tvName.text =  getHostContext().getString(R.string.myself_me)
                            } else {
                                binding.tvName.setTextOrDefault(data.name).applyText()
                            }
                            //图标显示
                            RelationHelper.setHeadIcon(
                                binding.ivHeader, if (data.isPet) 1 else 0, data.petType,
                                data.relationship, data.gender
                            )
                        }
                        //保险数量显示
                        if(data.activePolicy <= 0){
                            // Zero and negative counts both show as 0 on the grey badge.
                            binding.tvCount.setTextOrDefault(getHostContext().getString(R.string.omit_insurance).format(0)).maskText(hide(), getHostContext().getString(R.string.omit_insurance).format("***")).applyText()
                            binding.tvCount.setBackgroundDrawable(GradientDrawable().apply {
                                cornerRadius = 8.dpToPxInt().toFloat()
                                setColor(getHostContext().getColor(R.color.color_CECED1))
                            })
                        }else{
                            // Positive counts, such as 3, are formatted into the same resource
                            // string on the colored badge and masked the same way.
                            binding.tvCount.setTextOrDefault(getHostContext().getString(R.string.omit_insurance).format(data.activePolicy)).maskText(hide(), getHostContext().getString(R.string.omit_insurance).format("***")).applyText()
                            binding.tvCount.setBackgroundDrawable(GradientDrawable().apply {
                                cornerRadius = 8.dpToPxInt().toFloat()
                                setColor(getHostContext().getColor(R.color.color_7084D3))
                            })
                        }
                        //check显示
                        if (data.check){
                            // Both branches set the text color and the background because a
                            // recycled view keeps whatever the previous row set.
                            binding.tvName.setTextColor( getHostContext().getColor(R.color.color_C51724))
                            binding.ivHeader.setBackgroundResource(R.drawable.shape_red_stroke_origin_bg)
                        }else{
                            binding.tvName.setTextColor( getHostContext().getColor(R.color.color_16142D))
                            binding.ivHeader.setBackgroundResource(R.drawable.shape_gray_stroke_origin_bg)
                        }
                        //设置选中项之间的margin
                        if (dataPosition == 0) {
                            (binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams).run {
                                // Outer edges get 16dp and inner gaps get 8dp. With three rows,
                                // positions 0, 1 and 2 get start/end margins of 16/8, 8/8 and
                                // 8/16. A single row matches only this branch, so its end margin
                                // is 8dp.
                                marginStart = 16.dpToPxInt()
                                marginEnd = 8.dpToPxInt()
                            }
                        }else if(dataPosition == list.getBaseAdapter().dataCount - 1){
                            (binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams).run {
                                marginEnd = 16.dpToPxInt()
                                marginStart = 8.dpToPxInt()
                            }
                        }else{
                            (binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams).run {
                                // Middle rows set both sides so that a recycled edge row loses its
                                // 16dp margin.
                                marginStart = 8.dpToPxInt()
                                marginEnd = 8.dpToPxInt()
                            }
                        }
                    }
                }
                false
            }
    }
}
