/*
 * Collects a child's nickname and gender, then passes both to AddChildBirthdayActivity as intent
 * extras. Tapping a gender row restyles both rows and stores a code in selectedGender (0 for no
 * choice, 1 for the boy row, 2 for the girl row). btnNext checks the trimmed name and the gender
 * before moving on. The screen also listens for the success action that the birthday screen
 * broadcasts, so a finished flow closes this step too.
 */
package com.brivarex.fintechapp.journey.find.activities

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityAddChildBinding

class AddChildActivity : BaseActivity<BaseViewModel, ActivityAddChildBinding>() {

    /**
     * Zero means no choice yet; only selectGender changes it, and it writes just 1 or 2.
     */
    private var selectedGender = 0

    override fun initVM() {
    }

    override fun initClick() {
        with(mViewBinding) {
            lineGirlBaby.setClickWithTrigger {
                selectGender(2)
            }
            lineBoyBaby.setClickWithTrigger {
                selectGender(1)
            }
            btnNext.setClickWithTrigger {
                // If the EditText reports null text, the click does nothing and shows no toast; a
                // name of only spaces, e.g. "  ", trims to empty and is rejected.
                etName.text?.let {
                    if (it.trim().isEmpty()) {
                        resources.getString(R.string.input_nick_name).showToast()
                        return@setClickWithTrigger
                    }
                    // Only 0 is rejected here; since selectGender writes only 1 or 2, any value
                    // that gets past this is a real choice.
                    when (selectedGender) {
                        0 -> {
                            resources.getString(R.string.choose_gender).showToast()
                            return@setClickWithTrigger
                        }
                    }
                    // The extra keys and types (trimmed String name, Int gender) must match the
                    // constants AddChildBirthdayActivity reads them with.
                    Internals.startActivity(
                        this@AddChildActivity, AddChildBirthdayActivity::class.java, arrayOf(
                            Pair(
                                "key_child_name", it.trim().toString()
                            ), Pair(
                                "key_child_gender", selectedGender
                            )
                        ), true
                    )
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
        setToolBarTitle(R.string.add_child_info)
        setToolBarBackground(R.color.transparent)
        // This is the same action string AddChildBirthdayActivity sends after a successful save,
        // and executeReceiver handles it by finishing.
        registerReceiver(IntentFilter("key_add_child_success"))
    }

    private fun selectGender(gender: Int) {
        // Each branch restyles both rows, highlighting one and clearing the other's background
        // with resource 0, so exactly one row looks selected; any other value changes nothing.
        when (gender) {
            1 -> {
                mViewBinding.ivBoyBaby.setBackgroundResource(R.drawable.shape_add_child_selected)
                mViewBinding.tvBoyBaby.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_C51724
                    )
                )
                mViewBinding.ivGirlBaby.setBackgroundResource(0)
                mViewBinding.tvGirlBaby.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_16142D
                    )
                )
                selectedGender = 1
            }

            2 -> {
                mViewBinding.ivGirlBaby.setBackgroundResource(R.drawable.shape_add_child_selected)
                mViewBinding.tvGirlBaby.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_C51724
                    )
                )
                mViewBinding.ivBoyBaby.setBackgroundResource(0)
                mViewBinding.tvBoyBaby.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_16142D
                    )
                )
                selectedGender = 2
            }
        }
    }

    override fun statusBarDark(): Boolean {
        return true
    }

    override fun hideStatusBar() = true

    override fun executeReceiver(context: Context, intent: Intent) {
        super.executeReceiver(context, intent)
        // Closes this first step once the child has been saved on the birthday screen.
        finish()
    }
}
