/*
 * Shows an app update prompt as a centered dialog whose texts come from a Bundle that chained
 * setters fill; onCreate reads the Bundle once and onCreateView binds the values. The download
 * button and close icon pass taps to a listener supplied by the caller. Two LiveDataBus channels
 * drive the download button: progress events disable it and show a percentage, and failure events
 * either re-enable it or close the dialog. show() adds the fragment through the FragmentManager
 * given to setFragmentManager, so that setter must be called first or show() does nothing.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.FragmentAppUpdateDialogBinding
import java.lang.reflect.Field

class AppUpdateDialogFragment : BaseDialogFragment() {

    companion object {
        private val TAG = AppUpdateDialogFragment::class.java.simpleName
    }

    /**
     * This is a plain field, as is the listener below, so neither survives if the system recreates
     * the fragment from saved state; only the Bundle values do.
     */
    private var fragmentManager: FragmentManager? = null

    private var listener: AppUpdateDialogClickListener? = null
    /**
     * Set in onDestroyView; the bus observers are tied to the fragment's lifecycle rather than the
     * view's, so they check this flag before touching the binding of a destroyed view.
     */
    private var viewDestroyed = false

    // arguments
    private var title: String? = null
    private var content: String? = null
    private var closeShow: Int = View.VISIBLE
    private var versionName: String? = null
    /**
     * -1 means no value was given; the failure handler treats only 0 as an optional update that
     * simply closes the dialog.
     */
    private var isNecessary: Int = -1



    init {
        // Created up front so every setter can write into it, but the values only take effect if
        // they are set before onCreate copies them into the fields.
        arguments = Bundle()
    }

    fun setCloseShow(closeShow:Int):AppUpdateDialogFragment {
        arguments?.putInt("key_close_show", closeShow)
        return this
    }

    fun setVersionName(versionName: String):AppUpdateDialogFragment {
        arguments?.putString("key_version_name", versionName)
        return this
    }

    fun setFragmentManager(fragment: FragmentManager):AppUpdateDialogFragment {
        this.fragmentManager = fragment
        return this
    }

    fun setContent(content: String?):AppUpdateDialogFragment {
        arguments?.putString("key_content", content)
        return this
    }

    /**
     * A null leaves the bundle untouched, so the default of -1 applies.
     */
    fun setNecessary(necessary: Int?):AppUpdateDialogFragment {
        necessary?.let {
            arguments?.putInt("key_is_necessary", it)
        }
        return this
    }

    fun setOnDialogClickListener(onDialogClickListener: AppUpdateDialogClickListener):AppUpdateDialogFragment {
        this.listener = onDialogClickListener
        return this
    }

    override fun dismiss() {
        // 如果当前fm为空，则不可用（还没有被添加过）
        if (parentFragmentManager==null){
            return
        }
        // Dismissing while allowing state loss lets this run after the host has saved its state,
        // where a plain dismiss would throw.
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            title = bundle.getString("key_title", null)
            content = bundle.getString("key_content", null)
            closeShow = bundle.getInt("key_close_show", View.VISIBLE)
            versionName = bundle.getString("key_version_name", null)
            isNecessary = bundle.getInt("key_is_necessary", -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAppUpdateDialogBinding.inflate(LayoutInflater.from(context),
            container,
            false)
        title?.let { binding.titleText.text = it }
        versionName?.let { binding.versionNameText.text = it }
        content?.let { binding.tvCommonDialogDescribe.setHtmlText(it)
        }
        // The raw int goes straight to visibility, so callers must pass a View visibility
        // constant. The default is VISIBLE.
        binding.closeIcon.visibility = closeShow

        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        // Here view is the fragment's root view, which is available once onCreateView has
        // returned.
        binding.btnDown.setClickWithTrigger { listener?.onConfirm(this, view) }
        binding.closeIcon.setClickWithTrigger { listener?.onClose(this, view) }

        // 观察下载进度
        initObservers(binding)

        // 不可通过返回键或点击外部取消
        this.isCancelable = false

        return binding.root
    }

    private fun initObservers(binding: FragmentAppUpdateDialogBinding) {
        // downloader下载失败
        LiveDataBus.instance.getLiveData("home_downloader_failed")
            .observe(this) {
                // 当前界面已销毁，不再执行
                if (viewDestroyed) {
                    return@observe
                }
                // Re-enabled so the user can retry, because progress events disable the button.
                binding.btnDown.isEnabled = true
                // 非强制更新，取消更新直接关闭dialog
                if (isNecessary == 0) {
                    dismiss()
                } else {
                    binding.btnDown.text = resources.getString(R.string.immediately_app_update)
                }
            }
        // downloader下载进度
        LiveDataBus.instance.getOrCreateLiveData("home_downloader_task_process", Int::class.java)
            .observe(this) {
                val process = it
                // 当前界面已销毁，不再执行
                if (viewDestroyed) {
                    return@observe
                }
                binding.btnDown.isEnabled = false
                // For example, a process of 42 gives the downloading label followed by " (42%) ",
                // and the span then shrinks the text from character index 5 to the end to 0.8 of
                // its size.
                val text = "${resources.getString(R.string.downloading_app_update)} (${process}%) "
                val builder = SpannableStringBuilder(text)
                val span = RelativeSizeSpan(0.8f)
                builder.setSpan(span, 5, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.btnDown.text = builder
                // At 100 the progress label that was just set is replaced by the update label, and
                // the button becomes usable again.
                if (process == 100) {
                    binding.btnDown.isEnabled = true
                    binding.btnDown.text = resources.getString(R.string.immediately_app_update)
                }
            }
    }

    override fun onDestroyView() {
        viewDestroyed = true
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // 设置宽度为屏宽的3/4、居中显示
        if (dialog != null) {
            // A dialog without a window gets no sizing, background or gravity.
            val window: Window = dialog.window ?: return
            // The integer division happens first: a 1080-pixel screen gives 1080/4*3 = 810, and a
            // 1081-pixel screen also gives 810.
            window.setLayout(getScreenWidth() / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 背景透明
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.CENTER)
        }
    }

    fun show() {
        fragmentManager?.also {
            val fragmentTransaction = it.beginTransaction()
            // The reflective writes mark the dialog as shown by this instance before it is added
            // by hand; if either field lookup or write throws, the base show() is used with the
            // new transaction and TAG instead.
            try {
                //利用反射将mDismissed赋值为false，mShownByMe赋值为true
                val mDimiss:Field = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
                mDimiss.isAccessible = true
                mDimiss.set(this,false)
                val mShownByMe: Field = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
                mShownByMe.isAccessible = true
                mShownByMe.set(this,true)

            }catch (e:Exception){
                super.show(fragmentTransaction, TAG)
                return
            }
            // Any fragment already registered under TAG is removed in the same transaction, so
            // only one update dialog stays attached.
            val prev = it.findFragmentByTag(TAG)
            prev?.let {
                fragmentTransaction.remove(prev)
            }
            // Skipped when this instance is already added, so a repeated call does not add it
            // twice.
            if (!isAdded){
                fragmentTransaction.add(this, TAG)
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Both callbacks receive the dialog itself, so the caller decides whether to dismiss it or
     * keep it open.
     */
    interface AppUpdateDialogClickListener {
        fun onConfirm(dialog: AppUpdateDialogFragment, view: View?)
        fun onClose(dialog: AppUpdateDialogFragment, view: View?)
    }
}
