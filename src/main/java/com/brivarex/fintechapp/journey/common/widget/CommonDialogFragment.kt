/*
 * A centred dialog whose title, content, button texts and visibility flags are set through chained
 * setters. The setters write into the arguments Bundle made in init, onCreate copies those values
 * into fields, and onCreateView binds them, so setters must run before the dialog is shown. The
 * fragment manager and click listener live only in fields, not in the Bundle. show() adds the
 * dialog under one shared tag, and onStart sizes its window.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.brivarex.fintechapp.journey.common.extension.containsHtmlTag
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentCommonDialogBinding

class CommonDialogFragment : BaseDialogFragment() {

    private var title: String? = null
    private var hintTitle:String? = null
    private var content: String? = null
    private var rightText: String? = null
    private var leftText: String? = null
    /**
     * -1 keeps the layout's own text gravity; only other values are applied in onCreateView.
     */
    private var gravity: Int = -1
    private var isCloseShow :Int = View.VISIBLE
    private var isLeftShow:Int = View.VISIBLE
    /**
     * Used only by show(); if it was never set, show() does nothing.
     */
    private var fragmentManager: FragmentManager? = null
    private var clickListener: OnDialogClickListener? = null


    init {
        // The Bundle exists from construction, so every setter can write into it before the
        // fragment is added.
        arguments = Bundle()
    }

    /**
     * 隐藏标题
     */
    fun hideTitle(): CommonDialogFragment {
        arguments?.putString("key_hint_title","hide")
        return this
    }

    /**
     * 设置关闭按钮显示
     */
    fun setCloseVisibility(isVisibility: Int): CommonDialogFragment {
        // This also makes the dialog non-cancelable, so back presses and outside touches no longer
        // close it.
        isCancelable = false
        arguments?.putInt("key_close_show", isVisibility)
        return this
    }

    fun setContent(content: String): CommonDialogFragment {
        arguments?.putString("key_content", content)
        return this
    }

    fun setFragmentManager(fm: FragmentManager): CommonDialogFragment {
        fragmentManager = fm
        return this
    }

    fun setLeftShow(isLeftShow: Boolean): CommonDialogFragment {
        val leftShow = if (isLeftShow) View.VISIBLE else View.GONE
        arguments?.putInt("key_left_show", leftShow)
        return this
    }

    fun setOnDialogClickListener(listener: OnDialogClickListener): CommonDialogFragment {
        clickListener = listener
        return this
    }

    fun setRightText(text: String): CommonDialogFragment {
        arguments?.putString("key_right_text", text)
        return this
    }

    fun setTitle(title: String): CommonDialogFragment {
        arguments?.putString("key_title", title)
        return this
    }

    override fun dismiss() {
        // Nothing happens when the fragment isn't attached to a manager. Otherwise it dismisses
        // with state loss allowed, so dismissing after state saving doesn't throw.
        if (getFragmentManager() == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.also {
            title = it.getString("key_title", null)
            content = it.getString("key_content", null)
            rightText = it.getString("key_right_text", null)
            leftText = it.getString("key_left_text", null)
            hintTitle = it.getString("key_hint_title", "")
            gravity = it.getInt("key_gravity", -1)
            isLeftShow = it.getInt("key_left_show", View.VISIBLE)
            isCloseShow = it.getInt("key_close_show", View.VISIBLE)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentCommonDialogBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )

        if(TextUtils.isEmpty(title)){
            binding.titleText.setGone()
        }else{
            binding.titleText.setVisible()
            binding.titleText.text = title
        }

        content?.also {
            if (it.containsHtmlTag()) {
                binding.tvCommonDialogDescribe.setHtmlText(it)
            } else {
                binding.tvCommonDialogDescribe.text = it
            }
        }

        rightText?.also {
            binding.rightButton.text = it
        }

        leftText?.also {
            binding.leftButton.text = it
        }

        // This runs after the title branch, so hideTitle wins even when a title was set.
        if (hintTitle == "hide"){
            binding.titleText.visibility = View.GONE
        }

        // Posted so the scroll view is laid out and has its height when the cap is checked.
        binding.scrollView.post {
            adjustDescribeHeight(binding)
        }

        binding.leftButton.visibility = isLeftShow
        binding.separatorView.visibility = isLeftShow
        binding.closeButton.visibility = isCloseShow

        binding.closeButton.setOnClickListener {
            dismiss()
        }


        // Neither button dismisses here; the listener must call dismiss to close the dialog.
        binding.leftButton.setClickWithTrigger {
            clickListener?.onLeftClick(this, view)
        }



        binding.rightButton.setClickWithTrigger {
            clickListener?.onRightClick(this, view)
        }

        if (gravity != -1)
            binding.tvCommonDialogDescribe.gravity = gravity

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.also { dig ->
            dig.window?.also { window ->
                window.setLayout((getScreenWidth() / 4) * 3, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.CENTER)
            }
        }
    }

    fun show() {

        if (isAdded) return

        fragmentManager?.also { fm ->
            val ft = fm.beginTransaction()

            try {
                // Both flags are set by reflection before the manual add. If either lookup or
                // assignment throws, it falls back to super.show with the transaction already
                // begun.
                val dismissed_ = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
                dismissed_.isAccessible = true
                dismissed_[this] = false
                val shownByMe_ = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
                shownByMe_.isAccessible = true
                shownByMe_[this] = true

            } catch (ignore: Exception) {
                super.show(ft, TAG)
                return
            }


            // TAG is shared by every instance, so a dialog already under it in this manager is
            // removed in the same transaction that adds this one.
            val prev = fm.findFragmentByTag(TAG)
            if (prev != null) {
                ft.remove(prev)
            }
            ft.add(this, TAG)
            // Allows committing even after the host's state has been saved.
            ft.commitAllowingStateLoss()
        }
    }
    private fun adjustDescribeHeight(binding: FragmentCommonDialogBinding) {
        // The cap applies only when the view is taller; e.g. at density 2 a 700 px scroll view
        // becomes 520 px, while a 400 px one keeps its height.
        if (binding.scrollView.height > 260.dpToPxInt()) {
            val params = binding.scrollView.layoutParams
            params.height = 260.dpToPxInt()
            binding.scrollView.layoutParams = params
        }
    }

    /**
     * Callbacks get this dialog so a listener can dismiss it.
     */
    interface OnDialogClickListener {
        fun onLeftClick(dialog: CommonDialogFragment, view: View?)
        fun onRightClick(dialog: CommonDialogFragment, view: View?)
    }

    companion object {

        private val TAG = CommonDialogFragment::class.java.simpleName


        fun newInstance(): CommonDialogFragment {
            return CommonDialogFragment()
        }
    }

}
