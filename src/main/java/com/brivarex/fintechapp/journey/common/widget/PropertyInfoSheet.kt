/*
 * Shows a dismissible bottom sheet with a title and a body that is either one block of text or a
 * list of text rows. The init block inflates the layout, makes the close button dismiss the sheet
 * and applies any given title and body text sizes. setContent and setInfoList each show their own
 * body view and hide the other, so the last of them called decides what appears. The list rows get
 * the constructor's size, spacing and margin values each time a row is bound.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.databinding.BottomPropertyInfoBinding
import com.brivarex.fintechapp.journey.databinding.ItemSheetListBinding
import java.util.ArrayList

// A value of -1 leaves the layout's own setting untouched.
class PropertyInfoSheet(
    ctx: Context,
    private val titleSize: Int = -1,
    val infoSize: Int = -1,
    val lineSpacing: Int = -1,
    val lineSpacingMultiplier: Float = -1f,
    val listMargin: Int = -1
) :
    BaseSheet<BottomPropertyInfoBinding>(ctx) {

    init {
        binding = BottomPropertyInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivClose.setClickWithTrigger {
            dismiss()
        }

        // textSize takes scaled pixels, so a titleSize of 18 gives 18sp text.
        if (titleSize != -1) {
            binding.tvTitle.textSize = titleSize.toFloat()
        }

        if (infoSize != -1) {
            binding.tvInfo.textSize = infoSize.toFloat()
        }

    }

    /**
     * Makes the text body visible and hides the list, which undoes an earlier setInfoList.
     */
    fun setContent(title: String, content: String = "") {
        binding.tvTitle.text = title
        binding.tvInfo.text = content
        binding.tvInfo.visible()
        binding.rvInfo.gone()
    }

    /** Gives the sheet's body (text or list) a fixed height of [px] pixels. */
    fun setContentHeight(px: Int) {
        // Assigning the params back, rather than only changing height, makes the view lay itself
        // out again.
        binding.llContent.layoutParams = binding.llContent.layoutParams.apply { height = px }
    }

    class InfoItem(val content: String)

    /**
     * Makes the list visible and hides the text body, and each call builds a new adapter with one
     * row per InfoItem.
     */
    fun setInfoList(infos: ArrayList<InfoItem>) {
        binding.tvInfo.gone()
        binding.rvInfo.visible()
        binding.rvInfo.setLinearLayoutManager().setup {
            addType<InfoItem>(R.layout.item_sheet_list)
        }.onBind {
            val model = getTypedModel() as InfoItem
            val binding = getBinding() as ItemSheetListBinding
            binding.tvInfo.text = model.content
            if (infoSize != -1) {
                binding.tvInfo.textSize = infoSize.toFloat()
            }

            if (lineSpacing != -1) {
                // lineSpacing is extra space in pixels; with no multiplier given, the row keeps
                // its current one, so 4 adds 4px between lines.
                binding.tvInfo.setLineSpacing(
                    lineSpacing.toFloat(),
                    if (lineSpacingMultiplier != -1f) lineSpacingMultiplier else binding.tvInfo.lineSpacingMultiplier
                )
            }
            if (listMargin != -1) {
                // listMargin is in dp and is converted to pixels for each row's top margin; this
                // cast needs the row's parent to give margin params.
                binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = listMargin.dpToPxInt()
                }
            }
            true
        }.setData(infos)
    }

    fun setBottomPadding(bottomPadding: Int) {
        // Left, top and right padding are set to 0 and bottomPadding is in pixels.
        binding.llContent.setPadding(0, 0, 0, bottomPadding)
    }
}
