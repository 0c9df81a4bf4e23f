/*
 * A bottom drawer for entering a fund flow amount. Click states from the tab layout switch which
 * panels are shown, typed input goes to the view model as the symbol, and the view model's menu
 * flow fills both the fund menu and the amount prefix. When the view model emits an inout event,
 * the sheet posts it as a fragment result and closes. When the keyboard opens and fund type is
 * enabled, a popup with a "2%" item and an emoji item is anchored to the input and placed
 * according to drag or expanded state, and the layout guideline moves to match.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brivarex.fintechapp.journey.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PropertyEditFundFlowSheet: BasicBottomDrawerFragment<AMPropertyEditViewBinding>(), AMKeyboardPlaceHolderStatusConsumer {

    /**
     * Navigation arguments; `subject` supplies the fund name shown and the subject handed to the
     * view model.
     */
    private val args:PropertyEditFundFlowSheetArgs by navArgs()

    private val mViewModel: PropertyEditdFundFlowViewModel by viewModels()

    /**
     * Built on the first keyboard show and then reused, so later shows only update offsets and
     * height.
     */
    private var popUpWindow: ListPopupWindow? = null

    override fun setupView(view: View) {

        // `collectLatest` drops handling of an older click state when a newer one arrives. Both
        // states hide the description and show the dialog; DRAG hides the input at once, while
        // EXPAND shows it.
        launch {
            editInputTabLayout.clickList().collectLatest {
                when (it) {
                    InputSate.DRAG ->  {
                        descriptionContent.hide()
                        inputLayout.hideImmediately()
                        editDialogLayout.visible()
                    }

                    InputSate.EXPAND -> {
                        descriptionContent.hide()
                        inputLayout.show()
                        editDialogLayout.visible()
                    }
                }
            }
        }

        editInputTabLayout.run {
            initState()
            addInputListener(object :
                InputListener<String> {
                override fun onInput(event: String) {

                    mViewModel.setSymbol(event)
                }
            })
            inputType = InputType.FUND.TYPE
        }
        mViewModel.updateInoutMenu(launch)
        launch {
            mViewModel.mInoutMenuBeans.collectLatest {
                // The menu is set before the empty check, so an empty list still reaches the tab
                // layout, and null entries are dropped first.
                editInputTabLayout.setFundMenu(it.filterNotNull())
                if (it.isNullOrEmpty())
                    return@collectLatest
                // The first entry's sign becomes the selected symbol and the amount's prefix, and
                // the caret is placed at offset 1.
                editInputTabLayout.setSymbol(it[0]!!.sign)
                originAmountEt.setText(it[0]!!.sign)
                originAmountEt.setSelection(1)
            }
        }
        fundTextView.setText(args.subject.fundName)
        // `mutate()` keeps the tint on this view's drawable instead of the one it may share with
        // other views.
        fundTextView.background.mutate().setTint(Color.parseColor("#F5F0EE"))
        fundTextView.visible()
        mViewModel.setSubject(args.subject)
    }

    override fun setupObserver() {
        launch {
            mViewModel.inoutEvent.collectLatest {
                // The result key and the bundle key are both "fundEvent", and the caller's
                // listener must use the same key. Each event closes the sheet through
                // `navigateUp`.
                setFragmentResult("fundEvent", bundleOf(
                    "fundEvent" to it
                ))
                findNavController().navigateUp()
            }
        }
    }

    // Waits for the given time before handing the reminder to the view model
    fun beforeReminder(delay: Long) {
        // Runs in `lifecycleScope`, so a pending delay is cancelled when the lifecycle ends;
        // `reminderContent()` is read only after the wait.
        lifecycleScope.launch {
            delay(delay)
            mViewModel.remind(reminderContent())
        }
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean, heightInPx: Int) {
        // With fund type disabled, keyboard changes are ignored in both directions.
        if (!editInputTabLayout.isEnableFundType) return
        if (visible) {
            editInputTabLayout.doOnInputStateChanged({ dialogHeight ->
                if (popUpWindow == null) {
                    // Created only when `popUpWindow` is null.
                    popUpWindow = ListPopupWindow(requireContext()).apply {
                        val percentTextView = TextView(requireContext()).apply {
                            gravity = Gravity.CENTER_HORIZONTAL
                            setBackgroundResource(R.drawable.account_book_custom_drawable_on_select_type)
                            text = "2%"
                            setTextColor(Color.BLACK)
                        }
                        // Tapping "2%" writes only "2" into the input, then closes the popup.
                        percentTextView.setOnClickListener {
                            editInputTabLayout.setInputContentText("2")
                            dismiss()
                        }
                        // Measured with UNSPECIFIED specs so `measuredWidth` is the text's natural
                        // width, which is used for the popup width.
                        percentTextView.measure(
                            MeasureSpec.makeMeasureSpec(
                                0,
                                MeasureSpec.UNSPECIFIED
                            ), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        )
                        val emjiTextView = TextView(requireContext()).apply {
                            gravity = Gravity.CENTER_HORIZONTAL
                            setBackgroundResource(R.drawable.account_book_custom_drawable_on_select_type)
                            text = "😍"
                        }
                        emjiTextView.setOnClickListener {
                            editInputTabLayout.setInputContentText(emjiTextView.text.toString())
                            dismiss()
                        }
                        val pxEmojicon = 12f.dp2px
                        emjiTextView.measure(
                            MeasureSpec.makeMeasureSpec(
                                0,
                                MeasureSpec.UNSPECIFIED
                            ), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        )
                        anchorView = editInputTabLayout
                        // Width is the "2%" view's width plus 12dp; for example, a 60px view at 3x
                        // density (12dp = 36px) gives 96px.
                        width = pxEmojicon + percentTextView.measuredWidth
                        height = 60f.dp2px
                        // A modal popup takes all touch input, and a touch outside it dismisses
                        // the popup.
                        isModal = true
                        setPromptView(emjiTextView)
                        setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW)
                        // Each dismissal resets the input layout's vertical bias to 0.
                        setOnDismissListener {
                            dismissLaunch {
                                editInputTabLayout.verticalBias = 0.0f
                                dismiss()
                            }
                        }
                    }
                }
                popUpWindow?.run {
                    // In drag state the popup sits `dialogHeight` minus 18dp below the anchor,
                    // with 0 used when the height is null. For example, 600px at 3x gives 600 - 54
                    // = 546px; otherwise small 5dp/2dp offsets are used.
                    if (editInputTabLayout.isInputStateDrag()) {
                        horizontalOffset = 0
                        verticalOffset = (dialogHeight ?: 0) - 18f.dp2px
                        height = 60f.dp2px
                    } else {
                        horizontalOffset = 5f.dp2px
                        verticalOffset = 2f.dp2px
                    }
                    show()
                }
                when (editInputTabLayout.isInputStateDrag()) {
                    false -> {
                        // Expanded state puts the guideline at keyboard height plus 61dp; for
                        // example, 800px + 183px = 983px at 3x density.
                        editInputTabLayout.setGuideline(heightInPx + 61f.dp2px);
                        // 去除原有 data 为 0 的情况 走预设的逻辑
                        if (originAmountEt.text.isNullOrEmpty() || originAmountEt.text.toString().toDoubleOrNull() == 0.0){
                            // An empty or zero amount such as "0" or "0.00" is replaced by "-".
                            // Since "-" parses to null rather than 0.0, a later show leaves it
                            // alone.
                            originAmountEt.setText("-")
                            originAmountEt.setSelection(1)
                        }
                    }

                    true -> {
                        // Drag state resets the guideline to 0.
                        editInputTabLayout.setGuideline(0)
                    }
                }
            }, 350)

        } else if (!editInputTabLayout.hasFocus()) {
            // Keyboard hidden without focus on the input: nothing to do
        }else {
            // Keyboard hidden while the input keeps focus: the guideline is cleared with null.
            editInputTabLayout.setGuideline(null)
        }
    }

    override fun initializeBind(view: View): AMPropertyEditViewBinding = AMPropertyEditViewBinding.bind(view)
}
