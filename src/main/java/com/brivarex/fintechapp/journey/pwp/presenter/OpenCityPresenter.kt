/*
 * Shows open-city messages as a centred custom toast and checks whether a user's city matches an
 * entry in a hot-city list. It also supplies the open-city data to callers and opens the
 * service-city dialog. The open-city data lives in one application-scoped PWPViewModel, so every
 * presenter and screen reads the same cached value. That value is fetched only when it is still
 * empty or when a caller forces a fresh query.
 */
package com.brivarex.fintechapp.journey.pwp.presenter

import android.content.Context
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ToastLocationErrorBinding
import com.brivarex.fintechapp.journey.home.beans.HotCity
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.pwp.dialog.PWPCityServiceDialogFragment
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel

class OpenCityPresenter : OpenCityView {

    override fun showTips(
        context: Context,
        openCityTips: String
    ) {
        // The toast's layout is inflated with the activity's inflater and no parent, so the
        // context must resolve to an AppCompatActivity.
        val binding = ToastLocationErrorBinding.inflate(context.getAppCompatActivity().layoutInflater, null, false)
        binding.msgLabel.text = openCityTips
        ToastUtils.showCenterToast(context, binding.root)
    }

    override fun isHotCityMatch(hotCity: HotCity?, userCityCode: String?): Boolean {
        // When userCityCode is null or empty, the city from the cached user response is used. If
        // that is also absent, code stays null.
        val code = if (userCityCode.isNullOrEmpty()) {
            // 用户选择的城市为空时 以用户信息里的城市为准
            UserSession.cachedUserResp?.cityCode
        } else {
            userCityCode
        }

        // An entry matches on its first two characters. For example, entry "440300" and code
        // "440100" both start with "44", so they match. Entries with null or one-character codes
        // never match, and a null hotCity or dicList gives false.
        val matchHotCity = hotCity?.dicList?.firstOrNull {
            // 以 "33" 开头的城市只匹配 330100
            if ((it.code ?: "").startsWith("33")) {
                // This compares userCityCode itself, not the fallback code. So when the user chose
                // no city, "33" entries never match.
                userCityCode == "330100"
            } else if ((it.code ?: "").length >= 2 && code != null && code.length >= 2) {
                code.substring(0, 2) == (it.code ?: "").substring(0, 2)
            } else false
        }

        return matchHotCity != null
    }

    fun openCity(
        context: Context,
        forceInquire: Boolean = false,
        openCityTips: (() -> Unit)? = null,
        errorTips: (() -> Unit)? = null,
        hasCity: ((hotCity: HotCity) -> Unit)? = null
    ) {
        val viewModel = getViewModel(context)
        val hotCity = viewModel.mOpenCity.value
        // Data already fetched
        if (hotCity != null && !forceInquire) {
            hasCity?.invoke(hotCity)
        } else {
            openCityTips?.invoke()

            viewModel.openCity(false, onSuccess = {
                hasCity?.invoke(it)
            }, onError = { _, _ ->
                errorTips?.invoke()
            })
        }
    }

    /**
     * The user's city is not among the open cities: shows the dialog listing the cities the
     * planner service covers (the same dialog as the service-city link of the booking pages).
     */
    fun showOpenCityDialog(context: Context, category: Int = 1) {
        PWPCityServiceDialogFragment.newInstance(category)
            .show(context.getAppCompatActivity().supportFragmentManager)
    }

    /** The application-scoped PWP view model, so the open-city list fetched once is shared. */
    private fun getViewModel(context: Context): PWPViewModel =
        (context.applicationContext as MainApplication).getAppViewModelProvider()[PWPViewModel::class.java]
}
