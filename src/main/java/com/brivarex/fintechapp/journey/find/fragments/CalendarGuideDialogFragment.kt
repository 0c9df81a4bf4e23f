/*
 * Builds a non-cancelable calendar guide dialog with up to four tab slots filled from the given
 * titles, and the first slot is highlighted. The dialog spans the display width and is placed from
 * the top of the screen with y equal to the offset. Both setActivity and withTabTitles must be
 * called before create: the activity is dereferenced with !!, and reading an unset lateinit
 * tabTitles throws. Tapping the confirm button runs the create callback and then dismisses the
 * dialog.
 */
package com.brivarex.fintechapp.journey.find.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.view.doOnPreDraw
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.invisibleEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnDebouncedClickListener
import com.brivarex.fintechapp.journey.common.extension.visibleEx
import com.brivarex.fintechapp.journey.databinding.FragmentFindCalendarTopGuideBinding

/**
 * @Description 日历页面的引导提示框
 */
class CalendarGuideDialogFragment(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {

    class Builder {
        private var offset = 0
        private var activity: Activity? = null
        /**
         * create uses this list for both the number of visible slots and their labels. Titles
         * after the fourth are never shown, because no branch handles them.
         */
        lateinit var tabTitles: List<String>

        fun setActivity(context: Activity) = apply { this.activity = context }
        fun setOffset(offset: Int) = apply { this.offset = offset }
        fun withTabTitles(tabTitles: List<String>) = apply { this.tabTitles = tabTitles }

        fun create(block: () -> Unit): CalendarGuideDialogFragment {
            val dialog =
                CalendarGuideDialogFragment(activity!!, R.style.delete_flow_anim)
            val binding =
                FragmentFindCalendarTopGuideBinding.inflate(LayoutInflater.from(activity))

            // Slots beyond the number of titles are marked with invisibleEx. For example, two
            // titles leave slots 3 and 4 marked. An empty list matches no branch, so all four
            // slots keep their layout state.
            if (tabTitles.size < 4) {
                when (tabTitles.size) {
                    1 -> {
                        binding.itemCalendar2.root.invisibleEx()
                        binding.itemCalendar3.root.invisibleEx()
                        binding.itemCalendar4.root.invisibleEx()
                    }
                    2 -> {
                        binding.itemCalendar3.root.invisibleEx()
                        binding.itemCalendar4.root.invisibleEx()
                    }
                    3 -> {
                        binding.itemCalendar4.root.invisibleEx()
                    }
                }
            }

            // mapIndexed is used here only as an indexed loop, and the mapped list is discarded.
            // Any index above 3 matches no branch and is skipped.
            tabTitles.mapIndexed { index, tabTitle ->
                when (index) {
                    // Slot 1 is the selected tab and gets color_C51724 with its indicator made
                    // visible. Slots 2 to 4 get color_5C587A, and their indicators are marked with
                    // invisibleEx.
                    0 -> {
                        binding.itemCalendar1.tvText.apply {
                            text = tabTitle
                            setTextColor(activity!!.getColor(R.color.color_C51724))
                        }

                        binding.itemCalendar1.ivIndicator.apply {
                            visibleEx()
                        }
                    }
                    1 -> {
                        binding.itemCalendar2.tvText.apply {
                            text = tabTitle
                            setTextColor(activity!!.getColor(R.color.color_5C587A))
                        }

                        binding.itemCalendar2.ivIndicator.apply {
                            invisibleEx()
                        }
                    }
                    2 -> {
                        binding.itemCalendar3.tvText.apply {
                            text = tabTitle
                            setTextColor(activity!!.getColor(R.color.color_5C587A))
                        }

                        binding.itemCalendar3.ivIndicator.apply {
                            invisibleEx()
                        }
                    }
                    3 -> {
                        binding.itemCalendar4.tvText.apply {
                            text = tabTitle
                            setTextColor(activity!!.getColor(R.color.color_5C587A))
                        }

                        binding.itemCalendar4.ivIndicator.apply {
                            invisibleEx()
                        }
                    }
                }
            }
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            val window = dialog.window!!
            val lp = window.attributes
            val windowMange = activity?.windowManager
            val display = windowMange?.defaultDisplay
            // This width takes effect only when lp is assigned back to window.attributes in the
            // pre-draw callback below.
            lp.width = (display?.width!! * 1).toInt() // 布局宽度

            binding.knowButton.setOnDebouncedClickListener {
                block.invoke()
                dialog.dismiss()
            }

            binding.root.apply {
                doOnPreDraw {
                    // Here y is the offset itself, with no correction for the root or button
                    // height. It is applied once the view is about to draw.
                    lp.y = offset
                    window.attributes = lp

                    lp.alpha = 1.0f
                    window.setGravity(Gravity.TOP)
                }
            }
            return dialog
        }
    }

}
