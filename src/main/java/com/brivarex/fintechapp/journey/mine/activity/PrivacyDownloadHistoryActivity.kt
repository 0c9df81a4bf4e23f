/*
 * Lists the user's personal-information download history in a vertical RecyclerView and falls back
 * to an empty-state view. initData asks the view model to load the records and then resets the
 * screen to the empty state. The observer set up in initVM switches to the list and hands the
 * records to the shared adapter once a non-empty list arrives.
 */
package com.brivarex.fintechapp.journey.mine.activity

import android.content.Context
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityPersonalInfoDownloadHistoryBinding
import com.brivarex.fintechapp.journey.mine.adapter.PrivacyDownloadHistoryAdapter
import com.brivarex.fintechapp.journey.mine.viewmodel.PrivacyDownloadHistoryViewModel

class PrivacyDownloadHistoryActivity :
    BaseActivity<PrivacyDownloadHistoryViewModel, ActivityPersonalInfoDownloadHistoryBinding>() {
    /**
     * Created once on first use and shared by the RecyclerView setup in initView and by the
     * observer that feeds it records.
     */
    private val mAdapter by lazy {
        PrivacyDownloadHistoryAdapter()
    }

    private val viewModel: PrivacyDownloadHistoryViewModel by viewModels()

    companion object {
        fun start(ctx: Context) {
            Internals.startActivity(ctx, PrivacyDownloadHistoryActivity::class.java, emptyArray(), true)
        }
    }

    // Shows the empty state until records arrive.
    private fun initViews() {
        with(mViewBinding) {
            emptyView.setVisible()
            rvContent.setGone()
        }
    }

    override fun initClick() {
        mViewBinding.header.mBinding.headerBack.setClickWithTriggerDefaults {
            finish()
        }
    }

    override fun initData() {
        viewModel.queryDownloadHistory()
        initViews()
    }

    override fun initVM() {
        viewModel.downloadHistory.observe(this) {
            // An empty list leaves the empty state showing, and nothing here switches back to the
            // empty state once the list is shown.
            if (it!!.isNotEmpty()) {
                mViewBinding.emptyView.setGone()
                mViewBinding.rvContent.setVisible()
                mAdapter.updateItems(it)
            }
        }
    }

    override fun initView() {
        mViewBinding.rvContent.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            adapter = mAdapter
        }
    }
}
