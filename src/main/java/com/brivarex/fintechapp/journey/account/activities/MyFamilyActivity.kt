/*
 * Shows the user's family members in a swipe-to-delete list and keeps it in step with
 * MineViewModel. Each resume shows a loading indicator and requests the list. The familyInfo
 * observer caches the list, works out whether any member has relation 101, and hands the list to
 * the adapter. A swipe menu click runs deleteMember, which either opens a confirmation dialog or
 * sends the delete request at once. The deleteMember observer then posts a bus event and reloads
 * the list. needRefresh ties a swipe click to the next list update, which closes the open swipe
 * menu. hasMate is passed to the add screen.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.MyFamilyAdapter
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.account.beans.request.DeleteMemberReq
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuItem
import com.brivarex.fintechapp.journey.databinding.ActivityMyFamilyBinding
import com.jaeger.library.StatusBarUtil

class MyFamilyActivity : BaseActivity<MineViewModel, ActivityMyFamilyBinding>(),
    MyFamilyAdapter.FamilyListener{
    /**
     * Created once and reused across reloads, because setFamilies replaces its contents instead of
     * a new adapter being attached.
     */
    private val adapter = MyFamilyAdapter(this@MyFamilyActivity)
    /**
     * Set by a swipe menu click and cleared by the first non-empty list update that follows, so
     * only that update closes the swipe menu.
     */
    private var needRefresh: Boolean = false
    /**
     * Last non-empty list received; the confirmation dialog indexes into it with the adapter row,
     * so both must hold the same list.
     */
    private var familyList: ArrayList<HeadIconInfo>? = null
    /**
     * Sent to AddFamilyActivity as "isHasMate".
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
            // An empty response is ignored, so the adapter, familyList and hasMate keep their
            // previous values.
            if (it.familyInfoResponseList.isNotEmpty()) {
                familyList = it.familyInfoResponseList
                // hasMate ends true only if some member has relation 101, and break stops at the
                // first match. For example, relations [3, 101, 5] give true at the second item,
                // while [3, 5] leave it false.
                for (item in it.familyInfoResponseList) {
                    if (item.relation == 101) {
                        hasMate = true
                        break
                    } else {
                        hasMate = false
                    }
                }
                adapter.setFamilies(it.familyInfoResponseList)
                if (needRefresh) {
                    needRefresh = false
                    // Closes the menu that was left open by the swipe click that caused this
                    // reload.
                    mViewBinding.rvFamily.smoothCloseMenu()
                }
            }
        }
        mViewModel.userInfo.observe(this) {
            // The !! throws if a null user response is emitted.
            UserManager.saveUserResp(mContext, it!!)
        }
        mViewModel.deleteMember.observe(this) {
            // Tells any bus subscriber of this key that the family changed, then shows loading and
            // fetches the updated list.
            LiveDataBus.getInstance().with("refensh_family", Boolean::class.java).postValue(true)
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
        showLoading(resources.getString(R.string.loading))
        mViewModel.loadFamilyMemList(resources.getString(R.string.loading))
    }
    override fun initClick() {

        mViewBinding.includeTitle.toolbar.setNavigationOnClickListener {
            // Result code 1 is set here and in onBackPressed, so the caller gets the same result
            // whichever way the screen is left.
            setResult(1)
            finish()
        }
        mViewBinding.btnAddFamilyMem.setClickWithTrigger {
            val intent = Intent(this@MyFamilyActivity, AddFamilyActivity::class.java)
            val bundle = Bundle()
            bundle.putString("type", "add_family")
            bundle.putBoolean("isHasMate", hasMate)
            intent.putExtras(bundle)
            this.startActivity(intent)
        }
    }

    override fun initView() {
        StatusBarUtil.setColor(this, -1, 1)
        setToolBarBackground(R.color.white)
        setToolBarTitle(R.string.myFamilyMem)
        // Row 0 gets no swipe menu, and deleteMember also returns early for position 0, so the
        // first entry can't be deleted.
        mViewBinding.rvFamily.setSwipeMenuCreator { leftMenu, rightMenu, position ->
            if (position == 0) {
                return@setSwipeMenuCreator
            }
            val deleteItem = SwipeMenuItem(this)
            deleteItem.setImage(R.drawable.icon_family_delete)
            deleteItem.setText(resources.getString(R.string.delete))
            deleteItem.setWidth(dpToPxInt(92))
            rightMenu.addMenuItem(deleteItem)

        }
        // position is the adapter row, and deleteMember uses it as an index into adapter.families.
        mViewBinding.rvFamily.setOnItemMenuClickListener { menuBridge, position ->
            needRefresh = true
            deleteMember(position)
        }
        adapter.setListener(this)
        mViewBinding.rvFamily.setLinearLayout(1).adapter = adapter

    }

    override fun initData() {

    }

    override fun onBackPressed() {
        setResult(1)
        super.onBackPressed()
    }

    /**
     * The left button only dismisses the dialog. The right button builds the same request as the
     * direct path, using the member at position in familyList.
     */
    private fun showDeleteConfirmDialog(position: Int) {
        CommonDialogFragment()
            .setFragmentManager(supportFragmentManager)
            .setTitle(resources.getString(R.string.hint))
            .setRightText(resources.getString(R.string.confirm_delete))
            .setContent(resources.getString(R.string.delete_insurance_content))
            .setOnDialogClickListener(object : CommonDialogFragment.OnDialogClickListener {
                override fun onLeftClick(dialogFragment: CommonDialogFragment, view: View?) {
                    dialogFragment.dismiss()
                }

                override fun onRightClick(dialogFragment: CommonDialogFragment, view: View?) {
                    val info = familyList!![position]
                    showLoading(resources.getString(R.string.loading))
                    // The request carries the pet flag and the member id as a string.
                    val listBean = DeleteMemberReq(info.isPet, info.memberId.toString() )
                    mViewModel.deleteMember(listBean)
                    dialogFragment.dismiss()
                }
            })
            .show()
    }

    /**
     * Position 0 is skipped. A member whose insuranceNumber is non-null and non-zero goes through
     * the dialog, while null or 0 deletes at once. For example, insuranceNumber 2 opens the dialog
     * and null sends the request.
     */
    fun deleteMember(position: Int) {
        if (position==0){
            return
        }
        // Members with a non-zero insurance count need confirmation before deletion
        if (adapter.families[position].insuranceNumber != null && adapter.families[position].insuranceNumber != 0) {
            showDeleteConfirmDialog(position)
            return
        }
        val listBean = DeleteMemberReq(adapter.families[position].isPet, adapter.families[position].memberId.toString())
        mViewModel.deleteMember(listBean)
    }
}
