/*
 * Shows two tabbed lists of policies in a pager that cannot be swiped, plus a bottom sheet for
 * adding insurance that opens from three footer controls. initView builds the tabs, fragments and
 * sheet, and initObserve feeds view-model LiveData into the sheet and the footer. initData can
 * open the sheet shortly after launch. The sheet's callback asks the server for a check and then
 * opens one of two authentication pages. One shared coroutine job hides the add prompt after a
 * timeout, and the lifecycle callbacks report page views and exits to two trackers.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import api2.ApiService
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.AuthenticationActivity
import com.brivarex.fintechapp.journey.account.activities.RealNameAuthenticationActivity
import com.brivarex.fintechapp.journey.account.beans.request.SyncINSHCheckReq
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2Adapter
import com.brivarex.fintechapp.journey.common.arch.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.AddInsuranceMethodBottomSheet
import com.brivarex.fintechapp.journey.databinding.ActivityWarrantyListBinding
import com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.valid.ValidWarrantyListActivity
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.tracking.InsuranceTracker as PageReporter
import statusbar.StatusBarHelper

@AndroidEntryPoint
class WarrantyListActivity : Hilt_WarrantyListActivity<ActivityWarrantyListBinding>() {

    @Inject
    lateinit var mMineApi: ApiService

    /**
     * Comes from the "position" intent extra in initView and defaults to 0. Other classes can read
     * it but only this class can set it.
     */
    var position = 0
        private set
    /**
     * Created once by initInsuranceSheet. It stays null until then, so every show() is a safe call
     * that does nothing before the sheet exists.
     */
    private var insuranceSheet: AddInsuranceMethodBottomSheet? = null
    /**
     * Holds the pending hide-prompt timer so that a new prompt can cancel the old one.
     */
    private var job: Job? = null

    val insuranceViewModel: InsuranceDataViewModel by viewModels()
    private val fragments = arrayListOf<Fragment>()
    private var tabs = arrayListOf<TabLayout.Tab>()
    val propertyViewModel: PropertyDataModel by viewModels()

    /**
     * The null check means repeated calls reuse the first sheet. The sheet's block sends
     * syncINSHCheck with SyncINSHCheckReq(1, "") and chooses the next page from the response.
     */
    private fun initInsuranceSheet() {
        if (insuranceSheet == null) {
            insuranceSheet = AddInsuranceMethodBottomSheet(this, insuranceViewModel, block = {
                request(this,
                        {
                            mMineApi.syncINSHCheck(SyncINSHCheckReq(1, ""))
                        },
                        HttpCallBack({
                            it?.let {
                                // If realNameFlag is true, AuthenticationActivity opens and this
                                // list closes. If it is false, RealNameAuthenticationActivity
                                // opens and the list stays below it. A null response opens
                                // nothing.
                                if (it.realNameFlag) {
                                    Internals.startPage(
                                            this,
                                            AuthenticationActivity::class.java,
                                            true
                                    )
                                    finish()
                                } else {
                                    Internals.startPage(
                                            this,
                                            RealNameAuthenticationActivity::class.java,
                                            true
                                    )
                                }

                            }
                        }
                        )
                )

            })
        }
    }

    private fun applyFooterVisible(status: Boolean) {
        if (status) {
            mBinding.ivRecord.setVisible()
        } else {
            mBinding.ivRecord.setGone()
        }
    }

    override fun initData() {
        // The launching intent can ask for the sheet to open at once through "popup_show", which
        // defaults to false.
        val needShow = intent.getBooleanExtra("popup_show", false)
        if (needShow) {
            // This runs on the header view 100 ms later. If the sheet is still null by then,
            // nothing is shown.
            mBinding.header.postDelayed({
                insuranceSheet?.show()
            }, 100)
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Values that arrive while the sheet is null are not stored in it.
        insuranceViewModel.holdRecordMemberId.observe(this) {
            insuranceSheet?.memberId = it
        }
        insuranceViewModel.petRecordPosition.observe(this) {
            insuranceSheet?.setSelectMember(it)
        }
        propertyViewModel.getMenuStatus().observe(this) {
            applyFooterVisible(it)
        }
        // A value of 1 hides the record icon and shows the add button and icon for 5 seconds. A
        // value of 2 restores the record icon at once, and any other value changes nothing. For
        // example, 1 at t=0 and 1 again at t=3s keep the prompt visible until t=8s.
        insuranceViewModel.promptFlag.observe(this) {
            if (it == 1) {
                mBinding.apply {
                    ivRecord.setGone()
                    btnAdd.setVisible()
                    ivAdd.setVisible()
                    // Cancelling the old timer first means only the newest timer restores the
                    // footer.
                    job?.cancel()
                    job = null
                    // Hide the add prompt again after five seconds
                    job = launch {
                        delay(5000)
                        btnAdd.setGone()
                        ivAdd.setGone()
                        ivRecord.setVisible()
                    }
                }
            }
            if (it == 2) {
                mBinding.apply {
                    btnAdd.setGone()
                    ivAdd.setGone()
                    ivRecord.setVisible()
                }
            }
        }
    }

    /**
     * Both trackers get a leave event on every pause.
     */
    override fun onPause() {
        super.onPause()
        InsuranceTracker.trackPolicyListLeave()
        PageReporter.onPolicyListLeave()
    }

    /**
     * Every return to the foreground reports a new view to both trackers.
     */
    override fun onResume() {
        super.onResume()
        InsuranceTracker.trackPolicyListView()
        PageReporter.onPolicyListViewed()
    }

    override fun onStart() {
        super.onStart()
        // Sets hideStatus to the opposite of desensitize on every start, so the property model
        // picks up the current value each time the page becomes visible.
        propertyViewModel.hideStatus.setBool(!desensitize)
    }

    override fun getLayoutId(): Int =
        R.layout.activity_warranty_list

    /**
     * The record icon, add button and add icon all open the same sheet and report the same
     * add-click events.
     */
    override fun initListener() {
        mBinding.run {
            header.setOnClickAction {
                finish()
            }

            ivRecord.setClickWithTrigger {
                insuranceSheet?.show()
                InsuranceTracker.trackAddPolicyPage()
                PageReporter.onPolicyListAddClick()
            }

            btnAdd.setClickWithTrigger {
                insuranceSheet?.show()
                InsuranceTracker.trackAddPolicyPage()
                PageReporter.onPolicyListAddClick()
            }

            ivAdd.setClickWithTrigger {
                insuranceSheet?.show()
                InsuranceTracker.trackAddPolicyPage()
                PageReporter.onPolicyListAddClick()
            }

        }
    }

    override fun initView(bundle: Bundle?) {
        StatusBarHelper.applyTranslucent(this, 0, null)
        position = intent.getIntExtra("position", 0)
        mBinding.run {
            header.rightView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_valid_insurance,
                    0,
                    0,
                    0
            )
            // Leaves a 4 dp gap between the valid-insurance icon and the header's right text.
            header.rightView.compoundDrawablePadding = dpToPxInt(4)
            header.rightView.setClickWithTrigger {
                Internals.startPage(this@WarrantyListActivity, ValidWarrantyListActivity::class.java, true)
            }


            //构造tab指示器
            tabs.add(tlWarranty.newTab().setText(getString(R.string.protect_family)))
            // Tab order has to match fragment order, because a tab's position is used as the page
            // index: the first tab shows fragment 10502 and the second shows 10501.
            tabs.add(tlWarranty.newTab().setText(getString(R.string.protect_family_property)))
            tabs.forEach {
                tlWarranty.addTab(it)
            }
            //构造fragment
            fragments.add(
                    WarrantyListFragment.newInstance(
                            10502
                    )
            )
            fragments.add(
                    WarrantyListFragment.newInstance(
                            10501
                    )
            )

            vpWarranty.adapter = ViewPager2Adapter(this@WarrantyListActivity, fragments)
            // With swiping turned off, pages change only through tab selection, so the selected
            // tab and the shown page cannot drift apart.
            vpWarranty.isUserInputEnabled = false
            mBinding.tlWarranty.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to page 0, and passing false jumps to the page without
                    // a scroll animation.
                    vpWarranty.setCurrentItem(tab?.position ?: 0, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
            // The sheet is created last in initView. Any earlier show() call finds it null and
            // does nothing.
            initInsuranceSheet()
        }
    }

    companion object
}
