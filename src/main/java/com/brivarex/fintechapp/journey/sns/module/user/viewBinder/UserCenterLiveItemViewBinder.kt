/*
 * Binds one UserLiveBean to a RecyclerView row inflated from item_user_center_live_layout, kept in
 * UserCenterLiveItemViewHolder. createViewHolder inflates the binding once per holder.
 * bindViewHolder then fills the cover, the title, a status label and a start-time label, choosing
 * each label's look from webinarState. Holders are reused, so every status branch sets visibility,
 * and every time branch sets colour, background and text, which stops a row keeping the previous
 * item's look.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewBinder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemUserCenterLiveLayoutBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.UserLiveBean
import com.brivarex.fintechapp.journey.common.extension.click

class UserCenterLiveItemViewBinder : ItemViewBinder<UserLiveBean, UserCenterLiveItemViewHolder>(UserLiveBean::class.java) {
    override fun getViewType(): Int {
        // The layout resource id doubles as the view type number, so it differs from that of any
        // binder using another layout.
        return R.layout.item_user_center_live_layout
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemUserCenterLiveLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserCenterLiveItemViewHolder(binding)
    }

    override fun areContentsTheSame(oldItem: UserLiveBean, newItem: UserLiveBean): Boolean {
        return oldItem == newItem
    }

    /**
     * Identity rests on eventId alone, while content equality in areContentsTheSame uses equals on
     * the whole bean, so a bean with the same eventId but changed fields counts as the same row
     * with new content.
     */
    override fun areItemsTheSame(oldItem: UserLiveBean, newItem: UserLiveBean): Boolean {
        return oldItem.eventId == newItem.eventId
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(position: Int, item: UserLiveBean, holder: UserCenterLiveItemViewHolder) {
        val binding = holder.binding
        binding.ivLiveCover.let {
            it.loadImage(item.appCoverImage)
        }
        binding.tvEventTitle.text = item.eventTitle
        // States 1 and 2 show the registered icon with the same fixed label, state 5 shows the
        // playback icon and string, and any other state, such as 3 or 4, hides the label.
        binding.tvLiveStatus.let {
            when {
                1 == item.webinarState -> {
                    it.setVisible()
                    it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_user_center_live_registered, 0, 0, 0)
                    it.text = "已预约"
                }
                2 == item.webinarState -> {
                    it.setVisible()
                    it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_user_center_live_registered, 0, 0, 0)
                    it.text = "已预约"
                }
                5 == item.webinarState -> {
                    it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_user_center_live_playback, 0, 0, 0)
                    it.text = it.context.getString(R.string.play_back)
                    it.setVisible()
                }

                else -> it.setGone()
            }

        }
        //预告或直播：红色样式；
        binding.tvStartTime.let {
            // Example: webinarState 2 gives red text on the time background, with
            // actualStartTimeStr put into the time format string, while state 5 gives grey text, a
            // transparent background and the bare actualStartTimeStr.
            when {
                1 == item.webinarState -> {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_DB0011))
                    it.setBackgroundResource(R.drawable.bg_user_center_live_item_time)
                    it.text = it.context.getString(R.string.user_center_live_item_time_format, item.actualStartTimeStr)
                }
                2 == item.webinarState -> {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_DB0011))
                    it.setBackgroundResource(R.drawable.bg_user_center_live_item_time)
                    it.text = it.context.getString(R.string.user_center_live_item_time_format, item.actualStartTimeStr)
                }
                else -> {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_999999))
                    it.setBackgroundResource(R.color.transparent)
                    it.text = item.actualStartTimeStr
                }
            }
        }
        // The listener body is empty, so tapping this row opens nothing, unlike the star/IP
        // binder, which opens the event detail.
        binding.root.click {
            //点击无操作
        }
    }

}
