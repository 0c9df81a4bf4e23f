/*
 * Renders a grid of shortcut icons whose final cell is replaced by a fixed "more services" entry
 * that opens the tool list in a web view. Every other cell loads its image and text from icons,
 * reports an exposure, and on click records two tracking events before passing jumpUrl, text and
 * loginFlag to judgeClickWithTitle. An optional subscript badge is anchored to the center
 * guideline or to the parent's end, depending on its width against half a column.
 */
package com.brivarex.fintechapp.journey.fund.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.FundHomeTracker as BuryFundHomeTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setSize
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemKingKongBinding
import com.brivarex.fintechapp.journey.home.beans.KingKongIcon
import app.exposure.FundHomeTracker
import app.tracking.FundPageTracker

class NewFundKingKongAdapter() : RecyclerView.Adapter<NewFundKingKongAdapter.ItemViewHolder>() {

     private lateinit var context: Context
    private lateinit var icons: ArrayList<KingKongIcon>
     private var spanCount: Int? = null

    /**
     * context and icons are lateinit and set only here. An instance built with the empty primary
     * constructor throws UninitializedPropertyAccessException on its first getItemCount or bind.
     */
    constructor(context: Context, icons: ArrayList<KingKongIcon>, spanCount: Int? = null) : this() {
        this.context = context
        this.icons = icons
        this.spanCount = spanCount
    }


    inner class ItemViewHolder(val binding: ItemKingKongBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Forces a 48dp square image, a fixed title color and 12sp title text on a cell.
     */
    private fun ItemKingKongBinding.styleIconView() {
         imgKingKong.setSize(48.dpToPxInt(),48.dpToPxInt())
        val title_color = ContextCompat.getColor(context, R.color.color_414056)
        tvKingKong.setTextColor(title_color)
        tvKingKong.textSize = 12f
     }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
         holder.binding.apply {
           val position_1 = position.toString()
            // lastPos is icons.size - 1, so the last element of icons never shows its own image or
            // text. Only its subscriptText is still used for the badge below.
            val lastPos = itemCount - 1
            // The last cell is always the "more services" entry
            if (position ==lastPos){
                imgKingKong.loadResourceImage(R.drawable.icon_more_service)
                tvKingKong.text = context.resources.getString(com.brivarex.fintechapp.journey.R.string.home_more_service)

                container.setClickWithTrigger {

                    var title_name = context.resources.getString(com.brivarex.fintechapp.journey.R.string.home_more_service)
                    BuryFundHomeTracker.trackGoldPosition(title_name)
                    var iconName = context.resources.getString(com.brivarex.fintechapp.journey.R.string.home_more_service)
                    FundPageTracker.reportShortcutEntry(iconName)
                    // Opens the tool list page with the all_tools title. Both tracking calls above
                    // receive the same home_more_service string.
                    Internals.openActivity(context, CommonWebViewActivity::class.java,
                        arrayOf(
                            "key_web_url" to "app://tool/list",
                            "key_web_title" to  context.getString(com.brivarex.fintechapp.journey.R.string.all_tools)
                        ),
                        true)
                }
                var title_name = context.resources.getString(com.brivarex.fintechapp.journey.R.string.home_more_service)

                FundHomeTracker.reportGoldPositionExposure(container, title_name,position)
            }else{
                // A theme file takes precedence. Otherwise iconPictureUrl is used, falling back
                // through orDefault to iconPictureId.
                var iconFile = icons[position].themeColourFileInfo
                if (iconFile != null) {
                    imgKingKong.loadCornerImage(iconFile.fileUrl,false)
                } else {
                    imgKingKong.loadCornerImage(icons[position].iconPictureUrl.orDefault(icons[position].iconPictureId),false)
                }
                tvKingKong.text = icons[position].iconText
                container.setClickWithTrigger {
                    // The lambda captures the bind-time position, so the click reads whatever
                    // element sits at that index when tapped.
                    val kingKongIcon = icons[position]
                    BuryFundHomeTracker.trackGoldPosition(kingKongIcon.iconText?:"")
                    FundPageTracker.reportShortcutEntry(kingKongIcon.iconText?:"")
                    context.judgeClickWithTitle(
                        kingKongIcon.jumpUrl,
                        kingKongIcon.iconText,
                        kingKongIcon.loginFlag,
                        kingKongIcon.targetLinkInfo
                    )
                }

                FundHomeTracker.reportGoldPositionExposure(container, icons[position].iconText?:"",position)

            }
            // Column count for badge sizing: an explicit spanCount wins; otherwise it is 4 when
            // icons.size is a multiple of 4 and 5 otherwise. For example, 8 icons give 4 and 10
            // give 5.
            var scort = spanCount ?: if (icons.size % 4 == 0) 4 else 5

            // Posted rather than applied directly, so the styling runs after the current bind
            // completes, from the image view's message queue.
            imgKingKong.post {
                holder.binding.styleIconView()
            }

            if (!TextUtils.isEmpty(icons[position].subscriptText)){
                val text = icons[position].subscriptText

                tvSubscript.text = text
                // A badge wider than half a cell is pinned to the parent's end instead of the center guideline
                if (tvSubscript.paint.measureText(text) + tvSubscript.paddingStart + tvSubscript.paddingEnd >= getScreenWidth() / scort / 2) {
                    val layoutParams: ConstraintLayout.LayoutParams =
                        tvSubscript.layoutParams as ConstraintLayout.LayoutParams
                    // In ConstraintLayout, 0 is the parent id and -1 is unset. Each branch sets
                    // both fields because a recycled holder keeps the constraints from its
                    // previous bind.
                    layoutParams.endToEnd = 0
                    layoutParams.startToStart = -1
                } else {
                    val layoutParams =
                        tvSubscript.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.endToEnd = -1
                    layoutParams.startToStart = com.brivarex.fintechapp.journey.R.id.gl_center
                }
                tvSubscript.visibility = View.VISIBLE


            }else{
                // INVISIBLE rather than GONE keeps the badge's space in the layout when there is
                // no subscript text.
                tvSubscript.visibility = View.INVISIBLE
            }

         }
    }

    override fun getItemCount(): Int {
        return icons.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemKingKongBinding.inflate(
                LayoutInflater.from(parent.context), null, false
            )
        )
    }
}
