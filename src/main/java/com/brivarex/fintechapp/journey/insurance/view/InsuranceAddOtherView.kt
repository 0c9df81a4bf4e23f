/*
 * A vertical list backed by InsuranceOtherAdapter, which its own controls keep between one and ten
 * items. The constructor seeds one item and sets up a swipe-to-delete menu that is withheld while
 * only one item remains. It also sets up an add icon that hides once ten items exist and reappears
 * after a deletion drops the count below ten. When the context is AddInsuranceActivity, each
 * deletion asks it to refresh its submit button.
 */
package com.brivarex.fintechapp.journey.insurance.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuItem
import com.brivarex.fintechapp.journey.databinding.ViewAddInsuranceOtherBinding
import com.brivarex.fintechapp.journey.insurance.adapter.InsuranceOtherAdapter
import com.brivarex.fintechapp.journey.insurance.enigne.addinsurance.AddInsuranceActivity

class InsuranceAddOtherView : LinearLayout {
    var ctx: Context
    /**
     * Lazy so the adapter is created on first access, after the constructor body has assigned ctx;
     * property initializers run before that assignment.
     */
    private val adapterLazy = lazy { InsuranceOtherAdapter(ctx) }
    private lateinit var binding: ViewAddInsuranceOtherBinding
    val adapter: InsuranceOtherAdapter by adapterLazy
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs){
        this.ctx = ctx
        binding = ViewAddInsuranceOtherBinding.inflate(LayoutInflater.from(ctx), this)
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
        adapter.ensureOneItem()
        // The last remaining item cannot be swiped away
        binding.otherList.setSwipeMenuCreator{
            leftMenu, rightMenu, position ->
            if (adapter.countItems() == 1) {
                return@setSwipeMenuCreator
            }
            val item = SwipeMenuItem(ctx)
            item.setImage(R.drawable.icon_delete)
            item.setWidth(dpToPxInt(70))
            rightMenu.addMenuItem(item)
        }
        binding.otherList.setOnItemMenuClickListener{
                bridge, position ->
            bridge.closeMenu()
            // Deletion is guarded again at click time, not only when the menu is created, so the
            // last item can never be removed.
            if (adapter.countItems() == 1) {
                return@setOnItemMenuClickListener
            }
            adapter.removeItem(position)
            // A full refresh, so every remaining row is rebound after the removal shifts
            // positions.
            adapter.notifyDataSetChanged()
            // Going below ten re-enables adding, e.g. deleting one of ten items leaves nine and
            // shows the icon again.
            if (adapter.countItems() < 10) {
                binding.addIcon.setVisible()
            }
            if (ctx is AddInsuranceActivity) {
                (ctx as AddInsuranceActivity).refreshSubmitButton()
            }

        }
        binding.otherList.setLinearLayoutManager()

        binding.otherList.setAdapter(adapter)
        // At most 10 items can be added
        binding.addIcon.setOnClickListener {
            adapter.addItem()
            // The icon hides once the count reaches ten, e.g. nine items plus one.
            if (adapter.countItems() >= 10) {
                binding.addIcon.setGone()
            }
        }
    }
}
