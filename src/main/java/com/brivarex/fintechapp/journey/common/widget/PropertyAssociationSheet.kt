/*
 * Shows a bottom sheet that lists asset groups, each with a nested list of assets, and lets the
 * user tick whole groups or single assets before confirming. The caller passes the group list
 * through setData, and the outer RecyclerView binds each group row, which builds its own child
 * adapter and, per child, a horizontal tag adapter. Check state lives on the model objects (group
 * check and each child's check), so rebinding redraws the toggles from them. On confirm, the
 * ticked child asset ids are collected and handed to the association callback.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.BottomPropertySelectBinding
import com.brivarex.fintechapp.journey.databinding.ItemProperptyTagBinding
import com.brivarex.fintechapp.journey.databinding.ItemPropertyAssociationBinding
import com.brivarex.fintechapp.journey.databinding.ItemPropertyAssociationChildBinding
import com.brivarex.fintechapp.journey.wealth.beans.PropertyTag
import com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyInfoList
import com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyList

class PropertyAssociationSheet constructor(
    ctx: Context,
    val association: (ArrayList<String>) -> Unit
) : BaseSheet<BottomPropertySelectBinding>(ctx) {
    /**
     * The sheet is made non-hideable, its background recoloured and the list adapter created
     * before any data arrives, so setData can rely on getBaseAdapter being set up.
     */
    init {
        mBinding = BottomPropertySelectBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The behavior change is posted to run after the content view has been set.
        mBinding.root.post {
            behavior.isHideable = false
        }

        val drawable = mBinding.contentLayout.background as GradientDrawable
        // mutate gives this view its own drawable state, so the colour change does not spread to
        // other users of the same background resource.
        drawable.mutate()
        drawable.setColor(ctx.getColor(R.color.color_F6F7FA))

        initList()

        mBinding.btnCancel.setClickWithTrigger {
            dismiss()
        }
        // Walks every group and keeps only children that are checked and have a non-empty assetId;
        // e.g. groups with children (checked A, unchecked B) and (checked C with empty id) yield
        // [A]. The callback fires only when at least one id was found, and the sheet is not
        // dismissed here.
        mBinding.btnConfirm.setClickWithTrigger {
            val assetIds = ArrayList<String>()
            mBinding.rvProperty.getBaseAdapter().let { adapter ->
                adapter.data.forEach {
                    (it as AssociationPropertyList).noTargetTagAssetInfoList?.forEach { info ->
                        if (info.check && !TextUtils.isEmpty(info.assetId)) {
                            assetIds.add(info.assetId!!)
                        }
                    }
                }
            }
            if (!CollectionUtils.instance.isListEmpty(assetIds)) {
                association.invoke(assetIds)
            }
        }
    }

    /**
     * Each group row rebinds its child list and tag lists from scratch on every bind, so all
     * visible state must come from the models.
     */
    private fun initList() {
        mBinding.rvProperty.setLinearLayoutManager().setBaseAdapter {
            addType<AssociationPropertyList>(R.layout.item_property_association)
        }.onBind {
            val model = getTypedModel<AssociationPropertyList>()
            val localBinding = getBinding<ItemPropertyAssociationBinding>()
            // Only these five ledgerType codes set a title; any other code leaves whatever text
            // the view already had.
            when (model.ledgerType) {
                110 -> {
                    localBinding.titleText.text = "债券"
                }

                101 -> {
                    localBinding.titleText.text = "基金"
                }

                102 -> {
                    localBinding.titleText.text = "股票"
                }

                103 -> {
                    localBinding.titleText.text = "银行理财"
                }

                140 -> {
                    localBinding.titleText.text = "自定义"
                }
            }
            localBinding.checkToggle.setStatus(model.check)
            // The toggle's current status decides the new state: 0 checks the group and every
            // child, 1 unchecks them all. notifyItemChanged then rebinds this row, which rebuilds
            // the child adapter with the updated flags.
            localBinding.checkLayout.setOnClickListener {
                when (localBinding.checkToggle.mCurrentStatus) {
                    0 -> {
                        model.noTargetTagAssetInfoList?.forEach { it.check = true }
                        model.check = true
                    }

                    1 -> {
                        model.noTargetTagAssetInfoList?.forEach {
                            it.check = false
                        }
                        model.check = false
                    }
                }
                mBinding.rvProperty.getBaseAdapter().notifyItemChanged(adapterPosition)
            }

            localBinding.rvChildProperty.setLinearLayoutManager().setBaseAdapter {
                addType<AssociationPropertyInfoList>(R.layout.item_property_association_child)
            }.onBind {
                val localModel = getTypedModel<AssociationPropertyInfoList>()

                val localChildBinding = getBinding<ItemPropertyAssociationChildBinding>()
                localChildBinding.titleText.text = localModel.productName
                // balanceVisible is read at bind time, so masking follows whatever value the field
                // holds when the row is bound.
                localChildBinding.tvHoldValue.setTextOrDefault(
                    localModel.balance?.let { it.formatBigDecimal() },
                    "0.00"
                ).maskText(balanceVisible).applyText()
                localChildBinding.checkToggle.setStatus(localModel.check)
                // Ticking a child rechecks the group only if no sibling is still unchecked; e.g.
                // with three children where two are already checked, ticking the third leaves the
                // unchecked list empty and sets the group check. Unticking any child always clears
                // the group check.
                localChildBinding.rootLayout.setOnClickListener {
                    when (localChildBinding.checkToggle.mCurrentStatus) {
                        0 -> {
                            localModel.check = true
                            val data = ArrayList<AssociationPropertyInfoList>()
                            localBinding.rvChildProperty.getBaseAdapter().data.forEach {
                                val child = it as AssociationPropertyInfoList
                                if (!child.check) {
                                    data.add(child)
                                }
                            }

                            model.check = CollectionUtils.instance.isListEmpty(data)
                        }

                        1 -> {
                            localModel.check = false
                            model.check = false
                        }
                    }
                    // The whole outer list is refreshed so the group toggle redraws from the new
                    // model.check.
                    mBinding.rvProperty.getBaseAdapter().notifyDataSetChanged()
                }
                //tags
                val tagList = mutableListOf<PropertyTag>()
                when (localModel.investType) {
                    10101 -> {
                        tagList.add(
                            PropertyTag(
                                ownerContext.getString(R.string.singleBuy),
                                Color.parseColor("#10E67310"),
                                Color.parseColor("#E67310")
                            )
                        )
                    }

                    10102 -> {
                        tagList.add(
                            PropertyTag(
                                ownerContext.getString(R.string.automatic),
                                Color.parseColor("#10E67310"),
                                Color.parseColor("#E67310")
                            )
                        )
                    }

                    10301 -> {
                        tagList.add(
                            PropertyTag(
                                ownerContext.getString(R.string.bank_financing),
                                Color.parseColor("#E4E8F9"),
                                Color.parseColor("#5072F6")
                            )
                        )
                    }

                    10302 -> {
                        tagList.add(
                            PropertyTag(
                                ownerContext.getString(R.string.terminal),
                                Color.parseColor("#E4E8F9"),
                                Color.parseColor("#5072F6")
                            )
                        )
                    }

                    10303 -> {
                        tagList.add(
                            PropertyTag(
                                ownerContext.getString(R.string.current),
                                Color.parseColor("#E4E8F9"),
                                Color.parseColor("#5072F6")
                            )
                        )
                    }
                }
                if (!TextUtils.isEmpty(localModel.tagName)) {
                    tagList.add(
                        PropertyTag(
                            localModel.tagName, Color.parseColor("#F6F7FA"),
                            Color.parseColor("#9D9BAF")
                        )
                    )
                }
                localChildBinding.rvTag.setLinearLayoutManager(RecyclerView.HORIZONTAL)
                    .setBaseAdapter {
                        addType<PropertyTag>(R.layout.item_properpty_tag)
                    }.onBind {
                        val tagModel = getTypedModel<PropertyTag>()
                        val tagBinding = getBinding<ItemProperptyTagBinding>()
                        tagBinding.tagText.setTextColor(tagModel.tvColor)
                        tagBinding.tagText.text = tagModel.tagName
                        // A fresh drawable is created per bind so each tag keeps its own
                        // background colour with 2dp rounded corners.
                        val drawable = GradientDrawable()
                        drawable.cornerRadius = dpToPxInt(2).toFloat()
                        drawable.setColor(tagModel.color)
                        tagBinding.tagText.setBackgroundDrawable(drawable)
                        false
                    }.setData(tagList)
                true
            }.setData(model.noTargetTagAssetInfoList)
            // The last group gets a 50dp bottom margin and all others 22dp; both branches set the
            // margin because recycled rows may carry the other value.
            if (adapterPosition == mBinding.rvProperty.getBaseAdapter().dataCount - 1) {
                (localBinding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = dpToPxInt(50)
                    localBinding.rootLayout.layoutParams = this
                }
            } else {
                (localBinding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = dpToPxInt(22)
                    localBinding.rootLayout.layoutParams = this
                }
            }
            true
        }
    }

    /**
     * Read when child rows are bound to decide whether balances are masked.
     */
    private var balanceVisible = false
    /**
     * The list is passed to the adapter before balanceVisible is stored, and the field is updated
     * without triggering a rebind.
     */
    fun setData(list: ArrayList<AssociationPropertyList>, balanceVisible: Boolean) {
        mBinding.rvProperty.getBaseAdapter().setData(list)
        this.balanceVisible = balanceVisible
    }
}
