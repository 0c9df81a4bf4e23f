/*
 * Pairs two tab buttons with a list of planning step cards and keeps them in sync in both
 * directions. A tap on a button jumps the list to that index and clears userScrolling. A user drag
 * sets the flag, and when the list comes to rest, the rbtitle of the first fully visible card is
 * looked up in titleData to check the matching button. refreshSteps marks steps done, moves
 * unfinished steps to the front, and rebuilds titleData and the button labels in that order, which
 * keeps each button index equal to its list position.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager as applyLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.databinding.ViewTabPlanMoneyDocBinding
import com.brivarex.fintechapp.journey.fund.view.StartPagerSnapHelper
import com.brivarex.fintechapp.journey.planning.adapter.MoneyStepAdapter
import com.brivarex.fintechapp.journey.planning.beans.WealthStepData

@SuppressLint("ResourceType")
class TabPlanMoneyDocView @JvmOverloads constructor(
    var ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {
    val binding by lazy { ViewTabPlanMoneyDocBinding.inflate(LayoutInflater.from(ctx),this,true) }
    // 用户手动拖动列表后为 true，点击标签时重置
    private var userScrolling = false
    private val stepAdapter = MoneyStepAdapter()
    val snapHelper = StartPagerSnapHelper()
    val titleData = mutableListOf<String>()

    /**
     * Setting this also hands the same listener to the adapter's step clicks, so callers set only
     * one property.
     */
    var click: ((Int) -> Unit)?
        get() = clickListener
        set(value) {
            clickListener = value
            stepAdapter.onStepClickListener = value
        }

    private var clickListener: ((Int) -> Unit)? = null

    init {
        bindClickListeners()
        setupRecyclerView()
    }

    /**
     * Holds two steps, with step ids 0 and 2. refreshSteps reorders this list in place, and each
     * rbtitle becomes a tab label.
     */
    var stepDatas = mutableListOf(
        WealthStepData(0, ctx.getString(R.string.str_my_farmily), ctx.getString(R.string.str_edu_money_need), ctx.getString(R.string.str_edu_start), rbtitle = "家庭信息"),
        WealthStepData(2, ctx.getString(R.string.str_money_test), ctx.getString(R.string.str_money_test_desc), ctx.getString(R.string.strt_money_test_start), rbtitle = "财富健康测试")
    )
    private fun bindClickListeners() {
        binding.step1Button.setOnClickListener {
                scrollToStep(0)
                resetUserScrolling(binding.step1Button.text.toString())
        }
        binding.step3Button.setOnClickListener { view->
                scrollToStep(1)
                resetUserScrolling(binding.step3Button.text.toString())
        }
    }

    private fun setupRecyclerView() {
        binding.stepInfoList.apply {
            // Only a move marks the list as dragged. Returning false leaves the event to the
            // RecyclerView, so scrolling still works.
            setOnTouchListener { _, event ->
                if (event?.action == MotionEvent.ACTION_MOVE) {
                    userScrolling = true
                }
                false
            }
            applyLinearLayoutManager()
            snapHelper.attachToRecyclerView(this)
            addSpacesDecoration(0, 0, 10, 0, false)
            adapter = stepAdapter
            stepAdapter.setItems(stepDatas)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // This relies on the list having a LinearLayoutManager; the cast throws
                    // otherwise.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && userScrolling) {
                        // The result is NO_POSITION when no card is fully on screen, and then the
                        // buttons stay as they are.
                        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                        if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                            // Before refreshSteps runs, titleData is empty, so indexOf gives -1
                            // and no button changes. If step 0 is done and step 2 is not, the list
                            // becomes [step 2, step 0], so coming to rest on position 1 finds the
                            // step 0 title at index 1 and checks step3Button.
                            val index = titleData.indexOf(stepDatas[firstVisibleItemPosition].rbtitle)
                            when (index) {
                                0 -> {
                                    binding.step1Button.isChecked = true
                                }

                                1 -> {
                                    binding.step3Button.isChecked = true

                                }

                                else -> {

                                }
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
    }

    private fun scrollToStep(position: Int) {
        val layoutManager = binding.stepInfoList.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    private fun setTabTitles(titles: List<String?>) {
        // Any list that does not hold exactly two titles leaves the labels unchanged.
        if (titles.size != 2) return
        binding.step1Button.text = titles[0]
        binding.step3Button.text = titles[1]

    }

    fun refreshSteps(replen: Boolean,trip:Boolean,fundTest:Boolean){
        stepDatas.forEach {
            if (it.step==0){
                it.isDone = replen
            }
            if (it.step==2){
                it.isDone=fundTest
            }
        }
        stepDatas.apply {
            // This is a stable sort on not-done: unfinished steps move ahead of finished ones and
            // keep their relative order.
            stepDatas.sortByDescending { !it.isDone }
            stepAdapter.setItems(stepDatas)
            stepAdapter.notifyDataSetChanged()
            // titleData is rebuilt in the new list order, so the lookup in the scroll handler maps
            // list positions to buttons one to one.
            titleData.clear()
            stepDatas.forEach {
                titleData.add(it.rbtitle)
            }
            setTabTitles(titleData)

        }
    }

    private fun resetUserScrolling(title: String){
        // With the flag cleared, coming to rest after the tap's jump re-checks no button until the
        // user drags again.
        userScrolling = false
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }
}
