/*
 * Lists message categories, one row per StationSmsInfo, each showing an icon and a name chosen
 * from taskTypeSub, the latest title and an unread count. The items list is held by reference
 * exactly as passed in, so changes the caller makes appear once the adapter is notified. A row
 * click reports taskTypeSub to MinePageTracker and then passes it to clickListener.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.MinePageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.StationSmsInfo
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.databinding.ItemMyMsgBinding

class MyMsgAdapter(
    private val context: Context,
    val items: ArrayList<StationSmsInfo>, val clickListener: (taskTypeSub: Int?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    inner class MyMsgViewHolder(val binding: ItemMyMsgBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyMsgViewHolder) {
            with(holder.binding) {
                val myMsgItem = items[position]
                // The divider is hidden only under the last row.
                if (position == items.size - 1) {
                    divider.gone()
                } else {
                    divider.visible()
                }
                // A null or empty contentTitle falls back to the noMessage string.
                content.text =
                    if (myMsgItem.contentTitle != null && myMsgItem.contentTitle?.isNotEmpty() == true) myMsgItem.contentTitle else content.context.getString(
                        R.string.noMessage
                    )

                // The count badge is visible only for a non-null, non-zero count. The text is set
                // even when the badge is hidden, so a null count writes "null" into a gone view.
                if (myMsgItem.count != null) {
                    if (myMsgItem.count == 0) {
                        systemNum.gone()
                    } else {
                        systemNum.visible()
                    }
                } else {
                    systemNum.gone()
                }
                systemNum.text = "${myMsgItem.count}"
                setIconAndTitle(myMsgItem.taskTypeSub, this)

                // The listener is replaced on every bind. When clicked, it reads items at the
                // bound position rather than using myMsgItem.
                root.setClickWithTrigger {
                    MinePageTracker.instance.trackMessageListClick(items.getOrNull(position)?.taskTypeSub)
                    clickListener(items[position].taskTypeSub)
                }
            }
        }
    }

    /**
     * taskTypeSub values 2 to 7 each get their own icon and string; 1, null and any other value
     * fall back to the notice icon and the system announcement title.
     */
    private fun setIconAndTitle(taskTypeSub: Int?, binding: ItemMyMsgBinding) {
        when (taskTypeSub) {
            2 -> {
                binding.ivMsg.loadResourceImage(R.drawable.icon_msg_money)
                binding.msgTitle.text = context.getString(R.string.book_notify)
            }
            3 -> {
                binding.ivMsg.loadResourceImage(R.drawable.icon_msg_welfare)
                binding.msgTitle.text = context.getString(R.string.activityWelfare)
            }
            4 -> {
                binding.ivMsg.loadResourceImage(R.drawable.icon_msg_content)
                binding.msgTitle.text = context.getString(R.string.message_content)
            }
            5 -> {
                binding.ivMsg.loadResourceImage(R.drawable.icon_msg_msg)
                binding.msgTitle.text = context.getString(R.string.interaction_message)
            }
            6 -> {
                binding.ivMsg.loadResourceImage(R.drawable.icon_msg_fund)
                binding.msgTitle.text = context.getString(R.string.fund_investment)
            }
            7 -> {
                binding.ivMsg.loadResourceImage(R.drawable.icon_msg_vip)
                binding.msgTitle.text = context.getString(R.string.message_vip)
            }
            else -> {
                binding.ivMsg.loadResourceImage(R.drawable.icon_msg_notice)
                binding.msgTitle.text = context.getString(R.string.system_announcement)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses one layout, so viewType is ignored; the inflater is built from the
        // constructor context, not from parent's context.
        val binding = ItemMyMsgBinding.inflate(
            LayoutInflater.from(context), parent, false
        )

        return MyMsgViewHolder(binding)
    }
}
