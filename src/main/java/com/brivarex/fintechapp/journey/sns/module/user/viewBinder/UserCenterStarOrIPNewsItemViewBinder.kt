/*
 * Renders a news-style CMS item in a user-center list and opens its article page on tap. The list
 * base inflates the row through createViewHolder, then calls bindViewHolder per item to fill the
 * title, a date and view-count line, and an image strip. Diffing treats rows as the same item by
 * itemId and as unchanged by the bean's equals. Image taps and row taps lead to the same page,
 * because the image callback re-dispatches a click to the row root.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemUserCenterStaripNewsLayoutBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.StarOrIPUserCMSItemBean
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.bindMoreImgLayout
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickAction

/**
 * The listener defaults to null, so the binder can be created without arguments.
 */
class UserCenterStarOrIPNewsItemViewBinder(
    val listener:UserCenterItemListener?=null
) : ItemViewBinder<StarOrIPUserCMSItemBean, UserCenterStarOrIPNewsItemViewHolder>(
    StarOrIPUserCMSItemBean::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemUserCenterStaripNewsLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserCenterStarOrIPNewsItemViewHolder(binding)
    }

    override fun getViewType(): Int {
        // The layout resource id serves as the view type value.
        return R.layout.item_user_center_starip_news_layout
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
        holder: UserCenterStarOrIPNewsItemViewHolder
    ) {
        val viewBinding = holder.binding
        viewBinding.tvNewsTitle.text = item.title
        // A missing view count shows as 0, and the creation time is cut to month and day, so a
        // post from 5 March shows 03-05.
        viewBinding.tvTimeAndViewCount.text = viewBinding.root.context.getString(
            R.string.user_center_news_view_and_time_format,
            DateUtils.formatTime(item.createdTime, "MM-dd"),
            (item.readOrViewCount?:0L).toString()
        )
        // Prefer the extended image list; otherwise fall back to the non-null image urls
        val imgList=item.extend?.imgList?.takeIf { it.isNotEmpty() }?:item.imgs?.mapNotNull { it.url }
        // The image callback ignores which image was tapped and calls performClick on the row
        // root, which runs the click action registered below, so the article opens either way.
        viewBinding.includeMoreImg.bindMoreImgLayout(imgList){ _, _, _ ->
            listener?:run {

            }
            viewBinding.root.performClick()
        }
        // The web page receives the URL built from itemId under the key_web_url extra.
        viewBinding.root.setClickAction{
            Internals.internalStartActivity(viewBinding.root.context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to item.itemId.buildArticleUrl()), true)
        }
    }


}
