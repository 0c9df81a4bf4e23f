/*
 * Drives a list of platform rows followed by a single fixed add footer row. The host sets
 * platformList, the view model and an optional result launcher, and toggles the two mode flags
 * through setters that rebind every row. Each PlatformViewHolder reads those shared flags and its
 * item to show edit overlays, a drag handle, plain or masked amounts and a proportion bar. It also
 * wires taps to a detail screen or the quick-entry screen, and a long press to a delete dialog
 * that calls the view model. The footer only forwards taps to the host's click listener.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import app.tracking5.AccountTracker
import app.tracking.AssetLedgerTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.EchoAssetDataRequest
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.arch.list.BaseListAdapter
import com.brivarex.fintechapp.journey.common.arch.list.BaseTouchViewHolder
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.isActivityContext
import com.brivarex.fintechapp.journey.common.extension.maskText
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.ItemFragmentAccountPlatformAddBinding
import com.brivarex.fintechapp.journey.databinding.ItemFragmentAccountPlatformBinding
import com.brivarex.fintechapp.journey.wealth.activities.NewQuicklyEntryAccountActivity
import com.brivarex.fintechapp.journey.wealth.activities.PropertyTargetActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.PlatformClassInfoResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel
import me.jessyan.autosize.AutoSize
import java.math.RoundingMode

class AccountPlatformAdapter(
    val context: Context,
    val clickListener: View.OnClickListener
) : BaseListAdapter() {

    /**
     * When true, both row types show their edit indicator and overlay. It changes only through
     * setEditMode, which rebinds every row.
     */
    private var editMode = false

    /**
     * When true, platform rows show a drag handle, become draggable and lose their long-press
     * delete, and the footer shows its select overlay.
     */
    private var selectMode = false

    /**
     * Null counts as empty, so getItemCount still returns 1 for the footer. Assigning a new list
     * rebinds all rows, but changing the same list in place sends no notification.
     */
    var platformList: ArrayList<PlatformClassInfoResp>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Used only by the delete dialog; if it is never set, confirming a delete makes no call.
     */
    private var viewModel: WealthViewModel? = null
    /**
     * Optional; when it is null, openQuickEntry starts the activity directly and no result comes
     * back.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        notifyDataSetChanged()
    }

    fun setViewModel(mViewModel: WealthViewModel) {
        viewModel = mViewModel
    }

    fun setLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.launcher = launcher
    }

    inner class PlatformViewHolder(private var binding: ItemFragmentAccountPlatformBinding) :
        BaseTouchViewHolder(binding.root) {

        /**
         * Platform rows can be dragged only while select mode is on.
         */
        override fun canDrag() = selectMode

        override fun bind(position: Int) {
            // Re-applies AutoSize's global density adaptation when the context is an Activity,
            // before dpToPxInt is used further down in this bind.
            if (context.isActivityContext()) AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity())
            if (editMode) {
                binding.editModeIndicator.setVisible()
                binding.editModeOverlay.setVisible()
            } else {
                binding.editModeIndicator.setGone()
                binding.editModeOverlay.setGone()
            }
            // Only positions before the last reach this holder, so the lookup stays in range; the
            // last position belongs to the footer.
            val item = platformList?.get(position)
            if (selectMode) {
                binding.dragHandle.setVisible()
                // Clearing the listener means a long press cannot open the delete dialog while
                // selecting.
                itemView.setOnLongClickListener(null)
            } else {
                binding.dragHandle.setGone()
                itemView.setOnLongClickListener { view ->
                    var accountId = ""
                    item?.platformId?.let {
                        accountId = it
                    }
                    showDeleteDialog(item?.platformName ?: "", accountId)
                    true
                }
            }
            item?.let { resp ->
                if (resp.quickEntryMarkup == true) {
                    binding.llQuickEntry.setVisible()
                } else {
                    binding.llQuickEntry.setGone()
                }
                binding.llQuickEntry.setClickWithTrigger {
                    openQuickEntry(resp.platformName ?: "")
                }

                binding.root.setOnClickListener {
                    // Both trackers read the name from the view, which bind fills from
                    // resp.platformName further down, so by click time they get the displayed
                    // name.
                    AccountTracker.clickPlatformListItem(binding.tvPlatformName.text.toString())
                    AssetLedgerTracker.trackPlatformListClick(binding.tvPlatformName.text.toString())
                    // Opens the detail screen with fixed category and origin extras plus this
                    // platform's id and name.
                    Internals.internalStartActivity(
                        context,
                        PropertyTargetActivity::class.java,
                        arrayOf<Pair<String, Any?>>(
                            "category" to 1,
                            "tagId" to resp.platformId,
                            "origin" to 3,
                            "origin_name" to resp.platformName
                        ),
                        true
                    )
                }

                // amounts are masked when the user has chosen to hide them
                if (!SharedPrefsManager.isDesensitize()) {
                    // A null total or income falls back to zero before formatting, so the text is
                    // formatted like a real zero rather than left blank.
                    binding.totalAmount.text =
                        resp.platformTotalAmount?.toBigDecimal()?.formatBigDecimal()
                            ?: "0".toBigDecimal().formatBigDecimal()
                    binding.tvProportion.text = "${resp.platformAmountProportion}%"
                    // Bar width is 80dp scaled by the proportion. For example, if 80.dpToPxInt()
                    // gives 240 and the proportion is 25.5, then 240 × 25.5 = 6120.0, divided by
                    // 100 at the dividend's scale gives 61.2, and toInt makes 61 px. A null
                    // proportion gives width 0.
                    binding.viewPercent.setWidth(
                        80.dpToPxInt().toBigDecimal().multiply(
                            resp.platformAmountProportion?.toBigDecimal()
                                ?: "0".toBigDecimal()
                        )
                            .divide("100".toBigDecimal(), RoundingMode.HALF_EVEN)
                            .toInt()
                    )
                    // The colour is chosen from the same income value that is shown, with null
                    // treated as zero.
                    binding.tvIncome.setTextColorByAmount(resp.platformTotalIncome?.toBigDecimal() ?: "0".toBigDecimal())
                    binding.tvIncome.text =
                        resp?.platformTotalIncome?.toBigDecimal()?.formatBigDecimal()
                            ?: "0".toBigDecimal().formatBigDecimal()
                } else {
                    // When hiding is on, only the total and income are masked; the proportion text
                    // and bar are still drawn from real values.
                    binding.totalAmount.maskText()
                    binding.tvProportion.text = "${resp.platformAmountProportion}%"
                    binding.viewPercent.setWidth(
                        80.dpToPxInt().toBigDecimal().multiply(
                            resp.platformAmountProportion?.toBigDecimal()
                                ?: "0".toBigDecimal()
                        )
                            .divide("100".toBigDecimal(), RoundingMode.HALF_EVEN)
                            .toInt()
                    )
                    binding.tvIncome.maskText()
                }
                binding.tvPlatformName.text = resp.platformName

                // Each listed platformType code selects its own icon; any other code, or null,
                // falls to the generic asset icon.
                when (resp.platformType) {
                    11001 -> binding.ivPlatformIcon.setImageResource(R.drawable.icon_platform_zfb)
                    11002 -> binding.ivPlatformIcon.setImageResource(R.drawable.icon_platform_my)
                    11009 -> binding.ivPlatformIcon.setImageResource(R.drawable.icon_platform_hfhx)
                    11003 -> binding.ivPlatformIcon.setImageResource(R.drawable.icon_platform_qm)
                    11007 -> binding.ivPlatformIcon.setImageResource(R.drawable.icon_platform_ths)
                    11004 -> binding.ivPlatformIcon.setImageResource(R.drawable.icon_platform_ttjj)
                    11005 -> binding.ivPlatformIcon.setImageResource(R.drawable.icon_platform_dj)
                    11006 -> binding.ivPlatformIcon.setImageResource(R.drawable.icon_platform_xq)
                    else -> binding.ivPlatformIcon.setImageResource(R.drawable.icon_assets_zdy)
                }
            }

        }
    }

    inner class FooterViewHolder(private val binding: ItemFragmentAccountPlatformAddBinding) :
        BaseTouchViewHolder(binding.root) {
        /**
         * The click listener is attached once at creation because it does not depend on position.
         */
        init {
            itemView.setOnClickListener(clickListener)
        }

        override fun canDrag() = false

        override fun bind(position: Int) {
            // Unlike platform rows, the footer makes its indicator and overlay invisible in edit
            // mode, so they keep their space, and gone otherwise.
            if (editMode) {
                binding.editModeIndicator.setInvisible()
                binding.editModeOverlay.setInvisible()
            } else {
                binding.editModeIndicator.setGone()
                binding.editModeOverlay.setGone()
            }
            if (selectMode) {
                binding.selectModeOverlay.setInvisible()
            } else {
                binding.selectModeOverlay.setGone()
            }
        }
    }

    /**
     * One extra slot holds the footer. For example, 3 platforms give 4 items, and a null list
     * gives 1, which is the footer alone.
     */
    override fun getItemCount(): Int {
        return (platformList?.size ?: 0) + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always the footer (type 2); every other position is a platform row
        // (type 1).
        return if (position == itemCount - 1) 2 else 1
    }

    /**
     * Any view type other than 2 creates a platform row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == 2) {
            val binding = ItemFragmentAccountPlatformAddBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            FooterViewHolder(binding)
        } else {
            val binding = ItemFragmentAccountPlatformBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            PlatformViewHolder(binding)
        }
    }

    private fun showDeleteDialog(platformName: String, accountId: String) {
        val rootView = context
        val timer = SelectDialog.SelectDialogTimer.SelectDialogTimerBuilder(5000, 1000)
        val title = rootView.getString(R.string.reminder)
        // The string resource is a format string that takes the platform name.
        val content = rootView.resources.getString(R.string.new_sure_delete).format(platformName)
        val leftConfirmText = rootView.resources.getString(R.string.let_me_think)
        val rightConfirmText = rootView.resources.getString(R.string.confirm_delete)
        // The confirm block asks the view model to delete with basic type 11 and the platform id
        // as the tag. Of the failures, only code 11502 shows its returned message as a toast. The
        // block then returns true to SelectDialog.
        val dialog = SelectDialog(
            rootView,
            title,
            content,
            rightConfirmText,
            leftConfirmText,
            widthPer = 0.8f,
            timerBuilder = timer,
            confirmBlock = { dialog ->
                viewModel?.deleteAccount(
                    showLoading = true,
                    showLoadingMsg = dialog.context.resources.getString(R.string.loading),
                    customTagId = accountId,
                    customBasicType = 11,
                    failOrError = { result, code ->
                        if (code == 11502) {
                            result.showToast()
                        }
                    }
                )
                true
            },
        )
        dialog.show()
    }

    /**
     * Both paths send the same extras: page position 2 and an EchoAssetDataRequest built from 11
     * and the platform name. With a launcher, the result goes to whoever registered it; otherwise
     * Internals starts the activity directly.
     */
    private fun openQuickEntry(platformName: String) {
        launcher?.let {
            val intent = Intent(context, NewQuicklyEntryAccountActivity::class.java)
            intent.putExtra("form_quickly_page_position", 2)
            intent.putExtra(
                "quickly_asset_params", EchoAssetDataRequest(
                    11,
                    platformName
                )
            )
            it.launch(intent)
        } ?: Internals.internalStartActivity(
            context,
            NewQuicklyEntryAccountActivity::class.java,
            arrayOf<Pair<String, Any?>>(
                "form_quickly_page_position" to 2,
                "quickly_asset_params" to EchoAssetDataRequest(
                    11,
                    platformName
                )
            ),
            true
        )
    }
}
