/*
 * Shows the family member list with a hand-styled toolbar and no swipe menu. Each resume shows a
 * loading indicator and requests the list. Each non-empty result then recomputes hasMate and
 * attaches a freshly built adapter. When a deleteMember result arrives, the list is reloaded, and
 * hasMate is forwarded to the add screen.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.MyFamilyAdapter
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ActivityMyFamilyBinding

class MyFamilyActivityDialog : BaseActivity<MineViewModel, ActivityMyFamilyBinding>(),MyFamilyAdapter.FamilyListener{
    private var familyList: ArrayList<HeadIconInfo>? = null
    /**
     * Sent to AddFamilyActivity as "isHasMate" and recomputed on every non-empty list update.
     */
    private var hasMate = false
    override fun hideStatusBar(): Boolean {
        return true
    }

    /**
     * Pushes the title's status bar view down by the reported height with a top margin.
     */
    override fun initStatusHeight(statusBarHeight: Int) {
        super.initStatusHeight(statusBarHeight)
        val param =
            mViewBinding.includeTitle.statusBar.layoutParams as ViewGroup.MarginLayoutParams
        param.topMargin = statusBarHeight
    }

    override fun initVM() {
        mViewModel.familyInfo.observe(this) {
            // An empty response is ignored, so the list on screen and hasMate stay as they were.
            if (it.familyInfoResponseList.isNotEmpty()) {
                familyList = it.familyInfoResponseList
                // hasMate is true only if some member has relation 101, and break stops at the
                // first match. For example, [2, 101] gives true and [2, 4] gives false.
                for (item in it.familyInfoResponseList) {
                    if (item.relation == 101) {
                        hasMate = true
                        break
                    } else {
                        hasMate = false
                    }
                }
                // A new adapter is built and attached on every non-empty update, replacing the
                // previous one.
                val adapter = MyFamilyAdapter(this@MyFamilyActivityDialog)
                mViewBinding.rvFamily.setLinearLayout(1).adapter = adapter
                adapter.setFamilies(it.familyInfoResponseList)
            }
        }
        mViewModel.userInfo.observe(this) {
            // The !! throws if a null user response is emitted.
            UserManager.saveUserResp(mContext, it!!)
        }
        // A completed deletion triggers a full reload of the list, with the loading indicator
        // shown.
        mViewModel.deleteMember.observe(this) {
            showLoading(resources.getString(R.string.loading))
            mViewModel.loadFamilyMemList(resources.getString(R.string.loading))

        }

    }
    /**
     * Reloading on every resume also picks up members added in AddFamilyActivity.
     */
    override fun onResume() {
        super.onResume()
        showLoading(resources.getString(R.string.loading))
        mViewModel.loadFamilyMemList(resources.getString(R.string.loading))
    }
    override fun initClick() {

        mViewBinding.includeTitle.toolbar.setNavigationOnClickListener {
            // Closes the screen without setting a result code.
            finish()
        }
        mViewBinding.btnAddFamilyMem.setClickWithTrigger {
            val intent = Intent(this@MyFamilyActivityDialog, AddFamilyActivity::class.java)
            val bundle = Bundle()
            bundle.putString("type", "add_family")
            bundle.putBoolean("isHasMate", hasMate)
            intent.putExtras(bundle)
            this.startActivity(intent)
        }
    }

    override fun initView() {
        // The toolbar icon, title text, colour, size and transparent background are all set here
        // rather than through shared toolbar helpers.
        mViewBinding.includeTitle.toolbar.setNavigationIcon(R.drawable.icon_back)
        mViewBinding.includeTitle.titleText.text = resources.getString(R.string.myFamilyMem)
        mViewBinding.includeTitle.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_111111))
        mViewBinding.includeTitle.titleText.textSize = (16f).spToPxFloat()
        mViewBinding.includeTitle.toolbar.setBackgroundResource(R.color.transparent)

    }

    override fun initData() {
    }
}
