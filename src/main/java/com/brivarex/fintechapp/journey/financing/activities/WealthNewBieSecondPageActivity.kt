/*
 * Screen that shows articles in a vertical RecyclerView backed by a lazily built adapter. initData
 * asks the view model to fetch, and initVM observes its pageData for as long as this activity's
 * lifecycle allows. On each emission the adapter is handed an empty list.
 */
package com.brivarex.fintechapp.journey.financing.activities

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.databinding.ActivityWealthNewbieSecondPageBinding
import com.brivarex.fintechapp.journey.financing.adapter.WealthNewbieSecondPageAdapter
import com.brivarex.fintechapp.journey.financing.vm.WealthNewBieSecondPageViewModel

class WealthNewBieSecondPageActivity : BaseActivity<WealthNewBieSecondPageViewModel, ActivityWealthNewbieSecondPageBinding>(){

    /**
     * Built on first access and then reused for the activity's lifetime.
     */
    private val mAdapter: WealthNewbieSecondPageAdapter by lazy {
        WealthNewbieSecondPageAdapter()
    }

    override fun initView() {
        with(mViewBinding){
            rvArticle.adapter = mAdapter
            // Vertical and not reversed, so the first item sits at the top.
            rvArticle.layoutManager = LinearLayoutManager(rvArticle.context,LinearLayoutManager.VERTICAL,false)
        }
    }

    override fun initData() {
        mViewModel.fetchData()
    }

    override fun initVM() {
        mViewModel.pageData.observe(this, Observer {
            mAdapter.setItems(listOf())
        })
    }

    override fun initClick() {
    }

}
