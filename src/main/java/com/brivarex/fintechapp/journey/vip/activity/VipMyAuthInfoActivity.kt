/*
 * Shows the member's authorization info in a list fed by VipAuthViewModel. initData starts the
 * fetch, and the LiveData observer registered in initVM builds the adapter and fills it when the
 * result arrives. Scrolling the list cross-fades two header icons over a fixed distance, and
 * restoring persisted state closes the screen.
 */
package com.brivarex.fintechapp.journey.vip.activity

import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.ActivityVipMyAuthInfoBinding
import com.brivarex.fintechapp.journey.vip.adapter.VipMyAuthInfoListAdapter
import com.brivarex.fintechapp.journey.vip.viewmodel.VipAuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.jaeger.library.StatusBarUtil

@AndroidEntryPoint
class VipMyAuthInfoActivity : Hilt_VipMyAuthInfoActivity<BaseViewModel, ActivityVipMyAuthInfoBinding>() {

    /**
     * Assigned only inside the vipAuthInfo observer, so it must not be read before the first
     * result arrives.
     */
    private lateinit var mAdapter: VipMyAuthInfoListAdapter
    private val authViewModel by viewModels<VipAuthViewModel>()
    private val scrollThreshold = 100f //需要滑动多长距离，让固定icon完成渐变
    private var scrollOffset = 0f

    override fun initVM() {
        authViewModel.vipAuthInfo.observe(this) {

            // Each emission builds a new adapter and attaches it, which drops any earlier items.
            mAdapter = VipMyAuthInfoListAdapter()
            mViewBinding.mAuthList.setLinearLayoutManager().adapter = mAdapter

            // With an empty list nothing is set, and the new adapter stays empty.
            if(it.memberCustomerInfos.isNotEmpty()) {
                mAdapter.setItems(it.memberCustomerInfos)
            }
        }
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)
    }

    override fun initData() {
        // The result comes back through vipAuthInfo, which initVM already observes.
        authViewModel.getVipAuthInfo()
    }

    override fun initClick() {
        mViewBinding.mAuthList.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //需要滑动多长距离，让固定icon完成渐变
                scrollOffset += dy
                //限定渐变的距离 0-1 之间
                var progress = scrollOffset/scrollThreshold
                if(progress > 1f){
                    progress = 1f
                }
                if(progress < 0f){
                    progress = 0f
                }
                mViewBinding.transferIcon.alpha = progress
                mViewBinding.fixedIcon.alpha = 1 - progress
            }
        })

        mViewBinding.backIcon.setClickWithTriggerDefaults {
            finish()
        }
    }

    // 恢复状态时直接关闭页面
    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        finish()
    }
}
