/*
 * Shows the platforms in a three-column grid ending with a "+" item, which opens a dialog for
 * creating a custom tag. Tapping an existing platform posts it on the "quickly_account_next_page"
 * bus. Creating a tag records its name and sends the request, and the custom result triggers a
 * fresh tag query. In that query's result, the platform whose name matches the recorded one is
 * marked with type 1 and posted on the same bus, as if it had been tapped.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.text.Html
import androidx.recyclerview.widget.GridLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.QuickAccountTracker as QuicklyAccountTracker
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.FragmentQuicklyOneBinding
import com.brivarex.fintechapp.journey.wealth.adapters.QuicklyAccountFragmentOneAdapter
import com.brivarex.fintechapp.journey.wealth.dialog.QuicklyAccountDialog
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel

class QuicklyAccountFirstFragment :
    BaseFragment<QuicklyAccountViewModel, FragmentQuicklyOneBinding>() {

    /**
     * Created in initView; initClick reads it, so initClick throws if it runs before initView.
     */
    private lateinit var quicklyAccountFragmentOneAdapter: QuicklyAccountFragmentOneAdapter
    private var platforms = ArrayList<Platform>()
    /**
     * Set when a custom tag is created and never cleared here, so every later tag result marks and
     * posts the platform with that name again.
     */
    private var selectedTagName = ""

    override fun initClick() {
        quicklyAccountFragmentOneAdapter.setOnPlatformSelectedListener {
            // The trailing "+" item opens the dialog for adding a custom tag
            if (it.customTagName == "+") {
                QuicklyAccountTracker.trackNewPlatform()
                QuicklyAccountDialog.Builder()
                    .setContext(requireActivity())
                    .setPlatforms(platforms)
                    .create { tagName ->
                        selectedTagName = tagName
                        mViewModel.customTag(req = CustomTagReq(11, 11, customTagName = tagName))
                    }
                    .show()
            } else {
                QuicklyAccountTracker.trackPlatformClick(it.customTagName)
                LiveDataBus.get().with("quickly_account_next_page").postValue(it)
            }
        }
    }

    override fun initData() {
        mViewModel.queryTagList(isLoad = true)
    }

    override fun initVM() {
        mViewModel.tagResult.observe(this) { resp ->
            platforms.clear()
            var selected: Platform? = null
            for (platform in resp.platformList) {
                // Matching platforms get type 1 and all others type 0; if several share the name,
                // each is marked but only the last is posted.
                if (platform.customTagName == selectedTagName) {
                    platform.type = 1
                    selected = platform
                    continue
                }
                platform.type = 0
            }
            platforms.addAll(resp.platformList)
            // Placeholder appended last on every result; its name "+" is what initClick checks to
            // open the dialog instead of moving on.
            platforms.add(Platform(0L, 0, "0", "+", 0.0, 0, "", 0))
            mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
            selected?.let {
                LiveDataBus.get().with("quickly_account_next_page").postValue(it)
            }
        }
        // Re-runs the tag query once a custom tag request returns, which leads back to the
        // tagResult observer above.
        mViewModel.customResult.observe(this) {
            initData()
        }
    }

    override fun initView() {
        mViewBinding.contentText.text = Html.fromHtml(getString(R.string.quickly_fragment_one_content))
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        quicklyAccountFragmentOneAdapter = QuicklyAccountFragmentOneAdapter(requireActivity(), platforms)
        mViewBinding.recyclerView.adapter = quicklyAccountFragmentOneAdapter
    }

    override fun lazyLoadData() {}
}
