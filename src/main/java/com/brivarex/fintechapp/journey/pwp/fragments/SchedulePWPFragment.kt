/*
 * Shows PWP cards in a horizontal pager, keeps the agreement tip under the pager matched to the
 * visible card, and books the chosen card. The owner must call setPwpInfoList, and can set
 * callbacks, before initView runs, because initView reads the list once to set visibility and
 * build the adapter. Arguments from newInstance supply the scene, the requirement text and the
 * preferred pwpId. Agreements come from the view model and may arrive after the pager is built, so
 * their observer re-applies the tip for the current page. The booking click checks the stored
 * user, then sends the current card's pwpId and the selected agreement's consent id to the view
 * model, whose result closes loading and fires the dismiss callback.
 */
package com.brivarex.fintechapp.journey.pwp.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.account.activities.RealNameAuthenticationActivity
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.adapters.PWPViewPageAdapter
import com.brivarex.fintechapp.journey.common.bean.response.AgreementDetail
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthPlannerTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.extension.setServiceCityClick
import com.brivarex.fintechapp.journey.common.extension.showToast as showMessage
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.widget.ScalePagerTransformer
import com.brivarex.fintechapp.journey.common.widget.ToolbarRightView
import com.brivarex.fintechapp.journey.databinding.FragmentSchedulePwpBinding
import com.brivarex.fintechapp.journey.pwp.beans.response.PwpInfo
import com.brivarex.fintechapp.journey.pwp.dialog.PWPCityServiceDialogFragment
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel
import app.tracking.AdvisorPageTracker

/**
 * Displays PWP cards in a ViewPager with a scaling effect
 * and books an appointment with the selected one.
 */
class SchedulePWPFragment : BaseFragment<PWPViewModel, FragmentSchedulePwpBinding>() {
    /**
     * Scene value read from arguments and sent with the booking request; the value 5 makes
     * onCreateOptionsMenu add the invitation code action.
     */
    private var appointmentScenes: Int = 0
    /**
     * Cards to show, supplied through setPwpInfoList; the booking click indexes it by the pager
     * position.
     */
    private var pwpInfoList: ArrayList<PwpInfo>? = null
    private var wealthRequirement: String? = null
    /**
     * newInstance stores 0 here when given null; findPwpIndex falls back to the first card when no
     * card matches.
     */
    private var pwpId: Int = 0 // PWP ID from arguments
    /**
     * Agreement for the card last passed to updateAgreementTips; its consentId goes into the
     * booking request, so no consent is sent while it is still null.
     */
    private var selectedAgreement: AgreementDetail? = null
    /**
     * Invoked from onLoadingFinished after every emission of subscribePlanLiveData.
     */
    private var dismissCallback: (() -> Unit)? = null // Callback when loading finishes
    /**
     * Run when the toolbar invitation code action is clicked; nothing happens if it was never set.
     */
    private var invitationCodeCallback: (() -> Unit)? = null


    /**
     * Find PWP index by pwpId
     * @return index of matching PWP, or 0 if not found
     */
    private fun findPwpIndex(): Int {
        // indexOfFirst gives -1 when nothing matches, and coerceAtLeast turns that into 0; a null
        // list also gives 0. Example: ids [11, 12] with pwpId 12 gives 1, and pwpId 99 gives 0.
        return pwpInfoList?.indexOfFirst { it.pwpId == pwpId }?.coerceAtLeast(0) ?: 0
    }

    /**
     * Setup toolbar as the support action bar
     */
    private fun setupToolbar() {
        // Leaves the toolbar alone when the fragment is detached or the host is not an
        // AppCompatActivity, since setSupportActionBar exists only there.
        activity?.let { act ->
            if(act !is AppCompatActivity){
                return
            }
            mViewBinding.includeTitle.run {
                val toolbar = mViewBinding.includeTitle.toolbar
                // Lets onCreateOptionsMenu be called for this fragment so it can add the
                // invitation code action.
                setHasOptionsMenu(true)
                act.setSupportActionBar(toolbar)
                act.supportActionBar?.setDisplayShowTitleEnabled(false)
                toolbar.setNavigationOnClickListener {
                    act.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    private fun readArguments() {
        arguments?.let { args ->
            appointmentScenes = args.getInt("key_appointment_scenes", 0)
            wealthRequirement = args.getString("wealth_requirement")
            pwpId = args.getInt("key_pwp_id")
        }
    }


    /**
     * Setup title and toolbar style
     */
    private fun setupTitleStyle() {
        // Set title text (white)
        mViewBinding.includeTitle.titleText.text = resources.getString(
            com.brivarex.fintechapp.journey.R.string.star_pwp
        )
        mViewBinding.includeTitle.titleText.setTextColor(
            ContextCompat.getColor(requireContext(), com.brivarex.fintechapp.journey.R.color.white)
        )

        // Set back arrow icon (white)
        mViewBinding.includeTitle.toolbar.setNavigationIcon(
            com.brivarex.fintechapp.journey.R.drawable.icon_white_back
        )

        mViewBinding.includeTitle.toolbar.setBackgroundResource(com.brivarex.fintechapp.journey.R.color.transparent)
    }

    private fun setupViewPager() {
        val list = ArrayList<String>()
        mViewBinding.let { binding ->
            pwpInfoList?.let {
                // A single card needs no page indicator, although the indicator still receives its
                // count below.
                if (it.size == 1) binding.llIndicator.gone()
            }

            pwpInfoList?.forEach {
                // Only each card's fileId goes to the adapter, in list order, so page n
                // corresponds to pwpInfoList[n].
                list.add(it.fileId)
            }
            val viewPageAdapter = PWPViewPageAdapter(list, requireContext())
            binding.vpPlan.adapter = viewPageAdapter
            binding.llIndicator.setCount(list.size)
            binding.vpPlan.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(position: Int) {
                    if (list.isEmpty()) {
                        return
                    }
                    // Keeps the indicator index within 0 to list.size - 1.
                    var index = position % list.size
                    binding.llIndicator.setCurrentCount(index)
                    updateAgreementTips(position)
                }
            })
            // Configure ViewPager for scaling effect
            binding.vpPlan.offscreenPageLimit = 3

            // Add scaling transformer for zoom out effect
            binding.vpPlan.setPageTransformer(true, ScalePagerTransformer())

            // Set page margin for spacing between cards
            binding.vpPlan.pageMargin = 10.dpToPxInt()

            // Set the height based on width ratio
            binding.vpPlan.post {
                // Height follows the screen width less 54 dp. Example: a 1080 px screen with 54 dp
                // as 162 px gives a width of 918 and a height of 918 × 1.767 = 1622.1, truncated
                // to 1622.
                val width = getScreenWidth() - 54.dpToPxInt()
                val ratio = 1.767  // pager height / pager width
                val h: Double = width * ratio
                // Only the height is fixed here; the width stays wrap_content.
                binding.vpPlan.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        h.toInt()
                    )
            }
            // Set initial position based on pwpId if found
            val initialIndex = findPwpIndex()
            // Jumps to the card matching pwpId; the direct updateAgreementTips call sets the tip
            // even if no page change event fires.
            mViewBinding.vpPlan.currentItem = initialIndex
            // Update agreement tips for initial position
            updateAgreementTips(initialIndex)
        }
    }

    /**
     * Opens real-name authentication and returns false only when the stored user has a
     * realPersonFlag other than 1 and a riskLevel of 2; a missing user or any other combination
     * returns true and lets booking go on.
     */
    private fun checkRealNameAndRisk(): Boolean {
        val userResp: SingleUserResp? = context?.run {
            UserManager.loadUserResp(this)
        }
        return if (userResp?.realPersonFlag != 1 && userResp?.riskLevel == 2) { //跳轉到實名認證
            Internals.startActivity(
                requireContext(),
                RealNameAuthenticationActivity::class.java,
                arrayOf("mIsCountDownOverFinish" to true)
            )
            false
        } else {
            true
        }
    }

    /**
     * Update agreement tip based on current page
     */
    private fun updateAgreementTips(position: Int) {
        val index = position
        // Does nothing when the position is outside the list. A card with entityCode insh uses the
        // insh agreement, and every other card uses broker.
        pwpInfoList?.getOrNull(index)?.let {
            val agreementType = if (it.entityCode == "insh") "insh" else "broker"
            // Stays null until agreementListLiveData holds a value, which leaves the tip empty;
            // the observer in initVM re-runs this once the list arrives.
            selectedAgreement = findAgreementByType(agreementType)

            val textPara = mViewBinding.tvPwpTips
            textPara.setHtmlText(selectedAgreement?.agreementContent ?: "")
        }
    }

    /**
     * Returns the first agreement whose type equals agreementType, or null when the list is not
     * loaded or has no such type.
     */
    fun findAgreementByType(agreementType: String): AgreementDetail? {
        return mViewModel.agreementListLiveData.value?.agreementDetailList?.find {
            it.agreementType == agreementType
        }
    }

    /**
     * Set callback for the invitation code menu click
     */
    fun setInvitationCodeCallback(invitationCodePWP: () -> Unit) {
        invitationCodeCallback = invitationCodePWP
    }

    override fun initClick() {
        // This and setupToolbar each set a navigation listener, so whichever runs last stays in
        // effect; both end at the back dispatcher.
        mViewBinding.includeTitle.toolbar.setNavigationOnClickListener {
            handleBackClick()
        }
        // Book appointment button click
        mViewBinding.btnSubscribePlan.setClickWithTrigger {
            AdvisorPageTracker.instance.trackNewClientBookingClick()
            // 判断是否是实名认证认证
            if (!checkRealNameAndRisk()) {
                // Booking stops here once the user has been sent to authentication.
                return@setClickWithTrigger
            }
            // Open appointment booking with selected PWP
            val pwpId = pwpInfoList?.get(mViewBinding.vpPlan.currentItem)?.pwpId
            if(pwpId != null){
                mViewModel.getSubscribePlan(
                    true,
                    pwpId,
                    appointmentScenes,
                    wealthRequirement,
                    selectedAgreement?.consentId?.let {
                        // The consent id is converted with toInt and wrapped in a one-element
                        // list; the argument is null when no agreement is selected.
                        arrayListOf(it.toInt())
                    }
                ) { msg, code ->
                    msg.showMessage()
                }
            }
            // Tracked after the request is started, and also when pwpId was null.
            WealthPlannerTracker.trackRecommendListClick(pwpId.toString())

        }
    }

    /**
     * The result lands in agreementListLiveData, which initVM observes.
     */
    override fun initData() {
        // Load agreement list for the tips text
        mViewModel.getAgreementList(5)
    }

    override fun initStatusHeight(topMargin: Int) {
        // Pushes the title's status bar spacer down by topMargin.
        super.initStatusHeight(topMargin)
        (mViewBinding.includeTitle.statusBar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMargin
    }

    override fun initVM() {

        // Agreements can arrive after the pager is built, so each emission recomputes the tip for
        // the current page.
        mViewModel.agreementListLiveData.observe(this) {
            updateAgreementTips(mViewBinding.vpPlan.currentItem)
        }
        // Every emission ends loading and notifies the owner, whatever its content.
        mViewModel.subscribePlanLiveData.observe(this) {
            onLoadingFinished()
        }
    }

    private fun onLoadingFinished() {
        dismissLoading()
        dismissCallback?.invoke()
    }

    override fun initView() {
        // Setup custom toolbar
        setupTitleStyle()
        setupToolbar()
        // Arguments are read before setupViewPager, which needs pwpId to choose the first card.
        readArguments()
        // Hide tips and button when there is no PWP
        if (pwpInfoList.isNullOrEmpty()) {
            // With no cards, the tip and booking button are hidden, and the pager is still set up
            // with an empty adapter.
            mViewBinding.tvPwpTips.gone()
            mViewBinding.btnSubscribePlan.gone()
        } else {
            mViewBinding.tvPwpTips.visible()
            mViewBinding.btnSubscribePlan.visible()
        }

        // Setup ViewPager
        setupViewPager()
        mViewBinding.tvServiceCity.setServiceCityClick {
            val dialogFragment =
                PWPCityServiceDialogFragment.newInstance(7)
            dialogFragment.show(childFragmentManager)
        }
    }

    /**
     * Left empty; data is requested in initData.
     */
    override fun lazyLoadData() {

    }

    companion object {
        /**
         * Only the scene, requirement and pwpId go into the bundle; the card list and callbacks
         * must be set on the returned instance.
         */
        fun newInstance(
            appointmentScenes: Int,
            wealthRequirement: String?,
            pwpId: Int?
        ) = SchedulePWPFragment().apply {
            arguments = Bundle().apply {
                putInt("key_appointment_scenes", appointmentScenes)
                putString("wealth_requirement", wealthRequirement)
                // A null pwpId is stored as 0, which selects the first card unless some card has
                // the id 0.
                putInt("key_pwp_id", pwpId ?: 0)
            }
        }

    }

    /**
     * Set PWP info list
     */
    fun setPwpInfoList(list: ArrayList<PwpInfo>) {
        // Keeps a reference to the caller's list; the pager is built from it in initView, so later
        // calls do not rebuild the pager.
        this.pwpInfoList = list
    }

    /**
     * Set dismiss callback (called when the subscribe result arrives)
     */
    fun setDismissCallback(listener: () -> Unit) {
        this.dismissCallback = listener
    }

    /**
     * Handle back click using OnBackPressedDispatcher
     */
    private fun handleBackClick() {
       activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Invitation code button
        if (appointmentScenes == 5) {
            // The menu is added only for scene 5; the search item from the shared menu file is
            // hidden, and the invitation code item gets its action provider set up.
            inflater.inflate(com.brivarex.fintechapp.journey.R.menu.pwp_toolbar_menu, menu)
            mViewBinding.includeTitle.toolbar.menu.findItem(com.brivarex.fintechapp.journey.R.id.action_search)
                .isVisible = false
            val item = mViewBinding.includeTitle.toolbar.menu.findItem(com.brivarex.fintechapp.journey.R.id.action_invitation_code)
            val actionProvider = MenuItemCompat.getActionProvider(item)
            // The item's action provider must be a ToolbarRightView, otherwise this cast throws
            // ClassCastException.
            val toolbarAction = actionProvider as ToolbarRightView
            // Set listener using clean interface
            toolbarAction.setListener(object :
                ToolbarRightView.OnActionClickListener {
                // Records the click with both trackers, then runs invitationCodeCallback if it is
                // set.
                override fun onClick() {
                    AdvisorPageTracker.instance.trackInviteCodeClick()
                    WealthPlannerTracker.trackInviteCodeSelectClick()
                    invitationCodeCallback?.invoke()
                }
            })
            // Set icon
            toolbarAction.setIconRes(com.brivarex.fintechapp.journey.R.drawable.icon_invitation_code_menu_white)
            toolbarAction.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.brivarex.fintechapp.journey.R.color.white
                )
            )
            // Set text
            toolbarAction.setText2(resources.getString(
                com.brivarex.fintechapp.journey.R.string.pwp_input_invitation_code)
            )
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onStart() {
        super.onStart()
        // Light status bar icons
        setStatusBarDark(isDark = false)
    }

    override fun onResume() {
        super.onResume()
        // A page view is reported on every resume and paired with the leave event sent in onStop.
        WealthPlannerTracker.trackPage(
            screenName = "App我的规划师-选择pwp",
            title = "预约规划师",
            isPageView = true
        )
        AdvisorPageTracker.instance.trackNewClientPageView()
    }

    override fun onStop() {
        super.onStop()
        // isPageView false marks leaving the page, matching the view event sent in onResume.
        WealthPlannerTracker.trackPage(
            screenName = "App我的规划师-选择pwp",
            title = "预约规划师",
            isPageView = false
        )
        AdvisorPageTracker.instance.trackNewClientPageLeave()
    }
}
