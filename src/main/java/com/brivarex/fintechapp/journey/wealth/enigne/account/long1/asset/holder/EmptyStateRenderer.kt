/*
 * Supplies the empty-state view for a LoadingStatus slot. onCreateView inflates the empty layout
 * into the parent, and onViewCreated fills in its icon and message from the constructor values.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.loading.LoadingStatus

class EmptyStateRenderer(
    private val iconRes: Int = R.drawable.icon_empty_box,
    private val emptyMessage: String = "空空如也～"
) : LoadingStatus {

    override fun onCreateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.fragment_account_long_asset_item_produce_empty, parent, true)
    }

    override fun onViewCreated(view: View) {
        // An iconRes of 0 skips both setters, so the layout's own icon and text stay in place and
        // emptyMessage is not applied.
        if (iconRes != 0) {
            view.findViewById<ImageView>(R.id.mIconImg).setImageResource(iconRes)
            view.findViewById<TextView>(R.id.mMsgLabel).text = emptyMessage
        }
    }
}
