/*
 * Shows one user's comments in a paged list backed by UserCommentViewModel, with the user id
 * passed in through the arguments bundle. The adapter is built once and cached, and it routes
 * comment beans and the "no more" footer to their binders. A "comment_send_success" event from
 * LiveDataBus only sets pendingRefresh. The next onVisible call consumes the flag and reloads the
 * list. Tapping a comment's resource label opens that resource.
 */
package com.brivarex.fintechapp.journey.sns.module.user.comment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.FragmentMineCommentListBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.MultiItemModelClass
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.module.comment.mine.UserCommentViewModel
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewBinder
import app.util.setEmptyViewVisible as showStub

class UserCommentFragment : Hilt_UserCommentFragment<UserCommentViewModel>(), UserCommentListener {

    companion object {
        fun newInstance(userId: String) = UserCommentFragment().apply {
            arguments = bundleOf(
                "bundle_audit_type" to 0,
                "userId" to userId
            )
        }
    }

    override val viewModel: UserCommentViewModel by viewModels()

    @Suppress("UNCHECKED_CAST")
    override fun getListAdapter(): RecyclerView.Adapter<*> {
        // Returns the cached adapter so repeated calls share one instance and its data.
        adapter?.let { return it }
        val commentBinder = UserCenterCommentViewBinder(this)
        val noMoreBinder = NoMoreItemViewBinder()
        // Each binder is keyed by its item class; the casts erase the binder generics so both fit
        // one map, hence the unchecked-cast suppression.
        return object : MultiItemBinderAdapter(
            mapOf(
                (commentBinder.itemClass as MultiItemModelClass) to commentBinder as ItemViewBinder<Any, RecyclerView.ViewHolder>,
                (noMoreBinder.itemClass as MultiItemModelClass) to noMoreBinder as ItemViewBinder<Any, RecyclerView.ViewHolder>
            )
        ) {}.also {
            adapter = it
        }
    }

    override fun initVM() {
        super.initVM()
        // Observed with the fragment as lifecycle owner; a false value is ignored.
        LiveDataBus.getInstance()
            .getOrCreateLiveData("comment_send_success", Boolean::class.java)
            .observe(this) {
                if (it) {
                    pendingRefresh = true
                }
            }
    }

    override fun initView() {
        binding.refreshLayout.apply {
        }
        binding.recyclerComment.apply {
            // 12dp of padding on the left and right, none at the top or bottom.
            12.dpToPxInt().apply {
                setPadding(this, 0, this, 0)
            }
            setLinearLayoutManager()
            // Each item gets 10 of bottom spacing except the last.
            addSpacesDecoration(bottom = 10, cancelLastMargin = true)
            adapter = getListAdapter()
        }
    }

    override fun showEmptyView(show: Boolean) {
        binding.includeEmptyView.apply {
            // The lambda sets up the stub's empty text whenever the stub is shown.
            showStub(show) { it.run {
                this.emptyText.apply {
                    setVisible()
                    text = getString(R.string.user_empty_content)
                }
            } }
        }
    }

    override fun onCommentItemClick(position: Int, bean: ResourceCommentBean) {
        openResource(bean)
    }

    override fun onVisible() {
        super.onVisible()
        // The flag is cleared before refreshing, so several events received while hidden lead to
        // one refresh.
        if (pendingRefresh) {
            pendingRefresh = false
            viewModel.refresh()
        }
    }

    /**
     * Set by the bus observer in initVM and cleared in onVisible.
     */
    private var pendingRefresh = false
}
