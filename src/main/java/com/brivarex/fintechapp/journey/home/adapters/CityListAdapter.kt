/*
 * Feeds a grouped list of cities: each CityResult is one group with a header showing its
 * firstLetter, one child row per cityInfoList entry, and a footer. The GroupedRecyclerViewAdapter
 * base asks for counts and layouts per group and calls the bind methods below. Headers and
 * children share the item_city layout and are told apart only by which bind method runs.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.stickyheaders.BaseViewHolder
import com.brivarex.fintechapp.journey.common.widget.stickyheaders.GroupedRecyclerViewAdapter
import com.brivarex.fintechapp.journey.databinding.ItemCityBinding
import com.brivarex.fintechapp.journey.home.beans.CityResult

class CityListAdapter(
    private val context: Context,
    private val mList: List<CityResult>,
) : GroupedRecyclerViewAdapter(context) {
    override fun getGroupCount(): Int {
        return mList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A null city list gives the group zero children, leaving just its header and footer.
        return mList[groupPosition].cityInfoList?.size ?: 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return true
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_city
    }

    override fun getFooterLayout(viewType: Int): Int {
        return R.layout.item_city_footer
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_city
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        // Only the last group's footer is hidden; with 3 groups, the footers of groups 0 and 1
        // show and group 2's is gone.
        if (groupPosition == mList.size - 1) {
            holder?.itemView?.setGone()
        } else {
            holder?.itemView?.setVisible()
        }
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        val city = mList[groupPosition]
        holder?.itemView?.let(ItemCityBinding::bind)?.let {
            // The first header gets autoSizeDpToPx(18) of top padding and later headers get 6, so
            // only the top of the list gets the extra space.
            if (groupPosition == 0) {
                it.cityText.setPadding(
                    autoSizeDpToPx(20),
                    autoSizeDpToPx(18),
                    autoSizeDpToPx(20),
                    autoSizeDpToPx(6)
                )
            } else {
                it.cityText.setPadding(
                    autoSizeDpToPx(20),
                    autoSizeDpToPx(6),
                    autoSizeDpToPx(20),
                    autoSizeDpToPx(6)
                )
            }
            it.cityText.text = city.firstLetter
        }
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder?, groupPosition: Int, childPosition: Int) {
        // A null cityInfoList yields null here, and the row is left unbound.
        val cityInfo = mList[groupPosition].cityInfoList?.get(childPosition)
        cityInfo?.let {
            holder?.itemView?.let(ItemCityBinding::bind)?.cityText?.text = it.name
        }
    }
}
