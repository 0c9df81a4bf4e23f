/*
 * Shows a bottom-sheet dialog with service cities and phone numbers for two groups, read from the
 * app-wide PWPViewModel. The category passed in the arguments picks the source: 5 or 9 uses the
 * employee data, any other positive value uses the regular data, and zero or a negative value
 * closes the dialog. If the view model already holds a value, it is bound at once. Otherwise the
 * content is hidden, the LiveData is observed, a request is started, and the content is revealed
 * when a value arrives. After layout, the scroll area is capped at half the screen height.
 */
package com.brivarex.fintechapp.journey.pwp.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentPwpCityServiceDialogBinding
import com.brivarex.fintechapp.journey.pwp.beans.response.EmpServiceCity
import com.brivarex.fintechapp.journey.pwp.beans.response.ServiceCity
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel

class PWPCityServiceDialogFragment : BaseDialogFragment() {

    /**
     * Taken from the application-level provider, so this instance and its cached values outlive
     * the dialog. Throws if the application is not a MainApplication.
     */
    private val viewModel: PWPViewModel by lazy {
        (requireActivity().application as? MainApplication).let { app ->
            if (app == null) {
                throw NullPointerException("请携带App")
            } else {
                app.getAppViewModelProvider()[PWPViewModel::class.java]
            }
        }
    }

    /**
     * Stays 0 when no argument is given, and loadCityData then dismisses.
     */
    private var category = 0
    private var binding: FragmentPwpCityServiceDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            category = it.getInt(KEY_CATEGORY, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPwpCityServiceDialogBinding.inflate(LayoutInflater.from(context), container, false)

        loadCityData()
        binding?.btnIKnow?.setClickWithTrigger { dismiss() }
        // Posted so it runs after the scroll view has been laid out. Checked any earlier, its
        // height would still be 0.
        binding!!.scrollView.post(::limitListHeight)

        return binding!!.root
    }

    // Categories 5 and 9 show the employee service cities, other positive categories the regular ones
    private fun loadCityData() {
        if (category != 5 && category != 9) {
            if (category > 0) {
                // bindServiceCity returns Unit, which is non-null, so initData runs only when the
                // view model holds no value yet.
                viewModel.mPWPServiceCity.value?.let(::bindServiceCity) ?: initData()
            } else {
                // Reached for category 0, the default, or any negative value, and closes the
                // dialog without loading anything.
                dismiss()
            }
        } else {
            viewModel.mPWPEmpActivityServiceCity.value?.let(::bindEmpServiceCity) ?: initData()
        }
    }

    private fun limitListHeight() {
        // Uses integer division. On a 2000 px screen, a 1300 px list is set to 1000 px, while a
        // 900 px list keeps its height.
        if (binding!!.scrollView.height > getScreenHeight() / 2) {
            val lp = binding!!.scrollView.layoutParams
            lp.height = getScreenHeight() / 2
            binding!!.scrollView.layoutParams = lp
        }
    }

    private fun bindServiceCity(registerCity: ServiceCity) {
        binding?.apply {
            tvLifeInsuranceCity.text = registerCity.inshCity ?: ""
            tvLifeInsurancePhone.text = registerCity.inshTelephone ?: ""
            tvInsuranceBrokerCity.text = registerCity.cspinbCity ?: ""
            tvInsuranceBrokerPhone.text = registerCity.cspinbTelephone ?: ""
            tvCityTips.text = registerCity.pwpCityContent ?: ""
        }
    }

    private fun bindEmpServiceCity(registerCity: EmpServiceCity) {
        binding?.apply {
            // City names are joined with "、". A null cityList gives null, which is shown as empty
            // text, and an empty list gives "".
            val inshCity = registerCity.insh?.cityList?.joinToString("、") { it.cityName }
            val inshPhone = registerCity.insh?.mainInfo ?: ""
            val broCity = registerCity.broker?.cityList?.joinToString("、") { it.cityName }
            val broPhone = registerCity.broker?.mainInfo ?: ""
            tvLifeInsuranceCity.text = inshCity ?: ""
            tvLifeInsurancePhone.text = inshPhone
            tvInsuranceBrokerCity.text = broCity ?: ""
            tvInsuranceBrokerPhone.text = broPhone
            tvCityTips.text = registerCity.cityListDescription
        }
    }

    private fun initData() {
        // Hidden so the fields are not shown blank while the request is pending.
        binding?.llContent?.setInvisible()
        if (category != 5 && category != 9) {
            if (category > 0) {
                // The observer is registered before the request starts, with the fragment as its
                // owner, and each later emission rebinds the fields.
                viewModel.mPWPServiceCity.observe(this) { registerCity ->
                    bindServiceCity(registerCity!!)
                    binding?.llContent?.setVisible()
                }
                viewModel.serviceCity()
            }
        } else {
            // Uses the same pattern as the regular branch, but for the employee data.
            viewModel.mPWPEmpActivityServiceCity.observe(this) { registerCity ->
                bindEmpServiceCity(registerCity!!)
                binding?.llContent?.setVisible()
            }
            viewModel.activityServiceCityEmp()
        }
    }

    /**
     * Does nothing when the fragment has no manager. Otherwise it dismisses allowing state loss,
     * so closing after the state has been saved does not throw.
     */
    override fun dismiss() {
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            // Full width with wrapped height, a transparent background, bottom gravity and the
            // dialog animation style make the dialog appear as a sheet rising from the bottom
            // edge.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.dialog_anim_style)
        }
    }

    fun show(fragment: FragmentManager) {
        super.show(fragment, TAG)
    }

    companion object {
        /**
         * The tag is the class's simple name, which show uses for the transaction.
         */
        private val TAG: String = PWPCityServiceDialogFragment::class.java.simpleName
        private const val KEY_CATEGORY = "key_category"

        /**
         * The category is the only argument, and the value chooses the data source in
         * loadCityData.
         */
        fun newInstance(category: Int): PWPCityServiceDialogFragment {
            val arguments = Bundle()
            arguments.putInt(KEY_CATEGORY, category)
            return PWPCityServiceDialogFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
