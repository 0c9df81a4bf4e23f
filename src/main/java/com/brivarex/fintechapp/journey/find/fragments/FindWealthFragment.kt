/*
 * Shows the wealth events for the day selected in the host calendar screen as a sectioned list,
 * with a footer of shortcut icons below it. A load clears the shared section map and asks the view
 * model for fund events and for insurance events, passing the host's selected date to both. The
 * two view-model observers fill the map, and each sets its own flag. The list is rebuilt only once
 * both flags are set, after which both are cleared. An event-bus message carrying the matching tag
 * triggers the same reload.
 */
package com.brivarex.fintechapp.journey.find.fragments

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.MakeANoteActivity
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setDebouncedClick
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout as setLayoutOrientation
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.FragmentFindWealthBinding
import com.brivarex.fintechapp.journey.databinding.ItemFindWealthBinding
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.find.activities.FindCalendarActivity
import com.brivarex.fintechapp.journey.find.adapters.FindWealthAdapter
import com.brivarex.fintechapp.journey.find.beans.response.FundEventGroupBean
import com.brivarex.fintechapp.journey.find.beans.response.FundEventResponse
import com.brivarex.fintechapp.journey.find.beans.response.PhysicalAndInsuranceEventList
import com.brivarex.fintechapp.journey.find.viewmodels.FindViewModel

class FindWealthFragment :
    BaseFragment<FindViewModel, FragmentFindWealthBinding>() {

    /**
     * Section entries keyed by name. LinkedHashMap keeps insertion order, so after a clear the
     * section whose response arrives first is listed first.
     */
    private val sectionData = LinkedHashMap<String, Any>()
    private lateinit var findWealthAdapter: FindWealthAdapter
    private lateinit var footerBinding: ItemFindWealthBinding

    private var fundLoaded = false
    private var insuranceLoaded = false

    /**
     * Exceptions are swallowed here, so a null selected day or a host that is not
     * FindCalendarActivity leaves the list as it was.
     */
    override fun lazyLoadData() {
        try {
            loadFragmentData(true)
        } catch (_: Exception) { }
    }

    override fun initView() {
        mViewBinding.recyclerView.setLayoutOrientation()
        findWealthAdapter = FindWealthAdapter(requireActivity())
        mViewBinding.recyclerView.adapter = findWealthAdapter

        // The footer is inflated against the recycler view with attachToRoot false, because
        // addFooterView attaches it. It starts hidden and is shown only once refreshList finds
        // items.
        footerBinding = ItemFindWealthBinding.inflate(
            layoutInflater, mViewBinding.recyclerView, false
        )
        mViewBinding.recyclerView.addFooterView(footerBinding.root)
        footerBinding.rootLayout.hide()
    }

    override fun initClick() {
        // Each footer icon goes through debounced clicks and isLoginEx. The two web icons pass
        // their URL under key_web_url. The context?. calls do nothing while the fragment is
        // detached.
        footerBinding.makeNoteIcon.setDebouncedClick {
            run {
                mContext.isLoginEx {
                    Internals.startActivity(this, MakeANoteActivity::class.java, arrayOf())
                }
            }
        }
        footerBinding.chooseFundIcon.setDebouncedClick {
            context?.isLoginEx {
                Internals.startActivity(
                    this,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to UrlConfig.getFundUrl())
                )
            }
        }
        footerBinding.seeFundIcon.setDebouncedClick {
            context?.isLoginEx {
                Internals.startActivity(
                    this,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to UrlConfig.getInsuranceUrl())
                )
            }
        }
    }

    override fun initData() {
        EventBus.getInstance().with("find_fragment_data_change").observe(this) { data ->
            onDataChanged(data)
        }
    }

    override fun initVM() {
        mViewModel.fundEvents.observe(this) { res ->
            onFundEventsLoaded(res)
        }
        mViewModel.insuranceEvents.observe(this) { res ->
            onInsuranceEventsLoaded(res)
        }
    }

    fun self(): FindWealthFragment = this

    /**
     * This depends on the host being FindCalendarActivity with a non-null selected day; otherwise
     * the cast or !! throws. Only lazyLoadData catches that.
     */
    private fun loadFragmentData(background: Boolean) {
        sectionData.clear()

        mViewModel.loadFundEvents(background,
            (requireActivity() as FindCalendarActivity).selectedGroup.selectDay!!.date
        ) { _, _ ->
            sectionData.remove("fundTitle")
            sectionData.remove("fundList")
            fundLoaded = true
            // This shares the flag pair with the observers. Whichever side completes second
            // triggers the single refresh.
            if (fundLoaded && insuranceLoaded) refreshList()
        }
        mViewModel.loadInsuranceEvents(background,
            (requireActivity() as FindCalendarActivity).selectedGroup.selectDay!!.date
        ) { _, _ ->
            sectionData.remove("insuranceTitle")
            sectionData.remove("insuranceList")
            sectionData.remove("myFund")
            findWealthAdapter.setData(sectionData)
            insuranceLoaded = true
            if (fundLoaded && insuranceLoaded) refreshList()
        }
    }

    private fun onDataChanged(data: Any?) {
        if (data !is String) return
        // Only this exact tag reloads; other strings and non-string payloads are ignored.
        if (data == "财富") {
            loadFragmentData(true)
        }
    }

    private fun onFundEventsLoaded(res: FundEventResponse) {
        val fundEvents = res.fundEventResponse
        if (fundEvents != null && fundEvents.isNotEmpty()) {
            // If the fragment is detached, the title falls back to an empty string.
            sectionData["fundTitle"] = FundEventGroupBean(context?.getString(R.string.fund) ?: "", true)
            sectionData["fundList"] = fundEvents
        }
        // The flag is set even when the list is null or empty, so an empty answer still counts
        // toward the pair. For example, if fund arrives first with nothing, no refresh happens;
        // insurance arriving next refreshes and shows only insurance sections.
        fundLoaded = true
        if (insuranceLoaded) refreshList()
    }

    private fun onInsuranceEventsLoaded(res: PhysicalAndInsuranceEventList) {
        val insuranceEvents = res.wealthCalenderEventDetailList
        if (insuranceEvents != null && insuranceEvents.isNotEmpty()) {
            sectionData["insuranceTitle"] = FundEventGroupBean(context?.getString(R.string.house_property) ?: "", true)
            sectionData["insuranceList"] = insuranceEvents
            // The "myFund" entry is added only together with non-empty insurance data.
            sectionData["myFund"] = "我的资产"
        }
        insuranceLoaded = true
        if (fundLoaded) refreshList()
    }

    /**
     * Resetting both flags at the end means the next refresh waits again for both sides to report.
     */
    private fun refreshList() {
        findWealthAdapter.setData(sectionData)
        // Null adapter items count as zero, so the footer is hidden.
        if ((findWealthAdapter.items?.size ?: 0) > 0) {
            footerBinding.rootLayout.show()
        } else {
            footerBinding.rootLayout.hide()
        }
        insuranceLoaded = false
        fundLoaded = false
    }
}
