/*
 * Shows a service package benefit introduction screen and lets the user claim the package. The
 * screen reads a VasBenefitInfo from the intent and requests the introduction through VipViewModel
 * on every resume. Each response fills the list adapter and the submit button, and is kept in
 * benefitRsp so the submit click can build its request. The submit result either opens a web page
 * or shows a dialog whose dismissal reloads the introduction. Scrolling fades the toolbar in and
 * switches the status bar and icon colours.
 */
package com.brivarex.fintechapp.journey.vip.activity

import android.graphics.Paint
import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MineWelfareActivity
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.utils.LogUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityServicePackageBenefitIntroBinding
import com.brivarex.fintechapp.journey.vip.adapter.ServicePackageIntroAdapter
import com.brivarex.fintechapp.journey.vip.beans.ServiceIntroItems
import com.brivarex.fintechapp.journey.vip.beans.ServiceIntroReq
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageBenefitIntroRsp
import com.brivarex.fintechapp.journey.vip.beans.VasBenefitInfo
import com.brivarex.fintechapp.journey.vip.dialog.ServicePackageDialog
import com.brivarex.fintechapp.journey.vip.viewmodel.VipViewModel
import kotlin.math.abs
import statusbar.StatusBarHelper

class ServicePackageBenefitIntroActivity :
    BaseActivity<VipViewModel, ActivityServicePackageBenefitIntroBinding>() {

    companion object {
        /**
         * Callers put the Serializable VasBenefitInfo under this key, and initView reads it back.
         */
        const val KEY_PARAM = "VAS_BENEFIT_INFO"
    }

    private var vasBenefitInfo: VasBenefitInfo? = null
    /**
     * Holds the latest introduction response. It stays null until the first response arrives, so a
     * submit before then sends null ids and an empty award list.
     */
    private var benefitRsp: ServicePackageBenefitIntroRsp? = null
    private var adapter: ServicePackageIntroAdapter? = null

    override fun initVM() {
        //1.服务包介绍
        mViewModel.servicePackageIntroLiveData.observe(this) {
            benefitRsp = it
            adapter?.setItems(it.items)
            // The header item is built from the response's name, selling point, picture and
            // stop-issue time with type 3. It is added after the items are replaced, on every
            // response.
            adapter?.addHeadItem(ServiceIntroItems(it.name, it.benefitSellingPoint, it.pic, it.serverPackageStopIssueTime, type = 3))
            mViewBinding.apply {
                tvSubmit.text = it.btnTxt ?: getString(R.string.go_use)
                // The button is enabled only when benefitStatus equals 1. Any other value, null
                // included, disables it.
                tvSubmit.isEnabled = it.benefitStatus == 1
                //埋点
                MemberBuryingPointTracker.instance.apply {
                    setRightsDesc(it.name ?: "")
                    trackServicePackRightsView()
                }
            }
        }
        //2.领取结果
        mViewModel.submitServiceIntroLiveData.observe(this) {
            it?.let {
                // orderType 1 with receiveCode 1 shows the scene 101 dialog. orderType 1 with any
                // other receiveCode opens orderUrl in the web view. Every other orderType shows
                // the same dialog.
                if (it.orderType == 1){
                    if (it.receiveCode == 1){
                        //1:弹框; 其他:跳转网页
                        ServicePackageDialog(this).apply {
                            setScene(101)
                            show()
                            // The listener reloads the introduction when the dialog closes, so the
                            // button state follows the new benefit status.
                            setOnDismissListener {
                                loadBenefitIntro()
                            }
                        }
                        // Returning here skips opening the web page below.
                        return@observe
                    }
                    Internals.openActivity(this, CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to it.orderUrl), true)
                } else {
                    ServicePackageDialog(this).apply {
                        setScene(101)
                        show()
                        setOnDismissListener {
                            loadBenefitIntro()
                        }
                    }
                }

            }

        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The introduction reloads on each resume, including returns from the web page or
        // MineWelfareActivity, so the screen reflects changes made there.
        loadBenefitIntro()
    }

    override fun onPause() {
        super.onPause()
        //埋点
        MemberBuryingPointTracker.instance.trackRightsIntroServiceLeave()
    }

    override fun initView() {
        StatusBarHelper.applyStatusBar(this)
        // The safe cast gives null when the extra is missing or of another type. Later requests
        // then carry null ids.
        vasBenefitInfo = intent?.getSerializableExtra(KEY_PARAM) as? VasBenefitInfo
        setUnderlineText()
        setupScrollListener()
        mViewBinding.apply {
            adapter = ServicePackageIntroAdapter()
            rvServiceIntro.setLinearLayoutManager().adapter = adapter
        }
    }


    override fun initClick() {
        mViewBinding.apply {
            ivBack.setClickWithTrigger {
                finish()
            }
            tvSubmit.setClickWithTrigger {
                //埋点: submit
                MemberBuryingPointTracker.instance.trackRightsExchangeButtonClick(true)
                val awardIds = arrayListOf<String>()
                benefitRsp?.awardList?.forEach {
                    // A null awardId becomes an empty string, so the id list always matches the
                    // award list in size and order.
                    awardIds.add(it.awardId ?: "")
                }
                mViewModel.submitServicePackage(ServiceIntroReq(
                    benefitRsp?.userPackageFlowId,
                    benefitId = benefitRsp?.benefitId,
                    awardIdList = awardIds
                )){ _, _ ->
                    val dialog = ServicePackageDialog(this@ServicePackageBenefitIntroActivity)
                    dialog.apply {
                        setScene(102)
                        show()
                        setOnDismissListener {
                            loadBenefitIntro()
                        }
                    }
                }
            }

            tvMore.setClickWithTrigger {
                //埋点: Service Package
                MemberBuryingPointTracker.instance.trackRightsExchangeButtonClick(false)
                Internals.openActivity(
                    this@ServicePackageBenefitIntroActivity,
                    MineWelfareActivity::class.java,
                    arrayOf(),
                    true
                )
            }

        }
    }

    private fun setUnderlineText() {
        mViewBinding.tvMore.apply {
            // Assigning flags replaces every existing paint flag with underline alone, which is
            // why anti-aliasing is switched on again on the next line.
            this.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            this.paint.isAntiAlias = true
        }

    }

    private fun setupScrollListener() {
        mViewBinding.apply {
            tvToolbarTitle.text = getString(R.string.vip_benefit_introduce_title)
            // The toolbar starts fully opaque with a dark status bar until the first scroll
            // callback recomputes both.
            toolbarRoot.background?.mutate()?.alpha = 255
            setStatusBarDark(true)
            scrollView.setOnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
                applyScrollAlpha(scrollY)
            }
        }
    }

    private fun applyScrollAlpha(scrollY: Int) {
        mViewBinding.apply {
            // The fade runs over 150dp. If dpToPxInt(150) returns 300, scrollY 150 gives progress
            // 0.5 and alpha 127, which still takes the white branch because the test is strictly
            // greater. Any scrollY of 300 or more caps at 1 and alpha 255.
            val progress = (abs(scrollY) / dpToPxInt(150).toFloat()).coerceAtMost(1f)
            val alpha = (progress * 255).toInt()
            // mutate keeps the alpha change from reaching other users of the same drawable state.
            toolbarRoot.background?.mutate()?.alpha = alpha
            if (progress > 0.5f) {
                setStatusBarDark(true)
                tvToolbarTitle.setTextColor(getColor(R.color.color_111111))
                ivBack.setImageResource(R.drawable.icon_back_black)
            } else {
                setStatusBarDark(false)
                tvToolbarTitle.setTextColor(getColor(R.color.white))
                ivBack.setImageResource(R.drawable.icon_back_white)
            }
        }

    }

    private fun loadBenefitIntro(){
        // Both ids come from the intent extra. A failure message is only logged, and the screen
        // keeps its previous content.
        mViewModel.reqServicePackageIntro(ServiceIntroReq(vasBenefitInfo?.userPackageFlowId, vasBenefitInfo?.serverPackageBenefitId)){msg, _ ->
            LogUtils.logMessage(msg = msg)
        }
    }

}
