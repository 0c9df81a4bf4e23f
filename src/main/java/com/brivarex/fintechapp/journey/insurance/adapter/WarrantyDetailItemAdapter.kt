/*
 * Shows a warranty detail screen as a RecyclerView list built from WarrantyDetailItemBean rows.
 * getItemViewType picks a row type from each bean's flags and position, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills it. All rows share the items list, and
 * the bottom row's click handler changes the isShow flag of every bean and then rebinds the whole
 * list. Middle rows move between the detail and empty types, and annuity rows collapse or expand.
 * setActivity must be called before a bottom row is tapped, because that handler dereferences
 * activity with !!.
 */
package com.brivarex.fintechapp.journey.insurance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.AnnuityInfo
import com.brivarex.fintechapp.journey.accountbook.beans.WarrantyDetailItemBean
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGoneAndCollapsed
import com.brivarex.fintechapp.journey.common.extension.setVisibleWrapContent
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.databinding.ItemEmptyBinding
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceAnnuityBinding
import com.brivarex.fintechapp.journey.databinding.ItemWarrantyDetailBottomItemBinding
import com.brivarex.fintechapp.journey.databinding.ItemWarrantyDetailHeadItemBinding
import com.brivarex.fintechapp.journey.databinding.ItemWarrantyDetailItemBinding

class WarrantyDetailItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values only tell view types apart; onCreateViewHolder gives the bottom binding to any
     * value it does not list.
     */
    private val TYPE_HEAD = 1
    private val TYPE_ITEM = 2
    private val TYPE_BOTTOM = 3
    private val TYPE_EMPTY = 4
    private val TYPE_ANNUITY = 5
    private var activity: AppCompatActivity? = null
    // 可变的数据列表
    var items: ArrayList<WarrantyDetailItemBean> = arrayListOf()
        set(value) {
            // Only reassigning items runs this setter; adding to the list or changing a bean in
            // place needs a separate notify call.
            field = value
            notifyDataSetChanged()  // 数据变化时刷新列表
        }

    /**
     * The activity supplies the strings that the binding code compares against; while it is null
     * those comparisons are made against null.
     */
    fun setActivity(activity: AppCompatActivity) {
        this.activity = activity
    }

    // ViewHolder 复用
    inner class ItemWarrantyDetailHeadViewHolder(val binding: ItemWarrantyDetailHeadItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemWarrantyDetailViewHolder(val binding: ItemWarrantyDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Bound to nothing in onBindViewHolder; it stands in for a middle row whose isShow is false.
     */
    inner class ItemEmptyViewHolder(private val binding: ItemEmptyBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ItemWarrantyDetailBottomViewHolder(val binding: ItemWarrantyDetailBottomItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemAnnuityViewHolder(val binding : ItemInsuranceAnnuityBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size  // 返回列表长度
    }

    /**
     * The checks run in a fixed order: an annuity bean wins even at position 0, and the head type
     * goes to position 0 whatever its flags. For five ordinary beans, position 0 is the head and
     * position 4 is the bottom row if isHaveBottom is set, otherwise a detail row. Positions 1 to
     * 3 are detail rows when isShow is true and empty rows otherwise, so toggling isShow changes
     * their type on the next refresh.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isAnnuity) {
            TYPE_ANNUITY
        } else if (position == 0) {
            TYPE_HEAD
        } else if (position == (items.size - 1)) {
            if (items[position].isHaveBottom) {
                TYPE_BOTTOM
            } else {
                TYPE_ITEM
            }
        } else {
            if (items[position].isShow) {
                TYPE_ITEM
            } else {
                TYPE_EMPTY
            }
        }
    }

    /**
     * Work is chosen by the holder's class, which follows from the type that getItemViewType gave
     * that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemAnnuityViewHolder) {
            val annuityData = items[position].annuityData
            bindAnnuity(holder.binding, annuityData, items[position].isShow)
        } else if (holder is ItemWarrantyDetailHeadViewHolder) {
            holder.binding.tvTitle.text = items[position].title
        } else if (holder is ItemWarrantyDetailViewHolder) {
            // When the first bean's title is the asset remark string, every detail row shows
            // leftContent centred in tvCenter and writes neither tvLeft nor tvRight.
            if (!items[0].title.isNullOrEmpty() && items[0].title == activity?.resources?.getString(R.string.asset_remark)) {
                // 特殊处理｜调整样式
                if (items[position].isShow) {
                    holder.binding.layout.setVisibleWrapContent()
                    holder.binding.tvCenter.visibility = View.VISIBLE
                    holder.binding.tvCenter.text = items[position].leftContent
                } else {
                    // A last row without a bottom flag gets the detail type even when isShow is
                    // false, so its layout is collapsed here instead.
                    holder.binding.layout.setGoneAndCollapsed()
                }
            } else { // 普通处理
                if (items[position].isShow) {
                    holder.binding.layout.setVisibleWrapContent()
                    val leftContent = items[position].leftContent
                    holder.binding.tvLeft.text = leftContent
                    // For the applicant name row, a right value equal to the "myself" string is
                    // applied without applyAmountColor; any other value gets the amount colour.
                    if (leftContent == activity?.resources?.getString(R.string.applicantName)) {
                        if (items[position].rightContent == activity?.resources?.getString(R.string.myself_me)) {
                            holder.binding.tvRight.setTextOrDefault(items[position].rightContent)
                                .applyText()
                        } else {
                            holder.binding.tvRight.setTextOrDefault(items[position].rightContent)
                                .applyAmountColor()
                                .applyText()
                        }

                    } else {
                        holder.binding.tvRight.text = items[position].rightContent
                    }
                } else {
                    holder.binding.layout.setGoneAndCollapsed()
                }
            }

        } else if (holder is ItemWarrantyDetailBottomViewHolder) {
            // isShowMore on the bottom bean records whether the list is expanded: expanded shows
            // the divider, the fold-up label and the up arrow.
            if (items[position].isHaveBottom) {
                holder.binding.layout.visibility = View.VISIBLE
            } else {
                holder.binding.layout.visibility = View.GONE
            }
            if (items[position].isShowMore) {
                holder.binding.vLine.visibility = View.VISIBLE
                holder.binding.tvMore.text = holder.binding.root.context.getString(R.string.fold_up_more_item)
                ImageUtils.displayImage(
                    holder.binding.ivArrow,
                    isNetWorkImg = false,
                    isCircle = false,
                    drawableSource = com.brivarex.fintechapp.journey.R.drawable.icon_up_arrow
                )
            } else {
                holder.binding.vLine.visibility = View.GONE
                holder.binding.tvMore.text = holder.binding.root.context.getString(R.string.expand_more_item)
                ImageUtils.displayImage(
                    holder.binding.ivArrow,
                    isNetWorkImg = false,
                    isCircle = false,
                    drawableSource = com.brivarex.fintechapp.journey.R.drawable.icon_bottom_arrow
                )
            }
            // The listener captures the position from this bind; notifyDataSetChanged rebinds the
            // row and sets a fresh listener. Every bean's isShow is flipped, including the head,
            // annuity and bottom beans. Example: while expanded, a tap sets every isShow to false,
            // so rows 1 to n-2 become empty rows or collapsed annuity rows.
            holder.binding.layout.setClickWithTrigger {
                if (items[position].isShowMore) {
                    for (i in items.indices) {
                        items[i].isShow = false
                    }
                    holder.binding.vLine.visibility = View.GONE

                    // Uses activity rather than the view's context, which is why setActivity must
                    // be called first.
                    holder.binding.tvMore.text = activity!!.resources.getString(R.string.expand_more_item)
                    ImageUtils.displayImage(
                        holder.binding.ivArrow,
                        isNetWorkImg = false,
                        isCircle = false,
                        drawableSource = com.brivarex.fintechapp.journey.R.drawable.icon_bottom_arrow
                    )
                } else {
                    for (i in items.indices) {
                        items[i].isShow = true
                    }

                    holder.binding.tvMore.text = activity!!.resources.getString(R.string.fold_up_more_item)
                    ImageUtils.displayImage(
                        holder.binding.ivArrow,
                        isNetWorkImg = false,
                        isCircle = false,
                        drawableSource = com.brivarex.fintechapp.journey.R.drawable.icon_up_arrow
                    )
                    holder.binding.vLine.visibility = View.VISIBLE

                }
                // Flipped after the loop because the loop changes only isShow; the full refresh
                // then rebuilds the row types from the new flags.
                items[position].isShowMore = !items[position].isShowMore
                // 刷新整个列表
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Visibility is set before the null check, so a bean without annuity data still collapses or
     * expands with the other rows.
     */
    private fun bindAnnuity(
        binding: ItemInsuranceAnnuityBinding,
        info: AnnuityInfo?,
        isShow: Boolean
    ) {
        if (isShow) {
            binding.rootContainer.setVisibleWrapContent()
        } else {
            binding.rootContainer.setGoneAndCollapsed()
        }

        if (info == null) return
        // Unit 2 adds a years-later suffix and unit 7 an age suffix; for example, a time of 10
        // with unit 2 gives "10年后". Any other unit leaves timeValue as it is.
        when (info.annuityReceivingUnit) {
            2 -> binding.timeValue.text = "${info.annuityReceivingTime}年后"
            7 -> binding.timeValue.text = "${info.annuityReceivingTime}岁后"
        }
        // Type 2 shows the period in years with a per-year amount, type 3 shows months with a
        // per-month amount, and type 6 shows a lifetime label with a per-year amount. Other types
        // leave both fields as they are.
        when (info.annuityReceivingType) {
            2 -> {
                binding.durationValue.text = "${info.annuityReceivingPeriod}年"
                binding.amountValue.text =
                    "${info.annuityReceivingAmount?.formatNumericString()}${activity?.getString(R.string.yuan_year)}"
            }
            3 -> {
                binding.durationValue.text = "${info.annuityReceivingPeriod}月"
                binding.amountValue.text =
                    "${info.annuityReceivingAmount?.formatNumericString()}${activity?.getString(R.string.yuan_month)}"
            }
            6 -> {
                binding.durationValue.text = "终身"
                binding.amountValue.text =
                    "${info.annuityReceivingAmount?.formatNumericString()}${activity?.getString(R.string.yuan_year)}"
            }
        }
    }


    /**
     * Any viewType not matched below, which includes TYPE_BOTTOM, gets the bottom binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEAD) {
            val binding = ItemWarrantyDetailHeadItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ItemWarrantyDetailHeadViewHolder(binding)
        } else if (viewType == TYPE_ITEM) {
            val binding = ItemWarrantyDetailItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ItemWarrantyDetailViewHolder(binding)
        } else if (viewType == TYPE_EMPTY) {
            val binding = ItemEmptyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ItemEmptyViewHolder(binding)
        } else if (viewType == TYPE_ANNUITY) {
            val binding = ItemInsuranceAnnuityBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ItemAnnuityViewHolder(binding)
        } else {
            val binding = ItemWarrantyDetailBottomItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ItemWarrantyDetailBottomViewHolder(binding)
        }
    }

}
