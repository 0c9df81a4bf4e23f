/*
 * Binds a UserLiveBean to a row from item_user_center_starip_live_layout, with a status badge for
 * webinarState 1 to 5, a start-time label and a tap that opens the event detail. createViewHolder
 * inflates the binding once per holder. bindViewHolder restyles every label on each call because
 * holders are reused. Subclasses hook in through onPostBind, which runs after all default binding,
 * so their changes win. Identity is eventId and content equality uses equals, as in the plain live
 * binder.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewBinder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.openNewActiveDetail
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemUserCenterStaripLiveLayoutBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.UserLiveBean
import com.brivarex.fintechapp.journey.common.extension.click

open class UserCenterStarOrIPLiveItemViewBinder :
    ItemViewBinder<UserLiveBean, UserCenterStarOrIPLiveItemViewHolder>(UserLiveBean::class.java) {
    override fun getViewType(): Int {
        // The layout id serves as the view type, which keeps these rows apart from the plain live
        // binder's rows for the same bean class.
        return R.layout.item_user_center_starip_live_layout
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemUserCenterStaripLiveLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserCenterStarOrIPLiveItemViewHolder(binding)
    }

    override fun areContentsTheSame(oldItem: UserLiveBean, newItem: UserLiveBean): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: UserLiveBean, newItem: UserLiveBean): Boolean {
        return oldItem.eventId==newItem.eventId
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(
        position: Int,
        item: UserLiveBean,
        holder: UserCenterStarOrIPLiveItemViewHolder
    ) {
        val binding = holder.binding
        binding.ivLiveCover.let {
            // A null appCoverImage is passed as an empty string, with a rounded placeholder and a
            // default cover given as the error resource.
            it.loadImage(
                url = item.appCoverImage ?: "", //直播封面图
                placeholder = R.drawable.shape_place_holder_corner,
                errorRes = R.mipmap.ico_sns_user_live_default_cover
            )
        }
        binding.tvEventTitle.text = item.eventTitle
        binding.tvLiveStatus.let {
            // Text colour is set before the when, for every state including hidden ones: white
            // only for state 1, whose badge gets the red background, and grey 777777 for all
            // others.
            it.setTextColor(
                ContextCompat.getColor(
                    it.context,
                    if (1 == item.webinarState) R.color.white else R.color.color_777777
                )
            )
            // Each visible branch sets icon, background and text together, so a reused badge never
            // mixes two states, while states outside 1 to 5 hide the badge and leave its old icon
            // and background in place.
            when {
                //直播中
                1 == item.webinarState -> {
                    it.setVisible()
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ico_user_center_live_starip_ing,
                        0,
                        0,
                        0
                    )
                    it.setBackgroundResource(R.drawable.bg_user_center_live_item_status_red)
                    it.text = it.context.getString(R.string.user_center_live_item_ing)
                }
                //预约
                2 == item.webinarState -> {
                    it.setVisible()
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ico_user_center_live_starip_notice,
                        0,
                        0,
                        0
                    )
                    it.setBackgroundResource(R.drawable.bg_user_center_live_item_status_grey)
                    it.text = it.context.getString(R.string.user_center_live_item_notice)
                }
                //视频
                4 == item.webinarState -> {
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ico_user_center_live_starip_video,
                        0,
                        0,
                        0
                    )
                    it.setBackgroundResource(R.drawable.bg_user_center_live_item_status_grey)
                    it.text = it.context.getString(R.string.user_center_live_item_video)
                    it.setVisible()
                }
                //结束
                3 == item.webinarState -> {
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ico_user_center_live_starip_end,
                        0,
                        0,
                        0
                    )
                    it.setBackgroundResource(R.drawable.bg_user_center_live_item_status_grey)
                    it.text = it.context.getString(R.string.user_center_live_item_end)
                    it.setVisible()
                }
                //回放
                5 == item.webinarState -> {
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ico_user_center_live_starip_playback,
                        0,
                        0,
                        0
                    )
                    it.setBackgroundResource(R.drawable.bg_user_center_live_item_status_grey)
                    it.text = it.context.getString(R.string.play_back)
                    it.setVisible()
                }
                else -> it.setGone()
            }
        }
        binding.tvStartTime.let {
            //预告时间需要红色 ico_user_center_live_time
            when {
                //预告
                2 == item.webinarState -> {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_DB0011))
                    it.setBackgroundResource(R.drawable.bg_user_center_starip_live_item_time)
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ico_user_center_live_time,
                        0,
                        0,
                        0
                    )
                    it.text = it.context.getString(
                        R.string.user_center_live_item_time_format,
                        item.startTimeStr ?: ""
                    )
                }
                //直播中、视频、结束
                1 == item.webinarState || 4 == item.webinarState || 3 == item.webinarState -> {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_999999))
                    it.setBackgroundResource(R.color.transparent)
                    it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    it.text = item.actualStartTimeStr
                }

                //回放
                5 == item.webinarState -> {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_999999))
                    it.setBackgroundResource(R.color.transparent)
                    it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    it.text = item.actualStartTimeStr
                }
                else -> {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_999999))
                    it.setBackgroundResource(R.color.transparent)
                    it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    it.text = ""
                }
            }
        }
        binding.root.click {
            // Uses the eventId and entityCode of the item bound in this call.
            binding.root.context.openNewActiveDetail(item.eventId, item.entityCode)
        }
        // Called last so that subclass changes apply on top of all default styling.
        onPostBind(holder, position)
    }

    /**
     * Empty by default. Subclasses override it to adjust the holder for a given position after the
     * default binding is done.
     */
    open fun onPostBind(
        holder: UserCenterStarOrIPLiveItemViewHolder,
        position: Int
    ) {
    }
}
