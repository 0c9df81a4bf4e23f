/*
 * Shows a list of service report files in a RecyclerView, followed by one fixed bottom row. Each
 * report row shows the file name and a read or unread label. Clicking a report row passes the
 * file's list type and ID to onSchemeClick. The bottom row hosts pwpView, which shows the optional
 * plan and opens an appointment page. Both reports and onSchemeClick are lateinit, so the
 * secondary constructor must be used, and onSchemeClick must be assigned before a report row is
 * clicked.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppointmentNavigator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemSchemeBottomBinding
import com.brivarex.fintechapp.journey.databinding.ItemServiceSchemeSecondBinding
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import com.brivarex.fintechapp.journey.wealth.beans.ServiceReportInfo
import com.brivarex.fintechapp.journey.wealth.beans.ServiceSchemeSecondRequestData
import java.util.ArrayList

class ServiceSchemeSecondAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned by the secondary constructor: getItemCount reads it, and an unassigned lateinit
     * throws.
     */
    private lateinit var reports: ArrayList<ServiceReportInfo>

    // pwp 计划
    private var plan: MyPlan? = null

    /**
     * plan defaults to null; in that case the bottom row's pwpView is not made visible by this
     * adapter.
     */
    constructor(reports: ArrayList<ServiceReportInfo>, plan: MyPlan? = null) : this() {
        this.reports = reports
        this.plan = plan
    }

    /**
     * The ordinals serve as view type ids: COMMON_ITEM is 0 and BOTTOM_ITEM is 1.
     */
    enum class ItemType {
        COMMON_ITEM, BOTTOM_ITEM
    }

    lateinit var onSchemeClick: (data: ServiceSchemeSecondRequestData) -> Unit

    override fun getItemCount(): Int {
        // 增加一个尾部item
        return reports.size + 1
    }

    /**
     * The last position is always the bottom row, even when reports is empty. In that case the
     * count is 1 and position 0 is the bottom row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == itemCount - 1) {
            return ItemType.BOTTOM_ITEM.ordinal
        }
        return ItemType.COMMON_ITEM.ordinal
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemTabViewHolder) {
            // position is always below reports.size here, because only the last position gets a
            // BottomItemTabViewHolder.
            val item = reports[position]
            holder.binding.apply {
                // The first row gets its own background, the last report row (itemCount - 2) gets
                // a bottom background with no divider, and the rows between get the middle style.
                // For example, with 3 reports, position 0 is first, 1 is middle and 2 is last.
                if (position == 0) {
                    layout.setBackgroundResource(R.drawable.shape_account_book_assets_not_data_bg)
                    viewLine.setVisible()
                } else if (position == itemCount - 2) {
                    layout.setBackgroundResource(R.drawable.shape_bottom_corner_8dp_white)
                    viewLine.setGone()
                } else {
                    layout.setBackgroundResource(R.drawable.shape_radius_center_root_bg)
                    viewLine.setVisible()
                }
                // 数据只有一条数据
                if (itemCount - 2 == 0) {
                    // This runs after the branch above and overrides it. With one report, position
                    // 0 took the first-row style, so that style is replaced here with the
                    // all-corners background and the divider is hidden.
                    layout.setBackgroundResource(R.drawable.shape_all_white_corner_8dp)
                    viewLine.setGone()
                }

                tvTitle.text = item.fileName

                // Only the string "1" shows the read label; any other value shows the unread one.
                tvCount.text = if (item.isRead == "1") "已读" else "未读"

                // The listener is set again on every bind, so the click captures this position's
                // item and not one from an earlier use of the holder.
                layout.setClickWithTrigger {
                    onSchemeClick.invoke(
                        ServiceSchemeSecondRequestData(
                            sceneType = item.fileListType, fileId = item.fileId
                        )
                    )
                }
            }
        } else if (holder is BottomItemTabViewHolder) {
            // With no plan, visibility is left as the layout or an earlier bind set it.
            if (plan != null) {
                holder.binding.pwpView.setVisible()
            }

            holder.binding.pwpView.setClickWithTrigger {
                val context = it.context
                // The plan's pwpId is passed as a string, or as an empty string when plan or pwpId
                // is null.
                AppointmentNavigator.openAppointmentPage(
                    context,
                    26,
                    plan?.pwpId?.toString() ?: ""
                )
            }

            // The status is 1 when plan is null or has no assignStatus, and 2 otherwise. The plan,
            // possibly null, is passed in both cases.
            if (plan?.assignStatus == null) {
                holder.binding.pwpView.setStatus(1)
                holder.binding.pwpView.setPwpPlan(plan)
            } else {
                holder.binding.pwpView.setStatus(2)
                holder.binding.pwpView.setPwpPlan(plan)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than BOTTOM_ITEM inflates a report row.
        return if (viewType == ItemType.BOTTOM_ITEM.ordinal) {
            val binding = ItemSchemeBottomBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            BottomItemTabViewHolder(binding)
        } else {
            val binding = ItemServiceSchemeSecondBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ItemTabViewHolder(binding)
        }
    }


    inner class ItemTabViewHolder(val binding: ItemServiceSchemeSecondBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class BottomItemTabViewHolder(val binding: ItemSchemeBottomBinding) :
        RecyclerView.ViewHolder(binding.root)

}
