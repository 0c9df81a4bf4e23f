/*
 * A bottom sheet that shows BasicBean titles in a non-cyclic wheel with five visible rows and
 * passes the chosen bean to listener on confirm. setItems has to be called to fill the wheel. On
 * confirm, the wheel's current title is mapped back to the first bean with an equal title, which
 * is stored in selected. The sheet's background is made transparent, and once it is laid out it
 * can no longer be swiped away, so cancel and confirm are the ways to close it.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brivarex.fintechapp.journey.common.adapters.StringDataSource
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.BottomSelectBinding

class SelectSheet(
    ctx: Context,
    val listener: ((BasicBean) -> Unit)?
) : BaseSheet<BottomSelectBinding>(ctx) {
    private var items: ArrayList<BasicBean>? = null
    var selected: BasicBean? = null

    init {
        binding = BottomSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.findViewById<View?>(R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
        // Deferred with post so the design_bottom_sheet container already exists in the window
        // when disableHideable looks it up.
        binding.root.post {
            disableHideable()
        }
    }

    private fun disableHideable() {
        val sheet = findViewById<View>(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(sheet).isHideable = false
    }

    fun getItems(): ArrayList<BasicBean>? = items

    /**
     * Moves the wheel to idx. It only has an effect after setItems, which itself resets the wheel
     * to 0.
     */
    fun setCurrentIndex(idx: Int) {
        binding.wheelView.setCurrentItem(idx)
    }

    /**
     * Replaces the items and the wheel adapter. Duplicate titles show up as separate rows, but
     * confirm resolves every one of them to the first bean with that title.
     */
    fun setItems(list: ArrayList<BasicBean>) {
        items = list
        binding.wheelView.setAdapter(
            StringDataSource(list.map { it.title }.toMutableList() as ArrayList<String>))
        binding.wheelView.setItemsVisibleCount(5)
        binding.wheelView.setCurrentItem(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.wheelView.setCyclic(false)
        binding.tvCancel.setClickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.setClickWithTrigger {
            val item = binding.wheelView.getAdapter()?.getItem(binding.wheelView.currentItem)
            // find returns the first bean whose title equals the wheel text. If nothing matches,
            // selected becomes null and the listener is skipped, but the sheet still dismisses.
            selected = items?.find { it.title?.equals(item)!! }
            listener?.let {
                selected?.let { it1 -> it(it1) }
            }
            dismiss()
        }
    }

}
