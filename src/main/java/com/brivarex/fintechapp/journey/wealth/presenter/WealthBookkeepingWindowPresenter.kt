/*
 * Runs two popups for an activity: a bookkeeping menu dropped below an anchor view, and a goal
 * reminder centred on a parent view. Each popup's content view is inflated once, on first use, and
 * bound once. The init block builds both popups, which forces that inflation. show builds a new
 * menu popup around the same view each time and re-runs initClick, so a new PopupMakeNoteAdapter
 * is tied to the new window. The reminder's buttons record a tracking event, call the listener
 * from setOnNotRemindListener and close both popups.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.TargetSquareActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.PopupWealthMakeNoteBinding
import com.brivarex.fintechapp.journey.databinding.PopupWealthTargetBinding
import com.brivarex.fintechapp.journey.wealth.adapters.PopupMakeNoteAdapter

class WealthBookkeepingWindowPresenter (val activity: FragmentActivity,) {
    /**
     * Replaced on every show; every instance wraps the same mView.
     */
    private var makeNotePopup: FadePopupWindow
    /**
     * Replaced whenever initClick runs; setActivityResultLauncher reaches only the adapter present
     * at that moment, so a launcher set before show is not given to the adapter show creates.
     */
    private var adapter: PopupMakeNoteAdapter? = null
    private val targetPopup: FadePopupWindow

    private var investmentCallback: (() -> Unit)? = null
    private var insuranceCallback: (() -> Unit)? = null
    private var tabClickCallback: ((view: TextView) -> Unit)? = null

    private val mPopupWealthBookkeepingBinding by lazy {
        PopupWealthMakeNoteBinding.bind(mView)
    }

    private val mPopupTargetBinding by lazy {
        PopupWealthTargetBinding.bind(mTargetView)
    }

    private val mView by lazy {
        inflateMakeNoteView()
    }

    private val mTargetView by lazy {
        inflateTargetView()
    }

    /**
     * Must stay below the lazy properties, since their delegates are set up in declaration order
     * and both builders read them.
     */
    init {
        makeNotePopup = createMakeNotePopup()
        targetPopup = createTargetPopup()
    }

    private fun inflateMakeNoteView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.popup_wealth_make_note, null)
    }

    private fun inflateTargetView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.popup_wealth_target, null)
    }

    fun setCallbacks(investment: () -> Unit, insurance: () -> Unit) {
        this.investmentCallback = investment
        this.insuranceCallback = insurance
    }

    fun setActivityResultLauncher(launcher: ActivityResultLauncher<Intent>?) {
        adapter?.launcher = launcher
    }

    fun show(anchorView: View?) {
        try {
            makeNotePopup = createMakeNotePopup()

            anchorView?.let {
                // Dims behind the menu; the dismiss listener sets white again.
                setPopupBackground(R.color.color_19000000)

                val params = mPopupWealthBookkeepingBinding.llRoot.layoutParams as ViewGroup.MarginLayoutParams
                // Moves the menu's root up to the anchor's middle, e.g. anchor y 400 and height
                // 100 give a top margin of 350.
                params.topMargin = anchorView.y.toInt() - anchorView.height / 2

                // Raises the drop-down by half the anchor's height.
                makeNotePopup.showAsDropDown(anchorView, 0, -anchorView.height/2, 5)
            }
        } catch (e: Exception) {
        }
    }

    private fun setPopupBackground(colorId: Int) {
        makeNotePopup.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, colorId)))
    }

    private fun createMakeNotePopup(): FadePopupWindow {
        return FadePopupWindow(mView, -1, -1, true).apply {
            setBackgroundDrawable(ColorDrawable())
            animationStyle = 0
        }.also { popup ->
            initClick(popup)
            popup.setOnDismissListener {
                // This always acts on the current makeNotePopup field, not on the popup being
                // dismissed.
                setPopupBackground(R.color.white)
            }
        }
    }

    private fun initClick(popupWindow: FadePopupWindow) {
        mPopupWealthBookkeepingBinding.recyclerView.setLinearLayout()
        mPopupWealthBookkeepingBinding.recyclerView.layoutAnimation = LayoutAnimationController(
            AnimationUtils.loadAnimation(activity, R.anim.make_note_pop_in)).apply {
            // Each item starts its pop-in 10% of the animation's duration after the one before.
            delay = .1f
            order = LayoutAnimationController.ORDER_NORMAL
        }

        adapter = PopupMakeNoteAdapter(activity, popupWindow)

        mPopupWealthBookkeepingBinding.recyclerView.adapter = adapter
        // Items animate in on the next layout pass.
        mPopupWealthBookkeepingBinding.recyclerView.scheduleLayoutAnimation()

        // A tap on the content clears the dim first, then closes the popup, whose dismiss listener
        // sets white.
        popupWindow.contentView.setClickWithTrigger {
            setPopupBackground(R.color.transparent)
            popupWindow.dismiss()
        }
    }

    /**
     * Changes the alpha of the whole activity window; it is called only from the reminder's
     * dismiss listener, where it restores full opacity.
     */
    private fun setWindowAlpha(alpha: Float) {
        val window: Window = activity.window
        val windowManager: WindowManager.LayoutParams = window.attributes
        windowManager.alpha = alpha
        window.attributes = windowManager
    }

    private fun createTargetPopup(): FadePopupWindow {
        // The content view takes focus so the key listener below receives key events.
        mTargetView.isFocusable = true
        mTargetView.isFocusableInTouchMode = true

        return FadePopupWindow(mTargetView, -1, -1, true).apply {
            setBackgroundDrawable(ColorDrawable())
            // Outside touches do not close the reminder, so it closes through its buttons or
            // dismissPopups.
            isFocusable = false
            isOutsideTouchable = false
            animationStyle = 0
        }.also { popup ->
            // Swallow all key events
            mTargetView.setOnKeyListener { _, _, _ -> true }
            initTargetClick()
            popup.setOnDismissListener {
                setWindowAlpha(1f)
            }
        }
    }

    private fun initTargetClick() {
        // Order: track the view, notify the listener, open TargetSquareActivity, then close both
        // popups.
        mPopupTargetBinding.btnLook.setClickWithTrigger { view ->
            WealthTracker.trackGoalReminderView()

            tabClickCallback?.invoke(view)
            Internals.startActivity(activity, TargetSquareActivity::class.java, emptyArray(), true)
            dismissPopups()
        }

        // Records the "later" choice and closes without navigating.
        mPopupTargetBinding.btnCancle.setClickWithTrigger { view ->
            WealthTracker.trackGoalReminderLater()
            tabClickCallback?.invoke(view)
            dismissPopups()
        }
    }

    /** Called when the goal reminder is closed either way, so it is not shown again. */
    fun setOnNotRemindListener(listener: (view: TextView) -> Unit) {
        tabClickCallback = listener
    }

    /** The goal reminder, over the whole of [parent]'s window. */
    fun showPopup(parent: View?) {
        // A null parent leaves the reminder hidden.
        parent?.let { targetPopup.showAtLocation(it, Gravity.CENTER, 0, 0) }
    }

    fun dismissPopups() {
        // Both popups are dismissed, whichever one is showing.
        makeNotePopup.dismiss()
        targetPopup.dismiss()
    }
}
