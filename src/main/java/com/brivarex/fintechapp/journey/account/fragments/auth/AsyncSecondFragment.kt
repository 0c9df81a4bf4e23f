/*
 * Shows the result of a policy sync that arrives as a serialized argument, then sends the user on
 * to the next screen. newInstance stores the response under "data". initView reads it back, sets
 * the icon, texts and visibility for each syncResultType, sets resultType and reports a page view
 * to two trackers; onPause reports the leave event with the same resultType. initClick reads the
 * syncResult that initView stored, so it must run after initView. Each onResume posts to the
 * "bonus_resume" bus key, the observer from initData reloads the bonus list, and initVM creates,
 * updates or dismisses tableView from that list.
 */
package com.brivarex.fintechapp.journey.account.fragments.auth

import android.os.Bundle
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MyFamilyActivity
import com.brivarex.fintechapp.journey.account.activities.SyncActivity
import com.brivarex.fintechapp.journey.account.beans.response.SyncHronizeinhPolicyResp
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceTracker
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.TableScanView
import com.brivarex.fintechapp.journey.databinding.FragmentSecondAsyncBinding
import com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.WarrantyListActivity
import app.tracking.InsuranceTracker as SyncResultTracker
import java.util.Date

/**
 *功能: 授权结果
 */
class AsyncSecondFragment : BaseFragment<MineViewModel,FragmentSecondAsyncBinding>() {

    /**
     * Null when the "data" argument is missing, is not this type, or cannot be read. In that case
     * initView shows the generic failure layout and the main button reopens SyncActivity.
     */
    private var syncResult:SyncHronizeinhPolicyResp?=null

    /**
     * Set in initView from syncResultType: 3 gives 0, 4 gives 2, and 1, 2 and any other value give
     * 1. Without a readable argument it is set to 1.
     */
    private var resultType:Int= 0 // 同步结果: 0: 成功 1：失败 2：部分成功

    companion object{
        /**
         * Stores the response under the "data" key that initView reads. A null response is
         * accepted and leads to the failure layout.
         */
        fun newInstance(syncHronizeinhPolicyResp: SyncHronizeinhPolicyResp?): AsyncSecondFragment{
            val fragment = AsyncSecondFragment()
            val bundle = Bundle()
            bundle.putSerializable("data",syncHronizeinhPolicyResp)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Dismisses any tableView that initVM created, so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(tableView != null){
            tableView?.dismiss()
        }
    }

    override fun initData() {
        // The observer is tied to this fragment's lifecycle, and the posted value is ignored. Each
        // post from onResume becomes one reload, and only for a logged-in user. The request asks
        // for page 1 with up to 500 entries.
        LiveDataBus.getInstance().getLiveData("bonus_resume").observe(this) {
            if(isLoggedIn()){
                mViewModel.loadBonusList(BounsReceiveReq(pageIndex = 1, pageSize = 500, taskMark = null),false)
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun initVM() {

        // Only entries whose taskMark equals "SYNC_INSURANCE_POLICY" count, and of those only the
        // first. tableView is built once from that entry's taskType and taskMark, and later
        // emissions only update its bonus amount. An empty match dismisses the view but keeps the
        // reference, so a later match reuses the same instance.
        mViewModel.bonusList.observe(this) {
            val list= it.pointTaskData.filter { iter-> iter.taskMark=="SYNC_INSURANCE_POLICY"}.toList()
            if(list.isNotEmpty()){
                if(tableView==null){
                    tableView=TableScanView(mContext,list[0].taskType,list[0].taskMark,null)
                }
                tableView?.setBonus(list[0].pointAmount)
            }else{
                if(tableView!=null){
                    tableView?.dismiss()
                }
            }
        }
    }

    override fun initClick() {
        // With no result to go on, the button acts as a retry: it reopens SyncActivity and
        // finishes the current activity.
        if(syncResult==null){
            mViewBinding.ivSeeInsurance.setClickWithTrigger {
                Internals.startActivity(requireActivity(), SyncActivity::class.java)
                requireActivity().finish()
            }
        }else{
            mViewBinding.ivSeeInsurance.setClickWithTrigger {
                // Routes to match the layout initView chose. Types 1, a null type and unknown
                // values go back to SyncActivity. Type 2 goes to MyFamilyActivity. Types 3 and 4
                // open WarrantyListActivity and call ActivityStack.finishAllExceptRoot before
                // finishing the current activity.
                when(syncResult?.syncResultType){
                    1-> {
                        Internals.startActivity(requireActivity(), SyncActivity::class.java)
                        requireActivity().finish()
                    }
                    2-> {
                        Internals.startActivity(requireActivity(), MyFamilyActivity::class.java)
                        requireActivity().finish()
                    }
                    3-> {
                        Internals.startActivity(requireActivity(), WarrantyListActivity::class.java)
                        ActivityStack.finishAllExceptRoot()
                        requireActivity().finish()
                    }
                    4-> {
                        Internals.startActivity(requireActivity(), WarrantyListActivity::class.java)
                        ActivityStack.finishAllExceptRoot()
                        requireActivity().finish()
                    }

                    else-> {
                        Internals.startActivity(requireActivity(), SyncActivity::class.java)
                        requireActivity().finish()
                    }
                }
            }
        }

        // The host activity must be a SyncActivity. backToPre is cleared before the back press, so
        // the flag is already false when the activity handles the back press.
        mViewBinding.tvFinish.setClickWithTrigger {
            (getActivity() as SyncActivity).backToPre = false
            requireActivity().onBackPressed()
        }

        // This button is made visible only in the partial-success case (type 4). It opens
        // MyFamilyActivity in place of the current activity.
        mViewBinding.ivSyncFailedGoto.setClickWithTrigger {
            Internals.startActivity(requireActivity(), MyFamilyActivity::class.java)
            requireActivity().finish()
        }
    }

    /**
     * Created lazily by initVM's observer and shared with onDestroy; it stays null until a
     * matching bonus task arrives.
     */
    private var tableView: TableScanView?=null

    override fun initView() {
        try {
            // The as? cast gives null for a value of the wrong type, and any exception from
            // reading is swallowed. Both end up in the null branch below.
            syncResult=arguments?.getSerializable("data") as? SyncHronizeinhPolicyResp
        }catch (e:Exception){

        }
        if(syncResult==null){
            mViewBinding.ivTopIcon.setImageResource(R.drawable.icon_red_x)
            mViewBinding.tvTopSync.text=getString(R.string.async_failed)
            mViewBinding.llSyncSuccessCount.setGone()
            mViewBinding.tvSyncFailedCase.setGone()
            mViewBinding.ivSyncFailedGoto.setGone()
            mViewBinding.ivSeeInsurance.setImageResource(R.drawable.icon_retry_again)
            mViewBinding.tvImportantContent.setInvisible()
            mViewBinding.tvImportantNotice.setInvisible()
            mViewBinding.tvSyncFailedLeft.text=getString(R.string.failure_cause)
            mViewBinding.tvSyncFailedContent.text=getString(R.string.pls_check_network)
            // No synchronizeDate exists on this path, so the current date is shown. The view
            // trackers are not called here; only onPause reports for this case.
            mViewBinding.tvTopDate.text = DateUtils.formatDate(Date(),"yyyy年MM月dd日")
            resultType=1
        }else{
            // Type 1 is a plain failure. The network hint is written into tvSyncFailedCount, and
            // the retry icon is shown.
            when(syncResult?.syncResultType){
                1->{
                    mViewBinding.ivTopIcon.setImageResource(R.drawable.icon_red_x)
                    mViewBinding.tvTopSync.text=getString(R.string.async_failed)
                    mViewBinding.llSyncSuccessCount.setGone()
                    mViewBinding.tvSyncFailedCase.setGone()
                    mViewBinding.tvSyncFailedContent.setGone()
                    mViewBinding.ivSyncFailedGoto.setGone()
                    mViewBinding.tvImportantContent.setInvisible()
                    mViewBinding.tvImportantNotice.setInvisible()
                    mViewBinding.tvSyncFailedLeft.text=getString(R.string.failure_cause)
                    mViewBinding.tvSyncFailedCount.text=getString(R.string.pls_check_network)
                    resultType=1
                    mViewBinding.ivSeeInsurance.setImageResource(R.drawable.icon_retry_again)
                }
                2->{
                    mViewBinding.ivTopIcon.setImageResource(R.drawable.icon_red_x)
                    mViewBinding.tvTopSync.text=getString(R.string.async_failed)
                    mViewBinding.llSyncSuccessCount.setGone()
                    mViewBinding.tvSyncFailedCount.text=syncResult?.failCount.toString()
                    var names: String=""
                    // Joins the names with "、" and leaves no separator after the last one. For
                    // example, ["A","B","C"] gives "A、B、C". mapIndexed is used only for its side
                    // effect, and a null list leaves names empty.
                    syncResult?.fullNameList?.mapIndexed{
                            index,iter->
                        if(index==syncResult?.fullNameList?.size?.minus(1)){
                            names+=iter
                        }else{
                            names+="$iter、"
                        }
                    }
                    // Fills the sync_failed_content format string with the joined names.
                    mViewBinding.tvSyncFailedContent.text=java.lang.String.format(requireActivity().resources.getString(R.string.sync_failed_content),names)
                    mViewBinding.ivSeeInsurance.setImageResource(R.drawable.icon_pre_family_member)
                    mViewBinding.tvSyncFailedCase.setGone()
                    mViewBinding.ivSyncFailedGoto.setGone()
                    resultType=1
                    mViewBinding.tvImportantContent.setInvisible()
                    mViewBinding.tvImportantNotice.setInvisible()
                }
                // Full success hides the whole failed block and shows only the success count.
                3-> {
                    mViewBinding.ivSyncFailedGoto.setGone()
                    mViewBinding.ivTopIcon.setImageResource(R.drawable.icon_green_v)
                    mViewBinding.tvTopSync.text = getString(R.string.async_success)
                    mViewBinding.llSyncFailedRoot.setInvisible()
                    mViewBinding.tvSyncSuccessCount.text = syncResult?.successCount.toString()
                    resultType = 0
                    mViewBinding.ivSeeInsurance.setImageResource(R.drawable.icon_see_insurance)
                }
                // Partial success shows both counts, the failed names and the go-to-family button.
                // The extra failDesc line appears only when failDesc is non-empty.
                4->{
                    mViewBinding.ivTopIcon.setImageResource(R.drawable.icon_green_v)
                    mViewBinding.tvTopSync.text=getString(R.string.async_success_half)
                    mViewBinding.ivSyncFailedGoto.setVisible()
                    syncResult?.let {
                        mViewBinding.tvSyncFailedCount.text=syncResult?.failCount.toString()
                        mViewBinding.tvSyncSuccessCount.text=syncResult?.successCount.toString()
                        var names: String=""
                        // Same joining as in case 2: the last name gets no trailing "、".
                        syncResult?.fullNameList?.mapIndexed{
                                index,iter->
                            if(index==syncResult?.fullNameList?.size?.minus(1)){
                                names+=iter
                            }else{
                                names+="$iter、"
                            }
                        }
                        mViewBinding.tvSyncFailedContent.text=java.lang.String.format(requireActivity().resources.getString(R.string.sync_failed_content),names)
                        // A null failDesc makes the comparison false, so null and empty both hide
                        // the second line.
                        if(syncResult?.failDesc?.isNotEmpty() == true){
                            mViewBinding.tvSyncFailedContent2.setVisible()
                            mViewBinding.tvSyncFailedContent2.text=syncResult?.failDesc
                        }else{
                            mViewBinding.tvSyncFailedContent2.setGone()
                        }
                    }
                    mViewBinding.ivSeeInsurance.setImageResource(R.drawable.icon_see_insurance)
                    resultType=2
                }
                else->{
                    mViewBinding.ivTopIcon.setImageResource(R.drawable.icon_red_x)
                    mViewBinding.tvTopSync.text=getString(R.string.async_failed)
                    mViewBinding.llSyncSuccessCount.setGone()
                    mViewBinding.tvSyncFailedCase.setGone()
                    mViewBinding.tvImportantContent.setInvisible()
                    mViewBinding.tvImportantNotice.setInvisible()
                    mViewBinding.ivSyncFailedGoto.setGone()
                    mViewBinding.tvSyncFailedLeft.text=getString(R.string.failure_cause)
                    mViewBinding.tvSyncFailedContent.text=syncResult?.failDesc
                    mViewBinding.ivSeeInsurance.setImageResource(R.drawable.icon_retry_again)
                    resultType=1
                }
            }
            // Reached only when a response was read. Both trackers get the same resultType that
            // onPause later reports.
            InsuranceTracker.trackSyncResultView(resultType)
            SyncResultTracker.onSyncResultPageViewed(resultType)
            // Uses the response's sync time with the same date pattern as the null branch.
            mViewBinding.tvTopDate.text=DateUtils.formatDate(Date(syncResult?.synchronizeDate!!),"yyyy年MM月dd日")
        }
    }

    override fun onPause() {
        super.onPause()
        // Reports whatever resultType initView left behind, including 1 when no result
        // was read.
        InsuranceTracker.trackSyncResultLeave(resultType)
        SyncResultTracker.onSyncResultPageLeave(resultType)
    }

    override fun onResume() {
        super.onResume()
        // The empty value carries no meaning; the post only triggers the bonus-list reload in
        // initData's observer. postValue delivers it later on the main thread.
        LiveDataBus.getInstance().getLiveData("bonus_resume").postValue("")
    }
}
