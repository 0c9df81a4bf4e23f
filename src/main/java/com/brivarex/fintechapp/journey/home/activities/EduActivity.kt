package com.brivarex.fintechapp.journey.home.activities

import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerAdapter
import com.brivarex.fintechapp.journey.databinding.ActivityEduBinding
import com.brivarex.fintechapp.journey.home.beans.QueryInfomationData
import com.brivarex.fintechapp.journey.home.fragments.EduFragment
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel

/**
 * The investor-education columns of the home page: one tab per column, each an [EduFragment]
 * listing that column's articles. Started from a home column with "queryInformationData",
 * "index" (the tab shown first), "title" and "description"; started with no extras
 * ("app://home/article"), it queries the columns itself and shows the first one.
 */
class EduActivity : BaseActivity<HomeViewModel, ActivityEduBinding>() {

    private val fragments = ArrayList<Fragment>()

    override fun initView() {
        intent.getStringExtra("title")?.let { mViewBinding.tvEduTitle.text = it }
        intent.getStringExtra("description")?.let { mViewBinding.tvEduDescription.text = it }
    }

    override fun initData() {
        val data = intent.getSerializableExtra("queryInformationData") as? QueryInfomationData
        if (data != null) {
            showColumns(data, intent.getIntExtra("index", 0))
        } else {
            mViewModel.queryInformation()
        }
    }

    override fun initVM() {
        mViewModel.getQueryInformation().observe(this) {
            it?.let { data -> showColumns(data, 0) }
        }
    }

    override fun initClick() {
    }

    private fun showColumns(data: QueryInfomationData, index: Int) {
        val columns = data.infomationColumnResponseList
        if (columns.isEmpty() || fragments.isNotEmpty()) return
        if (intent.getStringExtra("title").isNullOrEmpty()) {
            mViewBinding.tvEduTitle.text = columns[0].columnTitle
            mViewBinding.tvEduDescription.text = columns[0].columnIntroduce
        }
        columns.forEach { fragments.add(EduFragment().withColumnId(it.id)) }
        val titles = columns.map { it.columnDescription }.toTypedArray()
        mViewBinding.viewPagerTab.offscreenPageLimit = fragments.size
        mViewBinding.viewPagerTab.adapter = MyViewPagerAdapter(supportFragmentManager, fragments, titles)
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPagerTab)
        mViewBinding.viewPagerTab.currentItem = index.coerceIn(0, fragments.size - 1)
    }
}
