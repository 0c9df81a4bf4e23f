/*
 * Drives the search screen: it watches the search field, switches among the history, result and
 * no-data panels, and sends searches to PWPSearchViewModel. Typing switches panels through
 * showState, while Enter or a tapped history chip calls search. addHistory keeps history
 * deduplicated, newest first and at most ten entries long. showHistory rebuilds the chips from
 * whatever list it is given, and the listeners are wired in init, so the binding's views must
 * exist when the presenter is built.
 */
package com.brivarex.fintechapp.journey.find.presenter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.tracking.AdvisorPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthPlanTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ActivityPwpSearchBinding
import com.brivarex.fintechapp.journey.find.beans.response.HistoryData
import com.brivarex.fintechapp.journey.find.viewmodels.PWPSearchViewModel

class PWPSearchPresenter(
    private val context: Context, val binding: ActivityPwpSearchBinding,
    private val viewModel: PWPSearchViewModel,
) {
    /**
     * Recent keywords with the newest at index 0; the clear icon checks it before asking the view
     * model to clear.
     */
    val history: ArrayList<HistoryData> = arrayListOf()

    init {
        initClickListeners()
        initTextWatcher()
    }

    /**
     * Declared after init, so it is set after the listeners are wired; only showHistory reads it.
     */
    private val itemParams: LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            topMargin = 8.dpToPxInt()
            marginStart = 8.dpToPxInt()
        }

    private fun initClickListeners() {
        // Enter is handled on key-up only, so one press searches once, and returning false lets
        // the field still process the key.
        binding.etSearchPwp.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_UP) {
                WealthPlanTracker.trackSearchClick()
                AdvisorPageTracker.trackSearchClick()
                search()
            }
            return@setOnKeyListener false
        }

        binding.clearHistoryIcon.setClickWithTrigger {
            // With an empty local history the view model is not called.
            if (history.isEmpty()) return@setClickWithTrigger
            viewModel.clearPWPSearch(true)
        }
    }

    private fun initTextWatcher() {
        binding.etSearchPwp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // TextUtils.isEmpty is true for null or zero-length text, so clearing the field
                // brings back the history panel and hides emptyIcon.
                if (TextUtils.isEmpty(s)) {
                    showState(SHOW_HISTORY)
                    binding.emptyIcon.setGone()
                } else {
                    showState(SHOW_SEARCH_RESULT)
                    binding.pwpText.text = s
                    binding.emptyIcon.setVisible()
                }
            }
        })
    }

    /**
     * Cuts a list of ten or more down to its first nine, leaving room for the entry addHistory
     * inserts next.
     */
    private fun trimHistory() {
        if (history.size >= 10) {
            val subList: ArrayList<HistoryData> = arrayListOf()
            subList.addAll(history.subList(0, 9))
            history.clear()
            history.addAll(subList)
        }
    }

    private fun removeRepetitionHistory(keyword: String) {
        history.removeAll {
            it.searchTermWord == keyword
        }
    }

    /**
     * Example: with ten distinct entries, a new keyword trims the list to nine and ends at ten; a
     * keyword already present drops the list to nine, skips the trim and also ends at ten.
     */
    fun addHistory(keyword: String) {
        removeRepetitionHistory(keyword)
        trimHistory()
        val historyData = HistoryData(20, "", keyword)
        history.add(0, historyData)
    }

    fun showHistory(list: ArrayList<HistoryData>?) {
        // Old chips are removed first; a null list leaves the layout empty.
        binding.historyLayout.removeAllViews()
        list?.map {
            val tv = TextView(context)
            tv.text = it.searchTermWord
            tv.setPadding(16.dpToPxInt(), 8.dpToPxInt(), 16.dpToPxInt(), 8.dpToPxInt())
            tv.setBackgroundResource(R.drawable.shape_pwp_search_history_item)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_414056))
            tv.textSize = 12F
            binding.historyLayout.addView(tv, itemParams)
            // Setting the field's text fires the text watcher, so the result panel shows before
            // the search runs.
            tv.setClickWithTrigger {
                binding.etSearchPwp.setText(tv.text.toString())
                search()
            }
            tv
        }
    }

    fun search() {
        // Sends the field's current text with a loading message; whenever the view model invokes
        // the callback, it ignores both arguments and switches to the no-data panel.
        viewModel.searchPWP(binding.etSearchPwp.text.toString(), true, context.resources.getString(
            R.string.loading)) { _, _ ->
            showState(SHOW_NO_DATA)
        }
    }


    fun showState(state: Int) {
        // Each state shows one of the three panels and hides the other two; any other value
        // changes nothing.
        when (state) {
            SHOW_SEARCH_RESULT -> {
                binding.resultLayout.setVisible()
                binding.noDataLayout.setGone()
                binding.searchHistoryLayout.setGone()
            }
            SHOW_NO_DATA -> {
                binding.noDataLayout.setVisible()
                binding.resultLayout.setGone()
                binding.searchHistoryLayout.setGone()
            }
            SHOW_HISTORY -> {
                binding.searchHistoryLayout.setVisible()
                binding.resultLayout.setGone()
                binding.noDataLayout.setGone()
            }
        }
    }

    companion object {

        const val SHOW_SEARCH_RESULT = 1
        const val SHOW_NO_DATA = 2
        const val SHOW_HISTORY = 3

    }
}
