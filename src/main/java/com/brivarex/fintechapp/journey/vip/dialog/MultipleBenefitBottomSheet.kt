/*
 * Shows a bottom sheet where the user picks a set number of awards from a merchandise response,
 * then passes the chosen list to a callback. Callers chain setTitle, setEquityMerchandise and
 * setCallback before the sheet starts, because onStart reads those fields to fill in the title,
 * the description and the list. The adapter holds the selection and takes its limit from
 * enableAwardCount. Confirm only calls the callback when the selected count equals that limit;
 * otherwise it shows a toast.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.DialogBottomBenefitSheetBinding
import com.brivarex.fintechapp.journey.vip.adapter.MultipleBenefitAdapter
import com.brivarex.fintechapp.journey.vip.beans.Award
import com.brivarex.fintechapp.journey.vip.beans.EquityMerchandiseRsp

@SuppressLint("SetTextI18n")
class MultipleBenefitBottomSheet(ctx: Context) : BaseSheet<DialogBottomBenefitSheetBinding>(ctx) {
    private var equityMerchandise: EquityMerchandiseRsp? = null
    private var adapter: MultipleBenefitAdapter? = null

    /**
     * Called only with a selection whose size matches enableAwardCount; while it is null, confirm
     * still checks the selection but reports it nowhere.
     */
    private var callback: ((ArrayList<Award>) -> Unit)? = null

    /**
     * When null, the title string gets the default title resource in its place.
     */
    private var title: String? = null

    init {
        binding = DialogBottomBenefitSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun setTitle(title: String?): MultipleBenefitBottomSheet {
        this.title = title
        return this
    }

    fun setCallback(block: (ArrayList<Award>) -> Unit): MultipleBenefitBottomSheet {
        this.callback = block
        return this
    }

    fun setEquityMerchandise(equityMerchandise: EquityMerchandiseRsp): MultipleBenefitBottomSheet {
        this.equityMerchandise = equityMerchandise
        return this
    }

    override fun onStart() {
        super.onStart()
        with(binding) {
            tvTitle.text = Html.fromHtml(
                ownerContext.getString(
                    R.string.multiple_benefit_title_new, title
                        ?: context.getString(R.string.multiple_benefit_title_default),
                    equityMerchandise?.awardList?.size,
                    equityMerchandise?.enableAwardCount
                )
            )

            tvDesc.text = Html.fromHtml(
                ownerContext.getString(
                    R.string.bottom_sheet_dialog_desc, equityMerchandise?.enableAwardCount
                )
            )

            // A new adapter is made on every onStart, so selections from an earlier showing of the
            // sheet are not kept.
            adapter = MultipleBenefitAdapter(context)
            with(rvBenefit) {
                setLinearLayout().adapter = this@MultipleBenefitBottomSheet.adapter
                this@MultipleBenefitBottomSheet.adapter?.setAwards(equityMerchandise?.awardList)
                // A missing enableAwardCount gives a limit of 0.
                this@MultipleBenefitBottomSheet.adapter?.updateSelectionLimit(equityMerchandise?.enableAwardCount ?: 0)

                // Lists of more than five items are limited to five visible rows and scroll for
                // the rest.
                fitListHeight(this, this@MultipleBenefitBottomSheet.adapter?.itemCount ?: 0, 5)
            }

            moreExchangeDetailBtn.paint.apply {
                flags = Paint.UNDERLINE_TEXT_FLAG
                isAntiAlias = true
            }

            tvConfirm.setClickWithTrigger {
                val selectedAwards = adapter?.getSelectedAwards()
                // With enableAwardCount 3 and two awards picked, the sizes differ, so the toast
                // shows "3" and the callback is skipped. If the count is null, the required size
                // is 0, so an empty selection passes.
                if (selectedAwards == null || selectedAwards.size != (equityMerchandise?.enableAwardCount ?: 0)) {
                    context.resources?.getString(R.string.please_select_merchandise)?.let { it1 ->
                        String.format(
                            it1, equityMerchandise?.enableAwardCount?.toString() ?: "0"
                        )
                    }?.let { it2 -> it2.showToast() }
                    return@setClickWithTrigger
                }
                callback?.invoke(selectedAwards)
            }
        }
    }

    // Caps the list height to rowCount rows once the first child has been laid out.
    private fun fitListHeight(view: RecyclerView, itemCount: Int, rowCount: Int, spacing: Int = 0) {
        // Posting waits until the list has been laid out, so child 0 has a real height to measure.
        view.post {
            applyListHeight(itemCount, rowCount, view, spacing)
        }
    }

    private fun applyListHeight(itemCount: Int, rowCount: Int, rv: RecyclerView, spacing: Int) {
        // Short lists keep their natural height.
        if (itemCount <= rowCount) return
        // If no child is laid out yet, the height is left unchanged.
        val first = rv.getChildAt(0) ?: return
        val h = first.height
        // A 120px row with five rows and no spacing gives 600. With 8px spacing it gives 600 + 4 ×
        // 8 = 632.
        val targetHeight = h * rowCount + (rowCount - 1) * spacing
        rv.setHeight(targetHeight)
    }


}
