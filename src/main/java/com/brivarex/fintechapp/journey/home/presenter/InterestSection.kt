/*
 * Shows interest names in a RecyclerView and hides the whole included view when there are none.
 * The adapter is created once in init on a linear layout with 12 bottom spacing. setInterests
 * pushes fresh items to that adapter, and getSelected reads back its selected names.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.IncludeInterestViewBinding
import com.brivarex.fintechapp.journey.home.adapters.InterestAdapter
import com.brivarex.fintechapp.journey.home.beans.InterestItem

class InterestSection(
    private val context: Context,
    private val binding: IncludeInterestViewBinding
) {
    private var adapter: InterestAdapter? = null

    init {
        adapter = InterestAdapter()
        binding.interestList.setLinearLayout()
            .addSpacesDecoration(bottom = 12)
            .setAdapter(adapter)

    }

    fun getSelected(): String? {
        return adapter?.getSelectedNames()
    }

    fun setInterests(interests: List<String>?) {
        // Empty strings are dropped before the check, so a list holding only empty names hides the
        // section, as null or an empty list does.
        val tempInterests = interests?.filter { it.isNotEmpty() }

        if (tempInterests.isNullOrEmpty()) {
            binding.root.setGone()

        } else {
            binding.root.setVisible()

            val items = arrayListOf<InterestItem>()

            tempInterests.forEach { items.add(InterestItem(it)) }
            adapter?.setItems(items)
        }
    }
}
