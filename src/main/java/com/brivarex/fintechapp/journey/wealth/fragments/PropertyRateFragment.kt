/*
 * Shows a property-rate tab view for one target and fills its chart through a view model.
 * newInstance stores the tag id, origin and target name as arguments, and onRestoreState reads
 * them back and passes origin to the tab view. When the tab view asks for data, the listener fills
 * in the resource type and tag id, and the view model loads the chart. The observer in initObserve
 * hands any result to the tab view, or unlocks its tabs when the body is null.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.FragmentPropertyRateBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountTargetDetail
import com.brivarex.fintechapp.journey.wealth.view.AccountBoShareTabView
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel

class PropertyRateFragment :
    BindingFragment<FragmentPropertyRateBinding>() {

    /**
     * Defaults to 1 when the "origin" argument is missing, and is always overwritten from the
     * arguments on restore.
     */
    private var origin: Int = 0
    private var targetName: String? = null
    private var tagId: String? = null
    private var dataLoaded = false

    private val viewModel: AccountSpecialViewModel by viewModels()

    override fun onBindingReady() {
        super.onBindingReady()
        mBinding.tabView.setListener(object : AccountBoShareTabView.OnRequestListener {
            override fun onRequest(req: BoFourCharReq) {
                // Map the origin to the resource type of the request
                when (origin) {
                    // Origins 0 to 2 send resource type 1 and origin 3 sends type 2; any other
                    // value, such as 4, leaves the request's resourceType as it came.
                    0, 1, 2 -> {
                        req.resourceType = 1
                    }

                    3 -> {
                        req.resourceType = 2
                    }
                }
                // This can be null if neither the arguments nor an applied target supplied an id.
                req.uniqueBusinessId = tagId
                viewModel.boFourChart(req)
            }
        })
    }

    override fun onRestoreState(nullableBundle: Bundle?) {
        super.onRestoreState(nullableBundle)
        // Unlike origin, targetName and tagId keep any non-empty value set earlier by applyTarget
        // or applySpecialTarget, so an applied target takes priority over the arguments.
        origin = arguments?.getInt("origin", 1) ?: 1
        if (TextUtils.isEmpty(targetName)) {
            targetName = arguments?.getString("target_name")
        }
        if (TextUtils.isEmpty(tagId)) {
            tagId = arguments?.getString("tag_id")
        }
        mBinding.tabView.setFrom(origin)
    }

    /**
     * Refreshes the tab view when the user is logged in and the binding is ready.
     */
    fun refreshTabView() {
        if (!UserSession.isEngineLoggedIn) return
        if (isBindingInitialized().not()) return
        mBinding.tabView.refresh()
    }

    fun applyTarget(target: AccountTargetDetail) {
        // A null id becomes "", which TextUtils.isEmpty still treats as empty, so a later restore
        // can replace it with the tag_id argument.
        tagId = target.targetId ?: ""
        targetName = target.targetName
        if (!isBindingInitialized()) return
    }

    fun applySpecialTarget(target: AccountSpecialTargetDetail) {
        tagId = target.targetId ?: ""
        targetName = target.targetName
        if (!isBindingInitialized()) return
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_property_rate
    }

    override fun initData() {
        super.initData()
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.mBoFourChartState.observe(this) { state ->
            handleState(state, HttpCallBack<BoFourCharResp>(success = { bean ->
                bean?.let {
                    dataLoaded = true
                    mBinding.tabView.setData(it)
                } ?: mBinding.tabView.unlockTabs()
            }), HttpParams.normal())
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume goes through refreshTabView, so the refresh is skipped while logged out or
        // before the binding exists.
        refreshTabView()
    }

    companion object Factory {
        /**
         * The bundle keys must match those read in onRestoreState, and "from" is stored under
         * "origin".
         */
        fun newInstance(
            tagId: String?,
            from: Int,
            targetName: String?
        ): PropertyRateFragment {
            val fragment = PropertyRateFragment()
            val bundle = Bundle()
            bundle.putString("tag_id", tagId)
            bundle.putInt("origin", from)
            bundle.putString("target_name", targetName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
