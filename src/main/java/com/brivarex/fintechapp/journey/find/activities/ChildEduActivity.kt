/*
 * Shows a child education planning screen: initData asks the view model for the family's children,
 * and the familyInfo observer chooses between two lazily inflated layouts, an empty state with an
 * add button or a selectable child list. The Next button checks the selection, joins the chosen
 * member IDs with commas into the URL format from UrlConfig and opens the result in
 * CommonWebViewActivity. A broadcast with action key_add_child_success, registered in initView,
 * triggers a refetch so a child added in AddChildActivity appears.
 */
package com.brivarex.fintechapp.journey.find.activities

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.view.isVisible
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityChildEduBinding
import com.brivarex.fintechapp.journey.databinding.ViewChildEduBinding
import com.brivarex.fintechapp.journey.databinding.ViewChildEmptyBinding
import com.brivarex.fintechapp.journey.find.adapters.ChildAdapter
import com.brivarex.fintechapp.journey.find.viewmodels.ChildEduViewModel
import app.audio.UrlConfig

class ChildEduActivity : BaseActivity<ChildEduViewModel, ActivityChildEduBinding>() {

    companion object {}

    /**
     * Both bindings stay null until their layout is first inflated, and the null check in each
     * setter keeps that inflation to a single call.
     */
    private var eduBinding: ViewChildEduBinding? = null
    private var emptyBinding: ViewChildEmptyBinding? = null
    /**
     * The adapter is built only when the edu layout is inflated, so it stays null while the family
     * list is empty.
     */
    private var adapter: ChildAdapter? = null

    override fun initView() {
        setToolBarTitle(R.string.child_edu_planning)
        setToolBarBackground(R.color.transparent)
        registerReceiver(IntentFilter("key_add_child_success"))
    }

    private fun initAdapter() {
        // The lambda opens AddChildActivity, the same target as the empty state's button.
        adapter = ChildAdapter(this) {
            Internals.startActivity(this, AddChildActivity::class.java, arrayOf<Pair<String, Any?>>(), true)
        }
        eduBinding?.rvChild?.setLinearLayout()?.addSpacesDecoration(bottom = 12)?.adapter = adapter
    }

    override fun initClick() {
    }

    override fun initData() {
        mViewModel.getChild()
    }

    override fun initVM() {
        mViewModel.familyInfo.observe(this) {
            // Both views are set on every update, so a list that becomes empty after a later fetch
            // switches back to the empty state.
            if (it.familyInfoResponseList.isEmpty()) {
                setEmptyViewVisible(true)
                setEduViewVisible(false)
            } else {
                setEmptyViewVisible(false)
                // This must run before the adapter is filled, because on first use it creates the
                // adapter; in the other order the first list would be dropped.
                setEduViewVisible(true)
                adapter?.children = it.familyInfoResponseList
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun statusBarDark(): Boolean {
        return true
    }

    private fun setEduViewVisible(isVisible: Boolean) {
        if (eduBinding == null) {
            mViewBinding.viewChildEdu.inflate() // 加载布局
                .let(ViewChildEduBinding::bind).let {
                    eduBinding = it
                    bindEduClick()
                    initAdapter()
                }
        }
        eduBinding?.contentLayout?.isVisible = isVisible
    }

    private fun setEmptyViewVisible(isVisible: Boolean) {
        if (emptyBinding == null) {
            mViewBinding.viewStubEmpty.inflate().let(ViewChildEmptyBinding::bind).let {
                emptyBinding = it
                it.btnAddChild.setClickWithTrigger {
                    Internals.startActivity(this, AddChildActivity::class.java, arrayOf<Pair<String, Any?>>(), true)
                }
            }
        }
        emptyBinding?.contentLayout?.isVisible = isVisible
    }

    override fun executeReceiver(context: Context, intent: Intent) {
        super.executeReceiver(context, intent)
        // 添加成员成功后获取最新的成员信息
        mViewModel.getChild()
    }

    /**
     * 绑定按钮事件
     */
    private fun bindEduClick() {
        eduBinding?.let {
            it.btnNext.setClickWithTrigger {
                // 检查勾选
                adapter?.let {ca->
                    // 勾选为空
                    if (ca.getSelectedChildren().isEmpty()) {
                        showToast(resources.getString(R.string.choose_child))
                        return@setClickWithTrigger
                    }
                    // A checked count above five is rejected, while exactly five passes.
                    val checkedCount = adapter?.getCheckedCount() ?: 0
                    if(checkedCount > 5) {
                        showToast(resources.getString(R.string.max_child))
                        return@setClickWithTrigger
                    }
                    val url = String.format(UrlConfig.childEduUrlFormat(), buildMemberIds())
                    Internals.startActivity(
                        this,
                        CommonWebViewActivity::class.java,
                        arrayOf<Pair<String, Any?>>("key_web_url" to url),
                        true
                    )
                }
                // This is reached only after the web page has been launched, since both failed
                // checks return early. The selections are then cleared for when the user comes
                // back.
                adapter?.checkedPositions?.clear()
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 构造memberId
     */
    private fun buildMemberIds(): String {
        // The memberIds are joined with commas and no trailing comma: selected IDs 3 and 7 give
        // 3,7, a single ID 7 gives 7, and no selection gives an empty string.
        var ids = ""
        adapter?.let {
            val last = it.getSelectedChildren()
            last.forEach { info ->
                ids += if (last.indexOf(info) == last.size - 1) {
                    info.memberId.toString()
                } else "${info.memberId},"
            }
        }
        return ids
    }
}
