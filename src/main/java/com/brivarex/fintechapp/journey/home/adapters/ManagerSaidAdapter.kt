/*
 * Binds a list of fund-manager remarks into rows that show the manager's name, the remark rendered
 * as HTML, a shortened job title, the publish date and a rounded head image. Each row's detail
 * button opens a web page for that manager and sends two tracking events. onCreateViewHolder
 * inflates the row binding and wraps it in ItemViewHolder, and onBindViewHolder then fills that
 * binding by position from the list passed in.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.InstitutionZoneTracker
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.ItemFundManagerSaidBinding
import com.brivarex.fintechapp.journey.home.beans.ManagerSaidItemData
import app.tracking.FundClickTracker

/**
 * 基金经理说适配器
 */
class ManagerSaidAdapter(
    private val context: Context,
    private val data: ArrayList<ManagerSaidItemData>
) : RecyclerView.Adapter<ManagerSaidAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(b: ItemFundManagerSaidBinding) :
        RecyclerView.ViewHolder(b.root) {
        val binding = b
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.tvManagerName.text = data[position].managerName
        holder.binding.tvContent.setHtmlText(data[position].saidText)
        //管理者职务
        if (data[position].managerTitle == null) {
            // A null title is written back into the list item as an empty string, so the !! reads
            // below cannot throw and later binds of this item read "" directly.
            data[position].managerTitle = ""
        }
        // Titles longer than 13 characters are cut to their first 13 plus "...", so a 20-character
        // title shows 16 characters, while a title of exactly 13 is shown whole.
        holder.binding.tvManagerTitle.text =
            if (data[position].managerTitle!!.length > 13) {
                data[position].managerTitle!!.substring(0, 13) + "..."
            } else
                data[position].managerTitle
        //发布时间
        holder.binding.tvPublishDate.text = data[position].publishDate

        KGlideExt.loadCornerImage(
            holder.binding.imgHeader,
            data[position].managerHeadFileUrl.orDefault(data[position].managerHeadFileId)
        )
        // The lambda captures this bind's position, so the URL and tracking values come from
        // whatever item sits at that index when the click happens.
        holder.binding.tvDetail.setClickWithTrigger {
            // The page URL is the stored base URL, then the manager detail path, then managerCode.
            Internals.internalStartActivity(
                context,
                CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to (SharedPrefsManager.getBaseUrl() + "multi-apps/fund/#/manager/details/" + data[position].managerCode)
                ),
                true
            )
            //埋点配置
            InstitutionZoneTracker.trackManagerTalkClick(data[position].managerName)
            // The row position is sent as text, so the third row reports "2".
            FundClickTracker.trackFundClick(
                data[position].managerCode, data[position].publishDate, position.toString()
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemFundManagerSaidBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size
}
