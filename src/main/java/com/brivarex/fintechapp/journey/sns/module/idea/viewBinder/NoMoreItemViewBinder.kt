/*
 * Renders a list footer row from a NoMoreItemModel within the ItemViewBinder framework.
 * createViewHolder inflates the footer layout, whose resource id also serves as the view type.
 * bindItem then fills the text, applies the optional tvSettings hook and wires the row click to
 * OnNoMoreClickListener.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ItemNoMoreDataBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder

open class NoMoreItemViewBinder(
    private val tvSettings: ((TextView) -> Unit)? = null,
    private var itemClickListener: OnNoMoreClickListener? = null
) : ItemViewBinder<NoMoreItemModel, NoMoreItemViewHolder>(NoMoreItemModel::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemNoMoreDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoMoreItemViewHolder(binding)
    }

    override fun getViewType(): Int {
        return R.layout.item_no_more_data
    }

    /**
     * Only content is compared, so two footers with the same text but different ids count as
     * unchanged content.
     */
    override fun areContentsTheSame(oldItem: NoMoreItemModel, newItem: NoMoreItemModel): Boolean {
        return oldItem.content == newItem.content
    }

    override fun areItemsTheSame(oldItem: NoMoreItemModel, newItem: NoMoreItemModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun bindItem(position: Int, item: NoMoreItemModel, holder: NoMoreItemViewHolder) {
        holder.binding.apply {
            // Empty content falls back to the no_more_data string resource; for example,
            // NoMoreItemModel() shows that default text.
            footerText.text = if (TextUtils.isEmpty(item.content)) {
                root.context.getString(R.string.no_more_data)
            } else {
                item.content
            }
            // Runs after the text is set, so the hook can restyle or even replace it.
            tvSettings?.invoke(footerText)
            root.setClickListener {
                itemClickListener?.onNoMoreClicked()
            }
        }
    }

}
