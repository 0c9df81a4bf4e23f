/*
 * Shows a list of tool widgets, each with an icon and a name, and routes a tap to the widget's
 * target. onBindViewHolder stores each ToolsWidgetBean in the root tag. The click listener set in
 * onCreateViewHolder reads that tag, reports the click to ToolsPageTracker and invokes
 * childClickListener. It then opens a download link, sends a logged-out user to login, or opens
 * the target URL in CommonWebViewActivity. replaceTools supplies the data.
 */
package com.brivarex.fintechapp.journey.account.engine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.account.engine.beans.ToolsWidgetBean
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.openDownloadUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemSingleToolBinding
import app.tracking.ToolsPageTracker

class MineItemToolsAdapter(val childClickListener: ((ToolsWidgetBean) -> Unit)? = null) :
    RecyclerView.Adapter<MineItemToolsAdapter.MineAllToolsTitleHolder>() {

    private val toolsList = ArrayList<ToolsWidgetBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineAllToolsTitleHolder {
        val binding =
            ItemSingleToolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setClickWithTrigger {
            // 数据错误先忽略
            val item = (it.tag as? ToolsWidgetBean) ?: return@setClickWithTrigger
            ToolsPageTracker.reportElementClick(
                item.categoryName.orEmpty(), item.widgetName.orEmpty()
            )
            childClickListener?.invoke(item)
            // Link type 12 is checked first, so a download target opens even for a logged-out user
            // whose widget has loginFlag 1.
            if (item.targetLinkType == 12) {
                openDownloadUrl(it.context, item.targetLinkUrl, item.targetLinkInfo?.androidDownloadUrl)
            } else if(item.loginFlag==1&&!LoginGuard.isLoggedIn()) {
                val params = arrayOf<Pair<String, Any?>>("key_jump_url" to item.targetLinkUrl)
                if (LoginGuard.isLoggedIn()) {
                    Internals.startActivity(it.context, CommonWebViewActivity::class.java, params)
                } else {
                    // The login flow receives the target activity's class name and the jump URL,
                    // so it can go on to CommonWebViewActivity; key_need_jump is passed as false.
                    LoginGuard.launchLogin(it.context,
                        "key_need_jump" to false,
                        "key_target_intent" to CommonWebViewActivity::class.java.name,
                        *params)
                }
            } else {
                // The URL goes under key_web_url here, while the login path uses key_jump_url, so
                // any change to either key must match the receiving activity.
                Internals.startActivity(
                    it.context,
                    CommonWebViewActivity::class.java,
                    arrayOf<Pair<String, Any?>>("key_web_url" to item.targetLinkUrl),
                    true
                )
            }
        }
        return MineAllToolsTitleHolder(binding)
    }

    override fun onBindViewHolder(holder: MineAllToolsTitleHolder, position: Int) {
        // getOrNull gives null for an out-of-range position, and then the tag, the image id and
        // the title are all set from null.
        val item = toolsList.getOrNull(position)
        with(holder.binding) {
            root.tag = item
            ivImg.loadImage(item?.widgetFileId)
            tvTitle.text = item?.widgetName
        }
    }

    override fun getItemCount(): Int {
        return toolsList.size
    }

    /**
     * A null list is ignored and the current tools stay; an empty list clears them.
     */
    fun replaceTools(list: List<ToolsWidgetBean>?) {
        list?.let {
            toolsList.run {
                clear()
                addAll(list)
            }
            notifyDataSetChanged()
        }
    }

    inner class MineAllToolsTitleHolder(val binding: ItemSingleToolBinding) :
        RecyclerView.ViewHolder(binding.root)
}
