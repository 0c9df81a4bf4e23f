/*
 * Renders a recommended discussion row from a DiscussFocusBean within the ItemViewBinder
 * framework. The layout resource id doubles as the view type, and createViewHolder inflates that
 * layout. bindItem sets the title, a styled count line and two click handlers that forward the
 * same item to the optional DiscussItemClickListener.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.SpanTextBuilder
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ItemRecommendDiscussBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussFocusBean

class RecommendDiscussItemViewBinder(private val itemClickListener: DiscussItemClickListener? = null) :
    ItemViewBinder<DiscussFocusBean, RecommendDiscussItemViewHolder>(DiscussFocusBean::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemRecommendDiscussBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendDiscussItemViewHolder(binding)
    }

    override fun getViewType(): Int {
        return R.layout.item_recommend_discuss
    }

    /**
     * Delegates to DiscussFocusBean's equals, so content sameness follows whatever that equals
     * compares, while areItemsTheSame decides identity by id alone.
     */
    override fun areContentsTheSame(oldItem: DiscussFocusBean, newItem: DiscussFocusBean): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: DiscussFocusBean, newItem: DiscussFocusBean): Boolean {
        return oldItem.id == newItem.id
    }

    override fun bindItem(position: Int, item: DiscussFocusBean, holder: RecommendDiscussItemViewHolder) {
        holder.binding.apply {
            tvDiscussTitle.text = item.title
            // The view and answer counts go into the format resource as strings, and the result
            // passes through SpanTextBuilder with the "[]" placeholder, black color, the size_14
            // dimension and bold.
            tvDiscussViewAndIdeaCount.text = SpanTextBuilder.of(
                root.context.getString(
                    R.string.recommend_discuss_view_and_idea_count_format,
                    item.viewsCount.toString(),
                    item.answersCount.toString()
                )
            )
                .placeholder("[]")
                .color(ContextCompat.getColor(root.context, R.color.black))
                .textSize(root.context.resources.getDimension(R.dimen.size_14))
                .bold(true)
                .build()

            // The publish button and the whole row get separate handlers. Both use
            // setClickWithTrigger, and both do nothing when no listener was given.
            tvBtnPublishIdea.setClickListener {
                itemClickListener?.onPublishIdeaClicked(item)
            }

            root.setClickListener {
                itemClickListener?.onDiscussClicked(item)
            }
        }
    }

}
