package com.brivarex.fintechapp.journey.leek.presenter

import androidx.fragment.app.Fragment
import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ViewLeekInformationBinding
import com.brivarex.fintechapp.journey.find.activities.HotListActivity
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemData
import com.brivarex.fintechapp.journey.find.beans.response.FindInformationResp
import com.brivarex.fintechapp.journey.leek.adapters.LeekInformationAdapter
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekViewModel

/**
 * Presenter for managing and binding information data.
 *
 * @param fragment The fragment context in which the presenter is used.
 * @param binding The view binding for the information layout.
 * @param viewModel The ViewModel used to manage and observe data.
 */
open class LeekInformationPresenter(
    private val fragment: Fragment,
    private val binding: ViewLeekInformationBinding,
    private val viewModel: LeekViewModel,
) {
    // Lazily initialize the context from the fragment.
    private val context by lazy {
        // requireContext throws when the fragment is not attached; the adapter forces this during
        // init, so the presenter must be built while attached.
        fragment.requireContext()
    }

    // Lazily initialize the adapter for the information RecyclerView.
    private val adapter by lazy {
        // Both callback arguments are ignored, so item taps trigger nothing from this presenter.
        LeekInformationAdapter(context) { _, _ -> }
    }

    init {
        // Set up the RecyclerView, start observing data and load the news.
        initRecyclerView()
        // fragment.viewLifecycleOwner throws before the fragment's view exists, and the observer
        // is removed when that view is destroyed.
        observeData()
        // Observation starts before the load, so this load's result is bound through observeData.
        loadNews()
    }

    /**
     * Binds the information response data to the UI components.
     *
     * @param data The response data containing cms items and additional parameters.
     */
    private fun bindResponse(data: FindInformationResp) {
        val cmsItemData = data.cmsItemData

        // Show the "more" button only when there are more than three rows.
        val visibility = if (data.totalRow > 3) 1 else 2
        // totalRow counts all rows, not only the three loaded: 5 shows "more", 3 hides it.
        setMoreVisibility(visibility)

        // Setup the click listener for the "more" button.
        setupMoreClick(data)

        // If there is no cms item data, hide the entire view; otherwise, update the adapter with new items.
        if (cmsItemData.isNullOrEmpty()) {
            // The whole section is hidden on a null or empty list, not only the list.
            binding.root.setGone()
        } else {
            // The cast throws ClassCastException unless the list is an ArrayList at runtime.
            adapter.setItems(cmsItemData as ArrayList<CmsItemData>)
        }
    }

    /**
     * Loads news data by creating a request with predefined parameters.
     */
    private fun loadNews() {
        // pageSize 3 matches the totalRow > 3 threshold for the "more" button.
        val request = CmsItemPageReq(
            divExtParam = "htxzxzl",
            shuffleFlag = false,
            topCmsColumnCode = "NEWS",
            pageIndex = 1,
            pageSize = 3
        )
        // isSecondary = true goes with observing findInformationSecondary above.
        viewModel.queryCmsItemPages(cmsItemPageReq = request)
    }

    /**
     * Observes the LiveData from the ViewModel and updates the UI when data changes.
     */
    private fun observeData() {
        viewModel.findInformationSecondary.observe(fragment.viewLifecycleOwner) { response ->
            bindResponse(response)
        }
    }

    /**
     * Sets up the click listener for the "more" button.
     * When clicked, it tracks the click and launches the HotListActivity with relevant parameters.
     *
     * @param data The information response data containing parameters for navigation.
     */
    private fun setupMoreClick(data: FindInformationResp) {
        // Set again on every response, so a click uses the parameters of the latest bound data.
        binding.llMore.setClickWithTrigger {
            InvestStarPageTracker.trackNewsMore()
            AnalyticsTracker.trackNewsMore()
            Internals.startActivity(
                context,
                HotListActivity::class.java,
                anim = true,
                params = arrayOf(
                    "divExtParam" to data.divExtParam,
                    "top_cms_column_code" to data.topCmsColumnCode
                )
            )
        }
    }

    /**
     * Sets the visibility of the "more" button.
     *
     * @param visibility 2 hides the button; any other value shows it.
     */
    private fun setMoreVisibility(visibility: Int) {
        // Only 2 hides the button; 1 and any other value show it.
        if (visibility == 2) {
            binding.llMore.setGone()
        } else {
            binding.llMore.setVisible()
        }
    }

    /**
     * Initializes the RecyclerView with its adapter.
     */
    fun initRecyclerView() {
        // Configure the RecyclerView with a grid layout.
        binding.rvInformation
            .setGridLayout(1)
            .setAdapter(adapter)
    }
}
