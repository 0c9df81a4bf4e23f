/*
 * Shows a fixed set of three pension self-test tools, each with a title, a drawable and a link
 * that opens in CommonWebViewActivity on click. The tool list is built when the adapter is
 * constructed, with the second entry's link chosen from the environment, and getItemCount returns
 * its size. Each bind sends a view event and each click sends a click event, both under fixed
 * pension labels.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.planning.PlanningLinks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthNeedsTracker
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.buildArticleHashUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemPensionSingleToolBinding

class PensionToolsAdapter : RecyclerView.Adapter<PensionToolsAdapter.ToolsTitleHolder>() {

    /**
     * Picks an article id for SIT, UAT or PROD and turns it into a link with buildArticleHashUrl;
     * any other environment value gets the PROD id.
     */
    private val pensionUrl = when (PlanningLinks.getEnvironment()) {
        Flavor.SIT.value -> ("1005352100955143").buildArticleHashUrl()
        Flavor.UAT.value -> ("1005352100954118").buildArticleHashUrl()
        Flavor.PROD.value -> ("1005319134726149").buildArticleHashUrl()
        else -> ("1005319134726149").buildArticleHashUrl()
    }

    /**
     * Must stay declared after pensionUrl, because property initializers run top to bottom and the
     * second entry reads it.
     */
    private val tools = listOf(
        PensionToolsItem(
            "养老花费知多少",
            R.drawable.ic_pension_tool1,
            "internal_url=fintools/?hideNavigation=1#/pensioncost/pensionhome/source/citycode/1"
        ),
        PensionToolsItem(
            "退休金够不够花",
            R.drawable.ic_pension_tool2,
            pensionUrl
        ),
        PensionToolsItem(
            "让我们提前退休",
            R.drawable.ic_pension_tool3,
            "internal_url=/fintools/?hideNavigation=1#/pensioncalculate/pensioncalculate/1"
        )
    )

    inner class ToolsTitleHolder(val binding: ItemPensionSingleToolBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolsTitleHolder {
        val binding = ItemPensionSingleToolBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ToolsTitleHolder(binding)
    }

    override fun onBindViewHolder(holder: ToolsTitleHolder, position: Int) {
        val item = tools.getOrNull(position)
        holder.binding.apply {
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    item?.img ?: 0
                )
            )
            titleText.text = item?.title

            // The listener is replaced on every bind and captures that bind's item, so a recycled
            // holder opens the tool now at its position.
            root.setClickWithTrigger {
                WealthNeedsTracker.trackResourceClick("养老","自测工具",item?.title?:"")
                Internals.launchActivity(
                    it.context,
                    CommonWebViewActivity::class.java,
                    arrayOf<Pair<String, Any?>>("key_web_url" to item?.url),
                    true
                )
            }

            // Sent on every bind, so scrolling a row back into view reports it again.
            WealthNeedsTracker.trackResourceViewClick("养老","自测工具", item?.title?:"",root)
        }
    }


    override fun getItemCount(): Int {
        return tools.size
    }
}
