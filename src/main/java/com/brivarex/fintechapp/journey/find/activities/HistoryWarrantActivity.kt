/*
 * Lists past family insurance policies and lets the user open or delete one. initData requests the
 * list, and the historyWarranty observer loads the result into the adapter. A long press records
 * the row position in selectedIndex and opens a confirm dialog. Confirming sends deleteWarranty.
 * When deleteWarrantyResult emits, removeWarranty drops that row from the list on the device and
 * does not reload it. The observers write through adapter?, so they have no effect until
 * setupRecyclerView has created the adapter.
 */
package com.brivarex.fintechapp.journey.find.activities

import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.FamilyProDetailActivity
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment
import com.brivarex.fintechapp.journey.databinding.ActivityHistoryWarrantBinding
import com.brivarex.fintechapp.journey.find.adapters.WarrantyAdapter
import com.brivarex.fintechapp.journey.find.beans.response.WarrantyRespInfo
import com.brivarex.fintechapp.journey.find.viewmodels.FamilyWarrantyViewModel

class HistoryWarrantActivity :
    BaseActivity<FamilyWarrantyViewModel, ActivityHistoryWarrantBinding>() {

    private var adapter: WarrantyAdapter? = null
    /**
     * Starts at -1 and is set by each long press. removeWarranty uses it as the list position to
     * remove.
     */
    private var selectedIndex = -1


    override fun initVM() {
        // Each emission replaces the whole item list and redraws every row.
        mViewModel.historyWarranty.observe(this) {
            adapter?.items =
                (it.insurancePolicyInfoList as ArrayList<WarrantyRespInfo>)
            adapter?.notifyDataSetChanged()

        }
        // The emitted value is not read. The row that gets removed is whatever selectedIndex holds
        // when the result arrives.
        mViewModel.deleteWarrantyResult.observe(this) {
            removeWarranty()
        }
    }

    override fun initView() {
        setToolBarTitle(R.string.failure_warranty)
        setToolBarBackground(R.color.transparent)
        setupRecyclerView()
    }

    override fun initClick() {

    }

    override fun initData() {
        mViewModel.getHistoryFamilyWarrant(true, resources.getString(R.string.loading))
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun statusBarDark(): Boolean {
        return true
    }

    private fun setupRecyclerView() {
        adapter = WarrantyAdapter(this, 2)
        mViewBinding.rvHistoryWarrant.setLinearLayout()
            .addSpacesDecoration(bottom = 16).run {
                // Inside run, the name adapter means the RecyclerView's adapter, so the qualified
                // name is needed to read this activity's field.
                adapter = this@HistoryWarrantActivity.adapter?.apply {
                    setOnItemClick(
                        object : WarrantyAdapter.OnWarrantyActionListener {
                            override fun onItemClick(
                                view: View,
                                position: Int,
                                item: WarrantyRespInfo
                            ) {
                                // Opens the detail screen and passes the tapped policy's policyId
                                // under the key "policyId".
                                Internals.launchActivity(
                                    this@HistoryWarrantActivity,
                                    FamilyProDetailActivity::class.java,
                                    arrayOf(Pair("policyId", item.policyId)),
                                    true
                                )
                            }

                            override fun onItemLongClick(
                                view: View,
                                position: Int,
                                item: WarrantyRespInfo
                            ) {
                                // The position is stored before the dialog opens, so a later
                                // delete result can be matched back to this row.
                                setSelectedIndex(position)
                                showDeleteDialog(item)
                            }

                            override fun onAddClick(view: View) {

                            }
                        })
                }
            }
    }

    private fun removeWarranty() {
        // After removeAt the later rows move up by one, and the full notify redraws them all.
        adapter?.items?.removeAt(selectedIndex)
        adapter?.notifyDataSetChanged()
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    private fun showDeleteDialog(warranty: WarrantyRespInfo) {
        // The left button only closes the dialog. The right button confirms the delete.
        CommonDialogFragment()
            .setFragmentManager(supportFragmentManager)
            .setContent(resources.getString(R.string.is_delete))
            .setRightText(resources.getString(R.string.warranty_confirm))
            .setOnDialogClickListener(object : CommonDialogFragment.OnDialogClickListener {
                override fun onLeftClick(dialog: CommonDialogFragment, view: View?) {
                    dialog.dismiss()
                }

                override fun onRightClick(dialog: CommonDialogFragment, view: View?) {
                    // Only the request is sent here. The list changes later, when
                    // deleteWarrantyResult emits.
                    mViewModel.deleteWarranty(
                        true,
                        resources.getString(R.string.loading),
                        warranty.policyId
                    )
                    dialog.dismiss()
                }
            })
            .show()
    }


}
