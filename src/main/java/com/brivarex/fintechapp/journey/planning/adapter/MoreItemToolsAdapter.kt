/*
 * Shows a category's tool tiles with image and name, reports view and click events under that
 * category's title, and opens each tile's link in CommonWebViewActivity, going through login when
 * the user is signed out. setData stores the list and the title. onBindViewHolder writes the item
 * into the root view's tag, and the click listener created once per holder reads it back, so a
 * reused holder acts on the item bound last.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthNeedsTracker
import com.brivarex.fintechapp.journey.common.extension.loadImage as loadByGlide
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemMoreSingleToolBinding
import com.brivarex.fintechapp.journey.planning.beans.response.ToolsCategories

class MoreItemToolsAdapter : RecyclerView.Adapter<MoreItemToolsAdapter.ToolsTitleHolder>() {

    private val items = ArrayList<ToolsCategories>()
    /**
     * Shared by every row for tracking; it is set by setData and sent as an empty string when
     * null.
     */
    private var title: String? = ""

    inner class ToolsTitleHolder(val binding: ItemMoreSingleToolBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolsTitleHolder {
        val binding = ItemMoreSingleToolBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        binding.root.setClickWithTrigger {
            // A tag that is not a ToolsCategories, as after binding a position with no item, ends
            // the click before any tracking.
            val models = binding.root.tag as? ToolsCategories ?: return@setClickWithTrigger
            WealthNeedsTracker.trackResourceClick(
                "更多",
                title ?: "",
                models.widgetName ?: "",
            )
            val info = models.targetLinkInfo
            val context = it.context
            // Only a link flagged 1 with a signed-out user enters this block, which sends the user
            // to login with key_need_jump false and the URL under key_jump_url. A flagged link
            // with a signed-in user skips the block.
            if (info?.targetLinkLoginFlag == 1 && LoginGuard.isLoggedIn().not()) {
                val pairs = arrayOf<Pair<String, Any?>>("key_jump_url" to models.targetLinkInfo?.targetLinkUrl)
                if (LoginGuard.isLoggedIn()) {
                    Internals.startActivity(context, CommonWebViewActivity::class.java, pairs)
                } else {
                    // 未登录时先跳转登录，登录后再打开网页
                    LoginGuard.launchLogin(
                        context,
                        "key_need_jump" to false,
                        "key_target_intent" to CommonWebViewActivity::class.java.name,
                        *pairs
                    )
                }
                // Returning here stops the block below from handling the same click a second time.
                return@setClickWithTrigger
            }
            // Example: flag 0 and signed out launches login with key_need_jump true and
            // key_web_url; signed in opens the page at once with key_web_url, whatever the flag.
            val pairs = arrayOf<Pair<String, Any?>>("key_web_url" to models.targetLinkInfo?.targetLinkUrl)
            if (LoginGuard.isLoggedIn()) {
                Internals.startActivity(context, CommonWebViewActivity::class.java, pairs)
            } else {
                LoginGuard.launchLogin(
                    context,
                    "key_need_jump" to true,
                    "key_target_intent" to CommonWebViewActivity::class.java.name,
                    *pairs
                )
            }

        }
        return ToolsTitleHolder(binding)
    }

    override fun onBindViewHolder(holder: ToolsTitleHolder, position: Int) {
        val item = items.getOrNull(position)
        holder.binding.apply {
            root.tag = item
            // For a null item, the tag, the title and the widget file id passed to loadImage are
            // all null.
            ivImg.loadByGlide(item?.widgetFileId)
            tvTitle.text = item?.widgetName
            // A view event is sent on every bind, including a rebind after scrolling.
            WealthNeedsTracker.trackResourceViewClick(
                "更多",
                title ?: "",
                item?.widgetName ?: "",
                root
            )
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setData(toolsCategories: List<ToolsCategories>?, title: String?) {
        this.title = title
        // The title is updated even when the list is null, but a null list leaves the old items in
        // place, while an empty list clears them.
        if (toolsCategories == null) return
        items.clear()
        items.addAll(toolsCategories)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return items.size
    }
}
