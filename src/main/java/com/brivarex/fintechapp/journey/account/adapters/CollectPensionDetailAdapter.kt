/*
 * Lays out the detail of one pension home as a fixed three-row RecyclerView: a title card, a
 * content card and a bottom row that opens a cost web page. The home's data comes in once through
 * the constructor and is never replaced. getItemViewType ties each position to an ItemType
 * ordinal, and onCreateViewHolder turns that ordinal into the matching holder. onBindViewHolder
 * fills the title and content cards by building label/value pairs and handing them to a nested
 * CommonTextItemAdapter.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.CommonTextInfo
import com.brivarex.fintechapp.journey.account.beans.response.QueryPensionHomeDetailResp
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildPensionCostUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.NumberUtils

class CollectPensionDetailAdapter(
    val activity: Activity,
    val bean: QueryPensionHomeDetailResp
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types are these ordinals, so reordering the constants changes which layout each
     * position receives.
     */
    enum class ItemType {
        COLLECT_PENSION_DETAIL_TITLE,
        COLLECT_PENSION_DETAIL_CONTENT,
        COLLECT_PENSION_DETAIL_BOTTOM
    }

    /**
     * The row count is fixed at three, whatever the bean contains.
     */
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Positions 0, 1 and 2 map to title, content and bottom. Any other position maps to 99, which
     * onCreateViewHolder handles in its final branch with the loading layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ItemType.COLLECT_PENSION_DETAIL_TITLE.ordinal
            1 -> ItemType.COLLECT_PENSION_DETAIL_CONTENT.ordinal
            2 -> ItemType.COLLECT_PENSION_DETAIL_BOTTOM.ordinal
            else -> 99
        }
    }

    /**
     * Unit code 1 gives the per-month string and code 2 the per-year string. A null code, or any
     * other code, gives an empty string, so the fee is shown with no unit.
     */
    private fun getFeeUnitText(type: Int?): String {
        return when (type) {
            1 -> activity.resources.getString(R.string.yuan_month)
            2 -> activity.resources.getString(R.string.yuan_year)
            else -> ""
        }
    }

    /**
     * Type codes 1 to 6 pick array entries 0 to 5, so code 3 gives the third entry. Any other
     * value gives an empty string.
     */
    private fun getPensionTypeName(type: Int): String {
        val array = activity.resources.getStringArray(R.array.pension_type)
        return if (type in 1..6) array[type - 1] else ""
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {

                holder.apply {
                    titleView.text = bean.pensionHomeName
                    // The corner icon is always made visible. For a nature outside 1 to 4 no image
                    // is set, so the view keeps whatever image it already had.
                    topRightIcon.visibility = View.VISIBLE


                    when (bean.pensionHomeNature) {
                        1 -> topRightIcon.setImageResource(R.drawable.icon_mb)
                        2 -> topRightIcon.setImageResource(R.drawable.icon_state_run_corner_mark)
                        3 -> topRightIcon.setImageResource(R.drawable.icon_public_private_corner)
                        4 -> topRightIcon.setImageResource(R.drawable.icon_civilian_run_corner)
                    }

                    // Each bind creates a new nested adapter and attaches it to the inner list, so
                    // rebinding replaces the previous inner rows instead of updating them.
                    val adapter = CommonTextItemAdapter(activity)
                    contentList.setLinearLayout(RecyclerView.VERTICAL).adapter = adapter
                    // Each label in this array is paired with a value chosen by its index, so the
                    // array order must match the branches below. Labels past index 4 get no value
                    // assigned.
                    val array = activity.resources.getStringArray(R.array.pension_home_title)


                    val list = arrayListOf<CommonTextInfo>()
                    array.forEachIndexed { index, s ->
                        val info = CommonTextInfo()
                        info.leftStr = s
                        when (index) {
                            0 -> {
                                info.rightStr = bean.pensionHomeAddress
                            }
                            1 -> {
                                info.rightStr = getPensionTypeName(bean.pensionHomeType)
                            }
                            // With no creation time, the value is the no-content string. Otherwise
                            // the time is formatted as year and month; the 0L fallback only
                            // satisfies the non-null parameter.
                            2 -> {
                                info.rightStr =
                                    if (bean.pensionHomeCreateTime == null) activity.getString(R.string.noContent) else DateUtils.formatTime(
                                        bean.pensionHomeCreateTime ?: 0L,
                                        "yyyy年MM月"
                                    )
                            }
                            3 -> {
                                // The bed count is followed directly by the string resource zhang.
                                info.rightStr = bean.pensionHomeBedCount.toString() + activity.resources.getString(R.string.zhang)
                            }
                            4 -> {
                                // The fee range appears only when both bounds are present. For
                                // example, min 2000 and max 5000 with unit code 1 give the
                                // formatted min, the per-month text, a dash, the formatted max and
                                // the per-month text again. A missing bound gives an empty string.
                                info.rightStr = if (bean.pensionHomeFeeMin != null && bean.pensionHomeFeeMax != null)
                                    NumberUtils.formatDecimal(bean.pensionHomeFeeMin) + getFeeUnitText(
                                        bean.pensionHomeFeeUnit
                                    ) + "-" +
                                            NumberUtils.formatDecimal(bean.pensionHomeFeeMax) +
                                            getFeeUnitText(bean.pensionHomeFeeUnit)
                                else ""
                            }
                        }
                        list.add(info)
                    }

                    adapter.setTextInfos(list)
                }
            }
            is ContentViewHolder -> {
                holder.apply {

                    // This inner adapter is created with the extra argument 1, unlike the title
                    // card's adapter; what that changes is decided inside CommonTextItemAdapter.
                    val adapter = CommonTextItemAdapter(activity, 1)
                    contentList.setLinearLayout(RecyclerView.VERTICAL).adapter = adapter
                    val array = activity.resources.getStringArray(R.array.pension_home_content)
                    val list = arrayListOf<CommonTextInfo>()

                    // Labels at indexes 0 to 3 get the services, facility, content and traffic
                    // text. Any further label keeps no value, so the array order must match these
                    // branches.
                    array.forEachIndexed { index, s ->
                        val info = CommonTextInfo()
                        info.leftStr = s
                        when (index) {
                            0 -> {
                                info.rightStr = bean.pensionHomeServices
                            }
                            1 -> {
                                info.rightStr = bean.pensionHomeFacility
                            }
                            2 -> {
                                info.rightStr = bean.pensionHomeContent
                            }
                            3 -> {
                                info.rightStr = bean.pensionHomeTraffic
                            }
                        }
                        list.add(info)
                    }

                    adapter.setTextInfos(list)
                }
            }
            is BottomViewHolder -> {
                // The tap opens the shared web view with a cost URL built from the string form of
                // the city code. No title extra is passed.
                holder.rootLayout.setClickWithTrigger {
                    val intent = Intent(activity, CommonWebViewActivity::class.java)
                    intent.putExtra("key_web_url", bean.caiYunCityCode.toString().buildPensionCostUrl())
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Compares the view type against each ordinal in turn. Any unmatched type inflates the loading
     * layout into a LoadViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.COLLECT_PENSION_DETAIL_TITLE.ordinal) {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_collect_pension_detail_title,parent,false)
            TitleViewHolder(view)
        } else if (viewType == ItemType.COLLECT_PENSION_DETAIL_CONTENT.ordinal) {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_collect_pension_detail_content,parent,false)
            ContentViewHolder(view)
        } else if (viewType == ItemType.COLLECT_PENSION_DETAIL_BOTTOM.ordinal) {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_collect_pension_detail_bottom,parent,false)
            BottomViewHolder(view)
        } else {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_collect_load, parent,false)
            LoadViewHolder(view)
        }

    }

    //标题
    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per created holder. The title card holds its own nested list
         * for its label/value rows.
         */
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val topRightIcon: ImageView = itemView.findViewById(R.id.iv_top_right)
        val contentList: RecyclerView = itemView.findViewById(R.id.rv_content)
    }

    //内容
    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The content card's only view is the nested list that onBindViewHolder fills with
         * label/value rows.
         */
        val contentList: RecyclerView = itemView.findViewById(R.id.rv_content)
    }

    //底部
    inner class BottomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The root layout is the tap target that opens the cost page.
         */
        val rootLayout: ConstraintLayout = itemView.findViewById(R.id.cl_root)
    }

    //加载框
    inner class LoadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
