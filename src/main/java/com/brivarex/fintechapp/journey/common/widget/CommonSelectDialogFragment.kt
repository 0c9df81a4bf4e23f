/*
 * A bottom-anchored picker dialog that is configured through chained setters and bundle arguments,
 * and reports the picked values to listeners. Setter values are pushed into the picker in
 * `onCreateView`, so the setters must run before the view is created; `maxLength`, `isShowTwo` and
 * the list come from `arguments` in `onCreate`. Cancel reports through `onSelect`, while confirm
 * reports through `onConfirm` and then the `DialogEventListener`, and both then dismiss. `show()`
 * adds the dialog to the manager given by `setFragmentManager`, replacing any fragment already
 * held under the same tag.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import com.brivarex.fintechapp.journey.databinding.FragmentCommonSelectDialogBinding

class CommonSelectDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Used as the transaction tag. `show()` removes whatever fragment already holds this tag,
         * so a manager holds one of these dialogs at a time.
         */
        private val TAG = CommonSelectDialogFragment::class.java.simpleName
    }

    /**
     * Kept per instance. The last setFragmentManager call on this dialog decides where its show()
     * goes.
     */
    private var fragmentManager: FragmentManager? = null

    /**
     * Assigned in `onCreateView`, and the click handlers use it through `!!`.
     */
    private var binding: FragmentCommonSelectDialogBinding? = null
    private var onDialogClickListener: OnDialogClickListener? = null

    fun setFragmentManager(fragment: FragmentManager?): CommonSelectDialogFragment {
        this.fragmentManager = fragment
        return this
    }

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener?): CommonSelectDialogFragment {
        this.onDialogClickListener = onDialogClickListener
        return this
    }

    private var dialogEventListener: DialogEventListener? = null

    /** Told on confirm, after the [OnDialogClickListener]. */
    fun setDialogEventListener(listener: DialogEventListener?): CommonSelectDialogFragment {
        this.dialogEventListener = listener
        return this
    }

    private  var selectNum=0
    /**
     * When left at 100, `onCreateView` skips `setSelectPosition`.
     */
    private  var twoSelectNum=100
    private  var oneList=ArrayList<OneSelect>()

    fun setSelectNum(position: Int): CommonSelectDialogFragment {
        this.selectNum = position
        return this
    }

    fun setTwoSelectNum(position: Int): CommonSelectDialogFragment {
        this.twoSelectNum = position
        return this
    }

    /**
     * Every dismissal, including the ones from the buttons, goes through
     * `dismissAllowingStateLoss`.
     */
    override fun dismiss() {
        if (parentFragmentManager != null) {
            super.dismissAllowingStateLoss();
        }
    }


    private var maxLength: Int=7
    private var isShowTwo: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 7 both when the key is missing and when there are no arguments at all.
        maxLength = arguments?.getInt("maxLength",7)?:7
        isShowTwo = arguments?.getBoolean("isShowTwo")?:false

        // If the key is missing or holds something other than an `ArrayList`, the picker gets an
        // empty list.
        oneList=arguments?.getSerializable("mOneList") as? ArrayList<OneSelect> ?: ArrayList()

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val view = inflater.inflate(R.layout.fragment_common_select_dialog, container, false)
        binding = FragmentCommonSelectDialogBinding.bind(view)

        binding!!.picker.setShowTwo(isShowTwo)
        binding!!.picker.setSelectNum(selectNum)
        binding!!.picker.setMaxLength(maxLength)
        binding!!.picker.setTwoSelectNum(twoSelectNum)
        binding!!.picker.setData(oneList)
        // For example, `setTwoSelectNum(3)` makes the picker also receive
        // `setSelectPosition(selectNum)`.
        if (twoSelectNum!=100){
            binding!!.picker.setSelectPosition(selectNum)
        }

        binding!!.cancelButton.setOnClickListener {
            // Cancel still reads the current selection and passes it to `onSelect`. The
            // `DialogEventListener` is not told.
            val data1 = binding!!.picker.getOneSelect().toString()
            val data2 = binding!!.picker.getTwoSelect().toString()
            onDialogClickListener?.onSelect(view,data1,data2)
            dismiss()
        }

        binding!!.confirmButton.setClickWithTrigger {
            val data1 = binding!!.picker.getOneSelect().toString()
            val data2 = binding!!.picker.getTwoSelect().toString()
            onDialogClickListener?.onConfirm(view,data1,data2)
            val position = binding!!.picker.currentPos
            // With `isShowTwo` false only the first value is sent, as `onOneSelect(data1,
            // position)`.
            dialogEventListener?.let { if (isShowTwo) it.onTwoSelect(data1, data2, position) else it.onOneSelect(data1, position) }
            dismiss()
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window on every start to full width and content height, pins it to the bottom,
        // and gives it a white background.
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                window.setGravity(Gravity.BOTTOM)
            }
        }
    }

    /**
     * Does nothing when no manager was set.
     */
    fun show() {
        val manager = this.fragmentManager
        manager?.let { fm ->
            val ft = fm.beginTransaction()
            try {
                // Sets two declared fields of `BaseDialogFragment` by reflection. If either lookup
                // or set throws, it falls back to `super.show(ft, TAG)` and returns, skipping the
                // removal below.
                val dismissedField = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
                dismissedField.isAccessible = true
                dismissedField.set(this, false)
                val shownByMeField = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
                shownByMeField.isAccessible = true
                shownByMeField.set(this, true)
            } catch (e: Exception) {
                super.show(ft, TAG)
                return
            }

            // The old fragment is removed in the same transaction that adds this one.
            val prev = fm.findFragmentByTag(TAG)
            prev?.let {
                ft.remove(prev)
            }
            ft.add(this, TAG)
            // `commitAllowingStateLoss` does not throw when the manager has already saved its
            // state.
            ft.commitAllowingStateLoss()

        }
    }

    /**
     * `onConfirm` is called by the confirm button, `onSelect` by the cancel button, and both
     * receive the picker's two selections as strings.
     */
    interface OnDialogClickListener {
        fun onConfirm(view: View,data1: String,data2: String)
        fun onSelect(view: View,data1: String,data2: String)
    }

}
