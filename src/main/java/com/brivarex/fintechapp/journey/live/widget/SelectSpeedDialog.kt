/*
 * Shows three speed options, highlights the one tapped and, on confirm, hands its index to the
 * caller's callback before closing. Highlighting works by simulated clicks: show re-clicks the
 * stored index so the dialog reopens with it marked. Cancel, back or an outside touch closes the
 * dialog without calling back.
 */
package com.brivarex.fintechapp.journey.live.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.widget.BaseDialog
import com.brivarex.fintechapp.journey.databinding.DialogSelectSpeedBinding

class SelectSpeedDialog(ctx: Context, selectBlock: (speed: Int) -> Unit) : BaseDialog(ctx) {

    /**
     * Receives the option index 0, 1 or 2, not a speed value.
     */
    var selectCallback: (speed: Int) -> Unit = selectBlock
        private set
    private var binding = DialogSelectSpeedBinding.inflate(LayoutInflater.from(context))
    private val speedViews = ArrayList<TextView>()
    private var selectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding.cancelText.setClickWithTriggerDefaults {
            dismiss()
        }
        binding.confirmText.setClickWithTriggerDefaults {
            selectCallback.invoke(selectedIndex)
            dismiss()
        }
        // List order fixes the indices: normal 0, middle 1, fast 2.
        speedViews.add(binding.normalText)
        speedViews.add(binding.middleText)
        speedViews.add(binding.fastText)
        speedViews.forEachIndexed { index, view ->
            view.setClickWithTriggerDefaults {
                selectedIndex = index
                speedViews.forEachIndexed { position, speedView ->
                    if (position == index) {
                        speedView.setBackgroundResource(R.drawable.shape_fff2f2_speed)
                    } else {
                        speedView.setBackgroundResource(R.drawable.shape_account_rect_all_white_rc8)
                    }
                }
            }
        }
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun show() {
        super.show()
        // Runs after super.show because the first show triggers onCreate, which fills speedViews;
        // before that the list is empty.
        clickSelected()
    }

    fun clickSelected() {
        // Reuses the option's click handler to mark it; an index outside 0..2 throws.
        speedViews[selectedIndex].performClick()
    }

    fun showAt(initSelectedIndex: Int) {
        // Set before show so that the re-click in show highlights this option.
        selectedIndex = initSelectedIndex
        show()
    }
}
