/*
 * Bottom sheet for entering or picking an income or expense type name. setData shows one tappable
 * label per list entry, sorted by name length, and keeps that list so that label positions match
 * list indices. Label taps and typing both pass through TextChangeWatcher, which recolours the
 * labels and updates selectedIndex. Confirm then checks the text, closes the sheet and gives the
 * caller either the matching entry or a new one holding only the typed name.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpenseInitialInfo
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.databinding.BottomIncomeExpendAddBinding

class IncomeSheet(ctx : Context, type : Int, confirm : ((IncomeExpenseInitialInfo?) -> Unit)?): BaseSheet<BottomIncomeExpendAddBinding>(ctx) {

    private var sheetType  = 0
    private var onConfirm : ((IncomeExpenseInitialInfo?) -> Unit)? = null
    private var assetTypes : ArrayList<IncomeExpenseInitialInfo>? = null
    /**
     * Shared position into both flexLayout and assetTypes. Label taps and TextChangeWatcher write
     * it, and confirm reads it.
     */
    var selectedIndex = 0
    init {
        sheetType = type
        onConfirm = confirm
        binding = BottomIncomeExpendAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            // 10501 为收入类型
            if (sheetType == 10501) {
                bottomIncomeExpendAddTitle.text = ctx.getString(R.string.income_type)
            } else {
                bottomIncomeExpendAddTitle.text =  ctx.getString(R.string.expend_type)
            }

            bottomIncomeExpendAddCancel.setOnClickListener {
                dismiss()
            }

            bottomIncomeExpendAddConfirm.setOnClickListener {
                val typeName = bottomIncomeExpendAddEdt.text.toString()
                if (TextUtils.isEmpty(typeName)) {
                    ToastHelper.showRepeatableToast(context, "请输入${bottomIncomeExpendAddTitle.text}名称")
                    return@setOnClickListener
                }
                // A name equal to the remaining_items string is refused, and the sheet stays open.
                if (ctx.getString(R.string.remaining_items) == typeName) {
                    ToastHelper.showRepeatableToast(context, "类型名称不允许，建议换个名称")
                    return@setOnClickListener
                }
                // The field is cleared after dismiss so the sheet reopens empty; typeName already holds
                // the entered name.
                dismiss()
                binding.bottomIncomeExpendAddEdt.setText("")
                // Only an exact assetTypeDesc match counts. Until setData has stored a list, every
                // name becomes a new entry.
                val info = assetTypes?.firstOrNull { typeName == it.assetTypeDesc }
                if (info==null) {
                    onConfirm?.invoke(IncomeExpenseInitialInfo(assetTypeDesc = typeName))
                } else {
                    // Returns the entry at selectedIndex, which the watcher sets whenever the
                    // field text equals a label.
                    onConfirm?.invoke(assetTypes!![selectedIndex])
                }
            }
        }

        // mutate() gives this background its own state, so setColor does not recolour other users
        // of the same drawable. The cast requires a GradientDrawable.
        val background = binding.container.background as GradientDrawable
        background.mutate()
        background.setColor(ctx.resources.getColor(R.color.color_F6F7FA))

        binding.bottomIncomeExpendAddEdt.addTextChangedListener(TextChangeWatcher(binding,this))
    }

    fun setData( incomeTypes : ArrayList<IncomeExpenseInitialInfo>?) {
        selectedIndex = 0
        // Null or empty input hides the label area and returns early, leaving assetTypes and the
        // old labels untouched.
        if (CollectionUtils.isListEmpty(incomeTypes)) {
            binding.flexFrame.setInvisible()
            binding.flexTypeText.setInvisible()
            return
        }
        // The list is stored by reference, so the in-place sort below also reorders assetTypes and
        // the caller's list.
        assetTypes = incomeTypes
        binding.flexFrame.visibility = View.VISIBLE
        binding.flexTypeText.visibility = View.VISIBLE
        binding.bottomIncomeExpendAddEdt.setText("")
        binding.flexLayout.removeAllViews()
        // Shortest name first; for example, a 2-character name comes before a 4-character one.
        if (incomeTypes?.size?:0 > 1) {
            incomeTypes?.sortWith(LengthComparator())
        }
        incomeTypes?.forEachIndexed { index, info ->
            val tv = TextView(context)
            tv.text = info.assetTypeDesc
            val background = GradientDrawable()
            background.cornerRadius = dpToPxInt(5).toFloat()
            background.setColor(context.resources.getColor(R.color.color_F6F7FA))
            tv.setBackgroundDrawable(background)
            tv.setTextColor(context.resources.getColor(R.color.color_5C587A))
            tv.setPadding(dpToPxInt(8),dpToPxInt(5),dpToPxInt(8),dpToPxInt(5))
            tv.tag = index
            binding.flexLayout.addView(tv)
            // addView has just given the label its parent's default params, and the cast requires
            // those to be MarginLayoutParams.
            val lp = tv.layoutParams as ViewGroup.MarginLayoutParams
            lp.rightMargin = dpToPxInt(8)
            lp.topMargin = dpToPxInt(8)
            tv.setClickWithTrigger {
                if (tv.tag.toString() == ("$selectedIndex}")) {
                    //点中状态的不做任何处理
                    return@setClickWithTrigger
                }

                // getChildAt(selectedIndex) finds the previously chosen label because the labels
                // were added in list order.
                val oldV = if (binding.flexLayout.childCount == 1) {
                    //只有一个元素
                    it
                } else {
                    //有多个元素
                    binding.flexLayout.getChildAt(this.selectedIndex) as TextView
                }
                val oldBg = GradientDrawable()
                oldBg.cornerRadius = dpToPxInt(5).toFloat()
                oldBg.setColor(context.resources.getColor(R.color.color_F6F7FA))
                oldV.setTextColor(context.resources.getColor(R.color.color_5C587A))
                oldV.setBackgroundDrawable(oldBg)

                val selectedBg = GradientDrawable()
                selectedBg.cornerRadius = dpToPxInt(5).toFloat()
                selectedBg.setColor(context.resources.getColor(R.color.color_FFF2F2))
                it.setTextColor(context.resources.getColor(R.color.color_16142D))
                it.setBackgroundDrawable(selectedBg)
                // setText runs TextChangeWatcher at once, which recolours every label. The next
                // line then sets the index to the tapped label, even when several labels share its
                // text.
                binding.bottomIncomeExpendAddEdt.setText(it.text)
                selectedIndex = index
                //设置光标即可
                binding.bottomIncomeExpendAddEdt.moveCursorToEnd()
            }
        }
    }
}
