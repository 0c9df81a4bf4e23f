/*
 * Shows a family-protection screen: a list of family members, plus a protection summary for
 * whichever member is selected, under a title bar that fades in as the page scrolls. Each resume
 * reloads the member list. The familyInfo observer then selects the first member, and selectMember
 * asks the view model for that member's summary. The summary observer builds the adapter the first
 * time a summary arrives. After that it either swaps only the summary or replaces both summary and
 * member list, depending on the reloadFromSelect flag that selectMember set. familyList,
 * selectedIndex and previousIndex are shared by the observers, selectMember and the adapter calls.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.FamilyProAdapter
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import app.tracking.InsuranceTracker
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.DimensionUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onSingleClick
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.widget.PullScrollView
import com.brivarex.fintechapp.journey.databinding.ActivityFamilyProBinding
import com.brivarex.fintechapp.journey.find.activities.FamilyWarrantyActivity
import kotlin.math.abs

class FamilyProActivity : BaseActivity<MineViewModel, ActivityFamilyProBinding>(){
    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initData() {

    }

    /**
     * Member list from the last familyInfo response. It is null until that response arrives, and
     * selectMember needs it non-null.
     */
    private var familyList : ArrayList<HeadIconInfo>? = null

    /**
     * Created by the first non-null summary, so it stays null until then and the adapter?. calls
     * made before that do nothing.
     */
    private var adapter: FamilyProAdapter? = null
    /**
     * 当前选中的家庭成员下标
     */
    private var selectedIndex = 0
    /**
     * 之前选中的家庭成员下标
     */
    private var previousIndex = 0
    /**
     * 通过选中某一个成员刷新时为true，此时只刷新汇总数据
     */
    private var reloadFromSelect = false

    override fun initView() {
        TitleBarHelper.setupTitleBar(
            this,
            leftIv = mViewBinding.ibTopLeft,
            middleTv = mViewBinding.topTv,
            rightTv = mViewBinding.topRightTv,
            topCl = mViewBinding.clTop,
            activity = this
        )
        mViewBinding.topRightIvToTvLeft.visibility = View.VISIBLE
        mViewBinding.topRightIvToTvLeft.setImageResource(R.drawable.icon_but_policy_white)
        // The top bar starts fully transparent; the scroll listener set in initClick raises its
        // alpha as the page scrolls.
        mViewBinding.clTop.alpha = 0.0f
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        InsuranceTracker.onHomePageViewed()
        mViewBinding.topTv.text = resources.getText(R.string.familyProtection)
        mViewBinding.topRightTv.text = resources.getText(R.string.familyChit)
        showLoading(resources.getString(R.string.loading))
        adapter?.reset()
        // The response reaches the familyInfo observer, which reselects member 0 whenever the list
        // is non-empty, so coming back to this screen lands on the first member.
        mViewModel.loadFamilyMemList(resources.getString(R.string.loading))
    }

    override fun initVM() {
        mViewModel.familyInfo.observe(this) {
            familyList = it.familyInfoResponseList
            // An empty or missing list selects nothing, so no summary is requested and the adapter
            // keeps its earlier state.
            if (familyList.isNullOrEmpty()) return@observe
            // false marks this as a full reload, so the summary observer also hands the adapter
            // the new member list.
            selectMember(0,false)
        }
        mViewModel.getProtectedSummaryResult().observe(this) {
            if (it == null) return@observe
            //初始化adapter
            if (adapter == null) {
                val manager1 = LinearLayoutManager(this)
                manager1.orientation = LinearLayoutManager.VERTICAL
                adapter = FamilyProAdapter(mContext,it,familyList,this)
                mViewBinding.rvFamilyPro?.layoutManager = manager1
                mViewBinding.rvFamilyPro?.adapter = adapter
            }else{
                //刷新adapter&&数据
                if(reloadFromSelect){
                    adapter!!.setSummary(it)
                }else{
                    adapter!!.updateData(it,familyList!!)
                }

            }


        }

    }

    /**
     * Reloads the member list. As in onResume, this ends with the familyInfo observer selecting
     * member 0 and a full, not summary-only, adapter update.
     */
    fun refreshData()
    {
        mViewModel.loadFamilyMemList(resources.getString(R.string.loading))
    }

    /**
     * Marks the member at index as the only selected entry, remembers the previous index and
     * requests that member's summary. familyList must be loaded and index must be in range, or
     * this throws. reloadSum is kept in reloadFromSelect for the summary observer to read when the
     * answer comes. Example: selecting 2 while 0 was selected gives previousIndex 0, selectedIndex
     * 2 and refreshHeadItems(2, 0).
     */
    fun selectMember(index: Int, reloadSum: Boolean) {
        var count = familyList!!.size
        if(count>0)
        {
            for (i in 0 until count)
            {
                familyList!![i].select="noSelect"
            }
        }

        familyList!![index].select="isSelect"

        // previousIndex must be read before selectedIndex is overwritten.
        previousIndex = selectedIndex
        selectedIndex = index

        reloadFromSelect = reloadSum
        adapter?.refreshHeadItems(selectedIndex,previousIndex)

        val memberId = familyList!![selectedIndex].memberId
        val loadText = resources.getString(R.string.loading)
        mViewModel.getProtectedSummary(memberId,loadText)

    }

    override fun initClick() {
        onSingleClick(mViewBinding.ibTopLeft) {
            finish()
        }
        onSingleClick(mViewBinding.topRightTv) {
            InsuranceTracker.onViewPolicyClick()
            Internals.startActivity(this,FamilyWarrantyActivity::class.java)
        }

        mViewBinding.pullView.scrollStateListener = object : PullScrollView.ScrollStateListener{
            var scrollY = 0
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                scrollY = t
                // Alpha is the fraction of a 200dp scroll distance. At 100dp scrolled, alpha is
                // 0.5, which already switches to the dark icons below; anything past 200dp is
                // capped at 1 by the next line.
                var alpha = abs(scrollY).toFloat() / DimensionUtils.dpToPx(this@FamilyProActivity, 200f)
                if (alpha > 1) alpha = 1f
                // Below half opacity the bar is mostly see-through, so white text and icons are
                // used; from 0.5 up, the black variants are used.
                if (alpha < 0.5) {
                    mViewBinding.topTv.setTextColor(getColor(R.color.tv_white))
                    mViewBinding.topRightTv.setTextColor(getColor(R.color.tv_white))
                    mViewBinding.ibTopLeft.setImageResource(R.drawable.icon_white_back)
                    mViewBinding.topRightIvToTvLeft.setImageResource(R.drawable.icon_but_policy_white)
                } else {
                    mViewBinding.topTv.setTextColor(getColor(R.color.tv_black))
                    mViewBinding.topRightTv.setTextColor(getColor(R.color.tv_black))
                    mViewBinding.ibTopLeft.setImageResource(R.drawable.icon_back)
                    // The content description is set only in this branch; the white branch leaves
                    // whatever was set before.
                    mViewBinding.ibTopLeft.setContentDescription(
                        resources.getString(
                            R.string.back
                        )
                    )
                    mViewBinding.topRightIvToTvLeft.setImageResource(R.drawable.icon_history_warranty)
                }
                mViewBinding.clTop.alpha = alpha
            }

            override fun onPullStateChanged(pulling: Boolean) {

            }

        }
    }

}
