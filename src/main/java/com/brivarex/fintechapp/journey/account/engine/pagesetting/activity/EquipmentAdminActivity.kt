/*
 * Lists the devices recently logged into the account, page by page, and lets the user delete one.
 * A full reload (on open, on pull-to-refresh or after a delete) sets needUpdate, resets paging and
 * requests page 1 with size 10. The nearlyLoginEquipment observer then replaces or appends adapter
 * rows and adds to total. Pull-up calls loadMore, which compares total with pageNum to either
 * fetch the next page or show the end marker.
 */
package com.brivarex.fintechapp.journey.account.engine.pagesetting.activity

import androidx.lifecycle.Observer

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.DeviceInfo
import com.brivarex.fintechapp.journey.account.beans.response.NearlyLoginEquipmentRsp
import com.brivarex.fintechapp.journey.account.engine.pagesetting.NearlyLoginEquipmentAdapter
import com.brivarex.fintechapp.journey.account.engine.pagesetting.WrapContentLinearLayoutManager
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ActivityEquipmentAdminBinding

import com.jaeger.library.StatusBarUtil

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class EquipmentAdminActivity : BaseActivity<MineViewModel, ActivityEquipmentAdminBinding>() {
    /**
     * Created in initView; until then the ?. calls in the observers do nothing.
     */
    private var adapter: NearlyLoginEquipmentAdapter? = null

    /**
     * Recorded together with selectedPosition when the user taps delete on a row, before the
     * delete request is sent.
     */
    private var selectedDevice: DeviceInfo? = null

    private var selectedPosition: Int = 0

    /**
     * Count of devices received since the last reset, summed over all pages; loadMore compares it
     * with pageNum * 10.
     */
    private var total = 0

    private var pageNum = 1

    /**
     * Set by each full reload so the next non-empty response clears the old rows before adding;
     * reset once that happens.
     */
    private var needUpdate = false

    override fun initVM() {
        fetchNearlyLoginEquipment()
        mViewModel.nearlyLoginEquipment.observe(this, Observer<NearlyLoginEquipmentRsp?> {
            it ?: return@Observer
            // Counted before the empty check, so an empty page adds 0.
            total += it.deviceList?.size ?: 0
            mViewBinding.llRvlayout.setVisible()

            // An empty first page clears the list, adds the end marker and returns, so needUpdate
            // stays set and the next non-empty response still clears the list first.
            if (pageNum == 1 && (it.deviceList.isNullOrEmpty())) {
                adapter?.clear()
                adapter?.notifyDataSetChanged()
                adapter?.addLoadOverItem()
                return@Observer
            }
            if (needUpdate) {
                needUpdate = false
                adapter?.clear()
            }
            // Later pages arrive with needUpdate false and are appended after the rows already
            // shown.
            adapter?.addDevices(it.deviceList)
        })

        // 删除设备后更新adapter
        mViewModel.deleteUseEquipment.observe(this, ::deleteSuccess)
    }

    /**
     * Any value from deleteUseEquipment, null included, reloads the list from page 1 rather than
     * removing the single row.
     */
    private fun deleteSuccess(obj: Any?) {
        fetchNearlyLoginEquipment()
    }

    /**
     * 分页请求
     */
    private fun loadMore() {
        // A short page means there is nothing further: with pageNum 2 and total 17, 17 < 20, so
        // load-more is disabled and the end marker is added.
        if (total < pageNum * 10) {
            mViewBinding.refreshLayout.setEnableLoadMore(false)
            adapter?.addLoadOverItem()
            return
        }
        // With full pages, e.g. pageNum 1 and total 10, the page number becomes 2 and that page is
        // requested; total grows when its response arrives.
        if (total > pageNum) {
            ++pageNum
            mViewModel.loadNearlyLoginEquipment(pageNum, 10)
        }
    }

    private fun fetchNearlyLoginEquipment() {
        // Set before the request so the response replaces, rather than extends, the current rows.
        needUpdate = true
        resetRequestParams()
        mViewModel.loadNearlyLoginEquipment(pageNum, 10)
    }

    /**
     * 请求前重置分页Num
     */
    private fun resetRequestParams() {
        pageNum = 1
        total = 0
        // Load-more is re-enabled only when the network is up; otherwise it keeps the state
        // loadMore last left it in.
        if (AppUtils.isNetworkAvailable(this)) {
            mViewBinding.refreshLayout.setEnableLoadMore(true)
        }
    }

    override fun initView() {
        StatusBarUtil.setColor(this, -1, 1)

        setToolBarBackground(R.color.white)

        setToolBarTitle(R.string.mine_equipment_admin_title)

        val binding = mViewBinding

        adapter = NearlyLoginEquipmentAdapter { deviceInfo, position ->
            selectedDevice = deviceInfo
            selectedPosition = position
            // A missing deviceId is sent as 0L. The failure callback only shows msg; success is
            // handled by the deleteUseEquipment observer.
            mViewModel.deleteNearlyUseEquipment(deviceInfo.deviceId ?: 0L) { msg, errCode ->
                ToastUtils.instance.showRepeatableToast(this@EquipmentAdminActivity, msg)
            }
        }

        // 设置layoutManager
        val layoutManager = WrapContentLinearLayoutManager(this)
        binding.rvPhone.layoutManager = layoutManager
        binding.rvPhone.adapter = adapter

        // 设置下拉刷新监听回调
        binding.refreshLayout.setOnRefreshListener { refresh ->
            fetchNearlyLoginEquipment()
            // Ends the refresh animation at once, without waiting for the new page.
            binding.refreshLayout.finishRefresh()
        }

        // 设置上拉加载更多监听回调
        binding.refreshLayout.setOnLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Left empty because pull-down is handled by the separate refresh listener above.
            override fun onRefresh(refreshLayout: RefreshLayout) {}
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
                refreshLayout.finishLoadMore()
            }
        })
    }

    override fun initData() {

    }

    override fun initClick() {
    }
}
