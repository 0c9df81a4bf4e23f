/*
 * A bottom sheet for creating or editing an investment target: name, expected annual rate, remark
 * and investment horizon. `bindPlatform` fills the fields from a `PropertyPlatform` and picks the
 * title. Confirm checks the name, builds a `CustomTagReq` from the fields and hands it to `block`,
 * without closing the sheet. The horizon comes from a `SelectSheet` listing `investHorizonData`,
 * whose keys are what gets stored and sent.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.databinding.BottomPropertyEditBinding
import com.brivarex.fintechapp.journey.wealth.beans.PropertyPlatform

class PropertyEditSheet(ctx:Context,val block:(CustomTagReq) -> Unit) : BaseSheet<BottomPropertyEditBinding>(ctx) {

    private var selectSheet: SelectSheet? = null

    /**
     * A key of `investHorizonData`. It stays 0, which has no label, until the user picks a horizon
     * or a platform is bound.
     */
    private var investmentHorizon:Int = 0

    private var platform: PropertyPlatform? = null

    init {
        binding = BottomPropertyEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The rate field accepts at most 2 integer digits and 2 decimal digits.
        binding.edtRate.setMaxIntegerLength(2).setMaxDecimalLength(2).build()

        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener { }
        (binding.layoutContent.background as GradientDrawable).run {
            mutate()
            setColor(ctx.resources.getColor(R.color.color_F6F7FA));
        }
        binding.tvConfirm.setClickWithTrigger {
            val targetName = binding.edtTarget.text.toString()
            // An empty name shows a toast and sends nothing. Because spaces are stripped as they
            // are typed, a name made only of spaces also ends up empty.
            if (TextUtils.isEmpty(targetName)) {
                ToastHelper.showRepeatableToast(ctx, "请输入目标名称")
                return@setClickWithTrigger // 如果目标名称为空则直接返回，不执行接下来的操作
            }
            //收益率
            val percentEt = binding.edtRate.text.toString()

            val req = CustomTagReq().apply {
                this.customTagName = targetName
                customBasicType = 13
                targetRemark = binding.edtRemark.text.toString()
                // Qualified `this` is needed because `CustomTagReq` has its own
                // `investmentHorizon`.
                investmentHorizon = this@PropertyEditSheet.investmentHorizon
                // `operateType` starts at 12 and becomes 11 only when a bound platform has type 1;
                // with no platform bound it stays 12.
                operateType = 12
                // A blank rate leaves `expectedAnnual` unset; otherwise the raw text, such as
                // "5.5", is sent.
                if (!TextUtils.isEmpty(percentEt)) {
                    expectedAnnual = percentEt
                }
                platform?.let {
                    if (it.type == 1) {
                        operateType = 11
                    }
                }
            }

            block(req)
        }

        binding.tvInvestmentHorizon.setClickWithTrigger {
            selectSheet?.show()
        }
        // `initSheet` builds the selector only once, guarded by the null check.
        initSheet()

        binding.edtTarget.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                val input = s.toString()
                when {
                    input == " " -> {
                        binding.edtTarget.setText("")
                    }

                    // Every space is removed and the caret is moved to the end, so "my goal"
                    // becomes "mygoal". The `setText` call fires this watcher again, but the new
                    // text has no spaces, so it stops there.
                    input.contains(" ") -> {
                        val filtedStr = input.replace(" ", "")
                        binding.edtTarget.setText(filtedStr)
                        binding.edtTarget.moveCursorToEnd()
                    }

                    else -> Unit
                }
            }
        })
    }

    private fun initSheet() {
        if(selectSheet == null) {
            selectSheet = SelectSheet(ownerContext) {

                // The chosen item's id is stored as the horizon and its label is shown.
                investmentHorizon = it.id
                binding.tvInvestmentHorizon.text = investHorizonData[it.id]
            }
            val list = ArrayList<BasicBean>()
            // `HashMap` iteration order is unspecified, so the list order may not follow key
            // order.
            investHorizonData.forEach { key, value ->
                list.add(BasicBean(value, id = key))
            }
            selectSheet?.setItems(list)
        }
    }


    fun bindPlatform(platform: PropertyPlatform) {
        this.platform = platform
        // Prefills every field from the platform. A null remark puts the caret at 0, and a null
        // rate sets null text with the caret at 0.
        investmentHorizon = platform.expectedDate
        binding.edtRemark.setText(platform.remark)
        binding.edtRemark.setSelection(platform.remark?.length ?: 0)
        binding.edtTarget.setText(platform.platformGoalName)

        binding.edtRate.setText(
            platform.expectedRate?.let {
                it.formatDouble()
            }
        )
        binding.edtRate.setSelection(
            platform.expectedRate?.let{
                it.formatDouble()?.length
            } ?: 0
        )
        binding.tvInvestmentHorizon.setText(
            investHorizonData[platform.expectedDate]
        )
        // Type 0 shows the edit title, and any other type shows the create-target title.
        if (platform.type == 0) {
            binding.tvTitle.text = context.getString(R.string.edit_target)
        } else {
            binding.tvTitle.text = context.getString(R.string.btn_account_book_init_create_target)
        }
    }

    companion object {
        /**
         * The keys are the ids stored in `investmentHorizon`. The map is a mutable `var` shared by
         * every instance.
         */
        var investHorizonData: HashMap<Int, String> = hashMapOf(
            1 to "1~3年",
            2 to "长期",
            3 to "随时用",
            4 to "不确定",
            5 to "1年内",
            6 to "3年以上"
        )
    }

}
