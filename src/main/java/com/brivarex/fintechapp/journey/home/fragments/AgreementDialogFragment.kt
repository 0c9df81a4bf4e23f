/*
 * Shows a full-screen dialog with a popup's title, its HTML content and a list of agreements that
 * each carry a checkbox, and reports the user's choice through onConfirmListener. The data comes
 * in as a serialized PopupAgreementData in the arguments, which withPopupAgreementData must set
 * before the view is created. The adapter keeps its own list of checked ids. On each checkbox tap
 * it reports whether every agreement is now checked, which enables the confirm button. Only when
 * all are checked does it also pass the id list, which the fragment copies into its own
 * selectedIds. Confirm sends those ids, while cancel sends null.
 */
package com.brivarex.fintechapp.journey.home.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.setThrottledClickListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogHomeAgreementBinding
import com.brivarex.fintechapp.journey.databinding.ItemAgreementBinding
import com.brivarex.fintechapp.journey.home.beans.AgreementIdRequest
import com.brivarex.fintechapp.journey.home.beans.PopupAgreementData
import com.brivarex.fintechapp.journey.home.beans.PopupAgreementInfo

class AgreementDialogFragment : BaseDialogFragment() {

    companion object

    /**
     * Inflated only once per fragment instance, so a later onCreateView binds the same view tree
     * again.
     */
    private var rootView: View? = null

    // Caps the agreement list at 110dp once it has been laid out
    private fun clampRecyclerHeight110(binding: DialogHomeAgreementBinding) {
        // The height is only meaningful after layout, which is why the callers use post. For
        // example, if dpToPxInt(110) gives 330 and the list is 500px tall, its height is set to
        // 330; a 200px list keeps its height.
        val height = binding.rvAgreement.height
        val maxHeight = dpToPxInt(110)
        if (height > maxHeight) {
            val lp: ViewGroup.LayoutParams = binding.rvAgreement.layoutParams
            lp.height = maxHeight
            binding.rvAgreement.layoutParams = lp
        }
    }

    // Caps the content scroll area at 210dp once it has been laid out
    private fun clampRecyclerHeight210(binding: DialogHomeAgreementBinding) {
        val height = binding.scrollView.height
        val maxHeight = dpToPxInt(210)
        if (height > maxHeight) {
            val lp: ViewGroup.LayoutParams = binding.scrollView.layoutParams
            lp.height = maxHeight
            binding.scrollView.layoutParams = lp
        }
    }

    /**
     * Called with the checked ids on confirm and with null on cancel, so it must be set before
     * either button is tapped.
     */
    var onConfirmListener: ((AgreementIdRequest?) -> Unit)? = null
    /**
     * Returns the same instance for chaining, and stores the data under "content", the key that
     * onCreateView reads back.
     */
    fun withPopupAgreementData(popupAgreementData: PopupAgreementData): AgreementDialogFragment {
        val bundle = Bundle()
        bundle.putSerializable("content", popupAgreementData)
        this.arguments = bundle
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, for the full-screen style to
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_home_agreement, container)
        }
        val binding: DialogHomeAgreementBinding = DialogHomeAgreementBinding.bind(rootView!!)
        val content =
            arguments?.getSerializable("content") as? PopupAgreementData
        // Filled only when the adapter reports every agreement checked. If the arguments hold no
        // data, confirm sends an empty list.
        val selectedIds = arrayListOf<String>()
        content?.let {
            // popupInfo is asserted non-null, so data without it throws here.
            binding.tvTitle.text = it.popupInfo!!.popupTitle
            binding.tvContent.setHtmlText(it.popupInfo!!.popupContent)
            binding.rvAgreement.setLinearLayout()
            binding.rvAgreement.adapter = AgreementAdapter(it.popupAgreementInfoList ?: arrayListOf(),
                {
                    // Here it is the adapter's all-checked flag, so the confirm button is enabled
                    // only while every item is checked.
                    binding.tvAgreement.isEnabled = it
                },{
                    selectedIds.clear()
                    selectedIds.addAll(it)
                })
        }
        binding.tvAgreement.setClickWithTrigger {
            onConfirmListener?.invoke(AgreementIdRequest(selectedIds))
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setClickWithTrigger {
            onConfirmListener?.invoke(null)
            dismiss()
        }
        // The back key and outside taps cannot close the dialog, so only the two buttons end it.
        setCancelable(false)
        // Posting defers the clamp until after the first layout pass has measured the views.
        binding.rvAgreement.post {
            clampRecyclerHeight110(binding)
        }
        binding.scrollView.post {
            clampRecyclerHeight210(binding)
        }
        return binding.root
    }


    class AgreementAdapter(
        private val agreements: List<PopupAgreementInfo>,
        private val clickBlock: (Boolean) -> Unit,
        private val selectedBlock: (ArrayList<String>) -> Unit,
    ) : RecyclerView.Adapter<AgreementAdapter.UserToolViewHolder>() {

        /**
         * Ids are kept in tap order, and this is the list handed to selectedBlock.
         */
        private val selectedIds = arrayListOf<String>()
        fun isSelected(data: String?): Boolean {
            return selectedIds.contains(data)
        }

        override fun getItemCount() = agreements.size

        override fun onBindViewHolder(holder: UserToolViewHolder, position: Int) {
            val data = agreements[position]
            val binding = holder.binding
            binding.tvName.text = "《${data.agreementName}》"
            binding.ivCheck.setImageResource(
                if (isSelected(data.agreementId)) {
                    R.mipmap.ico_vote_option_rect_choose_on
                } else {
                    R.mipmap.ico_vote_option_rect_choose_off
                }
            )
            // A tap on the row, as distinct from the checkbox, publishes the item on the
            // "home_agreement_click" bus key.
            binding.root.setThrottledClickListener {
                LiveDataBus.getInstance().with("home_agreement_click", PopupAgreementInfo::class.java).value = data
            }
            binding.ivCheck.setThrottledClickListener {
                // Toggles the id and swaps the icon directly, without rebinding the row.
                if (isSelected(data.agreementId)) {
                    selectedIds.remove(data.agreementId)
                    binding.ivCheck.setImageResource(
                        R.mipmap.ico_vote_option_rect_choose_off
                    )
                } else {
                    selectedIds.add(data.agreementId)
                    binding.ivCheck.setImageResource(
                        R.mipmap.ico_vote_option_rect_choose_on
                    )
                }
                // With 3 agreements, checking the third makes the size 3, which equals 3: the
                // button is enabled and the ids are passed on. Unchecking one then sends false,
                // but the fragment's copy keeps the earlier full list.
                clickBlock.invoke(selectedIds.size == agreements.size)
                if (selectedIds.size == agreements.size) {
                    selectedBlock.invoke(selectedIds)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserToolViewHolder {
            val binding: ItemAgreementBinding = ItemAgreementBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return UserToolViewHolder(binding)
        }

        class UserToolViewHolder(
            val binding: ItemAgreementBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
