/*
 * Shows macro calendar entries for the day selected in the hosting FindCalendarActivity. The
 * request is built from that activity's importance, its areaData and the day as Unix seconds. A
 * lazy load, or a matching message on the shared "find_fragment_data_change" channel, triggers
 * loadMacroData. The macroscopicResponse observer then fills the adapter, toggles the empty footer
 * and may post a guide event. The remind callback turns an entry into a one-hour reminder request.
 */
package com.brivarex.fintechapp.journey.find.fragments

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout as setupLayoutManager
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.FragmentFindMacroscopicBinding
import com.brivarex.fintechapp.journey.databinding.ItemFindMacroBinding
import com.brivarex.fintechapp.journey.find.activities.FindCalendarActivity
import com.brivarex.fintechapp.journey.find.adapters.FindMacroscopicAdapter
import com.brivarex.fintechapp.journey.find.beans.request.FindReq
import com.brivarex.fintechapp.journey.find.beans.request.RemindReq
import com.brivarex.fintechapp.journey.find.beans.response.MacrosResp
import com.brivarex.fintechapp.journey.find.viewmodels.FindViewModel

class FindMacroscopicFragment : BaseFragment<FindViewModel, FragmentFindMacroscopicBinding>() {

    private lateinit var macroAdapter: FindMacroscopicAdapter
    private lateinit var macroFooterBinding: ItemFindMacroBinding

    /**
     * Exposes the list so other code can reach it, for example to scroll it or to anchor a guide.
     */
    fun getRecyclerView(): RecyclerView = mViewBinding.recycleView

    private fun onMacroChangeEvent(value: Any?) {
        // Reloads only when the posted value equals this fragment's key. Null and other keys do
        // nothing.
        if (value != null && value == "\u5b8f\u89c2") {
            loadMacroData(true)
        }
    }

    private fun initRecyclerView() {
        mViewBinding.recycleView.apply {
            setupLayoutManager()
            macroAdapter = FindMacroscopicAdapter(requireActivity())
            this.adapter = macroAdapter

            // The footer is inflated with the fragment's context and added as a footer without
            // being attached directly. It stays gone until a response with no data arrives.
            macroFooterBinding = ItemFindMacroBinding.inflate(
                LayoutInflater.from(this@FindMacroscopicFragment.context), this,
                false
            )
            addFooterView(macroFooterBinding.root)
            macroFooterBinding.rootLayout.gone()

            // dataShowTime is treated as seconds, and the 1000L factor turns it into Long
            // milliseconds. The end time is 3,600,000 ms (one hour) later. For example,
            // 1,700,000,000 gives a start of 1,700,000,000,000 and an end of 1,700,003,600,000.
            macroAdapter.setRemindCallback {
                mViewModel.addRemind(
                    false, RemindReq(
                        it.wscnId,
                        1,
                        it.title,
                        it.dataShowTime * 1000L,
                        it.dataShowTime * 1000L + (60 * 60 * 1000)
                    )
                )
            }
        }
    }

    private fun onEventBus() {
        EventBus.getInstance().with("find_fragment_data_change").observe(this) {
            onMacroChangeEvent(it)
        }
    }

    private fun initViewModel() {
        mViewModel.macroscopicResponse.observe(this) {
            showMacroData(it)
        }
    }

    /**
     * The items are set before the footer is toggled. An empty data list shows the footer, and a
     * non-empty one hides it.
     */
    private fun showMacroData(it: MacrosResp) {
        macroAdapter.setItems(it.data)
        if (it.data.isNotEmpty()) {
            val parentActivity = (requireActivity() as FindCalendarActivity)
            // The guide event, value 0, is posted only if the preference says the guide has not
            // been shown and this fragment is the presenter's current fragment. A response
            // arriving while another page is in front posts nothing.
            if (!SharedPrefsManager.isShownMacroscopicPop()
                && parentActivity.findActivityCalendarPresenter.currentFragment is FindMacroscopicFragment
            )
                EventBus.getInstance()
                    .with("find_fragment_show_macro_guide")
                    .postValue(0)
            macroFooterBinding.rootLayout.gone()
        } else macroFooterBinding.rootLayout.visible()
    }

    private fun loadMacroData(isForce: Boolean) {
        val parentActivity = requireActivity() as FindCalendarActivity
        mViewModel.loadMacroData(
            isForce, FindReq(
                parentActivity.importance,
                (parentActivity.selectedGroup.selectDay!!.date.time / 1000L).toString(),
                parentActivity.areaData
            )
        )
    }

    override fun initView() {
        initRecyclerView()
    }

    override fun initData() {
        onEventBus()
    }

    override fun lazyLoadData() {
        // A failed first load, such as an activity with no selected day, is dropped silently.
        try {
            loadMacroData(true)
        } catch (e: Exception) {
        }
    }

    override fun initVM() {
        initViewModel()
    }

    /**
     * Returns this same instance.
     */
    fun getInstance(): FindMacroscopicFragment = this

    /**
     * Nothing to set up here, because the remind callback is registered in initRecyclerView.
     */
    override fun initClick() {
    }
}
