/*
 * Lists the user's authorizations: each resume asks the view model to load them for the stored
 * user id, and the mineAuthor observer switches between the list and an empty view. initView sets
 * the title and a white status bar in light mode, and attaches the adapter that the observer
 * fills.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.graphics.Color
import com.brivarex.fintechapp.journey.account.adapters.MineAuthorAdminAdapter
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ActivityAuthorAdminNewBinding
import statusbar.StatusBarHelper

class MineAuthorAdminActivity :
    BaseActivity<MineViewModel, ActivityAuthorAdminNewBinding>() {

    private var adapter: MineAuthorAdminAdapter? = null

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun initVM() {
        mViewModel.mineAuthor.observe(this, {
            // Null or empty authorization lists show the empty view; otherwise the items are
            // handed to the adapter.
            if (it.userAuthorizationEntityInfos.isNullOrEmpty()) {
                mViewBinding.rvAuthorAdmin.setGone()
                mViewBinding.llEmptyView.setVisible()
            } else {
                mViewBinding.rvAuthorAdmin.setVisible()
                mViewBinding.llEmptyView.setGone()
                // Safe call: if the adapter has not been created yet, these items are dropped.
                adapter?.setItems(it.userAuthorizationEntityInfos)
            }
        })
    }

    override fun initView() {
        StatusBarHelper.setColor(this, Color.WHITE, 1)
        StatusBarHelper.setLightMode(this)
        setToolBarTitle("授权管理")
        adapter = MineAuthorAdminAdapter()
        mViewBinding.rvAuthorAdmin.setLinearLayoutManager().adapter = adapter
    }


    override fun onResume() {
        super.onResume()
        // Loading on every resume shows changes made while the screen was hidden.
        mViewModel.loadAuthorList(UserSession.loadUserResp(this).userId)
    }
}
