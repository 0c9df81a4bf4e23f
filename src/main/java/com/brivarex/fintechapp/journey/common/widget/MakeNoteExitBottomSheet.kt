/*
 * Bottom sheet that asks the user what to do when leaving a note, offering three tracked actions.
 * Exit (tracked 0) closes the host activity and the sheet. The no-remind row (tracked 2) flips a
 * checkbox image and reports the new state through block. The mini program row (tracked 1) opens a
 * WeChat mini program picked by build flavor, then dismisses the sheet. All views come from the
 * binding inflated in init, so listeners are attached once per sheet.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.common.utils.BuildEnv
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.NewRecordFlowTracker
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.BottomMakeNoteExitTipsBinding

class MakeNoteExitBottomSheet(
    ctx: AppCompatActivity,
    block: (checked: Boolean) -> Unit
) : BaseSheet<BottomMakeNoteExitTipsBinding>(ctx) {

    /**
     * Starts unchecked, so the first tap on the no-remind row reports true and shows the selected
     * icon.
     */
    private var checked: Boolean = false

    init {
        binding = BottomMakeNoteExitTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvExit.setClickWithTrigger{
            NewRecordFlowTracker.instance.trackBackClick(0)
            // Exit closes the whole host activity, not just the sheet.
            ctx.finish()
            dismiss()
        }
        binding.llNoRemind.setClickWithTrigger{
            NewRecordFlowTracker.instance.trackBackClick(2)
            if (checked) {
                binding.ivNoRemindCheck.setImageResource(R.drawable.icon_make_note_checkbox_unselect)
                block.invoke(false)
            } else {
                binding.ivNoRemindCheck.setImageResource(R.drawable.icon_make_note_checkbox_select)
                block.invoke(true)
            }
            // Flipped after the callback, so block always receives the state being switched to,
            // not the old one.
            checked = !checked
        }
        binding.llMiniProgram.setClickWithTrigger {
            NewRecordFlowTracker.instance.trackBackClick(1)
            onMiniProgramEntryClick()
            dismiss()
        }

        setOnDismissListener(this::onSheetDismissed)
    }

    private fun onSheetDismissed(di: DialogInterface) {

    }

    private fun onMiniProgramEntryClick() {
        launchWechatMiniProgram()
    }

    private fun launchWechatMiniProgram() {
        val appId: String
        val env: Int
        // SIT and UAT use their own app ids with env 2. PROD and any unmatched flavor both fall
        // back to the prod id with env 0.
        if (BuildEnv.getFlavor() == Flavor.SIT.value) {
            appId = "YOUR_SIT_MINI_PROGRAM_ID"
            env = 2
        } else if (BuildEnv.getFlavor() == Flavor.UAT.value) {
            appId = "YOUR_UAT_MINI_PROGRAM_ID"
            env = 2
        } else if (BuildEnv.getFlavor() == Flavor.PROD.value) {
            appId = "YOUR_PROD_MINI_PROGRAM_ID"
            env = 0
        } else {
            appId = "YOUR_PROD_MINI_PROGRAM_ID"
            env = 0
        }
        WechatUtils.instance.launchMiniProgram(appId, UrlConfig.miniProgramPath(), env)
    }

    override fun dismiss() {
        super.dismiss()
    }

}
