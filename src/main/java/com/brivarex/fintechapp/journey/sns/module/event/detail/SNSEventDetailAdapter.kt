/*
 * Binds a fixed list of event tasks into rows, each showing a type icon, a title, an intro and one
 * action button, and forwards button clicks to a TaskActionListener. The button state comes from
 * the listener when one is set and otherwise from the task's own doneStatus. For completed tasks,
 * the listener also decides whether the lottery state is shown.
 */
package com.brivarex.fintechapp.journey.sns.module.event.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ItemSnsEventDetailListBinding
import com.brivarex.fintechapp.journey.sns.data.bean.EventTaskInfoBean
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onClick

/**
 * mListener is mutable and may be null. When it is null, clicks go nowhere and completion falls
 * back to doneStatus.
 */
class SNSEventDetailAdapter(
    private val listData: List<EventTaskInfoBean>,
    var mListener: TaskActionListener?,
) : RecyclerView.Adapter<SNSEventTaskViewHolder>() {

    @DrawableRes
    private fun getTaskIcon(taskInfo: EventTaskInfoBean?): Int {
        // A null task, a null taskableType or an unknown type gets the same user icon as
        // avatar_boxes.
        return when (taskInfo?.taskableType) {
            SNSEventRouter.TaskType.INFO.type -> {
                R.mipmap.ico_sns_event_task_news
            }
            SNSEventRouter.TaskType.PK.type -> {
                R.mipmap.ico_sns_event_task_pk
            }
            SNSEventRouter.TaskType.VOTE.type -> {
                R.mipmap.ico_sns_event_task_vote
            }
            SNSEventRouter.TaskType.DISCUSS.type -> {
                R.mipmap.ico_sns_event_task_discuss
            }
            SNSEventRouter.TaskType.AVATAR_BOXES.type -> {
                R.mipmap.ico_sns_event_task_user
            }
            else -> {
                R.mipmap.ico_sns_event_task_user
            }
        }
    }

    override fun onBindViewHolder(holder: SNSEventTaskViewHolder, position: Int) {
        val item = listData[position]
        holder.binding.apply {
            ivTaskIcon.setImageResource(getTaskIcon(item))
            tvTaskTitle.text = (item.title ?: "")
            tvTaskIntro.text = (item.intro ?: "")
            tvTaskAction.apply {
                // Example: with a listener whose isTaskCompleted returns false, this is true and
                // the go-complete state shows. Without a listener, doneStatus null or false also
                // gives true, and only doneStatus == true hides it.
                val showCompleteBtn = mListener?.isTaskCompleted(item)?.not()?: (true != item.doneStatus)
                if (showCompleteBtn) {
                    text = root.context.getString(R.string.sns_event_go_complete)
                    isEnabled = true
                    isSelected = false
                } else if (mListener?.isLotteryEnabled() == true) {
                    text = root.context.getString(R.string.sns_event_go_lottery)
                    isEnabled = true
                    isSelected = true
                } else {
                    text = root.context.getString(R.string.sns_event_completed)
                    isEnabled = false
                    isSelected = false
                }
                // The lambda captures this bind's position and item and is set again on each bind,
                // so a recycled row reports the task it now shows.
                onClick {
                    mListener?.onTaskClick(position, item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SNSEventTaskViewHolder {
        return SNSEventTaskViewHolder(
            ItemSnsEventDetailListBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return listData.size
    }
}
