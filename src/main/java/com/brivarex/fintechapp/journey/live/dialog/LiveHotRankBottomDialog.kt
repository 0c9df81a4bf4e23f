/*
 * Shows a live event's hot ranking in a bottom sheet, using an event id and city code taken from
 * its arguments. On resume it asks the activity-scoped view model for the ranking, repeats the
 * request every 60 seconds and shows a loading view. Responses from hotRankResp are mapped to a
 * view object and passed to the ranking widget. The widget's leave callback passes an id that
 * either opens the appointment page, when the stored profile lacks a name, gender or city, or
 * sends an appointment request directly; both paths then dismiss the sheet.
 */
package com.brivarex.fintechapp.journey.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.widget.BaseSheetFragment
import com.brivarex.fintechapp.journey.databinding.DialogFragmentLiveHotRankBinding
import com.brivarex.fintechapp.journey.live.viewmodel.LiveShowActivityViewModel
import com.brivarex.fintechapp.journey.live.widget.LiveHotRankViewVO
import com.brivarex.fintechapp.journey.pwp.activity.BasePWPActivity
import com.brivarex.fintechapp.journey.pwp.beans.request.AppointmentPWPReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import live.ranking.LiveHotRankMapper
import app.service.ServiceLocator

class LiveHotRankBottomDialog : BaseSheetFragment<DialogFragmentLiveHotRankBinding>() {

    private var eventId: String? = null
    private var cityCode: String? = null
    private val liveViewModel: LiveShowActivityViewModel by activityViewModels()

    companion object {
        private val TAG: String? = LiveHotRankBottomDialog::class.simpleName
        private const val BUNDLE_KEY_EVENT_ID = "BUNDLE_KEY_EVENT_ID"
        private const val BUNDLE_KEY_CITY_CODE = "BUNDLE_KEY_CITY_CODE"

        fun getTag(): String? = TAG

        // Either value may be null; initData reads them back from the arguments once the view
        // exists.
        fun newInstance(eventId: String?, cityCode: String?): LiveHotRankBottomDialog {
            val dialog = LiveHotRankBottomDialog()
            val bundle = Bundle().apply {
                putString(BUNDLE_KEY_EVENT_ID, eventId)
                putString(BUNDLE_KEY_CITY_CODE, cityCode)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Holds the running refresh loop so that startLoopRefresh can cancel it before starting
     * another, keeping one loop per resume.
     */
    private var loopJob: Job? = null

    /**
     * Does nothing when the fragment has no context.
     */
    private fun leaveUserInfoOrAppoint(pwpId: Int) {
        context?.let {
            val receiverReq = UserSession.loadUserResp(it)
            if (receiverReq.fullName.isNullOrEmpty() || receiverReq.gender == null || receiverReq.cityName.isNullOrEmpty()) {
                // Profile incomplete: open the appointment page to collect user info
                liveViewModel.setFlag(true)
                Internals.startActivity(
                    it,
                    BasePWPActivity::class.java,
                    arrayOf(
                        Pair("key_appointment_scenes", 44),
                        Pair("key_pwp_id", pwpId),
                        Pair("key_source", 2),
                    ),
                    true
                )
            } else {
                val receiverReq = AppointmentPWPReq(pwpId, 44, null)
                // This scope is not tied to the fragment's lifecycle, so the request and its
                // toasts can outlive the dismissal below.
                CoroutineScope(Dispatchers.Main).request(
                    { ServiceLocator.instance.getService().makeAppointment(receiverReq) },
                    HttpCallBack<Any>(
                        {
                            "预约规划师成功".showToast()
                        },
                        { failed ->
                            failed.originMsg.showToast()
                        },
                        {
                            "预约失败，请稍后再试".showToast()
                        }
                    )
                )

            }
            // Dismisses right after starting the activity or the request, without waiting for the
            // result.
            dialog?.dismiss()
        }
    }

    private fun startLoopRefresh() {
        loopJob?.cancel()
        // The body only runs while the fragment is resumed. Because onResume already loads once,
        // the loop's first fetch comes 60 seconds later.
        loopJob = lifecycleScope.launchWhenResumed {
            while (true) {
                delay(60_000L)
                loadRank()
            }
        }
    }

    private fun loadRank() {
        // No request is sent without an event id; a null city code is sent as an empty string.
        eventId?.let {
            liveViewModel.fetchLiveHotRank(it, cityCode.orEmpty())
        }
    }

    private fun initData() {
        arguments?.let {
            eventId = it.getString(BUNDLE_KEY_EVENT_ID)
            cityCode = it.getString(BUNDLE_KEY_CITY_CODE)
        }
        // The widget receives the event id before any ranking data arrives.
        binding.lht.mEventId = eventId
    }

    override fun createContentView(): View {
        val xxxViewBinding = DialogFragmentLiveHotRankBinding.inflate(LayoutInflater.from(context))
        // The binding must be set here, before initData and the widget callbacks in onViewCreated
        // use it.
        this.binding = xxxViewBinding
        return binding.root
    }

    fun showData(rankViewVO: LiveHotRankViewVO) {
        binding.lht.setupData(rankViewVO)
    }

    override fun onResume() {
        super.onResume()
        loadRank()
        startLoopRefresh()
        // 先显示
        binding.lht.showLoadingView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        // 观察
        liveViewModel.hotRankResp.observe(this) {
            // 展示
            if (dialog?.isShowing == true && !isRemoving)
                showData(LiveHotRankMapper.toViewVO(it))
        }
        binding.lht.onRefresh = {
            loadRank()
        }
        binding.lht.onLeaveLive = {
            it.toIntOrNull()?.let { it1 -> leaveUserInfoOrAppoint(it1) }
        }
    }
}
