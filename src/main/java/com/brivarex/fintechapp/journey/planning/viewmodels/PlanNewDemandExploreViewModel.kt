/*
 * Backs the demand-exploration planning screen. It fills fixed tab titles and demand-report lists
 * when constructed, and wraps each remote query in a launch call that pairs a service request with
 * the LiveData it targets. The add-or-update choice in subAssure depends on the tips previously
 * loaded into insuranceTipsLiveData, so insuranceTipsRespInfoData should complete before subAssure
 * is called.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import planningservice.AgreementServiceProvider
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.activity.PDFActivity
import com.brivarex.fintechapp.journey.find.beans.request.HistoryPlanReq
import com.brivarex.fintechapp.journey.find.beans.response.HistoryPlanResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceTipsResp
import com.brivarex.fintechapp.journey.planning.beans.CdnFileUrlData
import com.brivarex.fintechapp.journey.planning.beans.DemandReportData
import com.brivarex.fintechapp.journey.planning.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.wealth.beans.response.CmsItemPageResponse

class PlanNewDemandExploreViewModel : BaseViewModel() {

    val tabTitles: MutableList<String> = ArrayList()
    val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Holds all five report entries built in init; primaryDemandReports holds only the first four.
     */
    val allDemandReports: MutableList<DemandReportData> = arrayListOf()
    val primaryDemandReports: MutableList<DemandReportData> = arrayListOf()

    var pageIndex = 0
    var pdfFrom = ""
    val insuranceTipsLiveData = MutableLiveData<InsuranceTipsResp>()
    /**
     * Created only on first access, like fileIdData below.
     */
    val subAssureInfoData by lazy {
        MutableLiveData<Any?>()
    }
    val fileIdData by lazy {
        MutableLiveData<CdnFileUrlData>()
    }
    val insuranceStationData = MutableLiveData<CmsItemPageResponse>()

    fun insuranceStation(extParam: String) {
        // Only extParam varies between calls; the other four arguments are fixed.
        val itemPageReq = CmsItemPageReq(
            extParam,
            false,
            "NEWS",
            1,
            2
        )
        launch(
            {
                AgreementServiceProvider.getService().queryCmsItemPages(itemPageReq)
            },
            insuranceStationData,
            false
        )
    }

    val historyPlanData: MutableLiveData<HistoryPlanResp> =
        MutableLiveData<HistoryPlanResp>()

    /**
     * The loading flag and message are passed straight through to launch, with a fixed false
     * between them.
     */
    fun getHistoryPlan(
        showLoading: Boolean = true,
        historyPlanReq: HistoryPlanReq,
        showLoadingMsg: String = ""
    ) {
        launch(
            {
                ServiceLocator.service.queryHistoryPlan(historyPlanReq)
            },
            historyPlanData,
            showLoading,
            false,
            showLoadingMsg
        )
    }

    fun insuranceTipsRespInfoData() {
        launch(
            {
                AgreementServiceProvider.getService().queryGuaranteeTipsInfo()
            },
            insuranceTipsLiveData,
            true
        )
    }

    /**
     * A null path does nothing. pdfFrom is read at call time, so it must be set beforehand or the
     * empty default is passed.
     */
    fun openPdf(context: Context, pdfPath: String?) {
        pdfPath?.let {
            PDFActivity.start(context, it, true, pdfFrom)
        }
    }

    private fun init() {
        allDemandReports.add(
            DemandReportData(
                R.drawable.icon_plan_new_explore_report_manager,
                "企业高管"
            )
        )
        allDemandReports.add(
            DemandReportData(
                R.drawable.icon_plan_new_explore_report_owner,
                "企业主"
            )
        )
        allDemandReports.add(
            DemandReportData(
                R.drawable.icon_plan_new_explore_report_family,
                "家庭支柱"
            )
        )
        allDemandReports.add(
            DemandReportData(
                R.drawable.icon_plan_new_explore_report_profession,
                "职场精英"
            )
        )

        // This copy is taken before the fifth entry is added, so primaryDemandReports ends with 4
        // items while allDemandReports ends with 5.
        primaryDemandReports.addAll(allDemandReports)
        allDemandReports.add(
            DemandReportData(
                R.drawable.icon_plan_new_explore_report_single,
                "单身精英"
            )
        )

        tabTitles.add("保障")
        tabTitles.add("教育")
        tabTitles.add("养老")
        tabTitles.add("投资")
        tabTitles.add("更多")
    }

    fun subAssure(req: InsuranceTipsResp) {
        launch(
            {
                // Existing tips (status 1) are updated, otherwise they are added
                val value = insuranceTipsLiveData.value
                // The value is read when the launched block runs. A null value, meaning tips were
                // never loaded, falls through to add.
                if (value != null && value.status == 1) {
                    AgreementServiceProvider.getService().updateGuaranteeTipsInfo(req)
                } else {
                    AgreementServiceProvider.getService().addGuaranteeTipsInfo(req)
                }
            },
            subAssureInfoData,
            true
        )
    }

    fun queryfpfileid(fileType: Int) {
        // The request map carries a single entry keyed "fileType".
        val params = HashMap<String, Int>()
        params["fileType"] = fileType

        launch(
            {
                AgreementServiceProvider.getService().queryFpCdnFileUrl(params)
            },
            fileIdData,
            true
        )
    }

    /**
     * This block sits after every property declaration, so the lists already exist when init()
     * fills them. Moving it above them would add to fields that are not yet initialized.
     */
    init {
        init()
    }
}
