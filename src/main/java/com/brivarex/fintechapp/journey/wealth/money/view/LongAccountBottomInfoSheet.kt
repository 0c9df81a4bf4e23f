/*
 * Shows a bottom sheet with a title and a list of strings, each shown in either a left or a right
 * text column. showSheet creates the sheet, fills the list, sets the column flag and title, and
 * shows it. The close icon dismisses the sheet.
 */
package com.brivarex.fintechapp.journey.wealth.money.view

import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.ItemviewLongAccountBottomInfoBinding
import com.brivarex.fintechapp.journey.databinding.SheetLongAccountBottomInfoBinding

class LongAccountBottomInfoSheet(ctx: Context) : BaseSheet<SheetLongAccountBottomInfoBinding>(ctx) {
    init {
        // The inherited binding must be set before setContentView and before any other member
        // reads it.
        binding = SheetLongAccountBottomInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeIcon.setClickWithTrigger {
            dismiss()
        }
    }

    /**
     * The flag is read when each row is bound, not when setInfoList runs, so showSheet can set it
     * after the list and still have it apply to rows bound after that.
     */
    var leftColumnVisible = true

    companion object {
        fun showSheet(ctx: Context, title: String = "", infoList: List<String>, leftColumnVisible: Boolean = true) {
            LongAccountBottomInfoSheet(ctx).run {
                setInfoList(infoList)
                this.leftColumnVisible = leftColumnVisible
                binding.titleText.setText(title)
                show()
            }
        }
    }

    fun setInfoList(infos: List<String>) {
        binding.rvInfo.setLinearLayoutManager().setup {
            addType<String>(R.layout.itemview_long_account_bottom_info)
        }.onBind {
            getBinding<ItemviewLongAccountBottomInfoBinding>().run {
                // Both texts get the same string; the flag only decides which of the two is shown.
                firstText.setText(typedModel as CharSequence)
                secondText.setText(typedModel as CharSequence)
                if (leftColumnVisible) {
                    firstText.setVisible()
                    secondText.setGone()
                } else {
                    firstText.setGone()
                    secondText.setVisible()

                }
            }
            return@onBind true
        }.setData(infos)
    }
}
