/*
 * Hosts the money tab, placing either a lead page or a main page as the child fragment in
 * mContainer according to the user's asset status. Startup, login changes and config refresh
 * events all go through loadDataFromServer, which debounces through a main-looper handler. The
 * handler either asks MoneyTabViewModel to load or shows the lead page when the engine session is
 * logged out. fillMoneyTab turns each resulting Resource into a child fragment swap and a skeleton
 * state. Router params that arrive before the main page exists are held in routerParams and
 * pendingSubIndex, then dispatched when that page is built.
 */
package com.brivarex.fintechapp.journey.wealth.money

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BaseFragment
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.loading.LoadingView
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.MoneyTabFragmentBinding
import com.brivarex.fintechapp.journey.home.listener.MainRouterParams
import com.brivarex.fintechapp.journey.wealth.beans.response.UserAssetInfoStatusResponse
import com.brivarex.fintechapp.journey.wealth.money.lead.MoneyLeadMainFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel
import app.home.nav.MainRouter
import app.home.nav.ParamsListener
import loading.LoadingViewFactory

class MoneyTabFragment : BaseFragment(), ParamsListener {
    private lateinit var binding: MoneyTabFragmentBinding
    val wealthViewModel by viewModels<WealthViewModel>()
    private lateinit var viewModel: MoneyTabViewModel

    private lateinit var loadingView: LoadingView
    private var routerParams: MainRouterParams? = null
    /**
     * -1 means no router params are waiting. Any other value is copied from params.subIndex and
     * reset once the params reach a new main page.
     */
    private var pendingSubIndex = -1

    override fun initViews(view: View) {
        // binding is lateinit, so onCreateView must already have inflated it, or this access
        // throws.
        loadingView = LoadingViewFactory.create(binding.mContainer)
    }

    override fun onResumeAfterPause() {
        viewModel.refresh()
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[MoneyTabViewModel::class.java]
        viewModel.userAssetInfo.observe(this, this::fillMoneyTab)
        // Only a non-empty sort list is saved as JSON. An empty list leaves the stored tab sort as
        // it was.
        wealthViewModel.sortData.observe(this) {it.let {
            val hasSort = !CollectionUtils.isListEmpty(it.sortKeyIdList)
            if (hasSort) {
                val sort = Gson().toJson(it.sortKeyIdList)
                SharedPrefsManager.setWealthRootTabSort(requireContext(), sort)
            }
        }}
        LiveDataBus.getInstance().getOrCreateLiveData("key_logined", Boolean::class.java)
            .observe(this, this::onLoginChanged)
        LiveDataBus.getInstance()
            .getOrCreateLiveData("key_refresh_money_manager_config", String::class.java)
            .observe(this, this::loadDataFromServer)

        LiveDataBus.getInstance()
            .getOrCreateLiveData("update_asset_success", String::class.java)
            .observe(this){
                MoneyTabDefaults.log("MoneyTab:receiver asset delete")
                viewModel.refresh()
            }
        // Runs once all observers are registered, so the first results reach fillMoneyTab and the
        // sort observer.
        loadDataFromServer("")
        refreshWealthData()
    }

    private fun refreshWealthData() {
        if (isLoggedIn()) {
            // Only logged-in users query the sort. The result comes back through the sortData
            // observer registered in initData.
            wealthViewModel.querySortFun(8)
        }

    }

    /**
     * Only message 1 is ever sent, and handleMessage does not check msg.what.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            MoneyTabDefaults.log("loadDataFromServer")
            // When the engine session is logged out, no load is requested and the lead page is
            // shown directly.
            if (UserSession.isEngineLoggedIn) {
                viewModel.load()
            } else {
                showLeadFragment()
            }
        }
    }

    private fun fillMoneyTab(
        resource: Resource<UserAssetInfoStatusResponse?>
    ) {
        when {
            // While loading, the skeleton adapter covers the container until a success or failure
            // calls showContent.
            resource.isLoading -> loadingView.applyStatus(SkeletonLoadingAdapter())
            resource.isSuccessful -> {
                MoneyTabDefaults.log("MoneyTab:fillMoneyTab " + resource.data.toString())
                if (resource.data?.isMoneyManagerOpen() == true) {
                    showMainFragment()
                } else {
                    showLeadFragment()
                }
                loadingView.showContent()
            }

            // A failed load keeps the child fragment already shown, or shows the lead page when
            // none is, and hides the skeleton.
            resource.isFail -> {
                if (null == childFragmentManager.findFragmentById(R.id.mContainer)) {
                    showLeadFragment()
                }
                loadingView.showContent()
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoneyTabFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        markViewReady()
    }

    private fun showLeadFragment() {
        setStatusBarDark(true, binding.root)
        // The tag check stops repeated calls from rebuilding a lead page that is already present.
        // replace still removes whatever child sits in mContainer, such as the main page.
        if (null == childFragmentManager.findFragmentByTag("MoneyLeadFragment")) {
            childFragmentManager.beginTransaction()
                .replace(R.id.mContainer, MoneyLeadMainFragment(), "MoneyLeadFragment")
                .commit()
        }
    }

    private fun showMainFragment() {
        setStatusBarDark(false, binding.root)
        if (null == childFragmentManager.findFragmentByTag("MoneyMainFragment")) {

            childFragmentManager.beginTransaction()
                .replace(R.id.mContainer, MoneyMainFragment().apply { 
                    // Pending params are dispatched into the new fragment before commit, only when
                    // pendingSubIndex is set and routerParams is non-null. The index is then reset
                    // so the same params are not applied again.
                    if(pendingSubIndex != -1){
                        routerParams?.let {
                            MainRouter.dispatchParams(this, it)
                            pendingSubIndex = -1
                        }
                    }
                }, "MoneyMainFragment")
                .commit()
        }
    }


    override fun onRouterParams(params: MainRouterParams) {
        if(isAdded){
            // When the main page already exists, params go straight to it. Otherwise they are
            // stored for the next showMainFragment.
            val moneyMainFragment = childFragmentManager.findFragmentByTag("MoneyMainFragment")
            if(null != moneyMainFragment){
                MainRouter.dispatchParams(moneyMainFragment, params)
            }else{
                val isOpen = params.extra["isOpen"] as String?
                routerParams = params
                pendingSubIndex = params.subIndex
                // The main page is built immediately only when extra holds a non-null "isOpen"
                // entry. Its value is never read.
                isOpen?.let {
                    showMainFragment()
                }
            }
        }else {
            // Before the fragment is attached, the params are only stored.
            routerParams = params
            pendingSubIndex = params.subIndex
        }
    }

    private fun onLoginChanged(it: Boolean) {
        MoneyTabDefaults.log("onLoginChanged:$it")
        // A login change in either direction reloads the asset status and, if logged in, the sort.
        loadDataFromServer("")
        refreshWealthData()
    }

    private fun loadDataFromServer(event: String) {
        // Debounce: if a login event and a config event arrive within 20 ms, only one message
        // survives and one load runs. The event string is ignored.
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, 20L)
    }

    override fun onResume() {
        super.onResume()
        // On every resume the light status bar appearance is turned off, whichever child page is
        // showing.
        ViewCompat.getWindowInsetsController(binding.root)?.run {
            isAppearanceLightStatusBars = false
        }
    }

}
