package com.brivarex.fintechapp.journey.planning.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.DialogAssureMssageBinding
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceTipsResp

/**
 * Bottom dialog of the assurance demand page where the user gives the facts the guarantee tips
 * are built from: sex, social security and life stage, with the age shown. Finishing hands the
 * edited tips to the submit listener; the tips start from the latest value of [tipsLiveData].
 */
class BottomAssureMessageDialog(
    context: Context,
    private val tipsLiveData: LiveData<InsuranceTipsResp>,
) : BaseBottomDialog<DialogAssureMssageBinding>(context) {

    private var onSubmit: ((InsuranceTipsResp?) -> Unit)? = null
    private var submitted = false
    private var viewReady = false

    override fun createBinding(): DialogAssureMssageBinding =
        DialogAssureMssageBinding.inflate(LayoutInflater.from(context))

    override fun initView(rootView: View) {
        bindTips(tipsLiveData.value)
        binding.assureBottomFinish.setClickWithTrigger {
            onSubmit?.invoke(collectTips())
        }
        viewReady = true
        if (submitted) showSubmittedState()
    }

    /** [listener] receives the edited tips when the user finishes. */
    fun setOnSubmitListener(listener: (InsuranceTipsResp?) -> Unit) {
        onSubmit = listener
    }

    /** The tips were submitted before: the form shows them and the button offers a change. */
    fun showSubmittedState() {
        submitted = true
        if (!viewReady) return
        bindTips(tipsLiveData.value)
        binding.assureBottomFinish.text = context.getString(R.string.edit_archives)
    }

    private fun bindTips(tips: InsuranceTipsResp?) {
        // Unfilled tips (gender or age 0) start as a 30-year-old man without social security.
        val gender = tips?.gender?.takeIf { it != 0 } ?: 1
        val age = tips?.age?.takeIf { it > 0 } ?: 30
        binding.assureBottomAge.text = age.toString()
        binding.assureSex.check(if (gender == 1) binding.assureMale.id else binding.assureFemale.id)
        binding.assureSocial.check(
            if (tips?.socialSecurity == 1) binding.assureSocialHave.id else binding.assureSocialNo.id
        )
        when (tips?.lifeLabel) {
            context.getString(R.string.two_people_world) -> binding.assureLife.check(binding.assureLifeDouble.id)
            context.getString(R.string.family_with_children) -> binding.assureLife.check(binding.assureLifeAll.id)
            else -> binding.assureLife.check(binding.assureLifeSingle.id)
        }
    }

    /** The latest tips with the choices of the form written over them. */
    private fun collectTips(): InsuranceTipsResp {
        val tips = tipsLiveData.value ?: InsuranceTipsResp()
        tips.gender = if (binding.assureSex.checkedRadioButtonId == binding.assureFemale.id) 2 else 1
        tips.socialSecurity = if (binding.assureSocial.checkedRadioButtonId == binding.assureSocialHave.id) 1 else 0
        tips.age = binding.assureBottomAge.text.toString().toIntOrNull() ?: tips.age
        tips.lifeLabel = when (binding.assureLife.checkedRadioButtonId) {
            binding.assureLifeDouble.id -> context.getString(R.string.two_people_world)
            binding.assureLifeAll.id -> context.getString(R.string.family_with_children)
            else -> context.getString(R.string.single_noble)
        }
        return tips
    }
}
