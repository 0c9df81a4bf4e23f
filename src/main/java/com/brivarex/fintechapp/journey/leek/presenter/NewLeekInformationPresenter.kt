package com.brivarex.fintechapp.journey.leek.presenter

import androidx.fragment.app.Fragment
import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ViewLeekInformationNewBinding
import com.brivarex.fintechapp.journey.find.activities.HotListActivity
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemData
import com.brivarex.fintechapp.journey.find.beans.response.FindInformationResp
import com.brivarex.fintechapp.journey.leek.adapters.NewLeekInformationAdapter
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekViewModel

/**
 * Presenter for handling Leek information binding and interactions.
 *
 * @param fragment The Fragment hosting this presenter.
 * @param binding The view binding for the Leek information layout.
 * @param viewModel The ViewModel used to load Leek information data.
 */
open class NewLeekInformationPresenter(
    private val fragment: Fragment,
    private val binding: ViewLeekInformationNewBinding,
    private val viewModel: LeekViewModel,
) {
    // Retrieves the context from the fragment.
    private val context by lazy {
        // requireContext throws when the fragment is not attached; the adapter forces this during
        // init, so the presenter must be built while attached.
        fragment.requireContext()
    }

    // Lazily initialized adapter for displaying Leek information items.
    private val adapter by lazy {
        // Both callback arguments are ignored, so item taps trigger nothing from this presenter.
        NewLeekInformationAdapter(context) { _, _ -> }
    }

    init {
        // Configure the RecyclerView, observe ViewModel data and load the news.
        initRecyclerView()
        // fragment.viewLifecycleOwner throws before the fragment's view exists; the observer is
        // dropped when that view is destroyed.
        observeData()
        // Observation starts first, so the result of this load reaches bindResponse.
        loadNews()
    }

    /**
     * Binds the given response data to the UI.
     *
     * @param data The response data containing Leek information items.
     */
    private fun bindResponse(data: FindInformationResp) {
        // Get the list of CmsItemData from the response.
        val cmsItemData = data.cmsItemData
        // Show the "More" button only when there are more than three rows.
        val visibility = if (data.totalRow > 3) 1 else 2
        // totalRow counts all rows, not only the three requested: 5 shows "More", 3 hides it.
        setMoreVisibility(visibility)
        // Set up click listener for the "More" button.
        setupMoreClick(data)
        // If no data is found, hide the root view; otherwise, update the adapter.
        if (cmsItemData.isNullOrEmpty()) {
            // The whole section is hidden on a null or empty list, not only the list.
            binding.root.setGone()
        } else {
            // The cast throws ClassCastException unless the list is an ArrayList at runtime.
            adapter.replaceItems(cmsItemData as ArrayList<CmsItemData>)
        }
    }

    /**
     * Initiates the loading of news/information data.
     */
    private fun loadNews() {
        // Arguments are positional, so they rely on the CmsItemPageReq constructor order; the 3
        // here matches the totalRow > 3 threshold for "More".
        viewModel.queryCmsItemPages(
            cmsItemPageReq = CmsItemPageReq("htxzxzl", false, "NEWS", 1, 3)
        )
    }

    /**
     * Observes the ViewModel's LiveData and binds responses to the UI.
     */
    private fun observeData() {
        viewModel.findInformationSecondary.observe(fragment.viewLifecycleOwner) {
            bindResponse(it)
        }
    }

    /**
     * Sets up the click listener for the "More" button.
     * When clicked, it tracks the button click and opens the HotListActivity.
     *
     * @param data The response data containing parameters for the HotListActivity.
     */
    private fun setupMoreClick(data: FindInformationResp) {
        // Set again on every response, so a click uses the parameters of the latest bound data.
        binding.llMore.setClickWithTrigger {
            // Track "more" click for analysis.
            InvestStarPageTracker.trackNewsMore()
            AnalyticsTracker.trackNewsMore()
            // Launch HotListActivity with activity parameters.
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
     * Controls the visibility of the "More" button.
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
     * Initializes the RecyclerView with a grid layout, adds spacing decoration,
     * and sets the adapter.
     */
    fun initRecyclerView() {
        // Set up the RecyclerView with a grid layout manager.
        binding.rvInformation
            .setGridLayout(1)
            // Add spacing decoration between items.
            .addSpacesDecoration(bottom = 8)
            // Attach the adapter to the RecyclerView.
            .setAdapter(adapter)
    }
}
