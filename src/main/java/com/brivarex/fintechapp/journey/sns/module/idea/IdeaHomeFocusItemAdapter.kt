/*
 * Binds a list of DiscussFocusBean items to rows that show a title and an optional flag label.
 * Only the first entry of getFocusFlagList decides the flag. Tapping a row hands the bean to the
 * callback, or opens the discussion detail screen.
 */
package com.brivarex.fintechapp.journey.sns.module.idea

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onClick
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.databinding.ItemIdeaHomeDiscussFocusBinding
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussFocusBean
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailActivity
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.DiscussFocusCallback

class IdeaHomeFocusItemAdapter(
    private val selectedDiscuss: List<DiscussFocusBean>,
    private val listener: DiscussFocusCallback?
)
    : RecyclerView.Adapter<DiscussFocusHomeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscussFocusHomeViewHolder {
        val binding = ItemIdeaHomeDiscussFocusBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DiscussFocusHomeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiscussFocusHomeViewHolder, position: Int) {
        val itemBean = selectedDiscuss[position]
        with(holder.binding) {
            discussTitle.text = itemBean.title
            // An empty flag list falls back to (0, ""), which hides the label. For example, [(2,
            // "x"), (1, "y")] gives flag 2 with type "x".
            val (flag, flagType) = itemBean.getFocusFlagList().firstOrNull() ?: (0 to "")
            flagText.setVisibilityOfDefaults(flag > 0)
            // The style is applied even when the label is hidden, so a reused row always gets
            // restyled.
            getDiscussFlagStyle(flag, flagType).invoke(flagText)

            root.onClick {
                // 有回调时交给回调处理
                listener?.onFocusUpdated(itemBean)
                    // 没有回调时直接进入详情页
                    ?: run {
                        // This also runs if onFocusUpdated itself returns null, not only when
                        // listener is null.
                        DiscussDetailActivity.start(root.context, itemBean.id)
                    }
            }
        }
    }

    /**
     * The count follows the list's current size, so positions given to onBindViewHolder stay in
     * range.
     */
    override fun getItemCount(): Int = selectedDiscuss.size
}
