/*
 * Shows family members in a horizontal list and the chosen member's policies in a vertical list,
 * and keeps both in step with the view model. Each resume asks for the family; each family result
 * builds the member list once and requests the policies of the member at familyPosition, which
 * then fill the policy list. Long-pressing a policy saves its index and opens a confirm dialog;
 * confirming asks for deletion, and the delete result removes the entry at that saved index.
 * Tapping add on the policy list asks for camera permissions, and the permission callback set in
 * setupWebNavigation can open a web page for the current member.
 */
package com.brivarex.fintechapp.journey.find.activities

import android.view.Menu
import android.view.View
import androidx.core.view.MenuItemCompat
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.AddFamilyActivity
import com.brivarex.fintechapp.journey.account.activities.FamilyProDetailActivity
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.MinePageBurying
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout as setHorizontalLayout
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment
import com.brivarex.fintechapp.journey.common.widget.ToolbarRightView
import com.brivarex.fintechapp.journey.databinding.ActivityFamilyWarrantyBinding
import com.brivarex.fintechapp.journey.find.adapters.FamilyWarrantyAdapter
import com.brivarex.fintechapp.journey.find.adapters.WarrantyAdapter
import com.brivarex.fintechapp.journey.find.beans.response.FamilyInfo
import com.brivarex.fintechapp.journey.find.beans.response.WarrantyRespInfo
import com.brivarex.fintechapp.journey.find.viewmodels.FamilyWarrantyViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FamilyWarrantyActivity :
    BaseActivity<FamilyWarrantyViewModel, ActivityFamilyWarrantyBinding>() {

    /**
     * Null until the first family result, when setupFamilyRecycler creates it; the observers call
     * it null-safely.
     */
    private var familyAdapter: FamilyWarrantyAdapter? = null

    /**
     * Index of the member whose policies are shown; set on member click and clamped on each family
     * refresh.
     */
    private var familyPosition: Int = 0

    private var warrantyAdapter: WarrantyAdapter? = null

    // Defer creation until requested
    private val permissionHelper by lazy { PermissionRequester() }

    // Index of selected warranty
    private var selectedWarrantyIndex: Int = -1

    override fun hideStatusBar(): Boolean = true

    /**
     * Registers the three observers; the policy and delete observers touch warrantyAdapter only
     * through safe calls, so they change nothing until setupWarrantyRecycler has created it.
     */
    override fun initVM() {
        mViewModel.familyInfo.observe(this) {
            // 初始化家庭成员
            setupFamilyRecycler()
            // The whole member list is replaced and fully redrawn on every emission.
            familyAdapter?.setMembers(it.familyInfoResponseList)
            familyAdapter?.notifyDataSetChanged()
            // With no members, no policy request is made, so the policy list keeps whatever it
            // showed before.
            if (it.familyInfoResponseList.isEmpty()) {
                return@observe
            }
            // Keeps the index inside a shrunken list: a position of 3 with 2 members becomes 1.
            familyPosition = familyPosition.coerceAtMost(it.familyInfoResponseList.size - 1)
            // The member id is sent as a string prospectId; the policy result arrives through the
            // warranty observer.
            mViewModel.getFamilyWarrant(false, prospectId = it.familyInfoResponseList[familyPosition].memberId.toString())
        }

        mViewModel.warranty.observe(this) {
            // The cast requires the list to be an ArrayList at runtime, otherwise it throws; the
            // delete observer later removes from this same list.
            val items: ArrayList<WarrantyRespInfo> = it.insurancePolicyInfoMountedList as ArrayList<WarrantyRespInfo>
            warrantyAdapter?.items = items
            warrantyAdapter?.notifyDataSetChanged()
        }

        mViewModel.deleteWarrantyResult.observe(this) {
            // Assumes selectedWarrantyIndex, saved on long press, still points at the deleted
            // policy, so the list must not be reordered before the result arrives.
            warrantyAdapter?.items?.removeAt(selectedWarrantyIndex)
            warrantyAdapter?.notifyDataSetChanged()
        }
    }

    override fun initData() = Unit

    /**
     * True only when the family has loaded and some member has relation 101; false before any
     * family result.
     */
    private fun hasMate(): Boolean {
        return mViewModel.familyInfo.value?.familyInfoResponseList?.any {
            it.relation == 101
        } ?: false
    }

    private fun setupToolbar() {
        // Nothing is set up when the toolbar is absent.
        mToolbar?.also { tb ->
            setToolBarTitle(tb.resources.getString(R.string.family_warranty))
            setToolBarBackground(R.color.transparent)
            setSupportActionBar(tb)
            // Hides the action bar's own title, leaving the one passed to setToolBarTitle.
            supportActionBar?.setDisplayShowTitleEnabled(false)
            tb.setNavigationOnClickListener { v ->
                onBackPressed(); SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    private fun setupFamilyRecycler() {
        // Runs on every family emission, so this guard keeps the adapter and decoration from being
        // added again.
        if (null != familyAdapter) {
            return
        }

        familyAdapter = FamilyWarrantyAdapter(this)
        mViewBinding.rvFamily
            .setHorizontalLayout(0)
            .addSpacesDecoration(right = 16)
            .also { rv ->
                familyAdapter?.apply {
                    setOnItemClickListener(
                        object : FamilyWarrantyAdapter.OnItemClickListener {
                            override fun onAddClick(v: View) {
                                MinePageBurying.instance.clickDefaultCollect("添加")

                                // hasMate is read at click time from the latest family result.
                                launchActivity(
                                    AddFamilyActivity::class.java,
                                    "type" to "add_family",
                                    "isHasMate" to hasMate(),
                                    close = true
                                )
                            }

                            override fun onItemClick(v: View, pos: Int, member: FamilyInfo) {
                                // Saved so later refreshes and the web page target the clicked
                                // member.
                                familyPosition = pos

                                mViewModel.getFamilyWarrant(
                                    false,
                                    prospectId = member.memberId.toString()
                                )
                            }
                        }
                    )
                }
                rv.adapter = familyAdapter
            }
    }

    private fun setupWarrantyRecycler() {
        warrantyAdapter = WarrantyAdapter(this, 1)
        mViewBinding.rvWarranty
            .setLinearLayout()
            .addSpacesDecoration(bottom = 12)
            .also { rv ->
                warrantyAdapter?.apply {
                    setOnItemClick(object : WarrantyAdapter.OnWarrantyActionListener {
                        override fun onItemLongClick(v: View, pos: Int, info: WarrantyRespInfo) {
                            // The index is saved before the dialog opens so the delete observer
                            // knows which row to remove.
                            setSelectedWarrantyIndex(pos)
                            showDeleteConfirmDialog(info)
                        }

                        override fun onAddClick(v: View) {
                            MinePageBurying.instance.clickDefaultCollect("扫描添加保单")

                            val permissions = PermissionUtils.cameraPermissions
                            // The outcome goes to the callback registered in setupWebNavigation.
                            permissionHelper.requestPermissions(permissions)
                        }

                        override fun onItemClick(v: View, pos: Int, info: WarrantyRespInfo) {
                            launchActivity(
                                FamilyProDetailActivity::class.java,
                                "policyId" to info.policyId,
                                close = true
                            )
                        }
                    })
                }
                rv.adapter = warrantyAdapter
            }
    }

    /**
     * Binds permissionHelper to this activity and sets its callback; initView calls this so it is
     * in place before any add click.
     */
    private fun setupWebNavigation() {
        permissionHelper.attachActivity(this)
        permissionHelper.setCallback(
            object : PermissionRationaleDialog() {
                override fun onCancelled() {
                    super.onCancelled()
                    // Acts only when the family has loaded and familyPosition is a valid index.
                    mViewModel.familyInfo.value?.takeIf { familyPosition in it.familyInfoResponseList.indices }?.also {
                        launchActivity(
                            CommonWebViewActivity::class.java,
                            "key_web_url" to String.format(
                                UrlConfig.instance.getWebUrlFormat(),
                                if (it.familyInfoResponseList[familyPosition].isPet == 1) {
                                    "petId=${it.familyInfoResponseList[familyPosition].memberId}"
                                } else {
                                    "memberId=${it.familyInfoResponseList[familyPosition].memberId}"
                                }
                            ),
                            close = true
                        )
                    }
                }
            }
        )
    }

    /**
     * Logs the page open, then builds the toolbar, the policy list and the permission callback;
     * the member list waits for data.
     */
    override fun initView() {
        MinePageBurying.instance.openFamilyWarrantyPage()

        setupToolbar()
        setupWarrantyRecycler()
        setupWebNavigation()
    }

    override fun initClick() = Unit

    override fun statusBarDark(): Boolean = true

    /**
     * The family is refetched on every resume, which in turn refreshes the policies of the member
     * at familyPosition.
     */
    override fun onResume() {
        super.onResume()
        MinePageBurying.instance.exposeFamilyWarrantyPage()
        mViewModel.getFamily()
    }

    /** Opens [cls] with [params] as extras; [close] is the screen-transition flag of Internals. */
    private fun launchActivity(cls: Class<out android.app.Activity>, vararg params: Pair<String?, Any?>, close: Boolean) =
        Internals.launchActivity(this, cls, params, close)

    /**
     * The history item's action provider is cast to ToolbarRightView, which then gets the click
     * listener, icon and text; returning true keeps the menu shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.family_warranty_toolbar_menu, menu)
        mToolbar?.menu?.findItem(R.id.action_warranty_history)?.also {
            (MenuItemCompat.getActionProvider(it) as ToolbarRightView).also { actionView ->
                actionView.setListener(object : ToolbarRightView.OnActionClickListener {
                    override fun onClick() {
                        MinePageBurying.instance.clickDefaultCollect("历史保单")

                        launchActivity(HistoryWarrantActivity::class.java, close = true)
                    }
                })
                actionView.setIconRes(R.drawable.icon_history_warranty)
                actionView.setText2(resources.getString(R.string.failure_warranty))
            }
        }
        return true
    }

    /**
     * Called from the long-press listener before the confirm dialog opens.
     */
    fun setSelectedWarrantyIndex(index: Int) {
        this.selectedWarrantyIndex = index
    }

    // 调用显示对话框
    private fun showDeleteConfirmDialog(info: WarrantyRespInfo) {
        // The left button only dismisses; the right one requests deletion with a loading text and
        // the policyId, and the list changes only when deleteWarrantyResult fires.
        CommonDialogFragment()
            .setFragmentManager(supportFragmentManager)
            .setContent(resources.getString(R.string.is_delete))
            .setRightText(resources.getString(R.string.warranty_confirm))
            .setOnDialogClickListener(object : CommonDialogFragment.OnDialogClickListener {
                override fun onLeftClick(dialogFragment: CommonDialogFragment, view: View?) {
                    dialogFragment.dismiss()
                }

                override fun onRightClick(dialogFragment: CommonDialogFragment, view: View?) {
                    mViewModel.deleteWarranty(
                        true,
                        resources.getString(R.string.loading),
                        info.policyId
                    )

                    dialogFragment.dismiss()
                }
            })
            .show()
    }
}
