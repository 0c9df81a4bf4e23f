/*
 * Binds icons into a RecyclerView grid whose column count is either fixed by the caller or derived
 * from the icon count. One adapter is kept over the binder's own icons list, which every bind
 * refills. The last span count is remembered, so a repeat bind with an unchanged count only
 * refreshes the data. A changed count replaces the grid spacing decoration to match.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.addGridSpacesDecoration
import com.brivarex.fintechapp.journey.home.adapters.HomeNewKingKongAdapter
import com.brivarex.fintechapp.journey.home.beans.KingKongIcon

class KingKongBinder {
    private var adapter: HomeNewKingKongAdapter? = null
    private val icons = arrayListOf<KingKongIcon>()
    private var spanCount : Int = 0

    private fun calculateSpanCount(
        kingKongIcon: ArrayList<KingKongIcon>,
        fixedNumber: Int?,
    ): Int {
        // Example: 8 icons give 4 columns, and 7 or 10 give 5; zero icons give 4, and a non-null
        // fixedNumber wins regardless of size.
        return fixedNumber ?: if (kingKongIcon.size % 4 == 0) {
            4
        } else {
            5
        }
    }

    fun bind(
        context: Context,
        rvKingKong: RecyclerView,
        kingKongIcon: ArrayList<KingKongIcon>,
        isMainKingKong: Boolean = true,
        fixedNumber: Int? = null,
        isSecondPage: Boolean = false
    ) {

        val newSpanCount = calculateSpanCount(
            kingKongIcon,
            fixedNumber,
        )

        if (rvKingKong.layoutManager == null) {
            // A layout manager that is already set is cast to GridLayoutManager, so it must be a
            // grid.
            rvKingKong.layoutManager =
                GridLayoutManager(context, newSpanCount)

        } else {
            (rvKingKong.layoutManager as GridLayoutManager).spanCount =
                newSpanCount
        }

        icons.clear()
        icons.addAll(kingKongIcon)

        adapter?.let {
            // An existing adapter with an unchanged span count skips the decoration swap entirely.
            if (spanCount == newSpanCount) {
                it.notifyDataSetChanged()
                return
            }
        }


        spanCount = newSpanCount
        val newAdapter = adapter
        if (newAdapter == null) {
            adapter = HomeNewKingKongAdapter(
                context,
                icons,
                isMainKingKong,
                isSecondPage = isSecondPage
            )


            // On the first bind, at most one existing decoration (index 0) is removed. Spacing is
            // 24 for the main grid and 4 otherwise, and then the adapter is attached.
            if (rvKingKong.itemDecorationCount == 0) {
                if (isMainKingKong) {
                    rvKingKong.addGridSpacesDecoration(newSpanCount, 24)
                        .setAdapter(adapter)

                } else {
                    rvKingKong.addGridSpacesDecoration(
                        newSpanCount,
                        4
                    ).setAdapter(adapter)
                }

            } else {
                rvKingKong.removeItemDecoration((rvKingKong.getItemDecorationAt(0)))
                if (isMainKingKong) {
                    rvKingKong.addGridSpacesDecoration(newSpanCount, 24)
                        .setAdapter(adapter)

                } else {
                    rvKingKong.addGridSpacesDecoration(
                        newSpanCount,
                        4
                    ).setAdapter(adapter)
                }


            }
        } else {
            // On later span changes the adapter stays attached, and only the spacing decoration is
            // rebuilt for the new column count.
            if (rvKingKong.itemDecorationCount > 0) {
                rvKingKong.removeItemDecoration(rvKingKong.getItemDecorationAt(0))
            }
            rvKingKong.addGridSpacesDecoration(newSpanCount, if (isMainKingKong) 24 else 4)
            newAdapter.notifyDataSetChanged()

        }

    }




}
