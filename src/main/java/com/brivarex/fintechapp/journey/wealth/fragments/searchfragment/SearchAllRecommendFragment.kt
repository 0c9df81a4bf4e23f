/*
 * Shows search recommendations: a single recommendation response, handed in through
 * setRecommendResp, is drawn as one row whose nested list is filled by a child adapter, and a
 * no-message layout appears instead when it is null. A hot-search footer is attached below the
 * list only when the view model emits bottom data with information or interactive entries. The
 * footer is removed again whenever the leaderboard callback fires. Link clicks in the child list
 * go to the view model, whose target-link LiveData then opens the link. The footer's show or hide
 * choice is kept in shared preferences.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.PagerSnapHelper
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewAllRecommendResp
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.FragmentRecommendSearchBinding
import com.brivarex.fintechapp.journey.databinding.ItemAllSearchRecommendBinding
import com.brivarex.fintechapp.journey.databinding.SearchRecommendHotBottomBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.adapters.SearchAllRecommendChildAdapter
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchAllRecommendBottomAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel

class SearchAllRecommendFragment : BaseFragment<QuicklyAccountViewModel, FragmentRecommendSearchBinding>() {

    private var recommendResp : SearchNewAllRecommendResp? = null

    private lateinit var activity: SearchAllActivity

    fun withArguments(): SearchAllRecommendFragment = apply {
        arguments = Bundle().apply {
        }
    }

    /**
     * Calls refreshRecommend at once, which reads mViewBinding and the list adapter built in
     * initView, so the view must already be set up before this is called.
     */
    fun setRecommendResp(recommendRespAll: SearchNewAllRecommendResp) {
        recommendResp = recommendRespAll
        refreshRecommend()
    }

    override fun initClick() {
    }

    override fun initData() {
        // Both callback arguments are ignored; each time the callback fires, the footer is taken
        // off the list.
        mViewModel.searchLeaderBoardInfo{ _, _ ->
           mViewBinding.recyclerView.removeFooterView(hotBottomBinding.root)

        }
    }

    private var bottomAdapter:SearchAllRecommendBottomAdapter?=null

    override fun initVM() {
        mViewModel.getTargetLink().observe(this) { it!!.handleTargetLink(context) }

        mViewModel.getNewSearchBottom().observe(this){
            // Removing first means repeated emissions never attach the same footer view twice.
            mViewBinding.recyclerView.removeFooterView(hotBottomBinding.root)
            // The hot-search footer is only shown again when there is something to list
            if (it.information.isNullOrEmpty() && it.interactive.isNullOrEmpty()){
                return@observe
            }
            // bottomAdapter stays null until initView runs, so the safe call skips the data update
            // before then.
            bottomAdapter?.bottomResp = it
            mViewBinding.recyclerView.addFooterView(hotBottomBinding.root)
        }
    }

    override fun initView() {
        activity = requireActivity() as SearchAllActivity
        mViewBinding.recyclerView.setBackgroundColor(resources.getColor(R.color.white))
        mViewBinding.recyclerView.apply {
            setLinearLayoutManager().setBaseAdapter {
                addType<SearchNewAllRecommendResp>(R.layout.item_all_search_recommend)
            }.onBind {
                val data = typedModel
                val binding = getBinding<ItemAllSearchRecommendBinding>()
                when (data) {
                    is SearchNewAllRecommendResp -> {
                        // Row bindings can run more than once on the same nested list, and this
                        // check keeps the divider from being added again each time.
                        if (binding.fundRecyclerView.itemDecorationCount == 0) binding.fundRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
                        // A fresh child adapter is made on every bind. It reads the fragment's
                        // recommendResp rather than the bound item, which is the same object
                        // because submitItems only ever adds recommendResp.
                        val adapter =
                            SearchAllRecommendChildAdapter(requireContext()).apply {
                                setOnLinkClickListener {
                                    mViewModel.queryTargetLink(it)
                                }
                                setResponse(recommendResp)
                            }
                        binding.fundRecyclerView.setAdapter(adapter)
                    }

                }
                true
            }

        }
        hotBottomBinding.recyclerView.setLinearLayout(orientation = LinearLayout.HORIZONTAL)
        bottomAdapter=SearchAllRecommendBottomAdapter(requireContext())
        hotBottomBinding.recyclerView.setAdapter(bottomAdapter)
        // Each tap flips the flag, updates the label, icon and list visibility to match, and saves
        // the new value.
        hotBottomBinding.showOrHideLayout.setClickWithTrigger {
            hotSearchVisible = !hotSearchVisible
            if (hotSearchVisible) {
                hotBottomBinding.showText.text = "隐藏热搜"
                hotBottomBinding.eyeIcon.setImageResource(R.drawable.icon_eye_show)
                hotBottomBinding.recyclerView.setVisible()
            } else {
                hotBottomBinding.showText.text = "开启热搜"
                hotBottomBinding.eyeIcon.setImageResource(R.drawable.icon_eye_close)
                hotBottomBinding.recyclerView.setGone()
            }
            SharedPrefsManager.getSharedPreferences().edit().putBoolean("hot_search_visible", hotSearchVisible).apply()
        }
        // Snaps the horizontal hot-search list so it settles on one item after each fling.
        val snapPageScrollHelper = PagerSnapHelper()
        snapPageScrollHelper.attachToRecyclerView(hotBottomBinding.recyclerView)
        // Restores the saved choice under "hot_search_visible". When no choice is saved, the
        // default is true, so the hot list starts visible.
        hotSearchVisible = SharedPrefsManager.getSharedPreferences().getBoolean("hot_search_visible", true)
        if (hotSearchVisible) {
            hotBottomBinding.showText.text = "隐藏热搜"
            hotBottomBinding.eyeIcon.setImageResource(R.drawable.icon_eye_show)
            hotBottomBinding.recyclerView.setVisible()
        } else {
            hotBottomBinding.showText.text = "开启热搜"
            hotBottomBinding.eyeIcon.setImageResource(R.drawable.icon_eye_close)
            hotBottomBinding.recyclerView.setGone()
        }
    }

    /**
     * Inflated on first use against the fragment root without attaching it, because it is added to
     * the list as a footer instead. It needs mViewBinding to exist when first read.
     */
    private val hotBottomBinding: SearchRecommendHotBottomBinding by lazy {
        SearchRecommendHotBottomBinding.inflate(layoutInflater, mViewBinding.root, false)
    }

    private var hotSearchVisible: Boolean = true

    override fun lazyLoadData() {

    }
    /**
     * The submitted list holds at most one item, the whole response.
     */
    private fun refreshRecommend() {
        if (recommendResp == null) {
            mViewBinding.rootNoMsgLayout.setVisible()
        } else {
            mViewBinding.rootNoMsgLayout.setGone()
            submitItems(ArrayList<Any>().apply { recommendResp?.let { add(it) } })
        }
    }

    /**
     * Relies on setBaseAdapter in initView having installed a BaseRecyclerAdapter. If it has not,
     * the forced unwrap or the cast throws.
     */
    private fun submitItems(list: ArrayList<Any>) {
        (mViewBinding.recyclerView.originAdapter!! as BaseRecyclerAdapter).setData(list)
    }
}
