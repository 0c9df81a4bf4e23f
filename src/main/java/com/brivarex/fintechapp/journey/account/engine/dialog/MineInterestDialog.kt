/*
 * Shows a bottom-anchored dialog with six interest topics in a three-column grid, preselected from
 * the hobby string stored in the user session. Toggling topics in the adapter enables or disables
 * the save button, and save sends the selected ids as one comma-joined string. The caller chains
 * setFragmentManager and the listener setters, then calls show(). show() and the window styling
 * work the same way as in the gender dialog.
 */
package com.brivarex.fintechapp.journey.account.engine.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.adapter.MineUserTopicAdapter
import com.brivarex.fintechapp.journey.account.engine.beans.UserTopicBean
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogInterestViewBinding

class MineInterestDialog : BaseDialogFragment() {

    private var showing = false

    companion object {
        private val TAG = MineInterestDialog::class.java.simpleName
    }

    private var binding: DialogInterestViewBinding? = null
    private var hostFragmentManager: FragmentManager? = null
    private var adapter: MineUserTopicAdapter? = null
    private var onConfirm: (() -> Unit)? = null
    /**
     * Receives the ids of the selected topics joined by commas, in list order.
     */
    private var onTopicsSelected: ((String?) -> Unit)? = null

    fun setFragmentManager(fragment: FragmentManager?): MineInterestDialog {
        this.hostFragmentManager = fragment
        return this
    }

    fun setOnConfirm(listener: (() -> Unit)?): MineInterestDialog {
        this.onConfirm = listener
        return this
    }

    fun setOnTopicsSelected(listener: ((String?) -> Unit)?): MineInterestDialog {
        this.onTopicsSelected = listener
        return this
    }

    override fun dismiss() {
        showing = false
        super.dismissAllowingStateLoss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogInterestViewBinding.inflate(LayoutInflater.from(context))

        // Local helper that recomputes the save button state from the adapter's current selection
        // and returns whether anything is selected.
        fun refreshSelection(): Boolean {
            val hasSelected = adapter?.topicData?.any { it.isSelect } == true
            setConfirmEnabled(hasSelected)
            return hasSelected
        }

        // The adapter calls back after a topic is toggled, so the save button tracks every change.
        adapter = MineUserTopicAdapter {
            refreshSelection()
        }
        // The returned value takes the adapter, and the topics are laid out three per row.
        binding.rvInterest.setGridLayoutManager(3).adapter = adapter
        adapter?.replaceTopics(buildTopics(context))

        binding.tvSave.setClickWithTrigger {
            // Selected ids are joined with commas in list order. For example, topics 2 and 5 give
            // "2,5". Because save is disabled while nothing is selected, an empty string is not
            // normally sent.
            val strBuffer = StringBuffer()
            adapter?.topicData?.forEachIndexed { _, topicBean ->
                if (topicBean.isSelect) {
                    if (strBuffer.isNotEmpty()) {
                        strBuffer.append(",")
                    }
                    strBuffer.append(topicBean.id)
                }
            }
            onTopicsSelected?.invoke(strBuffer.toString())
            dismiss()
        }


        this.binding = binding
        return binding.root
    }

    override fun onPause() {

        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.let { window ->
                val params = window.attributes
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.BOTTOM)
                params.dimAmount = 0.8f
                window.attributes = params
            }
        }
    }

    /**
     * The initial button state is set here rather than in onCreateView because the binding field
     * is only assigned at the end of onCreateView, so setConfirmEnabled would return early before
     * then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hasSelected = adapter?.topicData?.any { it.isSelect } == true
        setConfirmEnabled(hasSelected)
    }

    @SuppressLint("PrivateApi")
    fun show() {
        val manager = hostFragmentManager ?: return
        showing = true
        val ft = manager.beginTransaction()
        // Mark the dialog as shown via DialogFragment's private state so it can be committed allowing state loss
        try {
            val mDismiss = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismiss.isAccessible = true
            mDismiss.set(this, false)
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe.set(this, true)
        } catch (e: Exception) {
            super.show(ft, TAG)
            return
        }
        // Removing any fragment already under this tag keeps at most one interest dialog attached.
        val prev = manager.findFragmentByTag(TAG)
        if (prev != null) {
            ft.remove(prev)
        }
        ft.add(this, TAG)
        ft.commitAllowingStateLoss()
    }

    private fun buildTopics(context: Context?): ArrayList<UserTopicBean> {
        // With no context there are no strings to load, so the grid stays empty.
        if (context == null) return ArrayList()
        val list = ArrayList<UserTopicBean>()
        // Topic ids "1" to "6" match the order of their list indices 0 to 5, which the hobby
        // mapping below relies on.
        list.add(UserTopicBean(false, context.resources.getString(R.string.familyProtection), "1"))
        list.add(UserTopicBean(false, context.resources.getString(R.string.childrenEducation), "2"))
        list.add(UserTopicBean(false, context.resources.getString(R.string.pensionBudget), "3"))
        list.add(UserTopicBean(false, context.resources.getString(R.string.healthyLife), "4"))
        list.add(UserTopicBean(false, context.resources.getString(R.string.wealthInheritance), "5"))
        list.add(UserTopicBean(false, context.resources.getString(R.string.exploreTheWorld), "6"))

        // The stored hobby string is treated as comma-separated topic ids.
        val userResp = UserSession.loadUserResp(context)
        val hobby = userResp.hobby

        val split = hobby?.split(",")
        if (!CollectionUtils.isListEmpty(split)) {
            // Each token selects the topic at index id minus one. For example, "1,4" selects
            // list[0] and list[3]. Tokens that do not match exactly, such as " 4" or "9", are
            // ignored, and repeated ids are harmless.
            split!!.forEach {
                when (it) {
                    "1" -> list[0].isSelect = true
                    "2" -> list[1].isSelect = true
                    "3" -> list[2].isSelect = true
                    "4" -> list[3].isSelect = true
                    "5" -> list[4].isSelect = true
                    "6" -> list[5].isSelect = true
                }
            }
        }
        return list
    }

    /**
     * Before the binding exists this does nothing. Otherwise it toggles the save button's enabled
     * state and switches its text between the dark and grey colours.
     */
    private fun setConfirmEnabled(enabled: Boolean) {
        val binding = binding ?: return
        if (enabled) {
            binding.tvSave.isEnabled = true
            binding.tvSave.setTextColor(binding.tvSave.context.getColor(R.color.color_111111))
        } else {
            binding.tvSave.isEnabled = false
            binding.tvSave.setTextColor(binding.tvSave.context.getColor(R.color.color_777777))
        }
    }
}
