/*
 * Shows a horizontal list of savings targets, one card per AccountSpecialTargetDetail, where the
 * user types an amount for each kind of target, and turns those amounts into an AccountQueryResp
 * for submission. The card binder writes each edit back into its detail's input field and then
 * calls updateCount. updateCount recounts valid entries from the adapter data, toggles the submit
 * button and reports the count through the count block. On submit, getBeginParams reads the same
 * adapter data, keeps the valid entries, scales their amounts and hands the result to the
 * Listener; until an entry becomes valid the submit button stays disabled.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.TextWatcherAdapter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.enum_.TargetType
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemAccountSpecialStartBinding
import com.brivarex.fintechapp.journey.databinding.ViewAccountSpecialBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountQueryResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import app.audio.UrlConfig
import java.math.BigDecimal
import app.tracking.MoneyPageTabTracker

class AccountSpecialView(ctx: Context, attrs: AttributeSet) :
    RelativeLayout(ctx, attrs) {

    /**
     * Inflated and attached to this layout during construction, so every child view exists before
     * the init block runs.
     */
    private val binding: ViewAccountSpecialBinding = ViewAccountSpecialBinding.inflate(LayoutInflater.from(ctx), this, true)
    private var listener: Listener? = null
    /**
     * Receives the valid-entry count after each recount; it is invoked only from updateCount, so
     * loading data through setData does not call it.
     */
    private var countBlock: ((Int) -> Unit)? = null

    init {
        // Submit starts off and disabled; only updateCount turns it on, once at least one entry is
        // valid.
        binding.submitButton.setStatus(false)
        binding.submitButton.setEnabled(false)
        binding.backgroundView.background = GradientDrawable().apply {
            cornerRadius = 5.autoSizeDpToPx().toFloat()
            setColor(Color.parseColor("#16f27c60"))
        }
        binding.rvSpecial.setLinearLayoutManager(orientation = RecyclerView.HORIZONTAL)
            .setup {
                addType<AccountSpecialTargetDetail>(R.layout.item_account_special_start)
            }
            .onBind {
                val detail = getModel<AccountSpecialTargetDetail>()
                val itemBinding = getBinding<ItemAccountSpecialStartBinding>()
                itemBinding.titleText.text = detail.targetName
                // Limits the amount to six integer digits and two decimals, though updateCount and
                // getBeginParams ignore any entry that contains a decimal point.
                itemBinding.edtMoney.setMaxIntegerLength(6).setMaxDecimalLength(2).build()
                // Target codes other than the three handled here keep whatever icon, background
                // and texts the recycled card last showed.
                when (detail.targetCode) {
                    TargetType.RETIREMENT.value -> {
                        itemBinding.avatarImage.setImageResource(R.drawable.icon_account_special_retirement)
                        itemBinding.topBackground.setBackgroundResource(R.drawable.shape_account_special_start_retirement)
                        itemBinding.introduceText.text = "虽远不惧，一步一个脚印"
                        itemBinding.noteText.text = "希望自己退休时能存够"
                    }

                    TargetType.EDU.value -> {
                        itemBinding.avatarImage.setImageResource(R.drawable.icon_account_special_edu)
                        itemBinding.topBackground.setBackgroundResource(R.drawable.shape_account_special_start_edu)
                        itemBinding.introduceText.text = "金钱虽重要，教育更可贵"
                        itemBinding.noteText.text = "希望能为儿女存够"
                    }

                    TargetType.HOUSE.value -> {
                        itemBinding.avatarImage.setImageResource(R.drawable.icon_account_special_house)
                        itemBinding.topBackground.setBackgroundResource(R.drawable.shape_account_special_start_house)
                        itemBinding.introduceText.text = "既要刚需，也要改善和豪宅"
                        itemBinding.noteText.text = "希望能为购房存够"
                    }
                }
                (itemBinding.edtMoney.tag as? TextWatcher)?.let { itemBinding.edtMoney.removeTextChangedListener(it) }
                // The previous watcher, kept in the view tag, is removed before setText so a
                // recycled card does not write this detail's text into the detail it showed
                // before; the new watcher is added only after setText, so binding itself triggers
                // no recount.
                itemBinding.edtMoney.setText(detail.input)
                // Keeps the typed text on the model so it survives recycling and can be read back
                // by updateCount and getBeginParams.
                val watcher = object : TextWatcherAdapter() {
                    override fun afterTextChanged(s: Editable) {
                        detail.input = s.toString()
                        updateCount()
                    }
                }
                itemBinding.edtMoney.tag = watcher
                itemBinding.edtMoney.addTextChangedListener(watcher)
                // Opens the calculator page for this card's target kind and logs the matching
                // category index: 0 for retirement, 1 for education, 2 for housing.
                itemBinding.computerText.setClickWithTrigger {
                    val url: String
                    when (detail.targetCode) {
                        TargetType.RETIREMENT.value -> {
                            url = UrlConfig.retirementPlanUrl()
                            WealthTracker.trackGoalCategoryClick(0)
                            MoneyPageTabTracker.trackPlanDetail(0)
                        }
                        TargetType.EDU.value -> {
                            url = UrlConfig.eduPlanUrl()
                            WealthTracker.trackGoalCategoryClick(1)
                            MoneyPageTabTracker.trackPlanDetail(1)
                        }
                        TargetType.HOUSE.value -> {
                            url = UrlConfig.housePlanUrl()
                            WealthTracker.trackGoalCategoryClick(2)
                            MoneyPageTabTracker.trackPlanDetail(2)
                        }
                        else -> url = ""
                    }
                    Internals.startActivity(
                        ctx,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to url),
                        true
                    )
                }
                false
            }

        binding.submitButton.setClickWithTrigger {
            val resp = getBeginParams()
            listener?.onSubmit(resp)
        }
        binding.skipText.setClickWithTrigger {
            listener?.onSkip()
        }
        // Opens a fixed internal guide page in the web view, independent of the entered amounts.
        binding.guideLayout.setClickWithTrigger {
            Internals.startActivity(
                ctx,
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to "internal_url=fintools/?hideNavigation=1#/longinvestment/investmentindex/1"),
                true
            )
        }
    }

    /**
     * Counts entries whose input is non-empty, has no decimal point and is not zero; for inputs
     * "20", "0", "3.5" and "" the count is 1, which shows the count text and enables submit, while
     * a count of 0 hides it and disables submit.
     */
    private fun updateCount() {
        val count = binding.rvSpecial.getBaseAdapter().getData<AccountSpecialTargetDetail>()
            .count {
                !TextUtils.isEmpty(it.input) && !it.input!!.contains(".") && it.input?.toDouble() != 0.0
            }
        binding.countText.text = count.toString()
        if (count <= 0) {
            binding.countText.setGone()
            binding.submitButton.setStatus(false)
            binding.submitButton.setEnabled(false)
        } else {
            binding.countText.setVisible()
            binding.submitButton.setStatus(true)
            binding.submitButton.setEnabled(true)
        }
        countBlock?.invoke(count)
    }

    /**
     * Builds the submission from the same validity rule as updateCount, so the entries sent match
     * the shown count.
     */
    private fun getBeginParams(): AccountQueryResp {
        val list = binding.rvSpecial.getBaseAdapter().getData<AccountSpecialTargetDetail>()
        val resp = AccountQueryResp()
        resp.accountType = 1
        resp.accountName = "专款账户"
        val targetDetails = ArrayList<AccountSpecialTargetDetail>()
        for (detail in list) {
            if (!TextUtils.isEmpty(detail.input) && !detail.input!!.contains(".") && detail.input?.toDouble() != 0.0) {
                // Input is taken in units of ten thousand: an entry of "50" gives a targetAmount
                // of 500000.
                detail.targetAmount = BigDecimal(detail.input).multiply(BigDecimal(10_000))
                targetDetails.add(detail)
            }
        }
        // Every kept entry gets target type 13; entries filtered out keep their previous
        // targetAmount and targetType.
        for (targetDetail in targetDetails) {
            targetDetail.targetType = 13
        }
        resp.targetDetails = targetDetails
        return resp
    }

    /**
     * Only ever shows the hint; nothing in this view hides it again.
     */
    fun showEmptyHint() {
        binding.emptyHint.setVisible()
    }

    fun setCountBlock(block: (Int) -> Unit) {
        countBlock = block
    }

    /**
     * Replaces the adapter's data; the count and submit button are not recomputed until the next
     * edit.
     */
    fun setData(list: ArrayList<AccountSpecialTargetDetail>) {
        binding.rvSpecial.getBaseAdapter().setData(list)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Implemented by the host to receive the built submission or the user's choice to skip.
     */
    interface Listener {
        fun onSubmit(resp: AccountQueryResp)
        fun onSkip()
    }
}
