/*
 * Lists the NewLedgerInfo rows of ledgerList in one of two modes chosen by sortMode. In normal
 * mode a row shows its asset icon, plus a mark when it matches selectedInfo. In sort mode the mark
 * is hidden, a sort image is shown, and only type 140 rows show the delete and edit icons. Tapping
 * a row makes it the selection, reports it through AssetTypeChoseListener.onSelect and redraws.
 * Reassigning ledgerList or sortMode, or calling setSelectedInfo, redraws every row.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setAssetIcon
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemAssetTypeChoseBinding
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NewLedgerInfo

/**
 * The generated setter of selectedInfo is renamed so it does not clash on the JVM with
 * setSelectedInfo(NewLedgerInfo); assigning the property directly does not trigger a redraw.
 */
class AssetTypeChoseAdapter(
    private val context: Context,
    @set:JvmName("setSelectedInfoValue")
    var selectedInfo: NewLedgerInfo?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list gives zero rows.
     */
    var ledgerList: ArrayList<NewLedgerInfo>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var sortMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemClickListener: AssetTypeChoseListener? = null

    override fun getItemCount() = ledgerList?.size ?: 0

    /**
     * This is the non-null way to change the selection that also redraws, so the mark moves at
     * once.
     */
    fun setSelectedInfo(selectAssetsInfo: NewLedgerInfo) {
        selectedInfo = selectAssetsInfo
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ViewHolder instances are created, so every bind reaches viewHolder().
        if (holder is ViewHolder) {
            viewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemAssetTypeChoseBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    interface AssetTypeChoseListener {
        fun onRemove(selectAssetsInfo: NewLedgerInfo?)
        fun onEdit(selectAssetsInfo: NewLedgerInfo?)
        fun onSelect(selectAssetsInfo: NewLedgerInfo?)
    }

    inner class ViewHolder(val binding: ItemAssetTypeChoseBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun viewHolder(viewHolder: ViewHolder, position: Int) {
        val ledgerInfo = ledgerList?.get(position)
        viewHolder.binding.assetType.text = ledgerInfo?.ledgerName
        viewHolder.binding.introduction.text = ledgerInfo?.introduction
        /**
         * The background is cleared before type 140 rows set their own, so a recycled view does
         * not keep the previous row's background; type 140 rows also replace the introduction with
         * a fixed label.
         */
        viewHolder.binding.introduction.background = null

        //自定义
        if (ledgerInfo?.ledgerType == 140) {
            viewHolder.binding.introduction.background =
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.shape_f8f8f8_9d9baf_corner_2dp
                )
            viewHolder.binding.introduction.text = "自定义"
        }


        //编辑状态
        if (sortMode) {
            //自定义 显示编辑，移除
            if (ledgerInfo?.ledgerType == 140) {
                viewHolder.binding.deleteIcon.setVisible()
                viewHolder.binding.editIcon.setVisible()
                viewHolder.binding.introduction.background =
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.shape_f8f8f8_9d9baf_corner_2dp
                    )
                viewHolder.binding.introduction.text = "自定义"
            } else {
                // Both icons are explicitly hidden for other types, because a recycled view from a
                // type 140 row would otherwise keep them visible.
                viewHolder.binding.deleteIcon.setGone()
                viewHolder.binding.editIcon.setGone()
            }
            // In sort mode the selection mark is always hidden and ivSort shows the sort image
            // instead of the asset icon.
            viewHolder.binding.redVIcon.setGone()
            viewHolder.binding.ivSort.setImageResource(R.drawable.icon_type_sort)
        } else {
            //非编辑状态
            //设置正常显示状态
            viewHolder.binding.editIcon.setGone()
            viewHolder.binding.deleteIcon.setGone()
            // A null ledgerType falls back to the icon for type 101.
            viewHolder.binding.ivSort.setAssetIcon(ledgerInfo?.ledgerType ?: 101)

            // When the selection is type 140, a row is marked only if both name and type match;
            // otherwise type alone decides. For example, selection {140, "A"} marks {140, "A"} but
            // not {140, "B"}, while selection {101, ...} marks every type 101 row.
            if (selectedInfo?.ledgerType == 140) {
                //自定义状态下的选择
                if (selectedInfo?.ledgerName == ledgerInfo?.ledgerName) {
                    //选中
                    if (selectedInfo?.ledgerType == ledgerInfo?.ledgerType) {
                        viewHolder.binding.redVIcon.setVisible()
                    } else {
                        viewHolder.binding.redVIcon.setGone()
                    }
                } else {
                    viewHolder.binding.redVIcon.setGone()
                }
            } else {
                //非自定义状态下的选择
                if (selectedInfo?.ledgerType == ledgerInfo?.ledgerType) {
                    viewHolder.binding.redVIcon.setVisible()
                } else {
                    viewHolder.binding.redVIcon.setGone()
                }
            }
        }


        /**
         * The tapped row object itself becomes selectedInfo, and the listener hears onSelect
         * before the redraw that moves the mark.
         */
        viewHolder.binding.root.setClickWithTrigger {
            //点击条目
            selectedInfo = ledgerInfo
            selectedInfo?.ledgerType = ledgerInfo?.ledgerType
            itemClickListener?.onSelect(ledgerInfo)
            notifyDataSetChanged()
        }

        /**
         * Both icon handlers only forward the bound ledger to the listener and change nothing
         * here; rows refresh only when ledgerList or sortMode is reassigned.
         */
        viewHolder.binding.deleteIcon.setClickWithTrigger {
            //编辑
            itemClickListener?.onEdit(ledgerInfo)
        }
        viewHolder.binding.editIcon.setClickWithTrigger {
            //移除
            itemClickListener?.onRemove(ledgerInfo)
        }

    }
}
