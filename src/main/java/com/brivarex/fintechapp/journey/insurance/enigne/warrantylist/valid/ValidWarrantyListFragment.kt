/*
 * Shows the valid insurance policies of one family insurance type in a swipeable list, with local
 * search and delete. initView reads the type, builds the list and loads it through
 * getInsuranceList, which caches the first member's policies in insuranceInfoList. Each text
 * change re-filters that cached list without touching it. A confirmed swipe delete calls the
 * account API, reloads, and posts the "refensh_family" event that initObserve also listens to.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.valid

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.internal.TextWatcherAdapter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.DeleteInsuranceReq
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.EmptyLayoutProvider
import com.brivarex.fintechapp.journey.common.adapters.ext.LayoutProvider
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.arch.base.SelectStyleDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuItem
import com.brivarex.fintechapp.journey.databinding.FragmentValidWarrantyListBinding
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceValidBinding
import com.brivarex.fintechapp.journey.databinding.ItemListEmptyBinding
import com.brivarex.fintechapp.journey.insurance.beans.MemberInsuranceInfo
import com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail.WarrantyDetailActivity
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceDataViewModel
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceViewModel
import account.api.AccountBookApi
import dagger.hilt.android.AndroidEntryPoint
import app.insurance.InsuranceTypeRegistry
import insurance.api.InsuranceService
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class ValidWarrantyListFragment : Hilt_ValidWarrantyListFragment<FragmentValidWarrantyListBinding>() {


    /**
     * Used only by getInsuranceList to fetch the policy list.
     */
    @Inject
    lateinit var insuranceApi: InsuranceService

    /**
     * Formats guaranteeEndDate, which is passed to Date(long) and so is read as epoch
     * milliseconds.
     */
    @Inject
    lateinit var dateFormat: SimpleDateFormat

    /**
     * Used only by deleteMenu to delete a policy by its assetId.
     */
    @Inject
    lateinit var accountApi: AccountBookApi

    private val viewModel: InsuranceViewModel by viewModels()

    private val insuranceDataViewModel: InsuranceDataViewModel by activityViewModels()

    companion object {
        // initView reads this "type" argument with !!, so the fragment must be created with
        // arguments. If the bundle lacks the key, getInt yields 0.
        fun newInstance(type: Int): ValidWarrantyListFragment {
            return ValidWarrantyListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * Replaced from arguments in initView and sent to the query as familyInsuranceType.
     */
    var type = 2

    /**
     * Current search text. When empty, filterInsuranceList shows the whole cached list.
     */
    var keyword = ""

    override fun initListeners() {
        super.initListeners()
        // Clearing the edit text also fires the text watcher below, so the list is re-filtered
        // with an empty keyword.
        binding.statusText.setClickWithTrigger {
            binding.searchEditText.setText("")
            keyword = ""
            filterInsuranceList()
        }

        // Every edit re-runs the filter against the full cached list, so deleting characters
        // widens the results again.
        binding.searchEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                keyword = s.toString()
                filterInsuranceList()
            }
        })
    }

    /**
     * Unfiltered policies from the last load; it is the only source for filtering. Nullable
     * because the server's first member may carry a null list.
     */
    var insuranceInfoList: ArrayList<MemberInsuranceInfo>? = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Throws if the fragment has no arguments at all (see newInstance).
        type = arguments?.getInt("type")!!
        // Only MemberInsuranceInfo rows get a delete item; the empty placeholder row gets no swipe
        // menu.
        binding.warrantyRecyclerView.setSwipeMenuCreator { _, rightMenu, index ->
            val adapter = binding.warrantyRecyclerView.originAdapter as BaseRecyclerAdapter
            when(adapter.data[index]) {
                is MemberInsuranceInfo -> {
                    val deleteItem = SwipeMenuItem(mActivity).apply {
                        setImage(R.drawable.icon_delete)
                        setWidth(70.dpToPxInt())
                    }
                    rightMenu.addMenuItem(deleteItem)
                }
            }
        }

        // The tapped row's adapter index is passed on, and the row is looked up again only when
        // the user confirms.
        binding.warrantyRecyclerView.setOnItemMenuClickListener { menuBridge, index ->
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu()
            val adapter = binding.warrantyRecyclerView.originAdapter as BaseRecyclerAdapter
            deleteMenu(index)
        }

        binding.warrantyRecyclerView.setLinearLayoutManager().setup {
            addType<MemberInsuranceInfo>(R.layout.item_insurance_valid)
            val emptyLayout: LayoutProvider = EmptyLayoutProvider()
            addType<EmptyLayoutProvider>(emptyLayout.getLayoutId())
            // Resets the fallback list to exactly one EmptyLayoutProvider entry, the placeholder
            // row.
            getFallbackData().clear()
            getFallbackData().add(emptyLayout)
        }.onBind {
            val data = typedModel<MemberInsuranceInfo>()
            val itemBinding = getBinding<ItemInsuranceValidBinding>()
            itemBinding.tvTitle.text = InsuranceTypeRegistry.names[data.guaranteeProductType]
            itemBinding.tvName.text = data.insuranceName
            itemBinding.tvAssureEndDate.text =  dateFormat.format(Date(data.guaranteeEndDate))
            // A relationship value of 11 shows the myself_me string instead of the member name.
            if (data.relationship == 11) {
                itemBinding.tvAssureAmount.text = getString(R.string.myself_me)
            } else {
                itemBinding.tvAssureAmount.setTextOrDefault(data.memberName).applyAmountColor().applyText()
            }
            // Saturation 0 makes every row's icon greyscale.
            val cm = ColorMatrix()
            cm.setSaturation(0.0f)

            val f = ColorMatrixColorFilter(cm)

            itemBinding.ivIcon.colorFilter = f
            // resourceType 4 shows both the tips text and the tag; any other value hides both.
            if (4 == data.resourceType) {
                itemBinding.tvTips.setVisible()
                itemBinding.tvTag.setVisible()
            } else {
                itemBinding.tvTips.setGone()
                itemBinding.tvTag.setGone()
            }

            itemBinding.tvTag.setBackgroundDrawable(GradientDrawable().apply {
                cornerRadius = 2.dpToPxInt().toFloat()
                // Eight-digit #AARRGGBB form with alpha 0x11 (about 7% opacity), so the tag fill
                // is mostly transparent.
                setColor(Color.parseColor("#11e67310"))
            })

            itemBinding.root.setClickWithTrigger {
                // The detail screen receives policyId under the "asset_id" key, while deletion
                // uses assetId.
                Internals.internalStartActivity(requireContext(), WarrantyDetailActivity::class.java, arrayOf("asset_id" to data.policyId))
            }

            val adapter = binding.warrantyRecyclerView.originAdapter as BaseRecyclerAdapter

            // Passes the row position and the last index, so with 5 rows the last index is 4,
            // along with a 30dp margin.
            applyBottomMargin(itemBinding.root, getDataPosition(), adapter.dataCount - 1, 30.dpToPxInt())
            true
        }.setItemBindListener { holder ->
            holder.getBinding<ItemListEmptyBinding>().container.let {
                val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = getScreenHeight() - 200.dpToPxInt()
                it.layoutParams = layoutParams
            }
        }

        // Initial load; later loads come from the bus observer and from deletion.
        getInsuranceList()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_valid_warranty_list
    }

    override fun initObserve() {
        super.initObserve()
        // Any post on this key reloads the list and the Boolean value is ignored. Observing with
        // the fragment as owner ties the subscription to its lifecycle.
        LiveDataBus.getInstance().with("refensh_family", Boolean::class.java).observe(this) {
            getInsuranceList()
        }
    }

    private fun getInsuranceList() {
        request(this, {
            // Asks for the given family type with insuranceStatus 2 as a map-shaped request body.
            insuranceApi.queryInsuranceList(hashMapOf<String?, Any?>("familyInsuranceType" to type, "insuranceStatus" to 2))
        }, HttpCallBack({
            it?.let {data ->
                val response = data.memberInsuranceInfoList
                val adapter = binding.warrantyRecyclerView.originAdapter as BaseRecyclerAdapter
                // An empty or null response clears both the cached list and the adapter. Only the
                // first member's insuranceInfoList is ever shown.
                if (!CollectionUtils.isListEmpty(response)) {
                    // The list is non-empty here, so index 0 exists, but its insuranceInfoList can
                    // still be null.
                    val insuranceList = response?.get(0)?.insuranceInfoList
                    insuranceInfoList = insuranceList
                    adapter.setData(insuranceInfoList)
                } else {
                    insuranceInfoList = arrayListOf()
                    adapter.setData(insuranceInfoList)
                }
            }
        }))
    }

    /**
     * Opens a confirm dialog at 75% of the width. Nothing is sent unless the user confirms.
     */
    private fun deleteMenu(index: Int) {
        SelectStyleDialog(ctx = mActivity,
            content = getString(R.string.is_delete2),
            right = getString(R.string.confirm),
            widthPer = 0.75f,
            confirmBlock = {
                val fragment = this@ValidWarrantyListFragment
                val adapter = fragment.binding.warrantyRecyclerView.originAdapter as BaseRecyclerAdapter
                val data = adapter.getItem<MemberInsuranceInfo>(index)
                val deleteRequest = DeleteInsuranceReq(data?.assetId,107)

                fragment.request(fragment, {
                    // Deletion code 107 is sent with the item's assetId. On success the list
                    // reloads here, and the posted event reloads it again through initObserve and
                    // refreshes other observers.
                    accountApi.deleteLedgerAsset(deleteRequest)
                }, HttpCallBack(
                    onSuccess = {
                        getInsuranceList()
                        LiveDataBus.getInstance().with("refensh_family", Boolean::class.java).postValue(true)
                    }
                ) {})

                true
            },
                title = getString(R.string.hint),

        ).show()
    }

    /**
     * Keyword matching is case-sensitive substring search over assetId, insuranceName and
     * memberName; for example, "Car" matches insuranceName "Car Plan" but not "car plan". The
     * filtered list goes only to the adapter, never into insuranceInfoList.
     */
    private fun filterInsuranceList() {
        val adapter = binding.warrantyRecyclerView.originAdapter as BaseRecyclerAdapter
        if (TextUtils.isEmpty(keyword)) {
            adapter.setData(insuranceInfoList)
        } else {
            val list = insuranceInfoList?.filter { item ->
                item.assetId?.contains(keyword) == true || item.insuranceName?.contains(keyword) == true || item.memberName?.contains(keyword) == true
            }
            adapter.setData(list)
        }
    }
}
