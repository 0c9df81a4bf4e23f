/*
 * A horizontal LinearLayout that shows one row of seven day cells and styles each cell from a
 * DateGroup's days. setData stores the group and calls refresh, which compares every day with the
 * hosting FindCalendarActivity's selectedGroup.selectDay and with today's date from DateUtils.
 * Each cell then gets one of three looks: selected, today, or plain. Because refresh casts the
 * view's context, the view only works when it is built with a FindCalendarActivity context whose
 * selectDay is non-null by the time data arrives. The init call to refresh happens before any data
 * is set, so it returns at the null check.
 */
package com.brivarex.fintechapp.journey.find.fragments

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.FragmentFindDatelineBinding
import com.brivarex.fintechapp.journey.find.activities.FindCalendarActivity
import com.brivarex.fintechapp.journey.find.beans.DateGroup

/**
 * The constructor context is also read later as a FindCalendarActivity inside refresh. Any other
 * context type makes refresh throw a ClassCastException once seven days are present.
 */
class CustomFragmentDateView(context: Context) : LinearLayout(context) {

    /**
     * attachToParent is true, so the inflated row is added as a child of this LinearLayout. The
     * binding keeps the numbered dayLayout, dayNumber, dayLabel and todayMark views that refresh
     * restyles in place.
     */
    private val binding =
        FragmentFindDatelineBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setData runs, and refresh does nothing while it is null.
     */
    private var dateGroup: DateGroup? = null

    init {
        // At construction dateGroup is still null, so this call returns without touching any cell.
        refresh()
    }

    // Renders a row of seven days, highlighting the selected day and marking today.
    fun refresh() {
        val list = dateGroup?.days
        // A missing group, or a list of any size other than seven, leaves every cell as it was
        // last painted. For example, a six-day list changes nothing, not even the first six cells.
        if (list == null || list.size != 7) {
            return
        }
        list.forEachIndexed { index, day ->
            val selectedDay = (context as FindCalendarActivity).selectedGroup.selectDay!!
            // Year, month and day are compared field by field with no offset, so selectDay and the
            // DateGroup days must use the same month numbering.
            val selected = (selectedDay.year == day.year) && (selectedDay.month == day.month) && (selectedDay.day == day.day)
            // day.month is matched against DateUtils.getCurrentMonth() minus one. If
            // getCurrentMonth() returns 3, only a day with month 2, plus the current year and day
            // of month, counts as today.
            val now = (day.year == DateUtils.getCurrentYear()) && (day.month == DateUtils.getCurrentMonth() - 1) && (day.day == DateUtils.getCurrentDay())
            // Each list position maps to one fixed set of views: index 0 drives the views ending
            // in 1, and index 6 drives those ending in 7.
            when (index) {
                0 -> {
                    binding.dayNumber1.text = day.day.toString()
                    // Branch order matters. A day that is both selected and today takes the
                    // selected style, so its today mark is hidden.
                    when {
                        selected -> {
                            // The red-corner shape marks the selected cell, and the number and
                            // label switch to white so they stay readable on it.
                            binding.dayLayout1.setBackgroundDrawable(
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.shape_date_red_corner
                                )
                            )
                            binding.dayNumber1.setTextColor(context.getColor(R.color.white))
                            binding.dayLabel1.setTextColor(context.getColor(R.color.white))
                            binding.todayMark1.hide()
                        }

                        now -> {
                            // The background is cleared because these views are reused on every
                            // refresh. Without this, a cell that was selected earlier would keep
                            // the red shape after the selection moves.
                            binding.dayLayout1.setBackgroundDrawable(null)
                            binding.dayNumber1.setTextColor(context.getColor(R.color.color_C51724))
                            binding.dayLabel1.setTextColor(context.getColor(R.color.color_9297A3))
                            // Only the today branch shows the mark. The other two branches hide
                            // it, so at most one style is visible per cell.
                            binding.todayMark1.show()
                        }

                        else -> {
                            // Plain days reset the background, both text colors and the mark,
                            // which undoes whatever a previous selected or today styling set.
                            binding.dayLayout1.setBackgroundDrawable(null)
                            binding.dayNumber1.setTextColor(context.getColor(R.color.color_16142D))
                            binding.dayLabel1.setTextColor(context.getColor(R.color.color_9297A3))
                            binding.todayMark1.hide()
                        }
                    }
                }
                // Second day: the same three-way styling, applied to the views ending in 2.
                1 -> {
                    binding.dayNumber2.text = day.day.toString()
                    when {
                        selected -> {
                            binding.dayLayout2.setBackgroundDrawable(
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.shape_date_red_corner
                                )
                            )
                            binding.dayNumber2.setTextColor(context.getColor(R.color.white))
                            binding.dayLabel2.setTextColor(context.getColor(R.color.white))
                            binding.todayMark2.hide()
                        }

                        now -> {
                            binding.dayLayout2.setBackgroundDrawable(null)
                            binding.dayNumber2.setTextColor(context.getColor(R.color.color_C51724))
                            binding.dayLabel2.setTextColor(context.getColor(R.color.color_9297A3))
                            binding.todayMark2.show()
                        }

                        else -> {
                            binding.dayLayout2.setBackgroundDrawable(null)
                            binding.dayNumber2.setTextColor(context.getColor(R.color.color_16142D))
                            binding.dayLabel2.setTextColor(context.getColor(R.color.color_9297A3))
                            binding.todayMark2.hide()
                        }
                    }
                }
                // Third day, views ending in 3. As in every block, all four properties are set in
                // each branch, so no branch inherits styling from an earlier call.
                2 -> {
                    binding.dayNumber3.text = day.day.toString()
                    when {
                        selected -> {
                            binding.dayLayout3.setBackgroundDrawable(
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.shape_date_red_corner
                                )
                            )
                            binding.dayNumber3.setTextColor(context.getColor(R.color.white))
                            binding.dayLabel3.setTextColor(context.getColor(R.color.white))
                            binding.todayMark3.hide()
                        }

                        now -> {
                            binding.dayLayout3.setBackgroundDrawable(null)
                            binding.dayNumber3.setTextColor(context.getColor(R.color.color_C51724))
                            binding.dayLabel3.setTextColor(context.getColor(R.color.color_9297A3))
                            binding.todayMark3.show()
                        }

                        else -> {
                            binding.dayLayout3.setBackgroundDrawable(null)
                            binding.dayNumber3.setTextColor(context.getColor(R.color.color_16142D))
                            binding.dayLabel3.setTextColor(context.getColor(R.color.color_9297A3))
                            binding.todayMark3.hide()
                        }
                    }
                }
                // Fourth day, views ending in 4.
                3 -> {
                    binding.dayNumber4.text = day.day.toString()
                    when {
                        selected -> {
                            binding.dayLayout4.setBackgroundDrawable(
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.shape_date_red_corner
                                )
                            )
                            binding.dayNumber4.setTextColor(context.getColor(R.color.white))
                            binding.dayLabel4.setTextColor(context.getColor(R.color.white))
                            binding.todayMark4.hide()
                        }

                        now -> {
                            binding.dayLayout4.setBackgroundDrawable(null)
                            binding.dayNumber4.setTextColor(context.getColor(R.color.color_C51724))
                            binding.dayLabel4.setTextColor(context.getColor(R.color.color_9297A3))
                            binding.todayMark4.show()
                        }

                        else -> {
                            binding.dayLayout4.setBackgroundDrawable(null)
                            binding.dayNumber4.setTextColor(context.getColor(R.color.color_16142D))
                            binding.dayLabel4.setTextColor(context.getColor(R.color.color_9297A3))
                            binding.todayMark4.hide()
                        }
                    }
                }
                // Fifth day, views ending in 5.
                4 -> {
                    binding.dayNumber5.text = day.day.toString()
                    when {
                        selected -> {
                            binding.dayLayout5.setBackgroundDrawable(
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.shape_date_red_corner
                                )
                            )
                            binding.dayNumber5.setTextColor(context.getColor(R.color.white))
                            binding.dayLabel5.setTextColor(context.getColor(R.color.white))
                            binding.todayMark5.hide()
                        }

                        now -> {
                            binding.dayLayout5.setBackgroundDrawable(null)
                            binding.dayNumber5.setTextColor(context.getColor(R.color.color_C51724))
                            binding.dayLabel5.setTextColor(context.getColor(R.color.color_9297A3))
                            binding.todayMark5.show()
                        }

                        else -> {
                            binding.dayLayout5.setBackgroundDrawable(null)
                            binding.dayNumber5.setTextColor(context.getColor(R.color.color_16142D))
                            binding.dayLabel5.setTextColor(context.getColor(R.color.color_9297A3))
                            binding.todayMark5.hide()
                        }
                    }
                }
                // Sixth day, views ending in 6.
                5 -> {
                    binding.dayNumber6.text = day.day.toString()
                    when {
                        selected -> {
                            binding.dayLayout6.setBackgroundDrawable(
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.shape_date_red_corner
                                )
                            )
                            binding.dayNumber6.setTextColor(context.getColor(R.color.white))
                            binding.dayLabel6.setTextColor(context.getColor(R.color.white))
                            binding.todayMark6.hide()
                        }

                        now -> {
                            binding.dayLayout6.setBackgroundDrawable(null)
                            binding.dayNumber6.setTextColor(context.getColor(R.color.color_C51724))
                            binding.dayLabel6.setTextColor(context.getColor(R.color.color_9297A3))
                            binding.todayMark6.show()
                        }

                        else -> {
                            binding.dayLayout6.setBackgroundDrawable(null)
                            binding.dayNumber6.setTextColor(context.getColor(R.color.color_16142D))
                            binding.dayLabel6.setTextColor(context.getColor(R.color.color_9297A3))
                            binding.todayMark6.hide()
                        }
                    }
                }
                // Seventh and last day, views ending in 7. The size check above guarantees this
                // index is reached whenever any cell is painted.
                6 -> {
                    binding.dayNumber7.text = day.day.toString()
                    when {
                        selected -> {
                            binding.dayLayout7.setBackgroundDrawable(
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.shape_date_red_corner
                                )
                            )
                            binding.dayNumber7.setTextColor(context.getColor(R.color.white))
                            binding.dayLabel7.setTextColor(context.getColor(R.color.white))
                            binding.todayMark7.hide()
                        }

                        now -> {
                            binding.dayLayout7.setBackgroundDrawable(null)
                            binding.dayNumber7.setTextColor(context.getColor(R.color.color_C51724))
                            binding.dayLabel7.setTextColor(context.getColor(R.color.color_9297A3))
                            binding.todayMark7.show()
                        }

                        else -> {
                            binding.dayLayout7.setBackgroundDrawable(null)
                            binding.dayNumber7.setTextColor(context.getColor(R.color.color_16142D))
                            binding.dayLabel7.setTextColor(context.getColor(R.color.color_9297A3))
                            binding.todayMark7.hide()
                        }
                    }
                }
            }
        }
    }

    /**
     * Declares no methods, so an implementation carries no callbacks that this view could invoke.
     */
    interface DateClickListener {
    }

    /**
     * Replaces the current group and repaints right away, so calling it again with a new week
     * restyles all seven cells in one pass. A group that fails the size check is still stored, but
     * it leaves the cells unchanged.
     */
    fun setData(data: DateGroup) {
        this.dateGroup = data
        refresh()
    }

    /**
     * The body is empty, so the given listener is neither stored nor attached to any cell view.
     */
    fun setOnClickListenr(onclick: DateClickListener) {
    }
}
