/*
 * Shows a centered dialog fragment whose title, body, button labels, body gravity and visibility
 * flags come from its arguments bundle. init creates an empty bundle for callers to fill before
 * showing. onCreate copies the keys into fields, onCreateView applies them to the inflated views,
 * and onStart sizes the window. After layout, the body scroll area is capped at a fixed height.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentInsuranceDialogBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class InsuranceDialogFragment : BaseDialogFragment() {

    private var title: String? = null
    private var content: String? = null
    private var rightText: String? = null
    private var leftText: String? = null
    private var hintTitle: String? = null
    /**
     * A value of -1 keeps the layout's own gravity for describeText, and any other value replaces
     * it.
     */
    private var gravity: Int = -1
    /**
     * leftShow and closeShow hold View visibility constants and are applied directly, so the
     * default VISIBLE shows both.
     */
    private var leftShow: Int = View.VISIBLE
    private var closeShow: Int = View.VISIBLE

    interface Callback2

    init {
        // An empty bundle is made up front so a caller can put keys into arguments right after
        // construction.
        this.arguments = Bundle()
    }

    companion object {
        private val TAG = InsuranceDialogFragment::class.java.simpleName
        fun getCallback(fragment: InsuranceDialogFragment): Callback2? {
            return null
        }

        private fun limitContentHeight(binding: FragmentInsuranceDialogBinding) {
            // 限制scroll区域高度
            if (binding.contentScroll.height > 260.dpToPxInt()) {
                val params = binding.contentScroll.layoutParams
                params.height = 260.dpToPxInt()
                // Assigning the layoutParams again requests a new layout with the fixed height.
                binding.contentScroll.layoutParams = params
            }
        }
    }

    override fun dismiss() {
        // When the fragment is not attached, this returns without doing anything, and the
        // state-loss variant avoids an exception after state has been saved.
        if (!isAdded) return
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Null defaults leave the layout's own texts in place wherever a key is missing.
            title = it.getString("key_title", null)
            content = it.getString("key_content", null)
            rightText = it.getString("key_right_text", null)
            leftText = it.getString("key_left_text", null)
            hintTitle = it.getString("key_hint_title", "")
            gravity = it.getInt("key_gravity", -1)
            leftShow = it.getInt("key_left_show", View.VISIBLE)
            closeShow = it.getInt("key_close_show", View.VISIBLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentInsuranceDialogBinding.inflate(LayoutInflater.from(context), container, false)
        // The title is hidden when it is null or empty.
        if (TextUtils.isEmpty(title)) {
            binding.titleText.setGone()
        } else {
            binding.titleText.setVisible()
            binding.titleText.text = title
        }
        content?.let {
            binding.describeText.text = it
        }
        rightText?.let {
            binding.rightButton.text = it
        }
        leftText?.let {
            binding.leftButton.text = it
        }
        // A hint title of "hide" hides the title even when one was supplied.
        if(hintTitle == "hide") {
            binding.titleText.visibility = View.GONE
        }

        // The check is posted so it runs after layout, when the scroll view has a measured height
        // rather than 0.
        binding.contentScroll.post {
            limitContentHeight(binding)
        }
        binding.leftButton.visibility = leftShow
        // The divider follows the left button, so hiding that button also removes its separator.
        binding.dividerView.visibility = leftShow
        binding.closeIcon.visibility = closeShow

        InstrumentationCallbacks.setOnClickListenerCalled(binding.closeIcon) { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.leftButton.clickWithTrigger {
            getCallback(this@InsuranceDialogFragment)
        }

        binding.rightButton.clickWithTrigger {
            getCallback(this@InsuranceDialogFragment)
        }

        gravity.let {
            if (it != -1) binding.describeText.gravity = it
        }
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The width is three quarters of the screen width, divided first. For a width of 1080,
            // that is 270 times 3, giving 810. The height wraps the content, and the transparent
            // background lets the layout's own shape show.
            setLayout((getScreenWidth() / 4) * 3, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }
}
