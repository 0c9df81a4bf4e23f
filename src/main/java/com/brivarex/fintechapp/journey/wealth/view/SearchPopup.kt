/*
 * Popup listing search results in a vertical list. It is 80% of the screen width and a fixed dp
 * height. Tapping a row closes the popup and then passes that row's item to onItemSelected.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.ItemSearchAssetBinding
import com.brivarex.fintechapp.journey.databinding.PopupSearchBinding

class SearchPopup(private var ctx: Context) : FadePopupWindow(ctx) {
    private val binding: PopupSearchBinding = PopupSearchBinding.inflate(LayoutInflater.from(ctx))
    /**
     * When this is null, tapping a row only closes the popup.
     */
    var onItemSelected: ((BasicBean) -> Unit)? = null

    init {
        contentView = binding.root
        // For example, a 1080 px wide screen gives a width of 864 px.
        width = (getScreenWidth() * 0.8).toInt()
        height = 200.autoSizeDpToPx()
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable())

        animationStyle = 0
        binding.list.setLinearLayoutManager()
            .setup {
                addType<BasicBean>(R.layout.item_search_asset)
            }
            .onBind {
                val item = typedModel as BasicBean
                val viewBinding = getBinding<ItemSearchAssetBinding>()
                // The row's code line shows the item's title, and the name line shows its url
                // field.
                viewBinding.tvCode.text = item.title
                viewBinding.tvName.text = item.url
                viewBinding.root.setClickWithTrigger {
                    // The popup is dismissed first, and the callback runs after that.
                    dismiss()
                    onItemSelected?.invoke(item)
                }
                false
            }
    }
}
