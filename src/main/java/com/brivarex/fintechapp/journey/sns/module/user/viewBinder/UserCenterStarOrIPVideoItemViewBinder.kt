/*
 * Renders a video-style CMS item in a user-center list and opens its video page on tap.
 * bindViewHolder fills the title, view count, duration and date, and shapes the cover from the
 * first image's stored dimensions before loading it. isLandscapeOrUnknown picks the cover shape
 * and falls back to the wide shape whenever the size cannot be read. Diffing follows the same
 * itemId and equals rules as the news row binder.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemUserCenterStaripVideoLayoutBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.StarOrIPUserCMSItemBean
import com.brivarex.fintechapp.journey.sns.data.bean.UserCmsImgBean
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickAction

class UserCenterStarOrIPVideoItemViewBinder : ItemViewBinder<StarOrIPUserCMSItemBean, UserCenterStarOrIPVideoItemViewHolder>(
    StarOrIPUserCMSItemBean::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemUserCenterStaripVideoLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserCenterStarOrIPVideoItemViewHolder(binding)
    }

    override fun getViewType(): Int {
        return R.layout.item_user_center_starip_video_layout
    }

    override fun areItemsTheSame(oldItem: StarOrIPUserCMSItemBean, newItem: StarOrIPUserCMSItemBean): Boolean {
        return oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(oldItem: StarOrIPUserCMSItemBean, newItem: StarOrIPUserCMSItemBean): Boolean {
        return oldItem == newItem
    }

    override fun bindViewHolder(
        position: Int,
        item: StarOrIPUserCMSItemBean,
        holder: UserCenterStarOrIPVideoItemViewHolder
    ) {
        val viewBinding = holder.binding
        viewBinding.newsTitle.text = item.title
        viewBinding.viewCount.text = viewBinding.root.context.getString(
            R.string.user_center_video_view,
            (item.readOrViewCount?:0L).toString()
        )
        // Only the first image is used as the cover; an empty or null list gives null, which
        // selects the wide ratio.
        val img=item.imgs?.getOrNull(0)
        // Landscape or unknown covers use the wide ratio, portrait covers the tall one
        (viewBinding.ivVideoCover.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio=if( img.isLandscapeOrUnknown()) "h,172:97" else  "h,172:232"
        viewBinding.ivVideoCover.loadImage(img?.url)
        // A missing duration is formatted as zero seconds.
        viewBinding.duration.text= DateUtils.formatSecondsToClock(item.extend?.videoDuration?:0L)
        viewBinding.time.text= DateUtils.formatTime(item.createdTime, "MM-dd")
        viewBinding.root.setClickAction{
            Internals.internalStartActivity(viewBinding.root.context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to item.itemId.buildVideoUrl("")), true)
        }
    }

    /**
     * Reads width from imgWeight and height from imgHeight as numeric strings; a null bean,
     * unparsable text or a zero dimension yields true. Example: 1080 by 1920 gives false and the
     * 172:232 portrait ratio, while 1920 by 1080 gives true.
     */
    private fun UserCmsImgBean?.isLandscapeOrUnknown():Boolean{
        return this?.let {
            val width=it.imgWeight?.toLongOrNull()?:0L
            val height=it.imgHeight?.toLongOrNull()?:0L
            if (width*height<=0L){
                return true
            }else{
                // Equal width and height count as landscape, so square covers get the wide ratio.
                if (width<height) false else true
            }
        }?:true
    }

}
