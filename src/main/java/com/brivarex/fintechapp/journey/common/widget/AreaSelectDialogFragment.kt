/*
 * Presents a dialog pinned to the bottom of the screen with a province and area picker, filled
 * from a Dic list passed in through newInstance. The caller sets a FragmentManager and a click
 * listener through chained setters, then calls show(), which adds the fragment by hand. Confirm
 * reads the current province and area from the picker and reports them, cancel reports a cancel,
 * and both then close the dialog.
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
import com.brivarex.fintechapp.journey.account.beans.response.Dic
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.FragmentAreaSelectDialogBinding
import java.lang.reflect.Field

class AreaSelectDialogFragment : BaseDialogFragment() {

    companion object {
        private val TAG = AreaSelectDialogFragment::class.java.simpleName
        fun newInstance(list: ArrayList<Dic>?): AreaSelectDialogFragment {
            val fragment = AreaSelectDialogFragment()
            val args = Bundle()
            // The list travels in the arguments as a Serializable, so it survives recreation,
            // unlike the manager and listener fields.
            args.putSerializable("list", list)
            fragment.arguments = args
            return fragment
        }
    }

    private var fragmentManager: FragmentManager? = null

    private var listener: AreaSelectDialogClickListener? = null

    fun setFragmentManager(fragmentManager: FragmentManager?):AreaSelectDialogFragment {
        this.fragmentManager = fragmentManager
        return this
    }
    private var dicList:ArrayList<Dic>? = null

    fun setOnDialogClickListener(onDialogClickListener: AreaSelectDialogClickListener): AreaSelectDialogFragment {
        this.listener = onDialogClickListener
        return this
    }

    override fun dismiss() {
        // 如果当前fm为空，则不可用（还没有被添加过）
        if (parentFragmentManager==null){
            return
        }
        super.dismissAllowingStateLoss()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null list leaves the picker without data, but both buttons still work.
        dicList=arguments?.getSerializable("list")as ArrayList<Dic>?
        val view = inflater.inflate(R.layout.fragment_area_select_dialog, container, false)
        val binding = FragmentAreaSelectDialogBinding.bind(view)
        // The window is already there at this point: it is set to full width, wrapped height and a
        // transparent background so the layout's own background shows, and pinned to the bottom.
        dialog?.window?.also {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
        }
        dicList?.let {
            // mutate() gives this view its own drawable state, so forcing alpha to fully opaque
            // does not change other views that share the same drawable resource.
            binding.contentLayout.background?.mutate()?.apply {
                alpha = 255
            }
            binding.wlpArea.background?.mutate()?.apply {
                alpha = 255
            }
            binding.wlpArea.setData(it)
        }
        binding.btnCancel.setOnClickListener {
            listener?.onCancel(view)
            dismiss()
        }
        // Here view is the locally inflated root, not the fragment's view property.
        binding.btnConfirm.setClickWithTrigger {
            val province = binding.wlpArea.getProvince()
            val area = binding.wlpArea.getArea()
            listener?.onConfirm(view, province, area)
            dismiss()
        }

        return binding.root
    }

    fun show() {
        fragmentManager?.also {
            val fragmentTransaction = it.beginTransaction()
            // This is the same reflective setup as the update dialog: on any failure it falls back
            // to the base show() with this transaction and TAG.
            try {
                //利用反射将mDismissed赋值为false，mShownByMe赋值为true
                val mDimiss: Field = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
                mDimiss.isAccessible = true
                mDimiss.set(this, false)
                val mShownByMe: Field = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
                mShownByMe.isAccessible = true
                mShownByMe.set(this, true)

            } catch (e: Exception) {
                super.show(fragmentTransaction, TAG)
                return
            }
            // An earlier fragment under TAG is removed in the same transaction before this one is
            // added and committed, allowing state loss.
            val prev = it.findFragmentByTag(TAG)
            prev?.let {
                fragmentTransaction.remove(prev)
            }
            fragmentTransaction.add(this, TAG)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * Province and area are whatever the picker returns and may be null.
     */
    interface AreaSelectDialogClickListener {
        fun onConfirm(view: View?, province: String?, area: String?)
        fun onCancel(view: View?)
    }
}
