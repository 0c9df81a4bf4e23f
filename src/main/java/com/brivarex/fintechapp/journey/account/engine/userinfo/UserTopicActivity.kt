/*
 * Lets the user pick interest topics from a fixed set of six, shows them in a checkable grid, and
 * saves the choice to the user profile. buildTopics creates the items and pre-selects those listed
 * in the stored user's comma-separated hobby. Row and checkbox changes write straight into the
 * bound bean and then call refreshSubmitState, which enables submit only while something is
 * selected. Submitting joins the selected ids into the hobby field and sends an update. On
 * success, the stored user gets the same string and the screen closes.
 */
package com.brivarex.fintechapp.journey.account.engine.userinfo

import android.os.Bundle
import androidx.activity.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.PerfectBean
import com.brivarex.fintechapp.journey.account.beans.request.UpdateInfoReq
import com.brivarex.fintechapp.journey.account.viewmodels.MyViewModel
import com.brivarex.fintechapp.journey.common.adapters.ext.addGridDivider
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.arch.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ActivityUserTopicBinding
import com.brivarex.fintechapp.journey.databinding.ItemUserTopicBinding
import com.jaeger.library.StatusBarUtil

class UserTopicActivity() : BaseActivity<ActivityUserTopicBinding>() {

    /** The screen binding under the name this screen's code uses. */
    private val binding: ActivityUserTopicBinding get() = mBinding

    val viewModel: MyViewModel by viewModels()

    // Comma-separated ids of the selected topics, stored on the user once the update succeeds
    var hobby: String? = null

    /**
     * The item order must match the ids, because pre-selection maps id "1"–"6" to list index 0–5.
     */
    private fun buildTopics(): ArrayList<PerfectBean> {
        val topics = arrayListOf<PerfectBean>()

        val respInfoResp = UserManager.loadUserResp(mContext)
        topics.add(
            PerfectBean(
                false, resources.getString(R.string.familyProtection), "1"
            )
        )
        topics.add(
            PerfectBean(
                false, resources.getString(R.string.childrenEducation), "2"
            )
        )
        topics.add(
            PerfectBean(
                false, resources.getString(R.string.pensionBudget), "3"
            )
        )
        topics.add(
            PerfectBean(
                false, resources.getString(R.string.healthyLife), "4"
            )
        )
        topics.add(
            PerfectBean(
                false, resources.getString(R.string.wealthInheritance), "5"
            )
        )
        topics.add(
            PerfectBean(
                false, resources.getString(R.string.exploreTheWorld), "6"
            )
        )

        // Pre-select the topics already saved in the user's hobby
        val hobby = respInfoResp.hobby?.split(",")
        // A stored hobby of "2,5" selects the 2nd and 5th items. Ids outside "1"–"6" match no
        // branch and are ignored, and a repeated id just sets the same flag twice.
        if (!CollectionUtils.isListEmpty(hobby)) {
            hobby!!.forEach {
                when (it) {
                    "1" -> topics.get(0).isSelect = true
                    "2" -> topics.get(1).isSelect = true
                    "3" -> topics.get(2).isSelect = true
                    "4" -> topics.get(3).isSelect = true
                    "5" -> topics.get(4).isSelect = true
                    "6" -> topics.get(5).isSelect = true

                }
            }
        }
        return topics
    }

    private fun initTopicList() {
        // Uses a three-column grid. Listeners are attached once per view holder at creation, not
        // per bind, and they find their bean through the root view's tag. This keeps a recycled
        // holder acting on whichever item onBind attached last.
        binding.rvTopic.setGridLayoutManager(3)
            .addGridDivider(5f).setup {
                addType<PerfectBean>(R.layout.item_user_topic)
            }.setCreateFilter { holder ->
                val binding = holder.getBinding<ItemUserTopicBinding>()
                binding.cbPerfect.setOnCheckedChangeListener { _, isChecked ->
                    val perfectBean =
                        binding.root.tag as? PerfectBean ?: return@setOnCheckedChangeListener
                    perfectBean.isSelect = isChecked
                    refreshSubmitState()
                }
                // Tapping the row flips the bean and then pushes the new state to the checkbox.
                // That fires the checkbox listener, which writes the same value back and refreshes
                // again.
                binding.rootView.setClickWithTrigger {
                    val perfectBean = binding.root.tag as? PerfectBean ?: return@setClickWithTrigger
                    perfectBean.isSelect = !perfectBean.isSelect
                    binding.cbPerfect.isChecked = perfectBean.isSelect
                    refreshSubmitState()
                }
                false
            }.onBind {
                val perfectBean = getModel<PerfectBean>()
                getBinding<ItemUserTopicBinding>().apply {
                    tvName.text = perfectBean.name
                    cbPerfect.setChecked(perfectBean.isSelect)
                    // The tag is the only link from the creation-time listeners back to this
                    // item's bean.
                    root.setTag(perfectBean)
                }
                false
            }.setData(buildTopics())

        // Runs after setData so that topics pre-selected from the saved hobby already enable
        // submit when the screen opens.
        refreshSubmitState()
    }

    /**
     * Reads the selection from the adapter's beans rather than from the views, so off-screen items
     * are counted too. For example, no items selected means submit is shown off and disabled, and
     * one item selected enables it. An empty list returns early and leaves the button as it was.
     */
    fun refreshSubmitState() {
        val perfectBeans = binding.rvTopic.getBaseAdapter().getData<PerfectBean>()
        if (CollectionUtils.isListEmpty(perfectBeans)) return
        val selectCount = perfectBeans.count { perfectBean -> perfectBean.isSelect }
        if (selectCount > 0) {
            binding.toggleTextView.setStatus(true)
            binding.toggleTextView.isEnabled = true
        } else {
            binding.toggleTextView.setStatus(false)
            binding.toggleTextView.isEnabled = false
        }
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)
        binding.headerBar.setOnClickAction { finish() }
        initTopicList()
    }

    override fun initObserve() {
        super.initObserve()
        // On a successful update, the stored user is given the submitted hobby, so the next visit
        // pre-selects the same topics. This relies on the field having been assigned before the
        // request was sent.
        viewModel.mUpdateUserInfo.observe(this@UserTopicActivity) { state ->
            handleState(state, HttpCallBack(onSuccess = {
                val userResp = UserManager.loadUserResp(this@UserTopicActivity)
                userResp.hobby = hobby
                UserManager.saveUserResp(this@UserTopicActivity, userResp)
                finish()
            }))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_topic
    }

    override fun initListener() {
        super.initListener()
        binding.toggleTextView.setClickWithTrigger {
            val perfectBeans = binding.rvTopic.getBaseAdapter().getData<PerfectBean>()
            if (CollectionUtils.isListEmpty(perfectBeans)) return@setClickWithTrigger
            // Joins the ids of the selected items in list order, with commas only between entries.
            // Selecting the 1st, 3rd and 6th items gives "1,3,6".
            val stringBuffer = StringBuffer()
            perfectBeans.forEach { perfectBean ->
                if (perfectBean.isSelect) {
                    if (stringBuffer.isNotEmpty()) {
                        stringBuffer.append(",")
                    }
                    stringBuffer.append(perfectBean.id)
                }
            }
            val req = UpdateInfoReq()
            // Kept in the field as well as the request because the success observer reads it to
            // update the stored user.
            hobby = stringBuffer.toString()
            req.hobby = hobby
            viewModel.updateUserInfo(req)
        }
    }
}
