/*
 * A centered dialog for naming a strategy, used both to create one and to rename one. The caller
 * sets the mode with setMode, can pass an existing strategy with setStrategy, and registers a
 * StrategyListener before calling show. The first show attaches the click handlers through
 * executeOnce. Confirm writes the trimmed name into the dialog's own copy of the strategy and
 * reports it to the listener according to the mode. Dismissing clears the name field, so every
 * later show starts from whatever setStrategy puts there.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.bean.ExecuteOnce
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialog
import com.brivarex.fintechapp.journey.databinding.BottomAddCustomStrategyBinding

class AddStrategyDialog constructor(private val context: Context) : BaseAppCompatDialog(context, R.style.capitaldialog) {
    /**
     * Inflated at construction rather than in onCreate, so setMode and setStrategy can write into
     * the views before the dialog is first shown.
     */
    private val binding: BottomAddCustomStrategyBinding = BottomAddCustomStrategyBinding.inflate(LayoutInflater.from(getContext()))
    /**
     * Guards the handler setup that show() runs through initView.
     */
    private val executeOnce = ExecuteOnce()
    /**
     * The accessors are renamed on the JVM because the explicit getMode and setMode functions
     * below would otherwise clash with the property's generated getter and setter.
     */
    @get:JvmName("getModeValue")
    @set:JvmName("setModeValue")
    var mode: Int = 0
    var strategyBean: BasicBean? = null
    /**
     * Renamed for the same reason: the explicit setListener function would collide with the
     * generated setter.
     */
    @set:JvmName("setListenerValue")
    var listener: StrategyListener? = null
    /**
     * The title exactly as passed to setStrategy, untrimmed; edit mode compares the new trimmed
     * name against it.
     */
    private var originalTitle: String? = null

    fun getHostContext() = context

    private fun initView() {
        with(binding) {
            tvCancel.setClickWithTrigger {
                dismiss()
            }
            tvConfirm.setClickWithTrigger {
                // The emptiness check runs on the raw text, and trimming happens only when the
                // name is stored.
                val title = etStrategyName.text.toString()
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showRepeatableToast(getHostContext(), getHostContext().getString(R.string.qualified_name))
                }
                // The listener is told only when setStrategy has supplied a bean; without one,
                // confirm does nothing beyond the toast.
                strategyBean?.let {
                    if (!TextUtils.isEmpty(title)) {
                        it.title = title.trim()

                        when (mode) {
                            // new strategy
                            0 -> {
                                listener?.onStrategyCreated(strategyBean)
                            }

                            // edit strategy; an unchanged name just closes the dialog
                            1 -> {
                                // With an empty original title the name always counts as changed.
                                // Example: original "Growth", typed "Growth " trims to "Growth",
                                // so the dialog closes with no callback.
                                if (!TextUtils.isEmpty(originalTitle)) {
                                    if (it.title == originalTitle) {
                                        dismiss()
                                        // Leaves the click lambda so onStrategyEdited is skipped.
                                        // In the other paths the dialog stays open after
                                        // reporting.
                                        return@setClickWithTrigger
                                    }
                                }
                                listener?.onStrategyEdited(strategyBean)
                            }
                        }
                    }
                }

            }
            ivClear.setClickWithTrigger {
                etStrategyName.setText("")
            }
        }
    }

    fun getMode() = mode

    fun setStrategy(basicBean: BasicBean) {
        // Copies only the title and sId, so renaming inside the dialog never touches the caller's
        // bean.
        strategyBean = BasicBean(basicBean.title, sId = basicBean.sId)
        originalTitle = basicBean.title
        setNameText(strategyBean?.title)
    }

    /**
     * A null or empty text both clear the field.
     */
    private fun setNameText(text: String?) {
        if (!TextUtils.isEmpty(text)) {
            binding.etStrategyName.setText(text)
        } else {
            binding.etStrategyName.setText("")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val window = window
        val layoutParams = window?.attributes
        window?.setGravity(Gravity.CENTER)
        layoutParams?.alpha = 1.0f // 透明度
        // The width is 70% of the screen; for example, a 1080 px screen gives 756 px.
        layoutParams?.width = (getScreenWidth() * 0.7f).toInt() // 宽度
        window!!.attributes = layoutParams
        // Keeps the clear icon in step with the field: it is hidden when the text is empty and
        // shown otherwise.
        binding.etStrategyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                setConfirmEnabled(!TextUtils.isEmpty(text))
                if (TextUtils.isEmpty(text)) {
                    binding.ivClear.setInvisible()
                } else {
                    binding.ivClear.setVisible()
                }
            }
        })
    }

    /**
     * The field is cleared after closing, which also fires the watcher and hides the clear icon.
     */
    override fun dismiss() {
        super.dismiss()
        binding.etStrategyName.setText("")
    }

    /**
     * Only 0 and 1 change the header. Any other value is still stored, but confirm then matches no
     * branch and reports nothing.
     */
    fun setMode(mode: Int) {
        this.mode = mode
        when (mode) {
            0 -> {
                binding.tvTitle.text = getHostContext().getString(R.string.new_invest_strategy)
            }

            1 -> {
                binding.tvTitle.text = getHostContext().getString(R.string.edit_invest_strategy)
            }
        }

    }

    fun setConfirmEnabled(enable: Boolean) {
        binding.tvConfirm.isEnabled = true
        if (enable) {
            binding.tvConfirm.setTextColor(getHostContext().getColor(R.color.color_E23341))
        } else {
            binding.tvConfirm.setTextColor(getHostContext().getColor(R.color.color_E23341))
        }
    }

    interface StrategyListener {
        fun onStrategyEdited(strategyBean: BasicBean?)
        fun onStrategyCreated(strategyBean: BasicBean?)
    }

    fun setListener(listener: StrategyListener) {
        this.listener = listener
    }

    /**
     * initView runs after super.show, which is when onCreate has already set the content view.
     */
    override fun show() {
        super.show()
        executeOnce.execute { initView() }
    }
}
