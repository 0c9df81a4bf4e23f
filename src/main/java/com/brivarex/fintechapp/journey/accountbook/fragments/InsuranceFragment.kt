/*
 * Shows the insurance policies of one family member: a horizontal strip of member icons is the
 * list header, the policies fill the rows, and the footers hold an appointment entry and a CMS
 * news banner. Data comes from AccountBookViewModel through LiveData observed in initVM: family
 * info picks the member, selecting a member reloads policies, and a refresh trigger reloads
 * everything. The bindings, adapters and presenter are lateinit and created in initView, so
 * initView has to run before initClick and initVM touch them. Deleting goes from a swipe menu
 * through a confirmation dialog to the ViewModel.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.accountbook.activities.InsuranceDetailActivity
import com.brivarex.fintechapp.journey.accountbook.adapters.FourMoneyHeadAdapter
import com.brivarex.fintechapp.journey.accountbook.adapters.FourMoneyInsuranceAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.request.DeleteInsuranceReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsurancePolicy
import com.brivarex.fintechapp.journey.accountbook.presenter.CmsSliderBannerListPresenter
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.dp
import com.brivarex.fintechapp.journey.common.extension.encodeUrl
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onDelayedClick
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuBridge
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuItem
import com.brivarex.fintechapp.journey.databinding.FragmentInsuranceBinding
import com.brivarex.fintechapp.journey.databinding.FragmentInsuranceFooterBinding
import com.brivarex.fintechapp.journey.databinding.FragmentInsuranceHeaderBinding
import com.brivarex.fintechapp.journey.databinding.IncludeCmsBannerBinding
import com.brivarex.fintechapp.journey.tracking.events.DialogTracker
import com.brivarex.fintechapp.journey.find.activities.PWPActivity
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse

class InsuranceFragment : BaseFragment<AccountBookViewModel, FragmentInsuranceBinding>(), FourMoneyHeadAdapter.HeadActionListener, FourMoneyInsuranceAdapter.JumpListener {

    private lateinit var headIconAdapter: FourMoneyHeadAdapter
    private lateinit var contentAdapter: FourMoneyInsuranceAdapter
    private lateinit var headerBinding: FragmentInsuranceHeaderBinding
    private lateinit var footerBinding: FragmentInsuranceFooterBinding
    private lateinit var cmsSliderBannerListPresenter: CmsSliderBannerListPresenter
    /**
     * Index of the selected member in the family list; it picks the member when family data
     * arrives and is passed on to the detail page as select_family.
     */
    private var position = 0
    private var dialog: CommonDialogFragment? = null
    /**
     * Last policy list received, kept so a swipe menu click can turn a row position into an
     * assetId.
     */
    private var insurancePolicies: ArrayList<InsurancePolicy>? = null
    private lateinit var cmsFooterBinding: IncludeCmsBannerBinding
    /**
     * Set after the first cmsItemsData emission, so later emissions never rebind the banners.
     */
    private var hasLoadedCms = false

    /**
     * The first argument is "BXQBZ-dev" when the UAT, DEV or SIT flavor value equals "prod",
     * otherwise "BXQBZ". The URL-encoded divExtParam of this request is the page opened when the
     * CMS banner is tapped.
     */
    private val cmsItemPageReq = CmsItemPageReq(
        if (Flavor.UAT.value == "prod" || Flavor.DEV.value == "prod" || Flavor.SIT.value == "prod") "BXQBZ-dev" else "BXQBZ",
        false, "NEWS", 1, 5
    )

    private val headIconList = ArrayList<HeadIconInfo>()

    override fun setPosition(position: Int) {
        this.position = position
    }

    override fun getPosition(): Int {
        return position
    }

    override fun initClick() {
        // Open the appointment page
        footerBinding.bottomLayout.onDelayedClick {
            // Opens the appointment page with scene 4, then records the event through
            // DialogTracker.
            Internals.start(requireContext(), PWPActivity::class.java, "key_appointment_scenes" to 4)
            DialogTracker.track(requireActivity())
        }

        contentAdapter.setJumpListener(this)

        // Click listener for CMS banner
        cmsFooterBinding.bannerLayout.onDelayedClick {
            // The web page is opened only from inside the isLoginEx block; context here is the
            // hosting activity because getContext is overridden below.
            context.isLoginEx {
                Internals.start(
                    this, CommonWebViewActivity::class.java,
                    "key_web_url" to cmsItemPageReq.divExtParam.encodeUrl()
                )
            }
        }
    }

    override fun initData() {
        // Load insurance data
       mViewModel.loadInsuranceData()
    }

    override fun initVM() {
        // Observe family info data changes
        mViewModel.familyInfoData.observe(this) {
            // The header gets the new list together with the current position, and that same
            // member is then selected, which starts loading their policies.
            headIconAdapter.setFamilyList(it.familyInfoResponseList, position)
            onMemberSelected(it.familyInfoResponseList[position].memberId)
        }

        // Observe insurance policies data changes
        mViewModel.insurancePoliciesData.observe(this) { insuranceResponse ->
            contentAdapter.setPolicies(insuranceResponse?.insurancePolicy)
            // The cast keeps the list as an ArrayList, or null when the response or its list is
            // null, for the swipe delete lookup.
            this.insurancePolicies = insuranceResponse?.insurancePolicy as ArrayList<InsurancePolicy>?
        }

        // Reload the page data when triggered
        mViewModel.refreshTrigger.observe(this) {
            mViewModel.loadInsuranceData()
        }

        mViewModel.cmsItemsData.observe(this) { it ->
            if (!hasLoadedCms) {
                // Banners are bound into the CMS footer with the response items and the value 2,
                // once per fragment instance.
                cmsSliderBannerListPresenter.bindBanners(
                    requireActivity(),
                    cmsFooterBinding,
                    it.cmsItemData as ArrayList<CmsItemDataResponse>,
                    2
                )
                hasLoadedCms = true
            }
        }
    }

    override fun initView() {
        cmsSliderBannerListPresenter = CmsSliderBannerListPresenter()
        // Both layouts are inflated with attachToRoot false so they can be added to the recycler
        // as header and footer views instead.
        headerBinding =
            FragmentInsuranceHeaderBinding.inflate(layoutInflater, mViewBinding.root, false)
        footerBinding =
            FragmentInsuranceFooterBinding.inflate(layoutInflater, mViewBinding.root, false)

        // Initialize head adapter
        headIconAdapter = FourMoneyHeadAdapter(this, headIconList)

        // Initialize content adapter
        contentAdapter = FourMoneyInsuranceAdapter(activity as FourMoneyInsuranceAdapter.MenuLister)

        // Setup header RecyclerView (Horizontal)
        val headLinearLayoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        headerBinding.recyclerView.apply {
            layoutManager = headLinearLayoutManager
            adapter = headIconAdapter
        }

        // Setup content RecyclerView (Vertical)
        mViewBinding.recyclerView.apply {
            // Every row gets one right-hand delete item, 60dp wide.
            setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
                rightMenu.addMenuItem(SwipeMenuItem(requireContext()).apply {
                    setIcon(R.drawable.icon_delete)
                    setWidth(60.dp)
                })
            }

            setOnItemMenuClickListener { rightMenu, adapterPosition ->
                if (insurancePolicies?.isEmpty() != false) return@setOnItemMenuClickListener
                // The clicked adapter position is used directly as the index into the stored
                // policy list.
                var policy = insurancePolicies!![adapterPosition]
                val assetId = policy.assetId
                showDeleteDialog(assetId, rightMenu)
            }
            adapter = contentAdapter
            layoutManager = LinearLayoutManager(getActivity())
            addHeaderView(headerBinding.root)
            addFooterView(footerBinding.root)
        }

        // Inflate CMS banner layout
        cmsFooterBinding = IncludeCmsBannerBinding.inflate(layoutInflater, mViewBinding.root, false)
        cmsFooterBinding.titleView.text = getString(R.string.insurance_intelligence_station)
        // Added after the appointment footer, so the CMS banner is shown below it.
        mViewBinding.recyclerView.addFooterView(cmsFooterBinding.root)
    }

    override fun onInsuranceClick(assetId: String) {
        // The detail page receives the policy's asset id and the index of the member currently
        // shown.
        Internals.start(
            requireContext(),
            InsuranceDetailActivity::class.java,
            "asset_id" to assetId,
            "select_family" to getPosition()
        )
    }


    override fun onMemberSelected(memberId: Long) {
        val message=requireContext().getString(R.string.loading)
        // The ViewModel loads the chosen member's data and shows the loading text;
        // notifyDataSetChanged then redraws the header so the selection state is repainted.
        mViewModel.selectMember(memberId,message)
        headIconAdapter.notifyDataSetChanged()
    }

    /**
     * Display the delete confirmation dialog.
     */
    private fun showDeleteDialog(assetId: String, rightMenu: SwipeMenuBridge) {
        // The dialog is kept in a field, and its message is set after this block, before
        // showDialog.
        dialog = CommonDialogFragment().apply {
            setTitle(this@InsuranceFragment.getString(R.string.sure))
            setFragmentManager(this@InsuranceFragment.requireActivity().supportFragmentManager)
            setListener(
                object : CommonDialogFragment.DialogListener {
                    override fun onCancel(dialogFragment: CommonDialogFragment, view: View?) {
                        // Cancel only dismisses the dialog, so the swipe menu stays open on that
                        // row.
                        dialogFragment.dismiss()
                    }

                    override fun onConfirm(dialogFragment: CommonDialogFragment, view: View?) {
                        // The menu is closed before the delete request is sent. The request
                        // carries the assetId, the value 107, the loading text and true, and the
                        // list updates through the observers above.
                        rightMenu.closeMenu()
                        // Call ViewModel to delete insurance
                        this@InsuranceFragment.mViewModel.deleteInsurance(this@InsuranceFragment.mContext.resources.getString(R.string.loading),true,DeleteInsuranceReq(assetId,
                            107))

                        dialogFragment.dismiss()
                    }
                })
        }
        dialog!!.setMessage(getString(R.string.confirm_delete) + "?")
        dialog?.showDialog()
    }

    /**
     * Returns the activity instead of a nullable context; requireActivity throws if the fragment
     * is not attached.
     */
    override fun getContext(): Activity = requireActivity()

    /**
     * Nothing is loaded lazily here; loading happens in initData and whenever refreshTrigger
     * fires.
     */
    override fun lazyLoadData() {
    }
}
