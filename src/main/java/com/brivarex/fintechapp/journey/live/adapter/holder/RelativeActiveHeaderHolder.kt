/*
 * Fills the result header. bind reads the item type at the given position and picks one of four
 * layouts, each of which sets the title, description, both button labels, the top icon and both
 * click handlers. The constructor flags isTicket and takePartEventStatus change only the title and
 * icon, and only in types 3 and 4. Return buttons bring back an activity already on ActivityStack
 * using CLEAR_TOP and SINGLE_TOP. If that activity is not on the stack, they call closeActivity,
 * which reports a back-to-home event to ReservationTracker and finishes the host activity.
 */
package com.brivarex.fintechapp.journey.live.adapter.holder

import android.content.Context
import android.content.Intent
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.databinding.ItemActivityResultsHeaderBinding
import com.brivarex.fintechapp.journey.home.activities.ActivityListActivity
import com.brivarex.fintechapp.journey.live.activity.NewActiveApplySuccessActivity
import com.brivarex.fintechapp.journey.live.activity.NewActiveDetailActivity
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import app.tracking2.ReservationTracker

class RelativeActiveHeaderHolder(
    private val list: List<NewActiveApplySuccessActivity.ApplyDetailItemContainer<Any>>,
    private val binding: ItemActivityResultsHeaderBinding,
    private val isTicket: Boolean,
    private val takePartEventStatus: Int?
) :
    BaseViewHolder(binding.root) {
    /**
     * This is the fallback when no target activity is on ActivityStack: it records the
     * back-to-home event first, then finishes the host activity.
     */
    private fun closeActivity(context: Context) {
        ReservationTracker.reportBackToHome()
        context.getAppCompatActivity().finish()
    }

    // -- state ui
    // --- 确认状态
    private fun bindConfirmState() {
        // 确认状态
        binding.titleText.text =
            binding.titleText.context.getString(R.string.already_registered_waiting_confirmation)
        binding.descText.text = binding.titleText.context.getString(R.string.online_reg_tips)
        binding.leftText.text = binding.titleText.context.getString(R.string.back)
        binding.rightText.text =
            binding.titleText.context.getString(R.string.activity_success_contact_pwp)
        binding.topImage.setImageResource(R.drawable.icon_join_to_be_confirmed)

        // In the type-2 layout the left button only finishes the host activity, without the
        // tracking call that closeActivity adds.
        binding.leftText.setClickWithTrigger {
            it.context.getAppCompatActivity().finish()
        }

        // The right button opens PWPActivity with the argument 7, the same call the type-3 layout
        // makes.
        binding.rightText.setClickWithTrigger {
            PWPActivity.startActivity(it.context, 7)
        }
    }

    // --- 在线报名succ
    private fun bindOnlineRegState() {
        binding.titleText.text =
            binding.titleText.context.getString(R.string.keep_property_toast)
        binding.descText.text = binding.titleText.context.getString(R.string.online_reg_tips)
        binding.leftText.text = binding.titleText.context.getString(R.string.back_home)
        binding.rightText.text = binding.titleText.context.getString(R.string.event_information)

        binding.topImage.setImageResource(R.drawable.icon_ticket_join_success)

        binding.leftText.setClickWithTrigger {
            // If ActivityListActivity is already on the stack, CLEAR_TOP finishes the activities
            // above it, and SINGLE_TOP lets the existing instance receive the intent instead of a
            // new one being created. Otherwise the host is closed through closeActivity.
            var intent: Intent?
            if (ActivityStack.containsActivity(ActivityListActivity::class.java)) {
                intent = Intent(it.context, ActivityListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                it.context.getAppCompatActivity().startActivity(intent)
            } else {
                closeActivity(it.context)
            }
        }

        // In the type-1 layout the right button, labelled event information, only finishes the
        // host activity.
        binding.rightText.setClickWithTrigger {
            it.context.getAppCompatActivity().finish()
        }
    }

    // --- 线下报名
    private fun bindOfflineOldState() {
        // Any status other than 2, including null, shows the waiting-for-confirmation title and
        // icon. For example, status 1 with isTicket true still shows
        // already_registered_waiting_confirmation, while status 2 with isTicket true shows
        // activity_ticket.
        if (takePartEventStatus != 2) {
            // 确认状态
            binding.titleText.text =
                binding.titleText.context.getString(R.string.already_registered_waiting_confirmation)
            binding.topImage.setImageResource(R.drawable.icon_join_to_be_confirmed)
        } else {
            if (isTicket) {
                binding.titleText.text =
                    binding.titleText.context.getString(R.string.activity_ticket)
            } else {
                binding.titleText.text =
                    binding.titleText.context.getString(R.string.keep_property_toast)
            }
            binding.topImage.setImageResource(R.drawable.icon_ticket_join_success)
        }

        // These texts are set after both branches, so only the title and icon depend on the
        // status.
        binding.descText.text = binding.titleText.context.getString(R.string.online_reg_tips)
        binding.leftText.text = binding.titleText.context.getString(R.string.back_home)
        binding.rightText.text =
            binding.titleText.context.getString(R.string.activity_success_contact_pwp)

        // This uses the same return-to-list logic as the type-1 left button.
        binding.leftText.setClickWithTrigger {
            var intent: Intent?
            if (ActivityStack.containsActivity(ActivityListActivity::class.java)) {
                intent = Intent(it.context, ActivityListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                it.context.getAppCompatActivity().startActivity(intent)
            } else {
                closeActivity(it.context)
            }
        }

        binding.rightText.setClickWithTrigger {
            PWPActivity.startActivity(it.context, 7)
        }
    }

    // --- 线下活动信息
    private fun bindEventInfoState() {
        // The same status and isTicket rules apply as in the type-3 layout. Types 3 and 4 differ
        // only in the right button's label and action.
        if (takePartEventStatus != 2) {
            // 确认状态
            binding.titleText.text =
                binding.titleText.context.getString(R.string.already_registered_waiting_confirmation)
            binding.topImage.setImageResource(R.drawable.icon_join_to_be_confirmed)
        } else {
            if (isTicket) {
                binding.titleText.text =
                    binding.titleText.context.getString(R.string.activity_ticket)
            } else {
                binding.titleText.text =
                    binding.titleText.context.getString(R.string.keep_property_toast)
            }
            binding.topImage.setImageResource(R.drawable.icon_ticket_join_success)
        }

        binding.descText.text = binding.titleText.context.getString(R.string.online_reg_tips)
        binding.leftText.text = binding.titleText.context.getString(R.string.back_home)
        binding.rightText.text = binding.titleText.context.getString(R.string.event_information)

        binding.leftText.setClickWithTrigger {
            var intent: Intent?
            if (ActivityStack.containsActivity(ActivityListActivity::class.java)) {
                intent = Intent(it.context, ActivityListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                it.context.getAppCompatActivity().startActivity(intent)
            } else {
                closeActivity(it.context)
            }
        }

        // This returns to an existing NewActiveDetailActivity the same way the left button returns
        // to ActivityListActivity. When no such activity is on the stack, it falls back to
        // closeActivity.
        binding.rightText.setClickWithTrigger {
            var intent: Intent?
            if (ActivityStack.containsActivity(NewActiveDetailActivity::class.java)) {
                intent = Intent(it.context, NewActiveDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                it.context.getAppCompatActivity().startActivity(intent)
            } else {
                closeActivity(it.context)
            }
        }
    }

    override fun bind(pos: Int) {
        // A position outside the list returns before any view is touched.
        val state = list.getOrNull(pos)?.type ?: return
        // Types 1 to 4 each pick one layout. Any other type leaves the header views and click
        // handlers as the previous bind left them.
        when (state) {
            1 -> {
                bindOnlineRegState()
            }

            2 -> {
                bindConfirmState()
            }

            3 -> {
                bindOfflineOldState()
            }

            4 -> {
                bindEventInfoState()
            }
        }
    }
}
