/*
 * Shows a bottom-anchored dialog where the user scrolls a snapping list of gender choices and
 * confirms one. The caller chains setFragmentManager, setGender and setOnGenderSelected, then
 * calls show(). onCreateView builds the list, scrolls it to the starting choice and keeps the
 * gender field in step with whichever row settles under the snap helper. Confirm passes that field
 * to the callback; cancel just dismisses.
 */
package com.brivarex.fintechapp.journey.account.engine.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.adapter.MineGenderAdapter
import com.brivarex.fintechapp.journey.account.engine.beans.MineGenderBean
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogSelectGenderBinding

class MineGenderDialog : BaseDialogFragment() {

    private var showing = false

    companion object {
        private val TAG = MineGenderDialog::class.java.simpleName
    }

    private var binding: DialogSelectGenderBinding? = null
    private var hostFragmentManager: FragmentManager? = null
    private var adapter: MineGenderAdapter? = null
    /**
     * Called on confirm with the current gender field, which is a non-null Int even though the
     * parameter type allows null.
     */
    private var onGenderSelected: ((Int?) -> Unit)? = null

    /**
     * Entries with ids 1, 2 and 0 sit between two default-constructed beans, so adapter positions
     * line up with the indices used by the scroll code below.
     */
    private fun createGenderList(): List<MineGenderBean> {
        val list = ArrayList<MineGenderBean>()
        list.add(MineGenderBean())
        list.add(MineGenderBean(1, getString(R.string.gender_male_m)))
        list.add(MineGenderBean(2, getString(R.string.gender_female_f)))
        list.add(MineGenderBean(0, getString(R.string.keep_secret), true))
        list.add(MineGenderBean())

        // For gender 0 the flags set by the constructors are kept; otherwise every entry is
        // cleared and only the one whose id equals gender is checked. For example, gender 2 checks
        // the female entry, while an unknown value such as 7 leaves nothing checked.
        if (gender != 0) {
            list.forEach {
                it.isCheck = false
                if (it.id == gender) {
                    it.isCheck = true
                }
            }
        }
        return list
    }

    /**
     * Current selection: seeded by setGender, overwritten each time a scroll settles, and read
     * when confirm is tapped.
     */
    private var gender = 0

    fun setFragmentManager(fragment: FragmentManager?): MineGenderDialog {
        this.hostFragmentManager = fragment
        return this
    }

    fun setGender(gender: Int?): MineGenderDialog {
        // A null gender is stored as 0, the id of the keep-secret entry.
        this.gender = gender ?: 0
        return this
    }

    fun setOnGenderSelected(listener: ((Int?) -> Unit)?): MineGenderDialog {
        this.onGenderSelected = listener
        return this
    }

    override fun dismiss() {
        showing = false
        // Dismissing allowing state loss lets cancel or confirm close the dialog even after the
        // host has saved its state.
        super.dismissAllowingStateLoss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogSelectGenderBinding.inflate(LayoutInflater.from(context))

        binding.tvCancel.setClickWithTrigger {
            dismiss()
        }

        binding.tvConfirm.setClickWithTrigger {
            onGenderSelected?.invoke(gender)
            dismiss()
        }

        val list = createGenderList()
        adapter = MineGenderAdapter()
        val linearLayoutManager = binding.rvGender.setLinearLayoutManager()
        linearLayoutManager.adapter = adapter

        // The snap helper settles every fling on a single row, which is the row the idle listener
        // reads back.
        val linearSnapHelper = LinearSnapHelper()
        linearSnapHelper.attachToRecyclerView(binding.rvGender)
        adapter?.replaceGenders(list)

        // Starting scroll target per stored value: 0 goes to position 4, 1 to position 2 and any
        // other value to position 3.
        when (gender) {
            0 -> {
                binding.rvGender.smoothScrollToPosition(4)
            }
            1 -> {
                binding.rvGender.smoothScrollToPosition(2)
            }
            else -> {
                binding.rvGender.smoothScrollToPosition(3)
            }
        }

        binding.rvGender.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.childCount > 0) {
                        val view = linearSnapHelper.findSnapView(recyclerView.layoutManager)
                        val layoutParams = view?.layoutParams as RecyclerView.LayoutParams
                        // The snapped row's adapter position indexes straight into list because
                        // the adapter was given that same list.
                        val position = layoutParams.viewAdapterPosition
                        val bean = list.getOrNull(position)
                        // A position outside the list, such as NO_POSITION, gives a null bean, so
                        // gender falls back to 0.
                        gender = bean?.id ?: 0
                        adapter?.selectPosition(position)
                    }
                }
            }
        })

        this.binding = binding
        return binding.root
    }

    override fun onPause() {

        super.onPause()
    }

    /**
     * Styling happens in onStart because the dialog window exists by then: full width, content
     * height, transparent background, pinned to the bottom with the content behind dimmed at 0.8.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.let { window ->
                val params = window.attributes
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.BOTTOM)
                params.dimAmount = 0.8f
                window.attributes = params
            }
        }
    }

    @SuppressLint("PrivateApi")
    fun show() {
        // Without a host FragmentManager from setFragmentManager, show() does nothing.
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
            // If the private fields cannot be reached, the standard show runs on the transaction
            // already begun.
            super.show(ft, TAG)
            return
        }
        // Removing any fragment already under this tag keeps at most one gender dialog attached.
        val prev = manager.findFragmentByTag(TAG)
        if (prev != null) {
            ft.remove(prev)
        }
        ft.add(this, TAG)
        ft.commitAllowingStateLoss()
    }
}
