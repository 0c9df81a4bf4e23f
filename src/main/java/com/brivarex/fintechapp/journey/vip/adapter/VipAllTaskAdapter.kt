/*
 * Lists task sections, and each row holds a title, a nested task list and an expand row.
 * updateTasks replaces the sections and redraws all rows. Each bind builds a new child
 * VipTaskAdapter, forwards its description and finish callbacks to bpDescBlock and bpFinishBlock,
 * and limits how many tasks it shows. The expanded or folded state is the isShowMore flag on the
 * VipAllTask itself, so it survives view recycling and is reapplied on every bind.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.databinding.ItemVipAllTaskBinding
import com.brivarex.fintechapp.journey.vip.beans.TaskBean
import com.brivarex.fintechapp.journey.vip.beans.VipAllTask

class VipAllTaskAdapter(
    private val bpDescBlock: ((TaskBean) -> Unit)? = null,
    private val bpFinishBlock: ((TaskBean) -> Unit)? = null,
) : RecyclerView.Adapter<VipAllTaskAdapter.VipTaskHolder>() {

    private val tasks = mutableListOf<VipAllTask>()
    /**
     * Int.MAX_VALUE means no cap, so getItemCount reports every section.
     */
    private var maxItemCount = Int.MAX_VALUE
    /**
     * Number of tasks shown per section while folded. It is also the size above which the expand
     * row appears.
     */
    private var defaultVisibleCount = 3
    private var expandable = true

    inner class VipTaskHolder(val binding: ItemVipAllTaskBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VipTaskHolder, position: Int) {
        val task = tasks.getOrNull(position)
        holder.binding.apply {
            root.tag = task
            tvTitle.text = task?.typeName
            // The first callback is left empty, and the second and third pass child events out to
            // the host.
            val taskAdapter = VipTaskAdapter({}, {
                bpDescBlock?.invoke(it)
            }, {
                bpFinishBlock?.invoke(it)
            })
            rvTask.run {
                setLinearLayoutManager().adapter = taskAdapter
            }
            // Elvis binds tighter than the comparison. A section with 5 tasks gives 5 > 3 and
            // shows the expand row, while 3 or fewer, or a missing list, hide it.
            llExpand.setVisibilityOfDefaults(task?.tasks?.size ?: 0 > defaultVisibleCount)
            // Every bind applies the section's saved isShowMore state to the child list, label and
            // arrow. The click below toggles that state.
            val showMore = task?.isShowMore == true
            taskAdapter.setItemLimit(if (showMore) task?.tasks?.size ?: 0 else defaultVisibleCount)
            tvExpand.text = tvExpand.context.getString(if (showMore) R.string.fold_more else R.string.expand_more)
            ivExpand.rotation = if (showMore) 270f else 90f
            llExpand.setClickWithTrigger {
                task?.isShowMore = task?.isShowMore?.not() == true
                if (task?.isShowMore == false) {
                    // The first argument is true only when the title text equals the vip_task_base
                    // string. The second reports the new state, which is false here for folding
                    // and true in the branch below.
                    MemberBuryingPointTracker.instance.trackAllTasksToggle(tvTitle.text.toString() == tvTitle.context.getString(R.string.vip_task_base), false)
                    taskAdapter.setItemLimit(defaultVisibleCount)
                    tvExpand.text = tvExpand.context.getString(R.string.expand_more)
                    ivExpand.rotation = 90f
                } else {
                    MemberBuryingPointTracker.instance.trackAllTasksToggle(tvTitle.text.toString() == tvTitle.context.getString(R.string.vip_task_base), true)
                    tvExpand.text = tvExpand.context.getString(R.string.fold_more)
                    taskAdapter.setItemLimit(task?.tasks?.size ?: 0)
                    ivExpand.rotation = 270f
                }
            }
            // Only the last section gets a 24dp bottom margin. Other rows are reset to 0 because a
            // recycled holder may still carry the last row's margin.
            if (position == tasks.size - 1) {
                (holder.binding.root.layoutParams as? RecyclerView.LayoutParams)?.apply {
                    bottomMargin = 24.autoSizeDpToPx()
                }.run { holder.binding.root.layoutParams = this }
            } else {
                (holder.binding.root.layoutParams as? RecyclerView.LayoutParams)?.apply {
                    bottomMargin = 0.autoSizeDpToPx()
                }.run { holder.binding.root.layoutParams = this }
            }
            // The child list receives this section's tasks, and a null section or task list is
            // passed on as null.
            taskAdapter.updateTasks(task?.tasks)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipTaskHolder {
        return VipTaskHolder(ItemVipAllTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return tasks.size.coerceAtMost(maxItemCount)
    }

    /**
     * A null list clears all sections. notifyDataSetChanged rebinds every row, which reapplies
     * each section's saved isShowMore state.
     */
    fun updateTasks(list: List<VipAllTask>?, expandable: Boolean = true) {
        this.tasks.clear()
        list?.let { this.tasks.addAll(it) }
        this.expandable = expandable
        notifyDataSetChanged()
    }

}
